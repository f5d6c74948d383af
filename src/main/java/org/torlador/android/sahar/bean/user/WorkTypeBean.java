package org.torlador.android.sahar.bean.user;

/**
 * The user's work type (getWorkType).
 */
public class WorkTypeBean {
}
