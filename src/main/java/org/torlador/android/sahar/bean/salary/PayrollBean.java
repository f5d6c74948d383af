/*
 * Collects one person's payroll figures: year and month as separate ints, a uid, an identity card
 * number and five amounts. Getters and setters pass values straight through, and no method derives
 * one amount from another.
 */
package org.torlador.android.sahar.bean.salary;

/**
 * 上传的payroll对象
 * File Path: org.torlador.android.sahar.bean.salary
 */
public class PayrollBean {
    private int year;
    /**
     * Month is a bare int with no range check, so a value outside 1 to 12 is stored as given.
     */
    private int month;
    private long uid;
    private String id_card_no;
    private double basic_amt;
    private double charge_amt;
    private double plan_amt;
    private double project_bonus;
    /**
     * real_amt is set on its own; nothing here computes it from plan_amt, basic_amt, project_bonus
     * or charge_amt.
     */
    private double real_amt;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public double getBasic_amt() {
        return basic_amt;
    }

    public void setBasic_amt(double basic_amt) {
        this.basic_amt = basic_amt;
    }

    public double getCharge_amt() {
        return charge_amt;
    }

    public void setCharge_amt(double charge_amt) {
        this.charge_amt = charge_amt;
    }

    public double getPlan_amt() {
        return plan_amt;
    }

    public void setPlan_amt(double plan_amt) {
        this.plan_amt = plan_amt;
    }

    public double getProject_bonus() {
        return project_bonus;
    }

    public void setProject_bonus(double project_bonus) {
        this.project_bonus = project_bonus;
    }

    public double getReal_amt() {
        return real_amt;
    }

    public void setReal_amt(double real_amt) {
        this.real_amt = real_amt;
    }
}
