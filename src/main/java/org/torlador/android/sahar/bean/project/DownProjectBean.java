package org.torlador.android.sahar.bean.project;

/**
 * A sub-project of a company.
 */
public class DownProjectBean {
    private String project_name;

    public String getProject_name() {
        return project_name;
    }
}
