package org.torlador.android.sahar.ui.boss.Bean;

/**
 * A row of the payroll list.
 */
public class PayRollListBean {
}
