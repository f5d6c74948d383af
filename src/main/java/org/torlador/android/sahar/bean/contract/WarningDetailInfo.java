/*
 * Holds one detail summary as plain fields (four strings, three int counts and salary_day), each
 * set and read through its own getter/setter pair with no validation.
 */
package org.torlador.android.sahar.bean.contract;

public class WarningDetailInfo {

    private String project_name;
    private String company_name;
    private String under_area;
    /**
     * The three counts default to 0, so an unset count and a true count of zero look the same; no
     * relation between them is enforced here.
     */
    private int all_real_name_num;
    private int all_attend_num;
    private int all_salary_num;
    /**
     * No month has a day 0, so a salary_day of 0 marks a value that was never set or was sent as
     * 0.
     */
    private int salary_day;         //每月发工资日期
    private String bank_name;       //银行

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getUnder_area() {
        return under_area;
    }

    public void setUnder_area(String under_area) {
        this.under_area = under_area;
    }

    public int getAll_real_name_num() {
        return all_real_name_num;
    }

    public void setAll_real_name_num(int all_real_name_num) {
        this.all_real_name_num = all_real_name_num;
    }

    public int getAll_attend_num() {
        return all_attend_num;
    }

    public void setAll_attend_num(int all_attend_num) {
        this.all_attend_num = all_attend_num;
    }

    public int getAll_salary_num() {
        return all_salary_num;
    }

    public void setAll_salary_num(int all_salary_num) {
        this.all_salary_num = all_salary_num;
    }

    public int getSalary_day() {
        return salary_day;
    }

    public void setSalary_day(int salary_day) {
        this.salary_day = salary_day;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
