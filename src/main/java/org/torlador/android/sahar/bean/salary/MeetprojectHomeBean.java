/*
 * Keeps a meeting summary: meeting id, participant name, avatar, phone, meeting name and member
 * id. These are a subset of MeetingListBean's fields, but in a separate Serializable class with no
 * shared type. Both ids are primitive longs, so unset ones read 0, and each accessor only copies
 * its value.
 */
package org.torlador.android.sahar.bean.salary;

import java.io.Serializable;

public class MeetprojectHomeBean implements Serializable{

    /**
     * meet_id : long
     * join_name : string
     * avatar : string
     * mr_id : long
     * phone : string
     * meeting_name : string
     */

    private long meet_id;
    private String join_name;
    private String avatar;
    private String phone;
    private String meeting_name;
    private long mr_id;

    public long getMeet_id() {
        return meet_id;
    }

    public void setMeet_id(long meet_id) {
        this.meet_id = meet_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getJoin_name() {
        return join_name;
    }

    public void setJoin_name(String join_name) {
        this.join_name = join_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMeeting_name() {
        return meeting_name;
    }

    public void setMeeting_name(String meeting_name) {
        this.meeting_name = meeting_name;
    }

    public long getMr_id() {
        return mr_id;
    }

    public void setMr_id(long mr_id) {
        this.mr_id = mr_id;
    }
}
