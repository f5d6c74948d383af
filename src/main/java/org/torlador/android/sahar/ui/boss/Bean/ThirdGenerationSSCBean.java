/*
 * Holds one boolean, false until set, which is read with isExchange and written with setExchange.
 */
package org.torlador.android.sahar.ui.boss.Bean;

/**
 * 三代首页B
 */

public class ThirdGenerationSSCBean {
    private boolean isExchange;

    public boolean isExchange() {
        return isExchange;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }
}
