/*
 * Holds one settlement entry for a list: a child string given at construction, plus month, payment
 * date, credentials and money fields, each with a plain getter and setter. GroupModel reads
 * belongMonth from these entries to bucket them by year.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class ChildEntity {
    /**
     * The only value the constructor takes; there is no no-argument constructor, so every instance
     * is built with a child string, which may still be null.
     */
    private String child;



    private int amtConfirmStatus;//	是否只能调整结算金额
    /**
     * GroupModel takes the first four characters of this value as the group key. A non-null value
     * shorter than four characters makes that grouping throw StringIndexOutOfBoundsException,
     * while null values are skipped there.
     */
    private String belongMonth;//	所属月份
    private String credential;//	原始凭证
    /**
     * Money is held as double, so sums like 0.1 + 0.2 give 0.30000000000000004 rather than an
     * exact decimal.
     */
    private double deductMoney;//	扣钱
    private String payTime;//	实际付款日期；时间精确到天
    private double payableMoney;//	应付金额
    private double realMoney;//	实际金额
    private double reward;//	佣金
    /**
     * salarysCode and salaryCode are separate longs with their own accessors, each reading 0 until
     * set.
     */
    private long salarysCode;//	结算单编码
    private String credentials;//多张原始凭证的链接
    private double bonus;//奖金
    private long salaryCode;//劳务账单结算编码



    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public long getSalaryCode() {
        return salaryCode;
    }

    public void setSalaryCode(long salaryCode) {
        this.salaryCode = salaryCode;
    }

    public int getAmtConfirmStatus() {
        return amtConfirmStatus;
    }

    public void setAmtConfirmStatus(int amtConfirmStatus) {
        this.amtConfirmStatus = amtConfirmStatus;
    }

    public String getBelongMonth() {
        return belongMonth;
    }

    public void setBelongMonth(String belongMonth) {
        this.belongMonth = belongMonth;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public double getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(double deductMoney) {
        this.deductMoney = deductMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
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

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public long getSalarysCode() {
        return salarysCode;
    }

    public void setSalarysCode(long salarysCode) {
        this.salarysCode = salarysCode;
    }

    public ChildEntity(String child) {
        this.child = child;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }
}
