/*
 * Read-only company entry with contact data, ID number, String level, int sex, native place, two
 * birthday strings and contract links. There are getters only, so fields stay at their defaults
 * (null or 0) unless filled from outside the class.
 */
package org.torlador.android.sahar.bean.landlord.selfEmployed;

import java.util.List;

public class SelfEmployedEntity {

    private String address;
    private long companyId;
    private String companyName;
    private String contactName;
    private String contactPhone;
    private String idCardNo;
    /**
     * This level is a String, unlike the int level of SelfEmployedDetailEntity.
     */
    private String level;
    private int sex;
    /**
     * The birthday and birthday_F fields are independent; nothing in the class derives one from
     * the other.
     */
    private String birthday;
    private String nativePlace;
    private String payContractUrl;
    private String birthday_F;
    /**
     * The contractUrl field is a list here, while payContractUrl above is a single String.
     */
    private List<String> contractUrl;

    public String getAddress() {
        return address;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public List<String> getContractUrl() {
        return contractUrl;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getLevel() {
        return level;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthday_F() {
        return birthday_F;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPayContractUrl() {
        return payContractUrl;
    }

    public int getSex() {
        return sex;
    }
}
