/*
 * Holds a long id, a name string, a BigDecimal amount and two ints. Each sits behind a getter and
 * setter that store values unchanged.
 */
package org.torlador.android.sahar.bean.contract;

import java.math.BigDecimal;

public class SalarLisInfo {
    private long id;
    private String real_name;
    /**
     * real_amt is null until set and keeps exact decimal digits. attend_count and salary_confirm
     * default to 0 and accept any int, including negatives.
     */
    private BigDecimal real_amt;
    private int attend_count;
    private int salary_confirm;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public BigDecimal getReal_amt() {
        return real_amt;
    }

    public void setReal_amt(BigDecimal real_amt) {
        this.real_amt = real_amt;
    }

    public int getAttend_count() {
        return attend_count;
    }

    public void setAttend_count(int attend_count) {
        this.attend_count = attend_count;
    }

    public int getSalary_confirm() {
        return salary_confirm;
    }

    public void setSalary_confirm(int salary_confirm) {
        this.salary_confirm = salary_confirm;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
