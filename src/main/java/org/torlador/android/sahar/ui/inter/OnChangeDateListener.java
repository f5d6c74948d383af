/*
 * Callback contract through which a caller passes three int year values to a listener.
 */
package org.torlador.android.sahar.ui.inter;

public interface OnChangeDateListener {
    void onChangeDate(int startYear, int endYear, int Year);
}
