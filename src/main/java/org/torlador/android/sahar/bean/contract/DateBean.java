/*
 * Holds three independent strings, each with its own getter and setter and no checks.
 */
package org.torlador.android.sahar.bean.contract;

public class DateBean {
    private String Year;
    private String Month;
    private String YearMonth;

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        // Java is case-sensitive, so year is the parameter and Year is the field. YearMonth is
        // never derived from Year and Month.
        Year = year;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getYearMonth() {
        return YearMonth;
    }

    public void setYearMonth(String yearMonth) {
        YearMonth = yearMonth;
    }
}
