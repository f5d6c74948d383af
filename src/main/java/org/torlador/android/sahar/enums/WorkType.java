package org.torlador.android.sahar.enums;

/**
 * Work grade options exposed through ItemType with the default style, plus an ALL entry.
 */
public enum WorkType implements ItemType {

    V1(1, "大工"),
    V2(2, "小工"),
    /**
     * ALL uses -1 as its code, so valueOfType(-1) returns ALL rather than null.
     */
    ALL(-1, "全部");

    public int type;
    public String name;

    WorkType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public int getValue() {
        return type;
    }

    @Override
    public CharSequence getName() {
        return name;
    }
    @Override
    public int getStyleType() {
        return STYLE_TYPE_DEFAULT;
    }
    /**
     * Any code other than 1, 2 or -1 returns null.
     */
    public static WorkType valueOfType(int status) {
        for (WorkType value : WorkType.values()) {
            if (value.type == status) {
                return value;
            }
        }
        return null;
    }
}
