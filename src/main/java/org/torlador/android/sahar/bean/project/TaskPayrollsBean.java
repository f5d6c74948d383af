/*
 * Holds one task member's name, photo and state. The name and photo are read through getters. The
 * name and the int status can be written; status reads 0 when unset.
 */
package org.torlador.android.sahar.bean.project;

/**
 * A member of a task and his state.
 */
public class TaskPayrollsBean {
    private String real_name;
    private String user_photo;
    private int status;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
