/*
 * Holds one summary row as stored values. The fields are declared in two places, around
 * under_time's accessors, which has no effect in Java. Counts are ints defaulting to 0, and amt is
 * a BigDecimal that stays null until set.
 */
package org.torlador.android.sahar.bean.contract;

import java.math.BigDecimal;

public class XinChouGuanLiBean {
    private long pid;


    /**
     * pay_count  预计代发人数
     * salary_confirm_count 异常人数
     * is_feedback true失联
     */

    private String cur_date;
    private int salary_confirm_count;
    /**
     * is_feedback is a primitive boolean, so it is never null and reads false until set; its
     * getter takes the isX form, giving isIs_feedback.
     */
    private boolean is_feedback;
    private String project_name;
    private int attend_count;
    private int pay_count;
    /**
     * amt is a BigDecimal, so compare it with compareTo; equals also checks scale and treats 2.0
     * and 2.00 as different.
     */
    private BigDecimal amt;

    public String getUnder_time() {
        return under_time;
    }

    public void setUnder_time(String under_time) {
        this.under_time = under_time;
    }

    private String under_time;

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getCur_date() {
        return cur_date;
    }

    public void setCur_date(String cur_date) {
        this.cur_date = cur_date;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public int getAttend_count() {
        return attend_count;
    }

    public void setAttend_count(int attend_count) {
        this.attend_count = attend_count;
    }

    public int getPay_count() {
        return pay_count;
    }

    public void setPay_count(int pay_count) {
        this.pay_count = pay_count;
    }

    public int getSalary_confirm_count() {
        return salary_confirm_count;
    }

    public void setSalary_confirm_count(int salary_confirm_count) {
        this.salary_confirm_count = salary_confirm_count;
    }

    public boolean isIs_feedback() {
        return is_feedback;
    }

    public void setIs_feedback(boolean is_feedback) {
        this.is_feedback = is_feedback;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }
}
