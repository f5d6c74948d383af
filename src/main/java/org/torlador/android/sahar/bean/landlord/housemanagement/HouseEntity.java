/*
 * Read-only house record with its owner's name and phone, filled reflectively; the house id is
 * text, not a number.
 */
package org.torlador.android.sahar.bean.landlord.housemanagement;

/**
 * A house of a landlord; floor counts from 1.
 */
public class HouseEntity {
    private String houseId;
    private String address;
    /**
     * Primitive int, so it is 0 until filled, which is below the first floor.
     */
    private int floor;
    private String homeowners;
    private String homeownersPhone;

    public String getHouseId() {
        return houseId;
    }

    public String getAddress() {
        return address;
    }

    public int getFloor() {
        return floor;
    }

    public String getHomeowners() {
        return homeowners;
    }

    public String getHomeownersPhone() {
        return homeownersPhone;
    }
}
