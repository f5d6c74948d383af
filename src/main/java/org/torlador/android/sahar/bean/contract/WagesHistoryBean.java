/*
 * Read-only record of one examined wage application, with the applicant's identity, post, phone
 * and project, filled reflectively; status is a bare int whose codes are not defined here.
 */
package org.torlador.android.sahar.bean.contract;

/**
 * An examined wage application; times are "yyyy-MM-dd HH:mm:ss" texts.
 */
public class WagesHistoryBean {
    private int status;
    private String examine_name;
    private String real_name;
    private String id_card_no;
    private String position;
    private String mobilephone;
    private String project_name;
    /**
     * Both times stay strings; because the pattern runs from year down to second with fixed
     * widths, comparing two of them as text gives the same order as comparing the moments.
     */
    private String apply_time;
    private String examine_time;

    public int getStatus() {
        return status;
    }

    public String getExamine_name() {
        return examine_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getPosition() {
        return position;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getExamine_time() {
        return examine_time;
    }
}
