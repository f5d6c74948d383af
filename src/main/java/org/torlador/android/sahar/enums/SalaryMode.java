/*
 * Salary method options, each with a numeric code and a label, exposed through ItemType with the
 * default style. Static helpers look up a constant, or its label, by code.
 */
package org.torlador.android.sahar.enums;

/**
 * 工资方式
 */
public enum SalaryMode implements ItemType{
    V1(1,"点工"),
    V2(2,"包工");
    public int type;
    public String name;
    SalaryMode(int type, String name) {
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
    public static SalaryMode valueOfType(int status) {
        for (SalaryMode value : SalaryMode.values()) {
            if (value.type == status) {
                return value;
            }
        }
        return null;
    }

    /**
     * The int comparison unboxes value, so null throws NullPointerException; a code with no match,
     * such as 0, yields an empty string.
     */
    public static String getNameByValue(Integer value) {
        for (SalaryMode v : SalaryMode.values()) {
            if (v.getValue() == value) {
                return v.getName().toString();
            }
        }
        return "";
    }
}
