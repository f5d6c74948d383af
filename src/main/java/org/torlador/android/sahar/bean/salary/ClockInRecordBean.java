/*
 * Wraps one map from date strings to integer per-day counts, and the map is stored and returned as
 * given, not copied.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.Map;

public class ClockInRecordBean {

    /**
     * month_list : {"2018-05-15":2,"2018-05-14":2,"2018-05-16":1}
     */

    private Map<String,Integer> month_list;

    public Map<String, Integer> getMonth_list() {
        return month_list;
    }

    public void setMonth_list(Map<String, Integer> month_list) {
        this.month_list = month_list;
    }
}
