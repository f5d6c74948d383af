/*
 * Holds a single reply to a comment. Only like_num and is_state have setters, so a like can be
 * updated in place without rebuilding the object. The two are set separately: e.g. marking a like
 * takes setIs_state(2) and setLike_num(getLike_num() + 1), and nothing here keeps them in step.
 */
package org.torlador.android.sahar.bean.recruitment;

/**
 * A reply to a comment; is_state 2 means liked by the user, can_delete 1 allows deleting.
 */
public class SecondCommentBean {
    private long reply_id;
    private String nick_name;
    private String profile_photo;
    private String reply_date;
    private String second_content;
    private int like_num;
    private int is_state;
    private int can_delete;

    public long getReply_id() {
        return reply_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public String getReply_date() {
        return reply_date;
    }

    public String getSecond_content() {
        return second_content;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIs_state() {
        return is_state;
    }

    public void setIs_state(int is_state) {
        this.is_state = is_state;
    }

    public int getCan_delete() {
        return can_delete;
    }
}
