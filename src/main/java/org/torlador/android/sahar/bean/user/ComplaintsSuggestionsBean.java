/*
 * Holds one complaint or suggestion the user filed, read through getters only.
 */
package org.torlador.android.sahar.bean.user;

import java.util.Date;

/**
 * A complaint or suggestion of the user.
 */
public class ComplaintsSuggestionsBean {
    /**
     * Id kept as a string, unlike the numeric ids of other beans.
     */
    private String id;
    private String title;
    private String type;
    private String content;
    private Date create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Date getCreate_time() {
        return create_time;
    }
}
