/*
 * Keeps one person's clock-in summary with a per-day breakdown. The top level has a pid, full
 * name, ID card number, attendance day count, a double SumtimeDay, a confirmation flag, a status
 * code and a count, plus a list of DayStatsListBean rows. Each row repeats Status, SumtimeDay and
 * count at day level, alongside in and out counts and earliest-in and latest-out time strings.
 * Nothing here links the two levels: the sample's top SumtimeDay of 1.5 is stored as given, not
 * summed from the rows, so any total over rows is left to callers.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.List;

public class MyClockInBean {

    /**
     * Pid : long
     * Fullname : string
     * Idcardno : string
     * AttendanceDays : int
     * SumtimeDay : 1.5
     * AttendanceConfirm : bool
     * dayStatsList : [{"Day":"string","InCount":int,"OutCount":int,"EarliestInTime":"string","LatestOutTime":""}]
     */

    private long Pid;
    private String Fullname;
    private String Idcardno;
    private int AttendanceDays;
    /**
     * SumtimeDay is a double, so a value like the sample's 1.5 keeps its half, where an int field
     * would truncate it to 1.
     */
    private double SumtimeDay;
    /**
     * AttendanceConfirm is a primitive boolean, so an unset value reads false, and its getter
     * follows the isX naming.
     */
    private boolean AttendanceConfirm;
    /**
     * dayStatsList is null until set, and the getter hands back the very list object the setter
     * received.
     */
    private List<DayStatsListBean> dayStatsList;
    private int Status;
    private int count;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getSumtimeDay() {
        return SumtimeDay;
    }

    public void setSumtimeDay(double sumtimeDay) {
        SumtimeDay = sumtimeDay;
    }

    public boolean isAttendanceConfirm() {
        return AttendanceConfirm;
    }

    public void setAttendanceConfirm(boolean attendanceConfirm) {
        AttendanceConfirm = attendanceConfirm;
    }

    public long getPid() {
        return Pid;
    }

    public void setPid(long pid) {
        Pid = pid;
    }

    public String getFullname() {
        return Fullname;
    }

    public void setFullname(String fullname) {
        Fullname = fullname;
    }

    public String getIdcardno() {
        return Idcardno;
    }

    public void setIdcardno(String idcardno) {
        Idcardno = idcardno;
    }

    public int getAttendanceDays() {
        return AttendanceDays;
    }

    public void setAttendanceDays(int attendanceDays) {
        AttendanceDays = attendanceDays;
    }

    public List<DayStatsListBean> getDayStatsList() {
        return dayStatsList;
    }

    public void setDayStatsList(List<DayStatsListBean> dayStatsList) {
        this.dayStatsList = dayStatsList;
    }

    /**
     * The nested class is static, so rows can be created and deserialized without an enclosing
     * MyClockInBean instance.
     */
    public static class DayStatsListBean {
        /**
         * Day : string
         * InCount : int
         * OutCount : int
         * EarliestInTime : string
         * LatestOutTime :
         */

        private String Day;
        private int InCount;
        private int OutCount;
        private String EarliestInTime;
        /**
         * Both time fields are raw Strings, and the sample leaves LatestOutTime empty, so an empty
         * string can appear here.
         */
        private String LatestOutTime;
        private int Status;
        private double SumtimeDay;
        private int count;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getSumtimeDay() {
            return SumtimeDay;
        }

        public void setSumtimeDay(double sumtimeDay) {
            SumtimeDay = sumtimeDay;
        }

        public String getDay() {
            return Day;
        }

        public void setDay(String day) {
            Day = day;
        }

        public int getInCount() {
            return InCount;
        }

        public void setInCount(int inCount) {
            InCount = inCount;
        }

        public int getOutCount() {
            return OutCount;
        }

        public void setOutCount(int outCount) {
            OutCount = outCount;
        }

        public String getEarliestInTime() {
            return EarliestInTime;
        }

        public void setEarliestInTime(String earliestInTime) {
            EarliestInTime = earliestInTime;
        }

        public String getLatestOutTime() {
            return LatestOutTime;
        }

        public void setLatestOutTime(String latestOutTime) {
            LatestOutTime = latestOutTime;
        }
    }
}
