/*
 * Holds one health message read through getters only; the time is kept as text, not as a Date.
 */
package org.torlador.android.sahar.bean.salary;

/**
 * A health message: title, time and tip.
 */
public class HealthyBean {
    private String title;
    private String newstime;
    private String info_tip;

    public String getTitle() {
        return title;
    }

    public String getNewstime() {
        return newstime;
    }

    public String getInfo_tip() {
        return info_tip;
    }
}
