/*
 * Plain record of one payment entry: a project name, batch number, creation time text, amount,
 * year and month, each stored and returned unchanged.
 */
package org.torlador.android.sahar.bean.bulletin;

public class MoneyPayBean {
    private String projectname;
    private String batchno;
    private String createtime;
    private double amt;
    private int year;
    private int month;

    /**
     * The field is projectname, but its accessors are getProject_name and setProject_name, so
     * mapping by field name and mapping by property name see different keys.
     */
    public String getProject_name() {
        return projectname;
    }

    public void setProject_name(String project_name) {
        this.projectname = project_name;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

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

}
