/*
 * Summarises payroll outcomes: counts and a percentage as strings, normal and failed amounts as
 * doubles, an unissued total as a string, and a list of AttendanceStaffBean rows. Accessors pass
 * values straight through, and nothing here computes one field from another.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.List;

public class StaffPayrollsBean {

    /**
     * total_number : 3311
     * percentage : 17.55
     * normal_number : 581
     * normal_money : 10211.0
     * fail_number : 2730
     * fail_money : 624390.83
     * unissued : 635601.83
     */

    private String total_number;
    /**
     * The sample values agree with each other: 581 + 2730 = 3311, 10211.0 + 624390.83 = 635601.83,
     * and 581 / 3311 is about 17.55 percent. The class neither computes nor checks these
     * relations.
     */
    private String percentage;
    private String normal_number;
    private double normal_money;
    private String fail_number;
    private double fail_money;
    /**
     * unissued is a String even though it carries a money figure like normal_money and fail_money,
     * so adding it to them requires parsing.
     */
    private String unissued;
    /**
     * Null until set; the list holds AttendanceStaffBean items.
     */
    private List<AttendanceStaffBean> payrolls;

    public String getTotal_number() {
        return total_number;
    }

    public void setTotal_number(String total_number) {
        this.total_number = total_number;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getNormal_number() {
        return normal_number;
    }

    public void setNormal_number(String normal_number) {
        this.normal_number = normal_number;
    }

    public double getNormal_money() {
        return normal_money;
    }

    public void setNormal_money(double normal_money) {
        this.normal_money = normal_money;
    }

    public String getFail_number() {
        return fail_number;
    }

    public void setFail_number(String fail_number) {
        this.fail_number = fail_number;
    }

    public double getFail_money() {
        return fail_money;
    }

    public void setFail_money(double fail_money) {
        this.fail_money = fail_money;
    }

    public String getUnissued() {
        return unissued;
    }

    public void setUnissued(String unissued) {
        this.unissued = unissued;
    }

    public List<AttendanceStaffBean> getPayrolls() {
        return payrolls;
    }

    public void setPayrolls(List<AttendanceStaffBean> payrolls) {
        this.payrolls = payrolls;
    }
}
