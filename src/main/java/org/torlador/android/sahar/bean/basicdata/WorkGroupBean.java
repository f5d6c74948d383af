package org.torlador.android.sahar.bean.basicdata;

/**
 * A work group; id and cid open the group's department screen.
 */
public class WorkGroupBean {
    private long id;
    private long cid;
    private String group_name;

    public long getId() {
        return id;
    }

    public long getCid() {
        return cid;
    }

    public String getGroup_name() {
        return group_name;
    }
}
