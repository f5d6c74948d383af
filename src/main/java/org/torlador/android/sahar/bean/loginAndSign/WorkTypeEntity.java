/*
 * Pairs a code and label with a selection flag. Only the flag has a setter, so the code and label
 * stay as filled from outside, while isSelect starts false and can be toggled.
 */
package org.torlador.android.sahar.bean.loginAndSign;

public class WorkTypeEntity {
    private String dictCode;
    private String dictLabel;
    private boolean isSelect;

    public String getDictCode() {
        return dictCode;
    }

    public String getDictLabel() {

        return dictLabel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
