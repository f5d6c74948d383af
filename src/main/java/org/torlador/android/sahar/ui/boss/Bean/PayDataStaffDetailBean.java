/*
 * A read-only record with getters only, so every value comes from deserialization. It holds the
 * slip's identity, the employer and contact, and the month, plus the amounts and remarks.
 * calculateWay is kept as a plain int and is not checked against its three values.
 */
package org.torlador.android.sahar.ui.boss.Bean;

/**
 * A pay slip as the staff sees it; calculateWay 1, 2 or 3 is the way the pay was counted.
 */
public class PayDataStaffDetailBean {
    private long salarysCode;
    private String employeeName;
    private String accountingTime;
    private String companyName;
    private String workTypeNameStr;
    private String contactName;
    private String contactPhone;
    private String belongMonth;
    private int calculateWay;
    /**
     * Amounts are doubles, so sums can carry binary rounding; format them for display rather than
     * comparing them exactly.
     */
    private double realMoney;
    private double deductMoney;
    private double payableMoney;
    private double bonus;
    /**
     * Each remark goes with its own amount: bonusRemark explains bonus, and deductRemark explains
     * deductMoney.
     */
    private String bonusRemark;
    private String deductRemark;
    private String credential;

    public long getSalarysCode() {
        return salarysCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getAccountingTime() {
        return accountingTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getWorkTypeNameStr() {
        return workTypeNameStr;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getBelongMonth() {
        return belongMonth;
    }

    public int getCalculateWay() {
        return calculateWay;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public double getDeductMoney() {
        return deductMoney;
    }

    public double getPayableMoney() {
        return payableMoney;
    }

    public double getBonus() {
        return bonus;
    }

    public String getBonusRemark() {
        return bonusRemark;
    }

    public String getDeductRemark() {
        return deductRemark;
    }

    public String getCredential() {
        return credential;
    }
}
