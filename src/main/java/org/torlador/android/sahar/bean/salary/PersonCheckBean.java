package org.torlador.android.sahar.bean.salary;

/**
 * Result of personAlcertIfication.
 */
public class PersonCheckBean {
}
