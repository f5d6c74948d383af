/*
 * Holds five strings behind unchecked getters and setters; each is null until set.
 */
package org.torlador.android.sahar.bean.contract;

public class ShimingPersonLvliInfo {
    /**
     * No equals or hashCode is defined, so equality is by identity, not by field values.
     */
    private String company_name;
    private String project_name;
    private String current_city_name;
    private String worktype_name;
    /**
     * onjob_time is stored as text, not a date, so its format is whatever the setter receives.
     * Sorting by it gives string ordering, not time ordering.
     */
    private String onjob_time;

    public String getOnjob_time() {
        return onjob_time;
    }

    public void setOnjob_time(String onjob_time) {
        this.onjob_time = onjob_time;
    }

    public String getWorktype_name() {
        return worktype_name;
    }

    public void setWorktype_name(String worktype_name) {
        this.worktype_name = worktype_name;
    }

    public String getCurrent_city_name() {
        return current_city_name;
    }

    public void setCurrent_city_name(String current_city_name) {
        this.current_city_name = current_city_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
