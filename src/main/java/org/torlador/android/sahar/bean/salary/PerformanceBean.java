package org.torlador.android.sahar.bean.salary;

/**
 * Performance of a project (getPerformance).
 */
public class PerformanceBean {
}
