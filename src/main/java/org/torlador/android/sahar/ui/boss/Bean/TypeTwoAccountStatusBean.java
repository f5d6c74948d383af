/*
 * Holds three text values with getters and setters, plus a constructor that sets all three at
 * once.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class TypeTwoAccountStatusBean {

    /**
     * cardStat :01
     * certFlag : 01
     * mediumId : 01
     */

    private String cardStat;
    private String certFlag;
    private String mediumId;

    /**
     * Declaring this constructor removes Java's default no-argument one, so every instance must be
     * built with all three values, as in new TypeTwoAccountStatusBean(a, b, c); nulls are accepted
     * as given.
     */
    public TypeTwoAccountStatusBean(String cardStat, String certFlag, String mediumId) {
        this.cardStat = cardStat;
        this.certFlag = certFlag;
        this.mediumId = mediumId;
    }

    public String getCardStat() {
        return cardStat;
    }

    public void setCardStat(String cardStat) {
        this.cardStat = cardStat;
    }

    public String getCertFlag() {
        return certFlag;
    }

    public void setCertFlag(String certFlag) {
        this.certFlag = certFlag;
    }

    public String getMediumId() {
        return mediumId;
    }

    public void setMediumId(String mediumId) {
        this.mediumId = mediumId;
    }
}
