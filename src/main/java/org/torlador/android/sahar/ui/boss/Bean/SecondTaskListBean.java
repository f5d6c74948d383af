/*
 * Holds seven values for one list row, with a getter and setter each: text for avatar, time and
 * name, and long for the id and three counts.
 */
package org.torlador.android.sahar.ui.boss.Bean;

/**
 * 二代首页
 */

public class SecondTaskListBean {
    /**
     * avatar : avatar
     * createTime : createTime
     * employeId : 0
     * orderCode : 0
     * pieceCount : 0
     * realName : realName
     * stylesNum : 0
     */

    private String avatar;
    /**
     * createTime is kept as text; nothing here parses it, so ordering or comparing rows by time
     * needs parsing elsewhere.
     */
    private String createTime;
    /**
     * The long fields default to 0 rather than null, so a value never set reads as 0 and cannot be
     * told apart from a real zero.
     */
    private long employeId;
    private long orderCode;
    private long pieceCount;
    private String realName;
    private long stylesNum;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getEmployeId() {
        return employeId;
    }

    public void setEmployeId(long employeId) {
        this.employeId = employeId;
    }

    public long getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(long orderCode) {
        this.orderCode = orderCode;
    }

    public long getPieceCount() {
        return pieceCount;
    }

    public void setPieceCount(long pieceCount) {
        this.pieceCount = pieceCount;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public long getStylesNum() {
        return stylesNum;
    }

    public void setStylesNum(long stylesNum) {
        this.stylesNum = stylesNum;
    }
}
