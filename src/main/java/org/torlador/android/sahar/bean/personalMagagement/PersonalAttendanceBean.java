/*
 * Attendance summary of two integer totals and a list of nested data rows, read only through
 * getters; unset ints default to 0 and the list to null.
 */
package org.torlador.android.sahar.bean.personalMagagement;

import java.util.List;

public class PersonalAttendanceBean {

    private int totalDay;
    private int totalHour;
    private List<data> Data;
    
    public int getTotalDay() {
        return totalDay;
    }
    public int getTotalHour() {
        return totalHour;
    }
    /**
     * Returns the list itself, not a copy, so changes by a caller alter this bean.
     */
    public List<data> getData() {
        return Data;
    }
    
    public static class data {

        private String date;
        private String projectName;
        private int attDay;
        private int attHour;
        
        public String getDate() {
            return date;
        }
        public String getProjectName() {
            return projectName;
        }
        public int getAttDay() {
            return attDay;
        }
        public int getAttHour() {
            return attHour;
        }
        
    }
}
