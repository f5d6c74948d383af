/*
 * Holds a single company to-do, read through getters only. create_time is a mutable java.util.Date
 * returned by reference, so changing the returned object changes the bean.
 */
package org.torlador.android.sahar.bean.project;

import java.util.Date;

/**
 * A to-do of a company.
 */
public class TodoBean {
    private Date create_time;
    private String type;
    private String content;
    private String name;

    public Date getCreate_time() {
        return create_time;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }
}
