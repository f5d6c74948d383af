/*
 * Holds one period's figures as stored values only. status is an int whose default of 0 is itself
 * a listed state, so an unset status reads the same as a real one.
 */
package org.torlador.android.sahar.bean.contract;

import java.math.BigDecimal;

public class WagesProjectZueBean {

    private String under_time;
    private String cur_date;
    private int attend_count;
    private int status; //状态 -1：不可提供工资 0：待确认工资是否准确 1：已确认 2：确认有误 3：代发中
    /**
     * Compare amt with compareTo, not equals, because BigDecimal equals also checks scale, so 1.0
     * and 1.00 are not equal.
     */
    private BigDecimal amt;

    public String getUnder_time() {
        return under_time;
    }

    public void setUnder_time(String under_time) {
        this.under_time = under_time;
    }

    public String getCur_date() {
        return cur_date;
    }

    public void setCur_date(String cur_date) {
        this.cur_date = cur_date;
    }

    public int getAttend_count() {
        return attend_count;
    }

    public void setAttend_count(int attend_count) {
        this.attend_count = attend_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }
}
