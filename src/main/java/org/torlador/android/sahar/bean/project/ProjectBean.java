/*
 * Read-only pair of a project name and its long pid; an unset pid reads 0.
 */
package org.torlador.android.sahar.bean.project;

public class ProjectBean {
    private String project_name;
    private long pid;
    
    public String getProject_name() {
        return project_name;
    }
    public long getPid() {
        return pid;
    }
}
