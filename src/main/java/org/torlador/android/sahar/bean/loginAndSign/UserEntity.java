/*
 * Only token, realName, sex, birthday and num have setters, so just those can be changed after the
 * object is filled; userId, userType, idCard and the other fields keep whatever was read in.
 */
package org.torlador.android.sahar.bean.loginAndSign;

/**
 * The logged-in user as the login returns it; UserCache keeps it as JSON. num is the id card number
 * that the real-name check confirmed.
 */
public class UserEntity {
    /**
     * Primitive long, so it is 0 until filled rather than null.
     */
    private long userId;
    private String token;
    /**
     * Primitive int whose codes are not defined here; it is 0 until filled.
     */
    private int userType;
    private String userName;
    private String realName;
    private String idCard;
    private String sex;
    private String birthday;
    private String birthPlace;
    private String contactName;
    private String contactPhone;
    private String workType;
    /**
     * Kept apart from idCard, so the two can hold different values, and setNum changes only this
     * field.
     */
    private String num;

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getWorkType() {
        return workType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
