/*
 * Collects the account-opening form as one Serializable object so it can travel in an Intent or
 * Bundle across pages. Most fields have a getter and a setter. The int fields default to 0 and the
 * string fields default to null until they are set.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.io.Serializable;

/**
 * The form for opening a type-two account; gender 1 is male, 2 female; foreverFlag 1 means the id
 * card never expires.
 */
public class OpenAccountDataBean implements Serializable {
    private String custName;
    /**
     * The default 0 is neither 1 nor 2, so an unset gender can be told apart from a chosen one.
     */
    private int gender;
    private String certNo;
    private String issueDate;
    private String validityPeriod;
    /**
     * Defaults to 0, which leaves validityPeriod as the period in force; only 1 marks a card with
     * no end.
     */
    private int foreverFlag;
    private String imgCertId;
    private String address;
    /**
     * area has a getter but no setter, so it stays null unless filled by reflection; address and
     * detailAddress are set separately.
     */
    private String area;
    private String detailAddress;
    private String phoneNum;
    private String bankName;
    private String bankCardNum;
    /**
     * occupation is an int code, while prefession is free text; they are stored independently and
     * neither is derived from the other.
     */
    private int occupation;
    private String prefession;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public int getForeverFlag() {
        return foreverFlag;
    }

    public void setForeverFlag(int foreverFlag) {
        this.foreverFlag = foreverFlag;
    }

    public String getImgCertId() {
        return imgCertId;
    }

    public void setImgCertId(String imgCertId) {
        this.imgCertId = imgCertId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public int getOccupation() {
        return occupation;
    }

    public void setOccupation(int occupation) {
        this.occupation = occupation;
    }

    public String getPrefession() {
        return prefession;
    }

    public void setPrefession(String prefession) {
        this.prefession = prefession;
    }
}
