/*
 * Holds twenty values for one record, every one a String with a getter and setter, so amounts,
 * balances, dates and times are all text and nothing here parses or validates them. The field
 * names follow the keys in the class comment, underscores included, and the accessors keep those
 * underscores, as in getCp_medium_id.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class TypeTwoRecordDetailBean {

    /**
     * amount : 10.00
     * trx_amount : null
     * rowRecord : null
     * cp_medium_id : 6200000000000000001
     * trx_date : 20170727
     * serialno : 20170727090001580947
     * busitime : 161349506636
     * zoneno : 001
     * resav_name : null
     * cashexf : 3
     * balance : 10000
     * trx_ccy : null
     * busidate : 20170727
     * ccy : 01
     * medium_id : 20170727090001580947
     * remarks : 荩㠺乂䑦N
     * ac_serno : 20170727090001580947
     * drcrf : B
     * trx_cite : null
     * brno : 03508
     */

    private String amount;
    /**
     * Several keys are shown as null in the sample (trx_amount, rowRecord, resav_name, trx_ccy,
     * trx_cite), so their getters can return null and callers should check before use.
     */
    private String trx_amount;
    private String rowRecord;
    private String cp_medium_id;
    /**
     * trx_date, busidate and busitime are kept as raw text; nothing here turns them into date or
     * time objects.
     */
    private String trx_date;
    private String serialno;
    private String busitime;
    /**
     * zoneno, ccy and cashexf are text, so a leading zero such as the one in the sample's 001 is
     * kept; parsing them as an int would drop it.
     */
    private String zoneno;
    private String resav_name;
    private String cashexf;
    /**
     * balance is text, so joining two values with + concatenates them ("10000" + "10" gives
     * "1000010"); parse to a number first, with BigDecimal if decimal places must stay exact.
     */
    private String balance;
    private String trx_ccy;
    private String busidate;
    private String ccy;
    private String medium_id;
    private String remarks;
    /**
     * ac_serno, serialno and medium_id are independent fields; nothing here ties one to another,
     * even though the sample shows the same value in each.
     */
    private String ac_serno;
    /**
     * drcrf is returned as stored, so tests on it must use equals on the String and allow for
     * null.
     */
    private String drcrf;
    private String brno;
    private String trx_cite;

    public String getTrx_cite() {
        return trx_cite;
    }

    public void setTrx_cite(String trx_cite) {
        this.trx_cite = trx_cite;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTrx_amount() {
        return trx_amount;
    }

    public void setTrx_amount(String trx_amount) {
        this.trx_amount = trx_amount;
    }

    public String getRowRecord() {
        return rowRecord;
    }

    public void setRowRecord(String rowRecord) {
        this.rowRecord = rowRecord;
    }

    public String getCp_medium_id() {
        return cp_medium_id;
    }

    public void setCp_medium_id(String cp_medium_id) {
        this.cp_medium_id = cp_medium_id;
    }

    public String getTrx_date() {
        return trx_date;
    }

    public void setTrx_date(String trx_date) {
        this.trx_date = trx_date;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getBusitime() {
        return busitime;
    }

    public void setBusitime(String busitime) {
        this.busitime = busitime;
    }

    public String getZoneno() {
        return zoneno;
    }

    public void setZoneno(String zoneno) {
        this.zoneno = zoneno;
    }

    public String getResav_name() {
        return resav_name;
    }

    public void setResav_name(String resav_name) {
        this.resav_name = resav_name;
    }

    public String getCashexf() {
        return cashexf;
    }

    public void setCashexf(String cashexf) {
        this.cashexf = cashexf;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTrx_ccy() {
        return trx_ccy;
    }

    public void setTrx_ccy(String trx_ccy) {
        this.trx_ccy = trx_ccy;
    }

    public String getBusidate() {
        return busidate;
    }

    public void setBusidate(String busidate) {
        this.busidate = busidate;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getMedium_id() {
        return medium_id;
    }

    public void setMedium_id(String medium_id) {
        this.medium_id = medium_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAc_serno() {
        return ac_serno;
    }

    public void setAc_serno(String ac_serno) {
        this.ac_serno = ac_serno;
    }

    public String getDrcrf() {
        return drcrf;
    }

    public void setDrcrf(String drcrf) {
        this.drcrf = drcrf;
    }

    public String getBrno() {
        return brno;
    }

    public void setBrno(String brno) {
        this.brno = brno;
    }
}
