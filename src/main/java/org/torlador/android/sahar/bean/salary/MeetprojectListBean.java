package org.torlador.android.sahar.bean.salary;

/**
 * A project that meetings can be held for.
 */
public class MeetprojectListBean {
    private long pid;
    private String name;

    public long getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }
}
