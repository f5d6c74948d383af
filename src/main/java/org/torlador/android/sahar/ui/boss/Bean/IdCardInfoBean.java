/*
 * Holds what an identity card reader produced as plain strings, with no format checks on any
 * value. The text fields have setters so a screen can fill or correct them. Being Serializable,
 * the bean can be carried in an Intent or Bundle between screens.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.io.Serializable;

/**
 * Data read from an id card. The face side gives name, sex, nationality, birth, num and address;
 * the back side gives issue and the validity (kept both as startDate/endDate and
 * start_date/end_date).
 */
public class IdCardInfoBean implements Serializable {
    private String name;
    private String sex;
    private String nationality;
    private String birth;
    private String num;
    private String address;
    private String issue;
    /**
     * The camel-case and underscore validity pairs are stored separately; setting one pair leaves
     * the other untouched, so a caller must fill the pair its reader uses.
     */
    private String startDate;
    private String endDate;
    private String start_date;
    private String end_date;
    /**
     * The four image fields have no setters, so nothing in this class assigns them and they stay
     * null unless filled by reflection.
     */
    private String imgFace;
    private String imgBack;
    private String imgId1;
    private String imgId2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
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

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getImgFace() {
        return imgFace;
    }

    public String getImgBack() {
        return imgBack;
    }

    public String getImgId1() {
        return imgId1;
    }

    public String getImgId2() {
        return imgId2;
    }
}
