/*
 * Holds the social security card application as strings with getters and setters, so each page can
 * read and set only its own fields. Serializable also lets the bean travel in an Intent or Bundle.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.io.Serializable;

/**
 * The form of an application for a third-generation social security card, kept as JSON between its
 * pages.
 */
public class ThirdGenerationSSCData implements Serializable {
    private String username;
    /**
     * sex is a string here, unlike the int codes in OpenAccountDataBean, so converting between the
     * two forms needs an explicit mapping.
     */
    private String sex;
    private String nation;
    private String birth;
    private String num;
    /**
     * startDate and endDate hold the id card's validity as entered, with no format checked.
     */
    private String startDate;
    private String endDate;
    private String tel;
    private String company;
    private String industry;
    private String job;
    /**
     * sendArea, detailArea and contactAddress are set independently; none is built from the
     * others.
     */
    private String sendArea;
    private String detailArea;
    private String contactAddress;
    /**
     * img is kept apart from imgFace and imgBack, so each image can be set and sent on its own.
     */
    private String img;
    private String imgFace;
    private String imgBack;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getSendArea() {
        return sendArea;
    }

    public void setSendArea(String sendArea) {
        this.sendArea = sendArea;
    }

    public String getDetailArea() {
        return detailArea;
    }

    public void setDetailArea(String detailArea) {
        this.detailArea = detailArea;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgFace() {
        return imgFace;
    }

    public void setImgFace(String imgFace) {
        this.imgFace = imgFace;
    }

    public String getImgBack() {
        return imgBack;
    }

    public void setImgBack(String imgBack) {
        this.imgBack = imgBack;
    }
}
