/*
 * Maps team member type codes 1 and 2 to their display labels.
 */
package org.torlador.android.sahar.enums;

/**
 * 班组人员类型
 */
public enum EmpType {
    V1(1,"普工"),
    V2(2,"特种工");

    public int type;
    public String name;
    EmpType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * An unknown code, such as 3, returns null.
     */
    public static EmpType valueOfType(int status) {
        for (EmpType value : EmpType.values()) {
            if (value.type == status) {
                return value;
            }
        }
        return null;
    }
}
