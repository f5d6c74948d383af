/*
 * Holds seven independent boolean flags, each with an is-getter and a setter and no logic linking
 * them; a new instance reports false for every flag until the setters run.
 */
package org.torlador.android.sahar.bean.bulletin;

public class MessageBean {
    //用来展示当前哪些开关有消息
    private boolean wages;
    private boolean attendance;
    private boolean task;
    private boolean salary;
    private boolean proposal;
    private boolean work;
    private boolean performance;

    /**
     * The is prefix follows the JavaBeans rule for boolean properties, so the property names are
     * wages, attendance and so on, matching the fields.
     */
    public boolean isWages() {
        return wages;
    }

    public void setWages(boolean wages) {
        this.wages = wages;
    }

    public boolean isAttendance() {
        return attendance;
    }

    public void setAttendance(boolean attendance) {
        this.attendance = attendance;
    }

    public boolean isTask() {
        return task;
    }

    public void setTask(boolean task) {
        this.task = task;
    }

    public boolean isSalary() {
        return salary;
    }

    public void setSalary(boolean salary) {
        this.salary = salary;
    }

    public boolean isProposal() {
        return proposal;
    }

    public void setProposal(boolean proposal) {
        this.proposal = proposal;
    }

    public boolean isWork() {
        return work;
    }

    public void setWork(boolean work) {
        this.work = work;
    }

    public boolean isPerformance() {
        return performance;
    }

    public void setPerformance(boolean performance) {
        this.performance = performance;
    }
}
