/*
 * Holds one recruitment row, read through getters only. amt_text is pay as display text, not a
 * number, so it cannot be sorted numerically. RecruitmentHotListBean extends this class without
 * adding fields.
 */
package org.torlador.android.sahar.bean.recruitment;

/**
 * A recruitment in a list: title, pay text, company and address.
 */
public class NewRecruitmentListBean {
    private int id;
    private String title;
    private String amt_text;
    private String company_name;
    private String address;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAmt_text() {
        return amt_text;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getAddress() {
        return address;
    }
}
