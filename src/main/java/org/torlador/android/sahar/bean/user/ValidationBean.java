/*
 * Holds a real-name validation record with a getter and setter for every field. It groups the
 * owner (record id, uid, mobile, ID card number, user type, real name), a project address split
 * into city, region and street, a company block (labour company name, organization code and its
 * own city, region and street), and audit fields for creation, last change and deletion. No method
 * checks or links values; each setter just replaces its field.
 */
package org.torlador.android.sahar.bean.user;

import java.util.Date;

/**
 * 项目名称：sahar
 * 包名：org.torlador.android.sahar.bean.user
 * 备注：实名认证
 */

public class ValidationBean {
  /**
   * id and uid are separate fields; setting one never changes the other.
   */
  private long id;
  private String mobilephone;
  private long uid;
  private String id_card_no;
  /**
   * The bean gives no meaning to the int values of usertype, realname_validate_passed or
   * is_deleted; it stores and returns whatever int it is given, 0 when unset.
   */
  private int usertype;
  private String real_name;
  /**
   * The project address exists only as three separate strings; a caller needing one full address
   * must join city, region and street itself.
   */
  private String project_city;
  private String project_region;
  private String project_street;
  private int realname_validate_passed;
  /**
   * Date getters and setters pass the same object reference, so mutating a Date obtained from a
   * getter also changes the value held here.
   */
  private Date create_time;
  private String create_user;
  private Date last_modify_time;
  private String last_modify_user;
  private int is_deleted;
  private String labour_company_name;
  private String organization_code;
  /**
   * The company address mirrors the project address in three parts and is independent of it.
   */
  private String company_city;
  private String company_region;
  private String company_street;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getMobilephone() {
    return mobilephone;
  }

  public void setMobilephone(String mobilephone) {
    this.mobilephone = mobilephone;
  }
  public long getUid() {
    return uid;
  }

  public void setUid(long uid) {
    this.uid = uid;
  }
  public String getId_card_no() {
    return id_card_no;
  }

  public void setId_card_no(String id_card_no) {
    this.id_card_no = id_card_no;
  }
  public int getUsertype() {
    return usertype;
  }

  public void setUsertype(int usertype) {
    this.usertype = usertype;
  }
  public String getReal_name() {
    return real_name;
  }

  public void setReal_name(String real_name) {
    this.real_name = real_name;
  }
  public String getProject_city() {
    return project_city;
  }

  public void setProject_city(String project_city) {
    this.project_city = project_city;
  }
  public String getProject_region() {
    return project_region;
  }

  public void setProject_region(String project_region) {
    this.project_region = project_region;
  }
  public String getProject_street() {
    return project_street;
  }

  public void setProject_street(String project_street) {
    this.project_street = project_street;
  }
  public int getRealname_validate_passed() {
    return realname_validate_passed;
  }

  public void setRealname_validate_passed(int realname_validate_passed) {
    this.realname_validate_passed = realname_validate_passed;
  }
  public Date getCreate_time() {
    return create_time;
  }

  public void setCreate_time(Date create_time) {
    this.create_time = create_time;
  }
  public String getCreate_user() {
    return create_user;
  }

  public void setCreate_user(String create_user) {
    this.create_user = create_user;
  }
  public Date getLast_modify_time() {
    return last_modify_time;
  }

  public void setLast_modify_time(Date last_modify_time) {
    this.last_modify_time = last_modify_time;
  }
  public String getLast_modify_user() {
    return last_modify_user;
  }

  public void setLast_modify_user(String last_modify_user) {
    this.last_modify_user = last_modify_user;
  }
  public int getIs_deleted() {
    return is_deleted;
  }

  public void setIs_deleted(int is_deleted) {
    this.is_deleted = is_deleted;
  }
  public String getLabour_company_name() {
    return labour_company_name;
  }

  public void setLabour_company_name(String labour_company_name) {
    this.labour_company_name = labour_company_name;
  }
  public String getOrganization_code() {
    return organization_code;
  }

  public void setOrganization_code(String organization_code) {
    this.organization_code = organization_code;
  }
  public String getCompany_city() {
    return company_city;
  }

  public void setCompany_city(String company_city) {
    this.company_city = company_city;
  }
  public String getCompany_region() {
    return company_region;
  }

  public void setCompany_region(String company_region) {
    this.company_region = company_region;
  }
  public String getCompany_street() {
    return company_street;
  }

  public void setCompany_street(String company_street) {
    this.company_street = company_street;
  }
}
