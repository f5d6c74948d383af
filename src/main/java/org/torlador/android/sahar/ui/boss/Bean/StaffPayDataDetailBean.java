/*
 * Holds eleven values with a getter and setter each: text for times, month, phone, company name
 * and credentials, double for bonus and three amounts, a boolean and a long code. payableMoney,
 * deductMoney and realMoney are stored as given, and nothing here derives one from another, so any
 * relation between them is kept by whoever sets them.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class StaffPayDataDetailBean {
    /**
     * accountingTime : 0
     * bossPhoneNumber : 0
     * belongMonth :
     * bonus : 0
     * buttonDisplay : false
     * companyName :
     * credentials :
     * deductMoney : 0
     * payableMoney : 0
     * realMoney : 0
     * salarysCode : 0
     */

    private String accountingTime;
    private String belongMonth;
    private double bonus;
    /**
     * bossPhoneNumber is text, so a leading zero or plus sign stays exactly as stored.
     */
    private String bossPhoneNumber;
    /**
     * buttonDisplay is a primitive boolean, so it reads false until set; its getter uses the
     * is-prefix form, isButtonDisplay.
     */
    private boolean buttonDisplay;
    private String companyName;
    private String credentials;
    private double deductMoney;
    private double payableMoney;
    private double realMoney;
    /**
     * The field and its accessors are spelled salarysCode, with an s, unlike the salaryCode fields
     * in the other classes.
     */
    private long salarysCode;

    public String getAccountingTime() {
        return accountingTime;
    }

    public void setAccountingTime(String accountingTime) {
        this.accountingTime = accountingTime;
    }

    public String getBossPhoneNumber() {
        return bossPhoneNumber;
    }

    public void setBossPhoneNumber(String bossPhoneNumber) {
        this.bossPhoneNumber = bossPhoneNumber;
    }

    public boolean isButtonDisplay() {
        return buttonDisplay;
    }

    public void setButtonDisplay(boolean buttonDisplay) {
        this.buttonDisplay = buttonDisplay;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public double getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(double deductMoney) {
        this.deductMoney = deductMoney;
    }

    public double getPayableMoney() {
        return payableMoney;
    }

    public void setPayableMoney(double payableMoney) {
        this.payableMoney = payableMoney;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public long getSalarysCode() {
        return salarysCode;
    }

    public void setSalarysCode(long salarysCode) {
        this.salarysCode = salarysCode;
    }
}
