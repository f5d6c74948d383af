/*
 * Holds one past employer of the staff, read through getters only.
 */
package org.torlador.android.sahar.bean.staff;

/**
 * A company the staff worked for.
 */
public class ResumeEntity {
    private long companyCode;
    private String companyName;
    /**
     * Work period and entry time are both kept as text, not as Date.
     */
    private String workDate;
    private String address;
    private String entryTime;

    public long getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getAddress() {
        return address;
    }

    public String getEntryTime() {
        return entryTime;
    }
}
