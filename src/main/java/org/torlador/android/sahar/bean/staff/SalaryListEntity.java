/*
 * Read-only list row describing a task order: company, boss and user names, address, creation
 * time, work type, piece text and a style count. The class has only getters and never assigns a
 * field itself.
 */
package org.torlador.android.sahar.bean.staff;

public class SalaryListEntity {
    private String address;
    private String avatar;
    private String bossName;
    private String companyName;
    private String createTime;
    /**
     * The order code is a long here, and stylesNum below is an int, while TaskListOfStaffEntity
     * holds stylesNum as a String.
     */
    private long orderCode;
    private String piece;
    private int stylesNum;
    private String userName ;
    private String workType;

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBossName() {
        return bossName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getOrderCode() {
        return orderCode;
    }

    public String getPiece() {
        return piece;
    }

    public int getStylesNum() {
        return stylesNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkType() {
        return workType;
    }
}
