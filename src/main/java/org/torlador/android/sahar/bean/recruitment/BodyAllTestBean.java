package org.torlador.android.sahar.bean.recruitment;

/**
 * Request body of getRegistAllReTest.
 */
public class BodyAllTestBean {
}
