/*
 * Read-only real-name record of one worker, joined with his project, company, group and work type;
 * it has no setters, so only reflective code can fill it, and every field is kept as raw text.
 */
package org.torlador.android.sahar.bean.contract;

/**
 * Real-name data of a worker and the project he is in.
 */
public class ShimingPersonInfo {
    private String real_name;
    private String gender;
    private String id_card_no;
    private String phone;
    private String project_name;
    private String company_name;
    /**
     * Held as text rather than a date type, so any parsing or formatting is left to the reader.
     */
    private String entry_time;
    private String group_name;
    private String worktype_name;
    /**
     * A path to a PDF document, returned exactly as stored.
     */
    private String pdf_path;

    public String getReal_name() {
        return real_name;
    }

    public String getGender() {
        return gender;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getPhone() {
        return phone;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getEntry_time() {
        return entry_time;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getWorktype_name() {
        return worktype_name;
    }

    public String getPdf_path() {
        return pdf_path;
    }
}
