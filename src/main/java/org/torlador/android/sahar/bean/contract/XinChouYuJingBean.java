/*
 * Holds one row of stored values with no logic. amtF and amt are set separately, so nothing keeps
 * the text and the BigDecimal in step.
 */
package org.torlador.android.sahar.bean.contract;

import java.math.BigDecimal;

public class XinChouYuJingBean {

    private String amtF;
    private String under_time;
    private String cur_date;
    /**
     * attend_count is a String here, unlike the int of the same name in XinChouGuanLiBean, so it
     * must be parsed before any arithmetic and may be null.
     */
    private String attend_count;
    private String project_name;
    private BigDecimal amt;

    public String getAmtF() {
        return amtF;
    }

    public void setAmtF(String amtF) {
        this.amtF = amtF;
    }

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

    public String getAttend_count() {
        return attend_count;
    }

    public void setAttend_count(String attend_count) {
        this.attend_count = attend_count;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }
}
