/*
 * Salary summary holding two money amounts kept as strings and a list of nested Pay entries, each
 * exposed only through getters.
 */
package org.torlador.android.sahar.bean.personalMagagement;

import java.util.List;

public class PersonalSalaryBean {

    private String total_money;
    private String current_month_money;
    /**
     * Returned by reference from getPay_list, and stays null if never assigned.
     */
    private List<Pay> pay_list ;

    public String getTotal_money() {
        return total_money;
    }

    public String getCurrent_month_money() {
        return current_month_money;
    }

    public List<Pay> getPay_list() {
        return pay_list;
    }

    public static class Pay {
        private String under_time;
        private boolean is_feedback;
        private String project_name;
        /**
         * Amounts are strings here, so a caller must parse them before doing arithmetic.
         */
        private String real_amt;
        private String create_time;
        private long under_timeid;
        public String getUnder_time() {
            return under_time;
        }
        public String getCreate_time() {
            return create_time;
        }
        public String getProject_name() {
            return project_name;
        }
        public long getUnder_timeid() {
            return under_timeid;
        }
        public String getReal_amt() {
            return real_amt;
        }
        /**
         * The getter name adds the boolean is prefix to the field name is_feedback, which gives
         * isIs_feedback.
         */
        public boolean isIs_feedback() {
            return is_feedback;
        }
        
        
    }
}
