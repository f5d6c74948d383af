/*
 * Keeps a staff attendance summary split into a start side and a cut side. Each side has a time,
 * normal, abnormal and absence values, a ratio, a number and a list of AttendanceStaffBean
 * entries. The time, normal, abnormal, absence and ratio values are all Strings, so any arithmetic
 * on them needs parsing first. Only start_number and cut_number are ints, and both read 0 when
 * unset.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.List;

public class MyStaffAttendanceBean {
    /**
     * work时间和off时间为String，单位为：时、分，e.g.: 6时7分
     */

    private String start_work;
    private String cut_off;
    private String cut_abnormal;
    private String cut_absence;
    private String start_normal;
    private String cut_normal;
    private String start_abnormal;
    private String start_absence;
    /**
     * Ratios arrive as Strings, and nothing here derives them from the number or list fields, so
     * they can disagree with either.
     */
    private String start_ratio;
    private String cut_ratio;
    /**
     * Each entry labels itself by real name through ViewUtils.ItemText, so either list can feed a
     * widget built on that interface directly.
     */
    private List<AttendanceStaffBean> start_attendancelis;
    private List<AttendanceStaffBean> cut_attendancelis;
    /**
     * The numbers are kept apart from the list sizes; for example, a start list of 3 entries with
     * start_number 5 is stored as is, with no check.
     */
    private int start_number;
    private int cut_number;

    public String getStart_work() {
        return start_work;
    }

    public void setStart_work(String start_work) {
        this.start_work = start_work;
    }

    public String getCut_off() {
        return cut_off;
    }

    public void setCut_off(String cut_off) {
        this.cut_off = cut_off;
    }

    public int getStart_number() {
        return start_number;
    }

    public void setStart_number(int start_number) {
        this.start_number = start_number;
    }

    public String getStart_ratio() {
        return start_ratio;
    }

    public void setStart_ratio(String start_ratio) {
        this.start_ratio = start_ratio;
    }

    public int getCut_number() {
        return cut_number;
    }

    public void setCut_number(int cut_number) {
        this.cut_number = cut_number;
    }

    public String getCut_ratio() {
        return cut_ratio;
    }

    public void setCut_ratio(String cut_ratio) {
        this.cut_ratio = cut_ratio;
    }

    public List<AttendanceStaffBean> getStart_attendancelis() {
        return start_attendancelis;
    }

    public void setStart_attendancelis(List<AttendanceStaffBean> start_attendancelis) {
        this.start_attendancelis = start_attendancelis;
    }

    public List<AttendanceStaffBean> getCut_attendancelis() {
        return cut_attendancelis;
    }

    public void setCut_attendancelis(List<AttendanceStaffBean> cut_attendancelis) {
        this.cut_attendancelis = cut_attendancelis;
    }

    public String getStart_normal() {
        return start_normal;
    }

    public void setStart_normal(String start_normal) {
        this.start_normal = start_normal;
    }

    public String getCut_normal() {
        return cut_normal;
    }

    public void setCut_normal(String cut_normal) {
        this.cut_normal = cut_normal;
    }

    public String getStart_abnormal() {
        return start_abnormal;
    }

    public void setStart_abnormal(String start_abnormal) {
        this.start_abnormal = start_abnormal;
    }

    public String getCut_abnormal() {
        return cut_abnormal;
    }

    public void setCut_abnormal(String cut_abnormal) {
        this.cut_abnormal = cut_abnormal;
    }

    public String getStart_absence() {
        return start_absence;
    }

    public void setStart_absence(String start_absence) {
        this.start_absence = start_absence;
    }

    public String getCut_absence() {
        return cut_absence;
    }

    public void setCut_absence(String cut_absence) {
        this.cut_absence = cut_absence;
    }
}
