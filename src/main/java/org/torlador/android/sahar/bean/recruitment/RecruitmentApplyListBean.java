/*
 * Holds one applicant row, read through getters only. It has three ids (the row id, lid and uid)
 * and display fields. status and is_state are separate ints that both read 0 when unset, so an
 * unset is_state looks the same as a new applicant.
 */
package org.torlador.android.sahar.bean.recruitment;

/**
 * An applicant of a recruitment; is_state 0 marks a new one.
 */
public class RecruitmentApplyListBean {
    private long id;
    private long lid;
    private long uid;
    private int status;
    private int is_state;
    private String user_photo;
    private String real_name;
    private String gender;
    private int age;
    private String worktype_name;

    public long getId() {
        return id;
    }

    public long getLid() {
        return lid;
    }

    public long getUid() {
        return uid;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_state() {
        return is_state;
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
