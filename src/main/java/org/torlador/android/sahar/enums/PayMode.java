/*
 * Pay cycle options, each with a numeric code and a label, exposed through ItemType with the
 * default style. Two static helpers look up a constant or its label by code.
 */
package org.torlador.android.sahar.enums;

/**
 * 计薪周期
 */
public enum PayMode implements ItemType{
    V1(1,"按日"),
    V2(2,"按月");
    public int type;
    public String name;
    PayMode(int type, String name) {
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
     * Scans the constants in declaration order; an unmatched code returns null.
     */
    public static PayMode valueOfType(int status) {
        for (PayMode value : PayMode.values()) {
            if (value.type == status) {
                return value;
            }
        }
        return null;
    }

    /**
     * Comparing with int unboxes value, so a null argument throws NullPointerException; an
     * unmatched code, such as 3, returns an empty string.
     */
    public static String getNameByValue(Integer value) {
        for (PayMode v : PayMode.values()) {
            if (v.getValue() == value) {
                return v.getName().toString();
            }
        }
        return "";
    }
}
