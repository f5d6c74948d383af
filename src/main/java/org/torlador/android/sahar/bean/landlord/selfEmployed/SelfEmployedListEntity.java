/*
 * Groups SelfEmployedEntity entries under one house, given by a long id and address text. The
 * getter returns the stored ArrayList itself, so changes a caller makes to it affect this object.
 */
package org.torlador.android.sahar.bean.landlord.selfEmployed;

import java.util.ArrayList;

public class SelfEmployedListEntity {

    private String address;
    private long houseId;
    private ArrayList<SelfEmployedEntity> homeownersCompanysList;

    public ArrayList<SelfEmployedEntity> getHomeownersCompanysList() {
        return homeownersCompanysList;
    }

    public long getHouseId() {
        return houseId;
    }

    public String getAddress() {
        return address;
    }


}
