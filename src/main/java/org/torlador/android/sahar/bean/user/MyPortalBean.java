/*
 * Holds the figures shown on a user's portal page: front and back ID card photo strings, a red-dot
 * indicator and counters for integral points, signed contracts and check-ins, each with a plain
 * getter and setter. Nothing is checked or derived, so an unset counter reads 0 and an unset photo
 * reads null.
 */
package org.torlador.android.sahar.bean.user;

/**
 * 项目名称：sahar
 * 包名：org.torlador.android.sahar.bean.user
 * 备注：我的门户
 */

public class MyPortalBean {
    private String id_card_face_photo; // 身份证正面
    private String id_card_back_photo; // 身份证反面
    private int reddot; // 是否有红点
    /**
     * The three counters are public and also have accessors, so a caller can write the field
     * directly or through the setter; both change the same value.
     */
    public int integral_count; // 积分
    public int contract_count; // 签约合同个数
    public int checkin_count; // 考勤签到次数

    public int getIntegral_count() {
        return integral_count;
    }

    public void setIntegral_count(int integral_count) {
        this.integral_count = integral_count;
    }

    public int getContract_count() {
        return contract_count;
    }

    public void setContract_count(int contract_count) {
        this.contract_count = contract_count;
    }

    public int getCheckin_count() {
        return checkin_count;
    }

    public void setCheckin_count(int checkin_count) {
        this.checkin_count = checkin_count;
    }

    public int getReddot() {
        return reddot;
    }

    public void setReddot(int reddot) {
        this.reddot = reddot;
    }

    public String getId_card_face_photo() {
        return id_card_face_photo;
    }

    public void setId_card_face_photo(String id_card_face_photo) {
        this.id_card_face_photo = id_card_face_photo;
    }

    public String getId_card_back_photo() {
        return id_card_back_photo;
    }

    public void setId_card_back_photo(String id_card_back_photo) {
        this.id_card_back_photo = id_card_back_photo;
    }
}
