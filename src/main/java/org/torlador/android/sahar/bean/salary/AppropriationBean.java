/*
 * Holds one appropriation row read through getters only; nothing in the class sets the fields, so
 * they keep Java defaults (0, null) until filled from outside.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.Date;

/**
 * An appropriation (payment request) of a project.
 */
public class AppropriationBean {
    private long id;
    private Date appropriation_time;
    private int status;
    private String project_name;
    private String company_name;
    private String applicant;
    /**
     * Amount kept as text, so any arithmetic needs parsing first.
     */
    private String money;

    public long getId() {
        return id;
    }

    public Date getAppropriation_time() {
        return appropriation_time;
    }

    public int getStatus() {
        return status;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getMoney() {
        return money;
    }
}
