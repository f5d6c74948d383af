package org.torlador.android.sahar.bean.basicdata;

/**
 * A work type; type 4 marks the special work types.
 */
public class WorkTypeBean {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
