package org.torlador.android.sahar.ui.boss.Bean;

/**
 * A named link of the digital RMB area.
 */
public class DigitalAreaDataBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
