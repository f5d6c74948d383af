/*
 * Holds the employment offer a staff member still has to confirm, read through getters only.
 */
package org.torlador.android.sahar.bean.staff;

/**
 * The employment waiting for the staff's confirmation; employeeType 1 is a long-term worker.
 */
public class InConfirmationEntity {
    /**
     * Join date kept as text, not parsed into a Date.
     */
    private String joinDate;
    private String companyName;
    private String address;
    private String realName;
    private String phoneNumber;
    /**
     * Employment type code; 0 when never filled.
     */
    private int employeeType;

    public String getJoinDate() {
        return joinDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddress() {
        return address;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getEmployeeType() {
        return employeeType;
    }
}
