package org.torlador.android.sahar.bean.salary;

/**
 * Performance of employees (employeePerformanceList).
 */
public class EmployeePerformanceBean {
}
