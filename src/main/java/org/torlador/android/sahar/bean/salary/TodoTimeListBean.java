/*
 * Marks one day with its number, its Date and a has_tip flag, each with a getter and setter.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.Date;

public class TodoTimeListBean {

    private int day;
    /**
     * day and day_time are set separately; nothing ensures that day matches the day inside
     * day_time.
     */
    private Date day_time;
    private boolean has_tip;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public Date getDay_time() {
        return day_time;
    }

    public void setDay_time(Date day_time) {
        this.day_time = day_time;
    }

    public boolean isHas_tip() {
        return has_tip;
    }

    public void setHas_tip(boolean has_tip) {
        this.has_tip = has_tip;
    }
}
