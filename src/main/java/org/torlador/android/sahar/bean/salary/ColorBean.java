/*
 * Pairs a color string with a selection flag; the flag is a boxed Boolean, so it is null until set
 * and unboxing it then throws.
 */
package org.torlador.android.sahar.bean.salary;

public class ColorBean {

    /**
     * color : #e1eeee
     * isselect : false
     */

    private String color;
    private Boolean isselect;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Boolean getIsselect() {
        return isselect;
    }

    public void setIsselect(Boolean isselect) {
        this.isselect = isselect;
    }
}
