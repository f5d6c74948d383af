/*
 * Carries an appropriation's details together with its list of audit steps, each a
 * CompanyWfAuditBean with auditor, photo, status text and decision time. Fields start as Java
 * defaults (null, false) until set; the setters store the given values and list reference as they
 * are.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.Date;
import java.util.List;

/**
 * Details of an appropriation and its audit steps.
 */
public class CompanInfoBean {
    private String proname;
    private String project_name;
    /**
     * Date object rather than text, so formatting for display is left to the caller.
     */
    private Date time;
    private String model;
    /**
     * Sum held as text; parse before comparing or adding.
     */
    private String company_sum;
    private String people;
    private String source;
    private String charge;
    private String apply_desc;
    private String personnel;
    /**
     * Read through isIsdisplay; no setter here changes it, so it stays false unless filled from
     * outside.
     */
    private boolean isdisplay;
    /**
     * Audit steps; null when never set, so iterate only after a null check.
     */
    private List<CompanyWfAuditBean> company_wf_audit;

    public String getProname() {
        return proname;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCompany_sum() {
        return company_sum;
    }

    public void setCompany_sum(String company_sum) {
        this.company_sum = company_sum;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getApply_desc() {
        return apply_desc;
    }

    public void setApply_desc(String apply_desc) {
        this.apply_desc = apply_desc;
    }

    public String getPersonnel() {
        return personnel;
    }

    public void setPersonnel(String personnel) {
        this.personnel = personnel;
    }

    public boolean isIsdisplay() {
        return isdisplay;
    }

    public List<CompanyWfAuditBean> getCompany_wf_audit() {
        return company_wf_audit;
    }

    public void setCompany_wf_audit(List<CompanyWfAuditBean> company_wf_audit) {
        // Stores the given list itself, so later changes to that list show through
        // getCompany_wf_audit.
        this.company_wf_audit = company_wf_audit;
    }

    /**
     * An audit step: the auditor, the state and when it was decided.
     */
    public static class CompanyWfAuditBean {
        /**
         * Photo reference kept as a string.
         */
        private String user_photo;
        private String name;
        /**
         * Status of a step as text, unlike the int status of AppropriationBean.
         */
        private String status;
        /**
         * Time the step was decided; null when never set.
         */
        private Date audit_time;

        public String getUser_photo() {
            return user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Date getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(Date audit_time) {
            this.audit_time = audit_time;
        }
    }
}
