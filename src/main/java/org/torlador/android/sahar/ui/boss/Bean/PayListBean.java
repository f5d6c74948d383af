/*
 * Carries seven values with a getter and setter each and no other logic; the field names match the
 * keys listed in the class comment, and nothing here checks or converts a value.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class PayListBean {
    /**
     * avatar : avatar
     * payStatus : 0
     * phoneNumber : phoneNumber
     * realMoney : 0.0
     * realName : realName
     * salaryCode : 0
     * salaryTime : salaryTime
     */

    private String avatar;
    /**
     * payStatus is a boxed Integer, so it is null until set, while realMoney starts at 0.0;
     * unboxing a null payStatus into an int throws NullPointerException.
     */
    private Integer payStatus;
    private String phoneNumber;
    private double realMoney;
    private String realName;
    /**
     * salaryCode is also a boxed Integer, so compare two codes with equals; == tests object
     * identity and can be false for equal values outside the cached range of -128 to 127.
     */
    private Integer salaryCode;
    private String salaryTime;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    public Integer getSalaryCode() {
        return salaryCode;
    }

    public void setSalaryCode(Integer salaryCode) {
        this.salaryCode = salaryCode;
    }

    public String getSalaryTime() {
        return salaryTime;
    }

    public void setSalaryTime(String salaryTime) {
        this.salaryTime = salaryTime;
    }
}
