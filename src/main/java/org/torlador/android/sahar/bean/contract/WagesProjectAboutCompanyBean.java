/*
 * Read-only row naming a company in a wage project, with its job type, a contact person and a
 * phone, all as text and filled reflectively.
 */
package org.torlador.android.sahar.bean.contract;

/**
 * A company taking part in a wage project.
 */
public class WagesProjectAboutCompanyBean {
    private String company_name;
    private String job_type;
    private String contact;
    private String phone;

    public String getCompany_name() {
        return company_name;
    }

    public String getJob_type() {
        return job_type;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }
}
