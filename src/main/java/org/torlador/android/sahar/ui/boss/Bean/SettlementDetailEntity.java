/*
 * Holds fourteen values read through getters only; with no setters and no constructor in the
 * class, each field keeps its default (null, 0 or 0.0) unless assigned from outside these methods.
 */
package org.torlador.android.sahar.ui.boss.Bean;

/**
 * 结算详情单
 */

public class SettlementDetailEntity {
    private String certUrl;//结算单凭证地址
    private long companyId;
    private double deductMoney;//扣除金额
    /**
     * employeId is a String here, while SecondTaskListBean holds a field of the same name as a
     * long, so moving a value between them needs parsing or formatting.
     */
    private String employeId;//员工ID
    private long id;
    private double payableMoney;//应付金额
    /**
     * pieceNumber and rejectNumber are text while the money fields are double; any arithmetic that
     * combines them must parse the text first and handle null.
     */
    private String pieceNumber;//计件数量
    private double realMoney;
    private String rejectNumber;//重针数量
    private double rejectPrice;//重针单价
    private String rejectRemark;//重针扣款
    private String remark;
    private long salaryCode;
    private String stylesNum;//款数

    public long getSalaryCode() {
        return salaryCode;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public long getCompanyId() {
        return companyId;
    }

    public double getDeductMoney() {
        return deductMoney;
    }

    public String getEmployeId() {
        return employeId;
    }

    public long getId() {
        return id;
    }

    public double getPayableMoney() {
        return payableMoney;
    }

    public String getPieceNumber() {
        return pieceNumber;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public String getRejectNumber() {
        return rejectNumber;
    }

    public double getRejectPrice() {
        return rejectPrice;
    }

    public String getRejectRemark() {
        return rejectRemark;
    }

    public String getRemark() {
        return remark;
    }

    public String getStylesNum() {
        return stylesNum;
    }
}
