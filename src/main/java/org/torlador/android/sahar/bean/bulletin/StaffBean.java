package org.torlador.android.sahar.bean.bulletin;

/**
 * A bulletin staff entry.
 */
public class StaffBean {
}
