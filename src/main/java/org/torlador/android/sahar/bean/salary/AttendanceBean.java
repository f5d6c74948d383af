package org.torlador.android.sahar.bean.salary;

/**
 * Attendance of a day (attendanceList).
 */
public class AttendanceBean {
}
