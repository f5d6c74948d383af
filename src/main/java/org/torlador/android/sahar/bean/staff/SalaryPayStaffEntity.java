/*
 * Mutable holder for one staff member's pay summary: name, avatar and phone, month and accounting
 * time, the payable, bonus, deduction and real amounts, the salary code and a list of work type
 * names. Each field has a plain getter and setter. No amount is computed from the others, so the
 * caller must keep realMoney consistent with payableMoney, bonus and deductMoney.
 */
package org.torlador.android.sahar.bean.staff;

import java.util.List;

public class SalaryPayStaffEntity {

    private String accountingTime;
    private String avatar;
    private String belongMonth;
    private double bonus;
    private double deductMoney;
    private String employeeName;
    private double payableMoney;
    private String phoneNumber;
    private double realMoney;
    private long salaryCode;
    /**
     * The setter stores the list reference it is given, not a copy. Later changes the caller makes
     * to that list show through the getter, and the getter returns that same list, so changes made
     * through it alter this object's state.
     */
    private List<String> workTypeNames;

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

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public double getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(double deductMoney) {
        this.deductMoney = deductMoney;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public double getPayableMoney() {
        return payableMoney;
    }

    public void setPayableMoney(double payableMoney) {
        this.payableMoney = payableMoney;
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

    public List<String> getWorkTypeNames() {
        return workTypeNames;
    }

    public void setWorkTypeNames(List<String> workTypeNames) {
        this.workTypeNames = workTypeNames;
    }
}
