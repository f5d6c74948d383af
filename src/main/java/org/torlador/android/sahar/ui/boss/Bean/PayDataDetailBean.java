/*
 * Holds the full detail of one employee's pay record: settlement time, work place, avatar, contact
 * and company details, calculation mode, bonus and deduction with their remarks, payable and
 * actual amounts, status flags and credential links. Every field is a plain value read and written
 * through a getter and setter with no checks. Amounts that look related, such as payable, bonus,
 * deduction and actual, are not recomputed from one another here.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class PayDataDetailBean {

    private String accountingTime;//结算时间
    private String address;//	工作地点
    private String avatar;//	头像
    /**
     * A primitive int here, so an unset mode reads 0, whereas AddPayDataBean keeps the same field
     * as a nullable Integer; unboxing a null from that side into this setter throws
     * NullPointerException.
     */
    private int calculateWay;//	计算方式
    private String bonusRemark;//	奖金备注
    private double bonus;//	奖金
    private String belongMonth;//	所属月份
    /**
     * A single int, while AddPayDataBean and NewAddtypebean carry employee ids as List<Integer>.
     */
    private int employeId;//	员工id
    /**
     * Amounts are double, unlike the BigDecimal amounts in AddPayDataBean, so conversion can pick
     * up binary rounding: new BigDecimal(0.1) is not exactly 0.1, while BigDecimal.valueOf(0.1)
     * is.
     */
    private double deductMoney;//	扣钱
    private String credential;//	原始凭证
    private String deductRemark;//	扣钱备注
    private double payableMoney;//	应付金额
    private double realMoney;//	实际金额
    private String realName;//	员工姓名
    /**
     * salarysCode and salaryCode are two independent longs, each 0 until set; neither accessor
     * reads or writes the other.
     */
    private long salarysCode;//	结算单编码
    /**
     * status and payStatus are separate ints, both 0 when never set, so a 0 value cannot be told
     * apart from an unset one.
     */
    private int status;//	是否只能调整结算金额
    private String workType;//	工种
    private String contactPhone;//	联系电话
    private String contactName;//	联系人
    private String companyName;//	企业名称
    private long salaryCode;//	劳务账单结算编码
    private int payStatus;//支付状态
    /**
     * credentials is a single String, unlike the List<String> credentials in PayDetail, so any
     * split into several links is left to the caller.
     */
    private String credentials;//多张原始凭证的链接

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getAccountingTime() {
        return accountingTime;
    }

    public void setAccountingTime(String accountingTime) {
        this.accountingTime = accountingTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getBonusRemark() {
        return bonusRemark;
    }

    public void setBonusRemark(String bonusRemark) {
        this.bonusRemark = bonusRemark;
    }

    public int getCalculateWay() {
        return calculateWay;
    }

    public void setCalculateWay(int calculateWay) {
        this.calculateWay = calculateWay;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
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

    public String getDeductRemark() {
        return deductRemark;
    }

    public void setDeductRemark(String deductRemark) {
        this.deductRemark = deductRemark;
    }

    public int getEmployeId() {
        return employeId;
    }

    public void setEmployeId(int employeId) {
        this.employeId = employeId;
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

    public long getSalarysCode() {
        return salarysCode;
    }

    public void setSalarysCode(long salarysCode) {
        this.salarysCode = salarysCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
