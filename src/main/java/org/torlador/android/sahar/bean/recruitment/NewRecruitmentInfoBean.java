package org.torlador.android.sahar.bean.recruitment;

/**
 * Details of a recruitment (recruitmentInfo).
 */
public class NewRecruitmentInfoBean {
}
