/*
 * Holds one detail record as plain mutable state. Each setter stores its argument as given, with
 * no checks, copying or derived values, and each getter returns the field unchanged. Fields that
 * no setter has touched read as 0 for the numbers and null for the strings, so a reader cannot
 * tell an unset code from a real 0. The time fields, such as createTime and the two deal times,
 * are kept as String, so their format is whatever the filling code supplied, and nothing here
 * parses or orders them.
 */
package org.torlador.android.sahar.bean.contract;

public class TouSuDetailInfo {
    /**
     * Returns the raw code as stored, including any value outside those listed on the field.
     */
    public int getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(int systemSource) {
        this.systemSource = systemSource;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public int getUnderMonth() {
        return underMonth;
    }

    public void setUnderMonth(int underMonth) {
        this.underMonth = underMonth;
    }

    public String getMoney() {
        return money;
    }

    public int getUnderYear() {
        return underYear;
    }

    public void setUnderYear(int underYear) {
        this.underYear = underYear;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    private int systemSource;//状态:1：表示vue...,2:表示APP
    private int dataSource;
    /**
     * Month and year are held as two separate ints, so a record with only one of them set reads
     * the other as 0.
     */
    private int underMonth;
    private int underYear;
    /**
     * The owed amount, in the name that the complaint was filed with (moneycomplaintAdd).
     */
    private String money;
    private String companyName;
    private String provinceName;
    /**
     * Declared long, so identifiers beyond the int limit of 2147483647 still fit; it reads 0 when
     * never set.
     */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStep_page() {
        return step_page;
    }

    public void setStep_page(int step_page) {
        this.step_page = step_page;
    }

    /**
     * step_page and stepState are separate ints with no link kept between them here, so setting
     * one leaves the other as it was.
     */
    private  int step_page;

    private String employee;
    /**
     * The employee and gov groups each keep a name, a deal time and a reply tip. All six are
     * independent strings, so one group can be filled while the other stays null.
     */
    private String employeeDealTime;
    private String employeeReplyTip;
    private String govRealName;
    private String govDealTime;
    private String govReplyTip;
    private String createTime;
    private int stepState;
    private String itle;
    private String remark;
    private String realName;

    public String getEmployee() {
        return employee;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public String getEmployeeDealTime() {
        return employeeDealTime;
    }

    public void setEmployeeDealTime(String employeeDealTime) {
        this.employeeDealTime = employeeDealTime;
    }

    public String getEmployeeReplyTip() {
        return employeeReplyTip;
    }

    public void setEmployeeReplyTip(String employeeReplyTip) {
        this.employeeReplyTip = employeeReplyTip;
    }

    public String getGovRealName() {
        return govRealName;
    }

    public void setGovRealName(String govRealName) {
        this.govRealName = govRealName;
    }

    public String getGovDealTime() {
        return govDealTime;
    }

    public void setGovDealTime(String govDealTime) {
        this.govDealTime = govDealTime;
    }

    public String getGovReplyTip() {
        return govReplyTip;
    }

    public void setGovReplyTip(String govReplyTip) {
        this.govReplyTip = govReplyTip;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStepState() {
        return stepState;
    }

    public void setStepState(int stepState) {
        this.stepState = stepState;
    }

    public String getItle() {
        return itle;
    }

    public void setItle(String itle) {
        this.itle = itle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
