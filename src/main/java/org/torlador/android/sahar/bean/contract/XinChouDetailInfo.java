/*
 * Holds one detail record with its feedback fields. Each field is private and reached only through
 * a getter/setter pair that stores and returns the value unchanged. Fields are declared beside or
 * after their accessors, which Java allows, so their order in the file has no effect. The two int
 * codes, salary_confirm and is_deal, default to 0, which is not among the codes listed for either,
 * so 0 marks a field that was never set.
 */
package org.torlador.android.sahar.bean.contract;

import java.math.BigDecimal;

public class XinChouDetailInfo {
    private String month;
    private String create_time;

    public BigDecimal getReal_amt() {
        return real_amt;
    }

    public void setReal_amt(BigDecimal real_amt) {
        this.real_amt = real_amt;
    }

    /**
     * real_amt is a BigDecimal, so sums built from it keep exact decimal digits. It is null until
     * set, and because equals also compares scale, use compareTo to test amounts.
     */
    private BigDecimal real_amt;

    public int getAttend_count() {
        return attend_count;
    }

    public void setAttend_count(int attend_count) {
        this.attend_count = attend_count;
    }

    private int attend_count;

    public int getSalary_confirm() {
        return salary_confirm;
    }

    public void setSalary_confirm(int salary_confirm) {
        this.salary_confirm = salary_confirm;
    }

    private int salary_confirm;// 1正常  2异常

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    private String real_name;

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

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getProject_address() {
        return project_address;
    }

    public void setProject_address(String project_address) {
        this.project_address = project_address;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    private String project_name;
    private String company_name;
    private String id_card_no;
    /**
     * project_address, id_card_no and mobilephone are plain strings with no format check.
     */
    private String project_address;
    private String mobilephone;



    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_deal() {
        return is_deal;
    }

    public void setIs_deal(int is_deal) {
        this.is_deal = is_deal;
    }

    public String getFeedback_text() {
        return feedback_text;
    }

    public void setFeedback_text(String feedback_text) {
        this.feedback_text = feedback_text;
    }

    public String getDeal_text() {
        return deal_text;
    }

    public void setDeal_text(String deal_text) {
        this.deal_text = deal_text;
    }

    public long getFeedback_id() {
        return feedback_id;
    }

    public void setFeedback_id(long feedback_id) {
        this.feedback_id = feedback_id;
    }

    private int is_deal; //1待处理  2可查看
    private String feedback_text;
    private String deal_text;
    /**
     * feedback_id is a long that defaults to 0; feedback_text and deal_text are independent
     * strings that stay null until set, whatever is_deal holds.
     */
    private long feedback_id;
}
