/*
 * Holds a sub-project's id and name, read through getters only; no method here writes either
 * field.
 */
package org.torlador.android.sahar.bean.project;

/**
 * A sub-project of a company.
 */
public class DownProjectBean {
    private long pid;
    private String project_name;

    public long getPid() {
        return pid;
    }

    public String getProject_name() {
        return project_name;
    }
}
