/*
 * Read-only detail record of a company entry: names, contact data, ID number, address, an int
 * level and sex, and contract links. No field is assigned inside the class, so an unfilled
 * instance reports null, 0 or 0L from its getters.
 */
package org.torlador.android.sahar.bean.landlord.selfEmployed;

import java.util.List;

public class SelfEmployedDetailEntity {

    private String address;
    private long companyId;
    private String companyName;
    private String contactName;
    private String contactPhone;
    /**
     * Here contractUrl is a single String and payContractUrl is a list, the opposite of
     * SelfEmployedEntity, so moving data between the two types means converting both fields.
     */
    private String contractUrl;
    private String idCardNo;
    /**
     * The level is an int here but a String in SelfEmployedEntity, so comparing the two needs
     * parsing.
     */
    private int level;
    private String nativePlaceName;
    private int sex;
    private List<String> payContractUrl;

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

    public String getContractUrl() {
        return contractUrl;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public int getLevel() {
        return level;
    }

    public String getNativePlaceName() {
        return nativePlaceName;
    }

    public List<String> getPayContractUrl() {
        return payContractUrl;
    }

    public int getSex() {
        return sex;
    }

}
