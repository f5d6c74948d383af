package org.torlador.android.sahar.ui.boss.Bean;

import java.io.Serializable;

/**
 * The user's type-two (electronic) account: mediumId is the account, bindMedium the bound bank
 * card; isSign and isUpfile 0 mean not signed and no id card on file.
 */
public class TypeTwoAccountBean implements Serializable {
    private String mediumId;
    private String corpMediumId;
    private String bindMedium;
    private String bankName;
    private String custName;
    private String num;
    private String mobileNo;
    private int gender;
    private int isSign;
    private int isUpfile;

    public String getMediumId() {
        return mediumId;
    }

    public String getCorpMediumId() {
        return corpMediumId;
    }

    public String getBindMedium() {
        return bindMedium;
    }

    public void setBindMedium(String bindMedium) {
        this.bindMedium = bindMedium;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCustName() {
        return custName;
    }

    public String getNum() {
        return num;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getGender() {
        return gender;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getIsUpfile() {
        return isUpfile;
    }
}
