/*
 * Holds configValue and result as strings; result is read through isResult, which returns the
 * String as it is, not a boolean.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class IsShowBannerBean {
    private String configValue;
    private String result;

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String isResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
