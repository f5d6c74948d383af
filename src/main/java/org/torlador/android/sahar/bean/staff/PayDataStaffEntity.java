/*
 * Mutable holder for one staff member's pay entry: name, avatar, phone, the month it belongs to,
 * accounting time, pay status code and amount, keyed by a long salary code. Every field has a
 * plain getter and setter with no validation, and an unset instance reads 0 for numbers and null
 * for text.
 */
package org.torlador.android.sahar.bean.staff;

public class PayDataStaffEntity {
    private String accountingTime;
    private String avatar;
    private String belongMonth;
    private String employeeName;
    /**
     * Stored as a raw int with no constants defined here, so what each value means depends on
     * whoever sets and reads it.
     */
    private int payStatus;
    private String phoneNumber;
    /**
     * Kept as a double, whereas SalaryPayEntity holds a field with the same name as a String.
     */
    private double realMoney;
    private long salaryCode;

    public String getAccountingTime() {
        return accountingTime;
    }

    public void setAccountingTime(String accountingTime) {
        this.accountingTime = accountingTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBelongMonth() {
        return belongMonth;
    }

    public void setBelongMonth(String belongMonth) {
        this.belongMonth = belongMonth;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public long getSalaryCode() {
        return salaryCode;
    }

    public void setSalaryCode(long salaryCode) {
        this.salaryCode = salaryCode;
    }
}
