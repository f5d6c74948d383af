/*
 * Holds three String values with a getter and setter each; the accessor names keep the fields'
 * underscores, as in getEvent_no and getCorp_serno, and nothing here checks or parses the values.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class UnBindDataBean {

    /**
     * event_no : 11
     * icbc_work_date : work date
     * corp_serno : corp serno
     */

    private String event_no;
    private String icbc_work_date;
    private String corp_serno;

    public String getEvent_no() {
        return event_no;
    }

    public void setEvent_no(String event_no) {
        this.event_no = event_no;
    }

    public String getIcbc_work_date() {
        return icbc_work_date;
    }

    public void setIcbc_work_date(String icbc_work_date) {
        this.icbc_work_date = icbc_work_date;
    }

    public String getCorp_serno() {
        return corp_serno;
    }

    public void setCorp_serno(String corp_serno) {
        this.corp_serno = corp_serno;
    }
}
