/*
 * Holds one top-level comment with its author, like data and a list of SecondCommentBean replies,
 * plus three state fields that start from fixed defaults rather than zero values. Every field has
 * a getter and a setter.
 */
package org.torlador.android.sahar.bean.recruitment;

import java.util.List;

public class FirstCommentBean {

    /**
     * Nothing here keeps reply_total equal to the size of secondComment; for example, it can
     * report 12 while the list holds 3.
     */
    private int reply_total;

    private int is_state;//是否点赞

    private int like_num;
    private long uid;
    private String profile_photo;
    private String user_name;
    private String discuss_date;
    private String one_content;
    private long discuss_id;
    private List<SecondCommentBean> secondComment ;
    private String nick_name;
    /**
     * Stored as an int, so callers compare it with numbers rather than with true or false.
     */
    private int can_delete;

    /**
     * Field initializers run on construction, so a new instance reads false, 1 and false here
     * before any setter is called.
     */
    private boolean isShowSecondRC =false;
    /**
     * Starts at 1, not 0; stepping with setPageNo(getPageNo() + 1) gives 2 on the first step.
     */
    private int pageNo = 1 ;
    private boolean isShowAll = false ;

    public boolean isShowAll() {
        return isShowAll;
    }

    /**
     * Setters for the is-prefixed booleans drop the prefix, which pairs isShowAll with setShowAll
     * and isShowSecondRC with setShowSecondRC.
     */
    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public boolean isShowSecondRC() {
        return isShowSecondRC;
    }

    public void setShowSecondRC(boolean showSecordRC) {
        this.isShowSecondRC = showSecordRC;
    }

    public List<SecondCommentBean> getSecondComment() {
        return secondComment;
    }

    /**
     * Keeps the list reference, not a copy, so later edits to the passed list show up in
     * getSecondComment.
     */
    public void setSecondComment(List<SecondCommentBean> secondComment) {
        this.secondComment = secondComment;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getIs_state() {
        return is_state;
    }

    public void setIs_state(int is_state) {
        this.is_state = is_state;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public void setProfile_photo(String profile_photo) {
        this.profile_photo = profile_photo;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDiscuss_date() {
        return discuss_date;
    }

    public void setDiscuss_date(String discuss_date) {
        this.discuss_date = discuss_date;
    }

    public int getReply_total() {
        return reply_total;
    }

    public void setReply_total(int reply_total) {
        this.reply_total = reply_total;
    }

    public String getOne_content() {
        return one_content;
    }

    public void setOne_content(String one_content) {
        this.one_content = one_content;
    }

    public long getDiscuss_id() {
        return discuss_id;
    }

    public void setDiscuss_id(long discuss_id) {
        this.discuss_id = discuss_id;
    }

    public int getCan_delete() {
        return can_delete;
    }

    public void setCan_delete(int can_delete) {
        this.can_delete = can_delete;
    }
}
