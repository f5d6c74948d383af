/*
 * Wraps one map from category keys to integer totals, and the setter keeps the given map itself,
 * so later changes to it show through the getter.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.Map;

public class ClockInHistoryBean {

    /**
     * total_list : {"officialCampaigns":36,"dietFitness":16}
     */

    private Map<String,Integer> total_list;

    public Map<String, Integer> getTotal_list() {
        return total_list;
    }

    public void setTotal_list(Map<String, Integer> total_list) {
        this.total_list = total_list;
    }
}
