package org.torlador.android.sahar.bean.recruitment;

/**
 * Request body of getRegistReTest.
 */
public class BodyTestBean {
}
