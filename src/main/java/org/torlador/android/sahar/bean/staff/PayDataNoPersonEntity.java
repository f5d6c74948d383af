/*
 * Holds a worker lacking pay data for the month; everything is read-only except checked, the one
 * value the list can toggle.
 */
package org.torlador.android.sahar.bean.staff;

/**
 * A worker without pay data for the month; checked marks him in the list.
 */
public class PayDataNoPersonEntity {
    /**
     * Numeric worker id, an int unlike the long ids of other beans.
     */
    private int employeId;
    private String realName;
    private String phoneNumber;
    private String record;
    private String workCode;
    /**
     * Starts false and changes only through setChecked.
     */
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

    public String getRecord() {
        return record;
    }

    public String getWorkCode() {
        return workCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
