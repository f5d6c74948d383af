package org.torlador.android.sahar.bean.recruitment;

/**
 * An entry of getRecruitSelectList.
 */
public class RecruitmentSelectListBean {
}
