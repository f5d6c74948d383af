/*
 * Holds three String values, each stored and returned unchanged by its getter/setter pair; amtF
 * and trans_timeF stay text, so no arithmetic, rounding or date parsing happens in this class.
 */
package org.torlador.android.sahar.bean.contract;

public class WagesProjectJinZhangBean {

    private String amtF;
    private String trans_timeF;
    private String other_bank_account_name;

    public String getAmtF() {
        return amtF;
    }

    public void setAmtF(String amtF) {
        this.amtF = amtF;
    }

    public String getTrans_timeF() {
        return trans_timeF;
    }

    public void setTrans_timeF(String trans_timeF) {
        this.trans_timeF = trans_timeF;
    }

    public String getOther_bank_account_name() {
        return other_bank_account_name;
    }

    public void setOther_bank_account_name(String other_bank_account_name) {
        this.other_bank_account_name = other_bank_account_name;
    }
}
