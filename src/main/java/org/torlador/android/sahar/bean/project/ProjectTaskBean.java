package org.torlador.android.sahar.bean.project;

/**
 * A task of a project and its group.
 */
public class ProjectTaskBean {
    private long tid;
    private String task_name;
    private String group_name;

    public long getTid() {
        return tid;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getGroup_name() {
        return group_name;
    }
}
