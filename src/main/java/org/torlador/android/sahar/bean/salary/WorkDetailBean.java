/*
 * Holds one attendance detail: EqupName, full name, identity card number, and entry and exit info
 * strings, each with a plain getter and setter.
 */
package org.torlador.android.sahar.bean.salary;

public class WorkDetailBean {

    /**
     * EqupName : onelife
     * EnterAttendanceInfo : 进入时间:09-02 08:39:06,照片:
     * ExitAttendanceInfo : 离开时间:09-02 08:39:06,照片:
     */

    private String EqupName;
    private String FullName;
    /**
     * The card number is a String, so any letters or leading zeros are kept.
     */
    private String IdCardNo;
    /**
     * Entry and exit info are single preformatted strings that, per the sample, combine a time and
     * a photo label. Nothing here splits them into separate parts.
     */
    private String EnterAttendanceInfo;
    private String ExitAttendanceInfo;

    public String getEqupName() {
        return EqupName;
    }

    public void setEqupName(String EqupName) {
        this.EqupName = EqupName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public String getIdCardNo() {
        return IdCardNo;
    }

    public void setIdCardNo(String IdCardNo) {
        this.IdCardNo = IdCardNo;
    }

    public String getEnterAttendanceInfo() {
        return EnterAttendanceInfo;
    }

    public void setEnterAttendanceInfo(String EnterAttendanceInfo) {
        this.EnterAttendanceInfo = EnterAttendanceInfo;
    }

    public String getExitAttendanceInfo() {
        return ExitAttendanceInfo;
    }

    public void setExitAttendanceInfo(String ExitAttendanceInfo) {
        this.ExitAttendanceInfo = ExitAttendanceInfo;
    }
}
