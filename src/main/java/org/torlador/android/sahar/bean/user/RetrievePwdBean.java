/*
 * Carries the inputs of a password retrieval request: user id, mobile number, verification code,
 * ID card number, construction site, company name and the new password. Each field has a plain
 * getter and setter with no checks, so an unset uid reads 0 and unset strings read null.
 */
package org.torlador.android.sahar.bean.user;

/**
 * 项目名称：sahar
 * 包名：org.torlador.android.sahar.bean.user
 * 备注：找回密码Bean
 */

public class RetrievePwdBean {

  private long uid; // 用户id
  private String mobilephone; // 手机号码
  private String verification_code; // 验证码
  private String id_card_no; // 身份证
  private String construction_site; // 工地地址
  private String company_name; // 公司名称
  /**
   * The new password is stored exactly as given and returned unchanged by getNewpwd; nothing here
   * transforms it.
   */
  private String newpwd; // 新密码
  public long getUid() {
    return uid;
  }

  public void setUid(long uid) {
    this.uid = uid;
  }

  public String getMobilephone() {
    return mobilephone;
  }

  public void setMobilephone(String mobilephone) {
    this.mobilephone = mobilephone;
  }

  public String getVerification_code() {
    return verification_code;
  }

  public void setVerification_code(String verification_code) {
    this.verification_code = verification_code;
  }

  public String getId_card_no() {
    return id_card_no;
  }

  public void setId_card_no(String id_card_no) {
    this.id_card_no = id_card_no;
  }

  public String getConstruction_site() {
    return construction_site;
  }

  public void setConstruction_site(String construction_site) {
    this.construction_site = construction_site;
  }

  public String getCompany_name() {
    return company_name;
  }

  public void setCompany_name(String company_name) {
    this.company_name = company_name;
  }

  public String getNewpwd() {
    return newpwd;
  }

  public void setNewpwd(String newpwd) {
    this.newpwd = newpwd;
  }
}
