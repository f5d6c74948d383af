/*
 * Holds the data shown on a business card, read through getters only; every field but the job date
 * is text.
 */
package org.torlador.android.sahar.bean.user;

import java.util.Date;

/**
 * A business card.
 */
public class CardBean {
    private String profile_photo;
    private String real_name;
    private String position;
    private String department;
    private String company_name;
    private String mobilephone;
    /**
     * Job start date as a Date object; null when never filled, so check before formatting.
     */
    private Date job_date;

    public String getProfile_photo() {
        return profile_photo;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getPosition() {
        return position;
    }

    public String getDepartment() {
        return department;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public Date getJob_date() {
        return job_date;
    }
}
