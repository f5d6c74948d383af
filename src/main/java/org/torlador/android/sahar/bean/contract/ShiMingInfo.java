/*
 * Holds a long pid and six strings, each with a getter and setter that store and return the value
 * unchanged.
 */
package org.torlador.android.sahar.bean.contract;

public class ShiMingInfo {
    private long pid;
    /**
     * id_card_no is kept as a String rather than a number, so leading zeros or letters in the
     * value survive. Nothing checks its format or length.
     */
    private String id_card_no;
    /**
     * user_photo is a plain string; nothing here loads or checks what it names.
     */
    private String user_photo;
    private String real_name;
    private String worktype_name;
    private String group_name;
    private String project_name;

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getWorktype_name() {
        return worktype_name;
    }

    public void setWorktype_name(String worktype_name) {
        this.worktype_name = worktype_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }
}
