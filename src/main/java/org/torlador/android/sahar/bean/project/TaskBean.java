/*
 * Carries one row of a task or sub-project list. It is filled once through the ten-argument
 * constructor and then read through getters only, so no method here changes an instance after
 * construction. The constructor takes several String parameters in a row, so swapping two of them
 * still compiles; keep call sites in the declared order.
 */
package org.torlador.android.sahar.bean.project;

/**
 * A task or sub-project in a list; status is the state code "1" to "5".
 */
public class TaskBean {
    private long tid;
    private long pid;
    private long cid;
    private String name;
    private String user_photo;
    private String status;
    private String start_time;
    private String end_time;
    private String real_name;
    private String participants;

    /**
     * Assigns each argument to the field of the same name without checks, so nulls and any status
     * text pass through unchanged.
     */
    public TaskBean(long tid, long pid, long cid, String name, String user_photo, String status,
            String start_time, String end_time, String real_name, String participants) {
        this.tid = tid;
        this.pid = pid;
        this.cid = cid;
        this.name = name;
        this.user_photo = user_photo;
        this.status = status;
        this.start_time = start_time;
        this.end_time = end_time;
        this.real_name = real_name;
        this.participants = participants;
    }

    public long getTid() {
        return tid;
    }

    public long getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getParticipants() {
        return participants;
    }
}
