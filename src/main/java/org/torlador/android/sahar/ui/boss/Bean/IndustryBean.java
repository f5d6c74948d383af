package org.torlador.android.sahar.ui.boss.Bean;

/**
 * A dictionary entry (industry, profession or nation): label and sort number.
 */
public class IndustryBean {
    private String dictLabel;
    private int dictSort;

    public String getDictLabel() {
        return dictLabel;
    }

    public int getDictSort() {
        return dictSort;
    }
}
