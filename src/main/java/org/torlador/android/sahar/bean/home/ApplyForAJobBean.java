/*
 * Holds one job application record as ten String fields, each with a plain getter and setter that
 * do no checks, conversion or defaulting. Every value, including the is_ and has_ fields, the
 * expected time and the id, is kept as text. A fresh instance therefore returns null from every
 * getter, and callers must parse or compare the strings themselves.
 */
package org.torlador.android.sahar.bean.home;

public class ApplyForAJobBean {
    private String type;
    private String state;
    private String expected_time;
    private String is_personal_apply;
    /**
     * Like the other is_ and has_ fields, this is a String rather than a boolean, so a test needs
     * equals on the exact text supplied; nothing here maps it to true or false.
     */
    private String is_special_worktype;
    private String has_certificate;
    private String accept_recommend;
    private String expected_city;
    private String has_family_members;
    /**
     * The id is text as well, so numeric ordering or arithmetic on it needs parsing by the caller.
     */
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getExpected_time() {
        return expected_time;
    }

    public void setExpected_time(String expected_time) {
        this.expected_time = expected_time;
    }

    public String getIs_personal_apply() {
        return is_personal_apply;
    }

    public void setIs_personal_apply(String is_personal_apply) {
        this.is_personal_apply = is_personal_apply;
    }

    public String getIs_special_worktype() {
        return is_special_worktype;
    }

    public void setIs_special_worktype(String is_special_worktype) {
        this.is_special_worktype = is_special_worktype;
    }

    public String getHas_certificate() {
        return has_certificate;
    }

    public void setHas_certificate(String has_certificate) {
        this.has_certificate = has_certificate;
    }

    public String getAccept_recommend() {
        return accept_recommend;
    }

    public void setAccept_recommend(String accept_recommend) {
        this.accept_recommend = accept_recommend;
    }

    public String getExpected_city() {
        return expected_city;
    }

    public void setExpected_city(String expected_city) {
        this.expected_city = expected_city;
    }

    public String getHas_family_members() {
        return has_family_members;
    }

    public void setHas_family_members(String has_family_members) {
        this.has_family_members = has_family_members;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
