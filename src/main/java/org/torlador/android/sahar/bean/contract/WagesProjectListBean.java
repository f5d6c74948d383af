/*
 * Describes one list entry whose fields must be read according to is_warn, since several of them
 * change meaning with it. Implementing Serializable lets instances go through Java serialization,
 * and every field is a primitive, a String or a Boolean, all of which serialize. The class only
 * stores values: setters keep what they are given, and nothing checks that a status code is one of
 * those listed.
 */
package org.torlador.android.sahar.bean.contract;

import java.io.Serializable;

/**
 * 工资发放的项目列表
 */
public class WagesProjectListBean implements Serializable {

    private long pid;    //当is_warn为true时，代表为项目
    private long cid; //当is_warn为true时，代表为公司
    private String project_name;// 当为预警的公司的时候 是俩公司的名字
    private String company_name;
    private String build_area;// 这4个参数 is_warn为true时无效
    /**
     * When unset, real_status, bail_status, account_status, proxy_pay_status and billboard_status
     * read as 0. That is a listed code for each of them, so a missing value looks like a real
     * state.
     */
    private int real_status;//-1未开始 0待第一审核 1待第二审核 2审核拒绝 3三审拒绝 4审核通过  7:待平安审核
    private int bail_status; //保证金状态: -1未征收保证金，1保证金已征收，0：暂未征收
    private int account_status;// 银行账户状态: -1未开户 0未开通网银 1已开通网银
    private int proxy_pay_status;//代发账户状态: -1未开户 0未代发 1已代发
    private int billboard_status;//-1 未付款 0 已付款  1 付款失败
    /**
     * For pay_status, 0 is not among the listed codes, so a 0 here means the value was never set
     * or an unlisted code arrived.
     */
    private int pay_status;//-1 未付费  1:预扣款  2:承诺函
    private Boolean is_warn;// true 代表为预警的公司

    /**
     * Returns the Boolean wrapper, which stays null until set; unboxing it directly, as in if
     * (getIs_warn()), then throws NullPointerException.
     */
    public Boolean getIs_warn() {
        return is_warn;
    }

    public void setIs_warn(Boolean is_warn) {
        this.is_warn = is_warn;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getBuild_area() {
        return build_area;
    }

    public void setBuild_area(String build_area) {
        this.build_area = build_area;
    }

    public int getReal_status() {
        return real_status;
    }

    public void setReal_status(int real_status) {
        this.real_status = real_status;
    }

    public int getBail_status() {
        return bail_status;
    }

    public void setBail_status(int bail_status) {
        this.bail_status = bail_status;
    }

    public int getAccount_status() {
        return account_status;
    }

    public void setAccount_status(int account_status) {
        this.account_status = account_status;
    }

    public int getProxy_pay_status() {
        return proxy_pay_status;
    }

    public void setProxy_pay_status(int proxy_pay_status) {
        this.proxy_pay_status = proxy_pay_status;
    }

    public int getBillboard_status() {
        return billboard_status;
    }

    public void setBillboard_status(int billboard_status) {
        this.billboard_status = billboard_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }
}
