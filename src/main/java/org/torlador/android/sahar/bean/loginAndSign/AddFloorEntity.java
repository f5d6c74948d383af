package org.torlador.android.sahar.bean.loginAndSign;

/**
 * A floor that can be ticked when a self-employed shop is added; pos counts from 1.
 */
public class AddFloorEntity {
    private String name;
    private boolean select;
    private int pos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
