/*
 * A read-only list row with getters only; orderCode is the key for opening the order's details.
 */
package org.torlador.android.sahar.ui.boss.Bean;

/**
 * A task order in the staff's list.
 */
public class SecondStaffTaskListBean {
    private long orderCode;
    private String employeeName;
    private long stylesNum;
    private String piece;
    private String createTime;

    public long getOrderCode() {
        return orderCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public long getStylesNum() {
        return stylesNum;
    }

    public String getPiece() {
        return piece;
    }

    public String getCreateTime() {
        return createTime;
    }
}
