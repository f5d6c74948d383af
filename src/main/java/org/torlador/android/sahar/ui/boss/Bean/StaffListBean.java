package org.torlador.android.sahar.ui.boss.Bean;

/**
 * An employee in the boss's list; workCodeName holds the work types separated by commas, checked
 * marks him in a choice list.
 */
public class StaffListBean {
    private int employeId;
    private String realName;
    private String phoneNumber;
    private String workCodeName;
    private int status;
    private int employeeType;
    private String leaveTime;
    private boolean checked;

    public int getEmployeId() {
        return employeId;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWorkCodeName() {
        return workCodeName;
    }

    public int getStatus() {
        return status;
    }

    public int getEmployeeType() {
        return employeeType;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
