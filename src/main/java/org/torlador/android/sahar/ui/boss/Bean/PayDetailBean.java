/*
 * Holds a pay summary with an acceptance flag, company name, credential links, reward, amount to
 * account and a list of task orders. Each order has a deduction, model name, order code and two
 * salary figures. Unlike PayDetail, every numeric field here is a boxed Integer with a setter.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.util.List;

public class PayDetailBean {

    private Integer acceptStatus;
    private String companyName;
    private List<String> credentials;
    /**
     * Integer amounts hold whole numbers only and may be null, so unboxing one to int, or doing
     * arithmetic on it, without a null check throws NullPointerException.
     */
    private Integer reward;
    private Integer salaryToAccount;
    private List<TaskOrderListBean> taskOrderList;

    public Integer getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(Integer acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getReward() {
        return reward;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public Integer getSalaryToAccount() {
        return salaryToAccount;
    }

    public void setSalaryToAccount(Integer salaryToAccount) {
        this.salaryToAccount = salaryToAccount;
    }

    public List<String> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<String> credentials) {
        this.credentials = credentials;
    }

    public List<TaskOrderListBean> getTaskOrderList() {
        return taskOrderList;
    }

    public void setTaskOrderList(List<TaskOrderListBean> taskOrderList) {
        this.taskOrderList = taskOrderList;
    }

    /**
     * modelName is an Integer here, while PayDetail's order keeps modelName as a String, so the
     * two order types cannot be copied field by field.
     */
    public static class TaskOrderListBean {
        private Integer deductMoney;
        private Integer modelName;
        /**
         * orderCode is an Integer, so it tops out at 2147483647, while PayDetail uses a long for
         * the same name.
         */
        private Integer orderCode;
        private Integer realSalary;
        private Integer salary;

        public Integer getDeductMoney() {
            return deductMoney;
        }

        public void setDeductMoney(Integer deductMoney) {
            this.deductMoney = deductMoney;
        }

        public Integer getModelName() {
            return modelName;
        }

        public void setModelName(Integer modelName) {
            this.modelName = modelName;
        }

        public Integer getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(Integer orderCode) {
            this.orderCode = orderCode;
        }

        public Integer getRealSalary() {
            return realSalary;
        }

        public void setRealSalary(Integer realSalary) {
            this.realSalary = realSalary;
        }

        public Integer getSalary() {
            return salary;
        }

        public void setSalary(Integer salary) {
            this.salary = salary;
        }
    }
}
