package org.torlador.android.sahar.bean.user;

/**
 * The user's personal data (getPersonalInfo).
 */
public class PersonalInfoBean {
}
