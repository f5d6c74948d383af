/*
 * Holds a pay statement for one month: acceptance and certificate flags, reward, amount to
 * account, credential URLs and a list of task orders, each order carrying its own amounts, dates,
 * contract link and status codes. Only companyName and salaryCode have setters; every other field
 * here and every field of the nested orders has a getter only. Those values can therefore be
 * filled only by writing the fields directly, for example through reflection.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.util.List;

public class PayDetail {

    /**
     * These flags are long and read 0 when never set, so 0 and unset look the same.
     */
    private long acceptStatus;//	员工选择否接受非日结
    private String belongMonth;//	所属月份
    private String companyName;//	企业名称
    /**
     * getCredentials returns the stored list itself, so a caller that edits it changes this
     * object; it is null if never filled.
     */
    private List<String> credentials;//	原始凭证 URL
    private long hasCert;//	是否已经生成证书
    private double reward;//	佣金
    private long salaryCode;
    private String salaryCredentials;//	劳务结算账单凭证
    private double salaryToAccount;//	应入账金额
    private List<TaskOrderListBean> taskOrderList;

    public long getAcceptStatus() {
        return acceptStatus;
    }

    public String getBelongMonth() {
        return belongMonth;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getHasCert() {
        return hasCert;
    }

    public double getReward() {
        return reward;
    }

    public long getSalaryCode() {
        return salaryCode;
    }

    public void setSalaryCode(long salaryCode) {
        this.salaryCode = salaryCode;
    }

    public String getSalaryCredentials() {
        return salaryCredentials;
    }

    public double getSalaryToAccount() {
        return salaryToAccount;
    }

    public List<String> getCredentials() {
        return credentials;
    }

    public List<TaskOrderListBean> getTaskOrderList() {
        return taskOrderList;
    }

    /**
     * Static nested type with getters only; status and salaryPayStatus are distinct ints read
     * separately.
     */
    public static class TaskOrderListBean {
        private double deductMoney;//	扣钱
        private String modelName;//	单价类别
        private long orderCode;//任务单编码
        private double realSalary;//	实际结算金额
        private String contractUrl;//	劳务合同地址
        private String payDate;//付款日期
        private double payableMoney;//劳务金额
        private long statementCode;
        private String companyName;//企业名称
        private int salaryPayStatus;//支付结算状态

        private int status;

        public String getCompanyName() {
            return companyName;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public double getDeductMoney() {
            return deductMoney;
        }

        public String getModelName() {
            return modelName;
        }

        public long getOrderCode() {
            return orderCode;
        }

        public String getPayDate() {
            return payDate;
        }

        public double getPayableMoney() {
            return payableMoney;
        }

        public double getRealSalary() {
            return realSalary;
        }

        public long getStatementCode() {
            return statementCode;
        }

        public int getStatus() {
            return status;
        }

        public int getSalaryPayStatus() {
            return salaryPayStatus;
        }
    }
}
