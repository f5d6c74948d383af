/*
 * Carries one user's login and sign-up data: region codes, company and contact details, house
 * address and level, ID number, password, role and an int paydata, all with plain getters and
 * setters. The class is Serializable, and every field is a String or an int, so a whole instance
 * can go through Java serialization. toString gives a one-line text of most fields.
 */
package org.torlador.android.sahar.bean.loginAndSign;

import java.io.Serializable;

public class LoginUserEntity implements Serializable {

    /**
     * The region codes (city, county, town, village) are kept as text, so any leading zeros or
     * non-digit characters are preserved exactly; compare them with equals.
     */
    private String cityCode;

    private String companyName;

    private String contactName;

    private String contactPhone;

    private String countyCode;

    private String houseAddress;

    /**
     * Both houseLevel and role are ints, so an unset value reads as 0, not null; code cannot tell
     * a real 0 from a value that was never set.
     */
    private int houseLevel;

    private String idCard;

    private String password;

    private String realName;

    private int role;

    private String townCode;

    /**
     * The paydata field is declared apart from the rest and its accessors come first; toString
     * does not include it.
     */
    private int paydata;

    private String userName;

    private String villageCode;

    private String workCode;


    public int getPaydata() {
        return paydata;
    }

    public void setPaydata(int paydata) {
        this.paydata = paydata;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getHouseLevel() {
        return houseLevel;
    }

    public void setHouseLevel(int houseLevel) {
        this.houseLevel = houseLevel;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    @Override
    public String toString() {
        // Joins the fields in declaration order under the label "UserEntity{", putting quotes
        // around each String and leaving ints unquoted. A null String prints as the word null
        // inside quotes, so cityCode null and role 2 give cityCode='null' and role=2. The paydata
        // field is left out.
        return "UserEntity{" +
                "cityCode='" + cityCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", countyCode='" + countyCode + '\'' +
                ", houseAddress='" + houseAddress + '\'' +
                ", houseLevel=" + houseLevel +
                ", idCard='" + idCard + '\'' +
                ", password='" + password + '\'' +
                ", realName='" + realName + '\'' +
                ", role=" + role +
                ", townCode='" + townCode + '\'' +
                ", userName='" + userName + '\'' +
                ", villageCode='" + villageCode + '\'' +
                ", workCode='" + workCode + '\'' +
                '}';
    }
}
