package org.torlador.android.sahar.bean.recruitment;

/**
 * A job post on the home page; the same row as RecruitmentListBean2.
 */
public class HomeJobBean extends RecruitmentListBean2 {
}
