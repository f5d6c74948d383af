package org.torlador.android.sahar.bean.salary;

import org.torlador.android.sahar.bean.recruitment.RecruitmentListBean2;

/**
 * A job post the user applied to; the row of RecruitmentListBean2 plus the time of the application.
 */
public class MyJobSearchListBean extends RecruitmentListBean2 {
    private String resume_time;

    public String getResume_time() {
        return resume_time;
    }
}
