/*
 * Holds one job-seeker row, read through getters only. The flag is spelled is_State with a capital
 * S, unlike is_state in RecruitmentApplyListBean, so code handling both types uses getIs_State
 * here. As a primitive int it reads 0 when unset, which is the new-seeker value.
 */
package org.torlador.android.sahar.bean.recruitment;

/**
 * A job seeker; is_State 0 marks a new one.
 */
public class SeekersListBean {
    private long lid;
    private long uid;
    private int is_State;
    private String user_photo;
    private String real_name;
    private String gender;
    private int age;
    private String worktype_name;

    public long getLid() {
        return lid;
    }

    public long getUid() {
        return uid;
    }

    public int getIs_State() {
        return is_State;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getWorktype_name() {
        return worktype_name;
    }
}
