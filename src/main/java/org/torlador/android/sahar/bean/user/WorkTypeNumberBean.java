package org.torlador.android.sahar.bean.user;

/**
 * Counts of workers per work type (getWorkTypeNumber).
 */
public class WorkTypeNumberBean {
}
