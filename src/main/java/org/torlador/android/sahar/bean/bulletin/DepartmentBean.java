package org.torlador.android.sahar.bean.bulletin;

/**
 * A member of a department: name, post description and user id.
 */
public class DepartmentBean {
    private long uid;
    private String real_name;
    private String description;

    public long getUid() {
        return uid;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getDescription() {
        return description;
    }
}
