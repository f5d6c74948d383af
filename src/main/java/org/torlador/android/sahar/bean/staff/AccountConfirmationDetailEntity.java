/*
 * Holds the confirmation details of one settlement for a company, including its acceptance status,
 * credential strings, reward, amount paid to the account, and the task orders it covers as nested
 * TaskOrder items. The class has only getters and never assigns a field itself, so an instance
 * reads 0 for numbers and null for text or lists until something outside fills it.
 */
package org.torlador.android.sahar.bean.staff;

import java.util.List;

public class AccountConfirmationDetailEntity {
    private int acceptStatus;
    private String belongMonth;
    private String companyName;
    /**
     * Nothing here sets this list, so it can be null as well as empty; check for null before
     * iterating.
     */
    private List<String> credentials;
    private double reward;
    /**
     * A long, like the salaryCode in the other staff entities, so values compare directly without
     * conversion.
     */
    private long salaryCode;
    private double salaryToAccount;
    private List<TaskOrder> taskOrderList;

    public int getAcceptStatus() {
        return acceptStatus;
    }

    public String getBelongMonth() {
        return belongMonth;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<String> getCredentials() {
        return credentials;
    }

    public double getReward() {
        return reward;
    }

    public double getSalaryToAccount() {
        return salaryToAccount;
    }

    public long getSalaryCode() {
        return salaryCode;
    }

    public List<TaskOrder> getTaskOrderList() {
        return taskOrderList;
    }

    /**
     * One task order within the detail. It is read-only like its outer class, and because it is
     * static it can be created without an outer instance.
     */
    public static class TaskOrder {
        private String companyName;
        private String modelName;
        private String orderCode;
        private double payableMoney;
        private double deductMoney;
        private double realSalary;

        public String getCompanyName() {
            return companyName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public double getPayableMoney() {
            return payableMoney;
        }

        public double getDeductMoney() {
            return deductMoney;
        }

        public double getRealSalary() {
            return realSalary;
        }
    }
}
