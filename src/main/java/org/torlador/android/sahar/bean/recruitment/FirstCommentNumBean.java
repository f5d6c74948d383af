/*
 * Mutable pair of a discussion count and a photo string, each with a getter and a setter; the
 * count defaults to 0 and the photo to null.
 */
package org.torlador.android.sahar.bean.recruitment;

/**
 * 一级评论中显示评论的人物信息的实体类
 */
public class FirstCommentNumBean {

    private int discuss_num;
    private String profile_photo;

    public int getDiscuss_num() {
        return discuss_num;
    }

    public void setDiscuss_num(int discuss_num) {
        this.discuss_num = discuss_num;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public void setProfile_photo(String profile_photo) {
        this.profile_photo = profile_photo;
    }
}
