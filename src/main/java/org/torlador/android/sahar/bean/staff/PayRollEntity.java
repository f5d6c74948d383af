/*
 * Read-only record of one payroll order for an employee, holding contact, order and settlement
 * codes, payment date, three salary amounts and a credential list. The class has only getters and
 * never assigns a field itself, so values stay at Java defaults until filled from outside.
 */
package org.torlador.android.sahar.bean.staff;

import java.util.List;

public class PayRollEntity {
    /**
     * acceptStatus : 接受状态
     * contactPhone : 联系电话
     * credentials : 凭证列表
     * orderCode : 订单号
     * payDate : 收薪日期
     * remark : 订单描述
     * salaryCode : 结算码
     * salaryConfirmation : 结款状态
     * userName : 用户名
     */

    private int acceptStatus;
    private String contactPhone;
    private List<String> credentials;
    private long employeId;
    private long id;
    private String orderCode;
    private String payDate;
    private String remark;
    /**
     * Three amounts sit side by side as doubles. The class never derives realSalary from salary
     * and deductSalary, so they agree only if whatever set them kept them in line.
     */
    private double deductSalary;
    private double realSalary;
    private double salary;
    private long salaryCode;
    /**
     * An int code separate from acceptStatus; the two are stored and read independently.
     */
    private int salaryConfirmation;
    private String userName;

    public int getAcceptStatus() {
        return acceptStatus;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public List<String> getCredentials() {
        return credentials;
    }

    public long getEmployeId() {
        return employeId;
    }

    public long getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getRemark() {
        return remark;
    }

    public double getDeductSalary() {
        return deductSalary;
    }

    public double getRealSalary() {
        return realSalary;
    }

    public double getSalary() {
        return salary;
    }

    public long getSalaryCode() {
        return salaryCode;
    }

    public int getSalaryConfirmation() {
        return salaryConfirmation;
    }

    public String getUserName() {
        return userName;
    }
}
