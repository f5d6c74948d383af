/*
 * Keeps one meeting list row. It has a meeting id, pid, name, time, schedule, status and project
 * name, plus one participant's name, avatar, member id and phone. It implements Serializable so a
 * row can be passed on through Java serialization. Four of the String fields are declared after
 * the accessors at the end of the class, and since Java field order does not affect access, the
 * accessors reach them the same way as the others.
 */
package org.torlador.android.sahar.bean.salary;

import java.io.Serializable;

public class MeetingListBean implements Serializable {


    /**
     * meet_id : 25317148021160
     * pid : 002764
     * meeting_name : 会议名称
     * comp_time : 会议开始时间
     * comp_schedule : 进度
     * comp_status : 是否完成
     * project_name : 会议 ：项目名称
     * join_name : 参加会议人
     * avatar : 头像
     * mr_id : 会员ID
     * phone : 电话
     */

    private long meet_id;
    /**
     * pid is a String, not a number, so leading zeros such as those in the sample value survive
     * unchanged.
     */
    private String pid;
    private String avatar;
    private String join_name;
    private String phone;
    private String meeting_name;
    /**
     * mr_id is a primitive long, like meet_id, so an unset id reads 0.
     */
    private long mr_id;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getMeet_id() {
        return meet_id;
    }

    public void setMeet_id(long meet_id) {
        this.meet_id = meet_id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMeeting_name() {
        return meeting_name;
    }

    public void setMeeting_name(String meeting_name) {
        this.meeting_name = meeting_name;
    }

    public String getComp_time() {
        return comp_time;
    }

    public void setComp_time(String comp_time) {
        this.comp_time = comp_time;
    }

    public String getComp_schedule() {
        return comp_schedule;
    }

    public void setComp_schedule(String comp_schedule) {
        this.comp_schedule = comp_schedule;
    }

    public String getComp_status() {
        return comp_status;
    }

    public void setComp_status(String comp_status) {
        this.comp_status = comp_status;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getJoin_name() {
        return join_name;
    }

    public void setJoin_name(String join_name) {
        this.join_name = join_name;
    }

    public long getMr_id() {
        return mr_id;
    }

    public void setMr_id(long mr_id) {
        this.mr_id = mr_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Time, schedule, status and project name are all plain Strings, so the completion status has
     * no boolean form here and any test on it compares text.
     */
    private String comp_time;
    private String comp_schedule;
    private String comp_status;
    private String project_name;

}
