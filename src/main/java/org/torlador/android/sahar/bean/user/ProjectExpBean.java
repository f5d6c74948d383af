/*
 * Holds one project of the user's experience, read through getters only; the region is stored as
 * three levels, each with a code and a name.
 */
package org.torlador.android.sahar.bean.user;

import java.util.Date;

/**
 * A project in the user's experience, with the region it was in.
 */
public class ProjectExpBean {
    /**
     * Numeric id of this experience entry.
     */
    private long pex_id;
    private String project_name;
    private String belong_company;
    /**
     * Start and end are Date objects; either is null when never filled.
     */
    private Date start_time;
    private Date end_time;
    private String job_desc;
    /**
     * The code and the name of each level are separate fields and are not checked against each
     * other here.
     */
    private String province_code;
    private String province_name;
    private String city_code;
    private String city_name;
    private String county_code;
    private String county_name;

    public long getPex_id() {
        return pex_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getBelong_company() {
        return belong_company;
    }

    public Date getStart_time() {
        return start_time;
    }

    public Date getEnd_time() {
        return end_time;
    }

    public String getJob_desc() {
        return job_desc;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCounty_code() {
        return county_code;
    }

    public String getCounty_name() {
        return county_name;
    }
}
