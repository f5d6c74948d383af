/*
 * Holds one to-do text entry: id, text, a tip_time string, an urgency label, a creation time, and
 * is_finish and is_top flags, each with a plain getter and setter.
 */
package org.torlador.android.sahar.bean.salary;

public class TodoTexListBean {
    private long id;
    private String text_tip;
    /**
     * Times are Strings and are not parsed here, so ordering by them is left to the caller.
     */
    private String tip_time;
    /**
     * Urgency arrives as display text rather than a code, so comparing levels means comparing
     * strings.
     */
    private String urgent_level_tip;
    private String create_time;
    /**
     * Both boolean flags default to false when never set.
     */
    private boolean is_finish;
    private boolean is_top;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText_tip() {
        return text_tip;
    }

    public void setText_tip(String text_tip) {
        this.text_tip = text_tip;
    }

    public String getTip_time() {
        return tip_time;
    }

    public void setTip_time(String tip_time) {
        this.tip_time = tip_time;
    }

    public String getUrgent_level_tip() {
        return urgent_level_tip;
    }

    public void setUrgent_level_tip(String urgent_level_tip) {
        this.urgent_level_tip = urgent_level_tip;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * The boolean field is_finish gets a getter named isIs_finish, following the is-prefix rule
     * for boolean accessors.
     */
    public boolean isIs_finish() {
        return is_finish;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }
}
