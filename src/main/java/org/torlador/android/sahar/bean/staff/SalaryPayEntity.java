/*
 * Mutable holder for one salary payment entry: person name, avatar, phone, month, accounting time,
 * pay status and paid amount, keyed by a long salary code. Each field has a plain getter and
 * setter with no checks, so an unset instance reads 0 or null.
 */
package org.torlador.android.sahar.bean.staff;

public class SalaryPayEntity {

    private String accountingTime;
    private String avatar;
    private String belongMonth;
    private int payStatus;
    private String phoneNumber;
    /**
     * Kept as a String, unlike the double realMoney in PayDataEntity and PayDataStaffEntity. It
     * must be parsed before any arithmetic, and a null or non-numeric value makes
     * Double.parseDouble throw.
     */
    private String realMoney;
    private String realName;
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

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public long getSalaryCode() {
        return salaryCode;
    }

    public void setSalaryCode(long salaryCode) {
        this.salaryCode = salaryCode;
    }
}
