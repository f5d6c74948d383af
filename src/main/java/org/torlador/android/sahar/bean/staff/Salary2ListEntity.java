/*
 * Read-only list row pairing a contact and company with a real amount, task order time and salary
 * code. It has two separate int codes, status and payStatus, which nothing here links, and all
 * fields stay at Java defaults until filled from outside.
 */
package org.torlador.android.sahar.bean.staff;

public class Salary2ListEntity {

    private String contactName;
    private String contactPhone;
    private int payStatus;
    private double realMoney;
    private long salaryCode;
    private int status;
    private String taskOrderTime;
    private String companyName;

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public long getSalaryCode() {
        return salaryCode;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskOrderTime() {
        return taskOrderTime;
    }

    public String getCompanyName() {
        return companyName;
    }
}
