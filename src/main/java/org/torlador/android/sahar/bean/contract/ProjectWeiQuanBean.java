/*
 * Holds a long id, a month_day string and a list of strings, each with a plain getter and setter.
 */
package org.torlador.android.sahar.bean.contract;

import java.util.List;

public class ProjectWeiQuanBean {
    private long id;
    private String month_day;
    private List<String> attrs;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMonth_day() {
        return month_day;
    }

    public void setMonth_day(String month_day) {
        this.month_day = month_day;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<String> attrs) {
        this.attrs = attrs;
    }
}
