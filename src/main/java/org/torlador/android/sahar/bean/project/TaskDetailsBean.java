/*
 * Holds the full detail record of a single task: names, classification, schedule, people, state
 * codes and flags. The accessors only store or return values, with no validation, so any string is
 * accepted. State is spread over status, apply_finish_status, allow_finish, isundertake and
 * isfinish. Each is set on its own, and no method here keeps them consistent.
 */
package org.torlador.android.sahar.bean.project;

/**
 * Details of a task; apply_finish_status "-1" means no finish application, then status decides.
 */
public class TaskDetailsBean {
    /**
     * A primitive long, so it cannot be null; 0 is what an unset pid reads.
     */
    private long pid;
    private String task_name;
    private String proname;
    private String task_type;
    private String task_level;
    private String task_stage;
    private String difficulty;
    private String reward;
    /**
     * start_time and end_time are plain strings with no date parsing. A caller that needs to
     * compare or order them must parse them first.
     */
    private String start_time;
    private String end_time;
    private String description;
    private String task_principal_name;
    private String auditor;
    private String participants;
    /**
     * Compare by content with equals. The existing comment's codes "1" to "5" belong to TaskBean,
     * and no method here checks this value.
     */
    private String status;
    /**
     * Test it with "-1".equals(getApply_finish_status()). That form returns false for a null value
     * instead of throwing, which it would if equals were called on the field itself.
     */
    private String apply_finish_status;
    /**
     * A float, so an unset value reads 0.0. An exact comparison with a computed value can fail
     * because of float rounding.
     */
    private float allow_finish;
    /**
     * Both isundertake and isfinish are primitive booleans, so an unset value reads false, the
     * same as an explicit false.
     */
    private boolean isundertake;
    private boolean isfinish;
    private String check_no;

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTask_level() {
        return task_level;
    }

    public void setTask_level(String task_level) {
        this.task_level = task_level;
    }

    public String getTask_stage() {
        return task_stage;
    }

    public void setTask_stage(String task_stage) {
        this.task_stage = task_stage;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTask_principal_name() {
        return task_principal_name;
    }

    public void setTask_principal_name(String task_principal_name) {
        this.task_principal_name = task_principal_name;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApply_finish_status() {
        return apply_finish_status;
    }

    public void setApply_finish_status(String apply_finish_status) {
        this.apply_finish_status = apply_finish_status;
    }

    public void setAllow_finish(float allow_finish) {
        this.allow_finish = allow_finish;
    }

    public void setIsundertake(boolean isundertake) {
        this.isundertake = isundertake;
    }

    public void setIsfinish(boolean isfinish) {
        this.isfinish = isfinish;
    }

    public void setCheck_no(String check_no) {
        this.check_no = check_no;
    }
}
