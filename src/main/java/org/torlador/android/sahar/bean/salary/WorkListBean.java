/*
 * Holds one work batch row: month, project name, creation time, amount, batch number, pid and
 * confirm status. All are public fields with plain accessors that do no checks.
 */
package org.torlador.android.sahar.bean.salary;

public class WorkListBean {
    /**
     * projectname : 测试用
     * batchno : 20211126
     * createtime : 2021-11-26 14:49:46
     * amt : 18
     * pid : 62
     * confirmstatus : 2
     * month: 11
     */
    public int month;
    public String projectname;
    public String createtime;
    /**
     * amt is a double, as in NewMoneyBean, even though the sample shows a whole value.
     */
    public double amt;
    /**
     * The batch number is a String, so its digits are kept as text and not treated as a number.
     */
    public String batchno;
    public long pid;
    /**
     * confirmstatus is a long here but an int in NewMoneyBean, so passing it from here to there
     * needs a cast.
     */
    public long confirmstatus;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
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

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getConfirmstatus() {
        return confirmstatus;
    }

    public void setConfirmstatus(long confirmstatus) {
        this.confirmstatus = confirmstatus;
    }
}
