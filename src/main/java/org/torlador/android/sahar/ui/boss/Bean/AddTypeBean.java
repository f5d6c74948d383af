/*
 * Carries three string values (a mode number, a number and a wages figure), each set and read as
 * plain text with no parsing or checks, so numeric values arrive exactly as given.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class AddTypeBean {
    private String mode_number;
    private String number;
    private String wages;

    public String getMode_number() {
        return mode_number;
    }

    public void setMode_number(String mode_number) {
        this.mode_number = mode_number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getWages() {
        return wages;
    }

    public void setWages(String wages) {
        this.wages = wages;
    }
}
