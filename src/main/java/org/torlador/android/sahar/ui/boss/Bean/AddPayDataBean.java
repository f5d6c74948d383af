/*
 * Holds the data for adding a pay record for one or more employees of a company: remarks, a
 * calculation mode, a credential string, the employee id list and four money amounts. Each field
 * is read and written through a plain getter and setter pair, with no checks and no link between
 * fields.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.math.BigDecimal;
import java.util.List;

public class AddPayDataBean {
    private String bonusRemark;//奖金备注
    /**
     * Boxed Integer, so it stays null until set, unlike companyId, which is a primitive long and
     * reads 0 when never set.
     */
    private Integer calculateWay;//计算方式
    private long companyId;//公司编码
    private String credential;//原始凭证
    private String deductRemark;//扣钱备注
    private List<Integer> employeIdList;//员工id集合
    /**
     * Amounts are BigDecimal, so decimal values such as 0.10 are held exactly; null means the
     * amount was never set.
     */
    private BigDecimal bonus;
    private BigDecimal deductMoney;
    private BigDecimal payableMoney;
    private BigDecimal realMoney;

public AddPayDataBean(){

}

    public String getBonusRemark() {
        return bonusRemark;
    }

    public void setBonusRemark(String bonusRemark) {
        this.bonusRemark = bonusRemark;
    }

    public Integer getCalculateWay() {
        return calculateWay;
    }

    public void setCalculateWay(Integer calculateWay) {
        this.calculateWay = calculateWay;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public String getDeductRemark() {
        return deductRemark;
    }

    public void setDeductRemark(String deductRemark) {
        this.deductRemark = deductRemark;
    }

    public List<Integer> getEmployeIdList() {
        return employeIdList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up in this
     * bean.
     */
    public void setEmployeIdList(List<Integer> employeIdList) {
        this.employeIdList = employeIdList;
    }

    public BigDecimal getBonus() {
        return bonus;
    }

    public void setBonus(BigDecimal bonus) {
        this.bonus = bonus;
    }

    public BigDecimal getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(BigDecimal deductMoney) {
        this.deductMoney = deductMoney;
    }

    public BigDecimal getPayableMoney() {
        return payableMoney;
    }

    public void setPayableMoney(BigDecimal payableMoney) {
        this.payableMoney = payableMoney;
    }

    public BigDecimal getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(BigDecimal realMoney) {
        this.realMoney = realMoney;
    }
}
