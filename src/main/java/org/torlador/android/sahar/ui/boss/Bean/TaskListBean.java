/*
 * A read-only list row with getters only.
 */
package org.torlador.android.sahar.ui.boss.Bean;

/**
 * A task order in the boss's list; payStatus 0, 1 or 2 is the payment state.
 */
public class TaskListBean {
    private long orderCode;
    private String realName;
    private String companyName;
    private String address;
    private String createTime;
    private String workCode;
    /**
     * The two counts are Integer and may be null, so assigning them to an int or doing arithmetic
     * on them can throw a NullPointerException.
     */
    private Integer stylesNum;
    private Integer pieceCount;
    private int payStatus;

    public long getOrderCode() {
        return orderCode;
    }

    public String getRealName() {
        return realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWorkCode() {
        return workCode;
    }

    public Integer getStylesNum() {
        return stylesNum;
    }

    public Integer getPieceCount() {
        return pieceCount;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
