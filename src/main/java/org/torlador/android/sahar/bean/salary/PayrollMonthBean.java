package org.torlador.android.sahar.bean.salary;

/**
 * The pay of one month; real_amt is the amount as text.
 */
public class PayrollMonthBean {
    private int year;
    private int month;
    private String real_amt;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getReal_amt() {
        return real_amt;
    }
}
