/*
 * Holds one bank account entry as thirteen String fields, including the account number, bound
 * mobile, bank number and name, and several flags. Each field is copied in and out by a getter and
 * setter with no checks, and since every field is a String, flag and status values keep whatever
 * text form they were set with.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class BankListInfoBean {
    private String accno;
    private String bindMedium;
    private String opZone;
    private String bindMobile;
    private String corpCisNo;
    private String bankNo;
    /**
     * bankTp and bank_tp are two separate fields with their own accessors; setting one leaves the
     * other unchanged, so code must read the one it filled.
     */
    private String bankTp;
    private String bankName;
    /**
     * The snake_case fields from here on are kept apart from the camelCase ones; no accessor maps
     * one naming style onto the other.
     */
    private String bind_direction;
    private String default_bind_accflag;
    private String bank_tp;
    private String bind_op_bank_flag;
    /**
     * Kept as a String rather than a number, so it is null until set and is never parsed here.
     */
    private String status;
    public String getAccno() {
        return accno;
    }

    public void setAccno(String accno) {
        this.accno = accno;
    }

    public String getBindMedium() {
        return bindMedium;
    }

    public void setBindMedium(String bindMedium) {
        this.bindMedium = bindMedium;
    }

    public String getOpZone() {
        return opZone;
    }

    public void setOpZone(String opZone) {
        this.opZone = opZone;
    }
    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getCorpCisNo() {
        return corpCisNo;
    }

    public void setCorpCisNo(String corpCisNo) {
        this.corpCisNo = corpCisNo;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankTp() {
        return bankTp;
    }

    public void setBankTp(String bankTp) {
        this.bankTp = bankTp;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBind_direction() {
        return bind_direction;
    }

    public void setBind_direction(String bind_direction) {
        this.bind_direction = bind_direction;
    }

    public String getDefault_bind_accflag() {
        return default_bind_accflag;
    }

    public void setDefault_bind_accflag(String default_bind_accflag) {
        this.default_bind_accflag = default_bind_accflag;
    }

    public String getBank_tp() {
        return bank_tp;
    }

    public void setBank_tp(String bank_tp) {
        this.bank_tp = bank_tp;
    }

    public String getBind_op_bank_flag() {
        return bind_op_bank_flag;
    }

    public void setBind_op_bank_flag(String bind_op_bank_flag) {
        this.bind_op_bank_flag = bind_op_bank_flag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
