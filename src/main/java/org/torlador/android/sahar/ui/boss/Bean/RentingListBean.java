/*
 * A Serializable record with getters only, so it can be passed whole to a detail screen through an
 * Intent.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.io.Serializable;

/**
 * A company renting a house; workshopRegisterStatus 1 is the new registration, 0 the old one.
 */
public class RentingListBean implements Serializable {
    /**
     * companyId is an int here, so it must be converted where other code holds company ids as
     * long.
     */
    private int companyId;
    private String companyName;
    private String address;
    private String floor;
    private String houseId;
    private String homeowners;
    private String homeownersPhone;
    private String payday;
    private int status;
    /**
     * Kept as an int, read as sent alongside payday; nothing in this class checks or changes it.
     */
    private int updatePaydayCount;
    private int workshopRegisterStatus;

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddress() {
        return address;
    }

    public String getFloor() {
        return floor;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHomeowners() {
        return homeowners;
    }

    public String getHomeownersPhone() {
        return homeownersPhone;
    }

    public String getPayday() {
        return payday;
    }

    public int getStatus() {
        return status;
    }

    public int getUpdatePaydayCount() {
        return updatePaydayCount;
    }

    public int getWorkshopRegisterStatus() {
        return workshopRegisterStatus;
    }
}
