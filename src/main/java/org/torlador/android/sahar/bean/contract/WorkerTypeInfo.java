package org.torlador.android.sahar.bean.contract;

/**
 * A worker type that can be picked: its name and the code sent as the filter.
 */
public class WorkerTypeInfo {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
