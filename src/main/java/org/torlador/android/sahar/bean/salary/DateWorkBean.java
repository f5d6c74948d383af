/*
 * Keeps a single time value as a String, reachable package-wide as well as through the accessors.
 */
package org.torlador.android.sahar.bean.salary;

public class DateWorkBean {
    String time;

    public String getTime() {
        return time;

    }

    public void setTime(String time) {
        this.time = time;
    }
}
