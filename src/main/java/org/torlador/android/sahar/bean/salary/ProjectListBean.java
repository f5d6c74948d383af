/*
 * Holds a pickable project: its numeric pid, name and address, exposed through getters only.
 */
package org.torlador.android.sahar.bean.salary;

/**
 * A project that can be picked.
 */
public class ProjectListBean {
    private long pid;
    private String name;
    private String address;

    public long getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
