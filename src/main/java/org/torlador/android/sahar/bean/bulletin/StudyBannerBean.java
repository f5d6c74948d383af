package org.torlador.android.sahar.bean.bulletin;

/**
 * The banner of the study page.
 */
public class StudyBannerBean {
}
