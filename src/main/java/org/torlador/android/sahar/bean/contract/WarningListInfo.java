/*
 * Read-only title and creation time of one project warning, both kept as text.
 */
package org.torlador.android.sahar.bean.contract;

/**
 * A warning of a project.
 */
public class WarningListInfo {
    private String title;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
