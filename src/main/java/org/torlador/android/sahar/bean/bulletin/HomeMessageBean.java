package org.torlador.android.sahar.bean.bulletin;

/**
 * A home page message; info_type 1 is a message, 2 a to-do, 3 a project warning.
 */
public class HomeMessageBean {
    private long id;
    private int info_type;
    private String title;
    private String create_time;

    public long getId() {
        return id;
    }

    public int getInfo_type() {
        return info_type;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
