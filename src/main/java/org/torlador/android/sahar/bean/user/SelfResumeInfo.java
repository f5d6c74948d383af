package org.torlador.android.sahar.bean.user;

/**
 * The user's own resume (getSelfResumeInfo).
 */
public class SelfResumeInfo {
}
