package org.torlador.android.sahar.bean.salary;

import java.util.List;

/**
 * Details of a meeting record: the picture URLs of its parts; is_data 0 means the data box is not
 * ticked.
 */
public class MeetingDetailBean {
    private long mr_id;
    private List<String> project_reg;
    private List<String> bank;
    private List<String> real;
    private List<String> attendance;
    private List<String> salary;
    private int is_data;

    public long getMr_id() {
        return mr_id;
    }

    public List<String> getProject_reg() {
        return project_reg;
    }

    public List<String> getBank() {
        return bank;
    }

    public List<String> getReal() {
        return real;
    }

    public List<String> getAttendance() {
        return attendance;
    }

    public List<String> getSalary() {
        return salary;
    }

    public int getIs_data() {
        return is_data;
    }
}
