/*
 * Read-only holder for one attendance record's enter and exit times as strings plus two integer
 * fields; unset values read null or 0.
 */
package org.torlador.android.sahar.bean.personalMagagement;

public class PersonalAttendanceDetailBean {

    private String enterTime;
    private String exitTime;
    private int day;
    private int mark;
    
    public String getEnterTime() {
        return enterTime;
    }
    public String getExitTime() {
        return exitTime;
    }
    public int getDay() {
        return day;
    }
    
    public int getMark() {
        return mark;
    }
}
