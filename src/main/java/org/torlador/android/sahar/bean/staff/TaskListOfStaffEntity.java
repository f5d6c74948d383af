/*
 * Read-only list row for a task order seen by a staff member: company, boss and user, address,
 * creation time, work type, piece text and style count. It also has three separate int codes
 * (status, payStatus and salaryStatus) and a long salary code. The class has only getters and
 * never assigns a field itself.
 */
package org.torlador.android.sahar.bean.staff;

public class TaskListOfStaffEntity {

    private String address;
    private String avatar;
    private String bossName;
    private String companyName;
    private String createTime;
    private long orderCode;
    private int payStatus;
    private String piece;
    private long salaryCode;
    private int salaryStatus;
    private int status;
    /**
     * A String here, so comparing counts needs parsing first; SalaryListEntity holds a field with
     * the same name as an int.
     */
    private String stylesNum;
    private String userName;
    private String workType;

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBossName() {
        return bossName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getOrderCode() {
        return orderCode;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPiece() {
        return piece;
    }

    public int getSalaryStatus() {
        return salaryStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getStylesNum() {
        return stylesNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkType() {
        return workType;
    }

    public long getSalaryCode() {
        return salaryCode;
    }
}
