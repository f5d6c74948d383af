/*
 * Holds a summary record and a list of TaskOrderListBean entries, with a getter and setter for
 * every field; the nested class's fields match the element shape shown for taskOrderList in the
 * class comment. Setters keep the lists passed in rather than copies, and getters return those
 * same lists. Nearly every number, money included, is a long, so only whole values can be held.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.util.List;

public class TaskNoPayDetailBean {
    /**
     * acceptStatus : 0
     * belongMonth : belongMonth
     * companyName : companyName
     * hasCert : 0
     * reward : 0
     * salaryCode : 0
     * salaryCredentials : salaryCredentials
     * salaryToAccount : 0
     * credentials : []
     * taskOrderList : [{"companyName":"companyName","contractUrl":"contractUrl","deductMoney":0,"modelName":"modelName","orderCode":0,"payDate":"payDate","payableMoney":0,"realSalary":0,"statementCode":0,"status":0}]
     */

    private long acceptStatus;
    private String belongMonth;
    private String companyName;
    /**
     * acceptStatus, hasCert and salaryToAccount are plain long values with no constants or checks
     * here; any number is accepted, and an unset one reads 0.
     */
    private long hasCert;
    /**
     * reward is a long, so a fractional amount cannot be stored; assigning it from a double needs
     * an explicit cast, which drops the fraction, so 12.9 becomes 12.
     */
    private long reward;
    private long salaryCode;
    private String salaryCredentials;
    private long salaryToAccount;
    /**
     * List<?> fixes no element type, so code reading credentials gets Object elements and must
     * cast them; the setter accepts a list of any element type.
     */
    private List<?> credentials;
    private List<TaskOrderListBean> taskOrderList;

    public long getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(long acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public String getBelongMonth() {
        return belongMonth;
    }

    public void setBelongMonth(String belongMonth) {
        this.belongMonth = belongMonth;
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

    public void setHasCert(long hasCert) {
        this.hasCert = hasCert;
    }

    public long getReward() {
        return reward;
    }

    public void setReward(long reward) {
        this.reward = reward;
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

    public void setSalaryCredentials(String salaryCredentials) {
        this.salaryCredentials = salaryCredentials;
    }

    public long getSalaryToAccount() {
        return salaryToAccount;
    }

    public void setSalaryToAccount(long salaryToAccount) {
        this.salaryToAccount = salaryToAccount;
    }

    public List<?> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<?> credentials) {
        this.credentials = credentials;
    }

    public List<TaskOrderListBean> getTaskOrderList() {
        return taskOrderList;
    }

    public void setTaskOrderList(List<TaskOrderListBean> taskOrderList) {
        this.taskOrderList = taskOrderList;
    }

    /**
     * A static nested class for one element of taskOrderList; it needs no outer instance, so an
     * element can be created on its own with new TaskNoPayDetailBean.TaskOrderListBean().
     */
    public static class TaskOrderListBean {
        /**
         * companyName : companyName
         * contractUrl : contractUrl
         * deductMoney : 0
         * modelName : modelName
         * orderCode : 0
         * payDate : payDate
         * payableMoney : 0
         * realSalary : 0
         * statementCode : 0
         * status : 0
         */

        private String companyName;
        private String contractUrl;
        /**
         * deductMoney, payableMoney and realSalary are stored separately; nothing here derives
         * realSalary from the other two, so keeping them consistent is up to whoever sets them.
         */
        private long deductMoney;
        private String modelName;
        private long orderCode;
        private String payDate;
        private long payableMoney;
        private long realSalary;
        /**
         * statementCode is a long here, while TaskDetailBean holds statementCode as a String, so
         * moving the value between them means parsing or formatting.
         */
        private long statementCode;
        /**
         * status defaults to 0, so an unset entry reads the same as one set to 0.
         */
        private long status;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        public long getDeductMoney() {
            return deductMoney;
        }

        public void setDeductMoney(long deductMoney) {
            this.deductMoney = deductMoney;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public long getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(long orderCode) {
            this.orderCode = orderCode;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public long getPayableMoney() {
            return payableMoney;
        }

        public void setPayableMoney(long payableMoney) {
            this.payableMoney = payableMoney;
        }

        public long getRealSalary() {
            return realSalary;
        }

        public void setRealSalary(long realSalary) {
            this.realSalary = realSalary;
        }

        public long getStatementCode() {
            return statementCode;
        }

        public void setStatementCode(long statementCode) {
            this.statementCode = statementCode;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }
    }
}
