/*
 * Carries one row of text data: all ten fields are String, and each is set and returned unchanged
 * through its getter/setter pair, with no parsing or checks.
 */
package org.torlador.android.sahar.bean.contract;

public class WagesListBean {

    private String issuing_time;
    /**
     * The two dates are kept as text, so nothing here checks that end_date_f comes after
     * start_date_f or that either one is a valid date.
     */
    private String start_date_f;
    private String end_date_f;
    private String mobilephone;
    private String real_name;
    private String organization_name;
    private String cert_name;
    /**
     * id_card_no and cert_no are strings, so leading zeros and letters are kept as given; they are
     * never compared or validated here.
     */
    private String id_card_no;
    private String cert_no;
    /**
     * attrs is a single String, and any structure inside it is left to whoever reads it.
     */
    private String attrs;


    public String getIssuing_time() {
        return issuing_time;
    }

    public void setIssuing_time(String issuing_time) {
        this.issuing_time = issuing_time;
    }

    public String getStart_date_f() {
        return start_date_f;
    }

    public void setStart_date_f(String start_date_f) {
        this.start_date_f = start_date_f;
    }

    public String getEnd_date_f() {
        return end_date_f;
    }

    public void setEnd_date_f(String end_date_f) {
        this.end_date_f = end_date_f;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public void setOrganization_name(String organization_name) {
        this.organization_name = organization_name;
    }

    public String getCert_name() {
        return cert_name;
    }

    public void setCert_name(String cert_name) {
        this.cert_name = cert_name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }
}
