/*
 * Keeps one staff member's attendance entry: a photo reference, real name, record time as a
 * java.util.Date, boxed user id, an int state code and a double amount. It lets list widgets built
 * on ViewUtils.ItemText label it by name.
 */
package org.torlador.android.sahar.bean.salary;

import cc.velledex.android.basicuse.util.ViewUtils;

import java.util.Date;

public class AttendanceStaffBean implements ViewUtils.ItemText{
    /**
     * @param profile_photo : 个人头像
     * @param real_name : 姓名
     * @param record_time : 上下班时间
     * @param userid : 用户ID
     * @param thickening : 打卡状态
     * @param amount : 出勤率
     */

    private String profile_photo;
    private String real_name;
    private Date record_time;
    private Long userid;
    private int thickening;
    private double amount;

    public String getProfile_photo() {
        return profile_photo;
    }

    public void setProfile_photo(String profile_photo) {
        this.profile_photo = profile_photo;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public Date getRecord_time() {
        return record_time;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that Date through another
     * reference show up here too.
     */
    public void setRecord_time(Date record_time) {
        this.record_time = record_time;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public int getThickening() {
        return thickening;
    }

    public void setThickening(int thickening) {
        this.thickening = thickening;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Supplies the ViewUtils.ItemText label as the real name alone, and a null name comes back as
     * null.
     */
    @Override
    public CharSequence getText() {
        return real_name;
    }
}
