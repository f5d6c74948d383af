/*
 * Read-only pair of address and house id, both text; nothing in the class assigns them, so they
 * stay null unless filled from outside.
 */
package org.torlador.android.sahar.bean.landlord.housemanagement;

public class HouseSimpleEntity {

    private String address;
    private String houseId;

    public String getAddress() {
        return address;
    }

    public String getHouseId() {
        return houseId;
    }
}
