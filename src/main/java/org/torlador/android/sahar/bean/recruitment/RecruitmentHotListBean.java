package org.torlador.android.sahar.bean.recruitment;

/**
 * A recruitment of the hot or new list; the same row as NewRecruitmentListBean.
 */
public class RecruitmentHotListBean extends NewRecruitmentListBean {
}
