/*
 * Holds seven values, all of them Strings with a getter and setter each, so even the balance
 * fields are text; nothing here parses or checks them.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class TypeTwoBalanceBean {

    /**
     * msgId : 1234
     * accountBalance : 100000
     * holdBalance : 50000000
     * hseqno : 1234
     * doubt : 1
     * corp_serno : 23456
     * event_no : 3456
     */

    private String msgId;
    /**
     * Strings compare character by character, so "9" sorts after "100000"; code that compares or
     * adds these balances must parse them first, for example with new BigDecimal, and must handle
     * null.
     */
    private String accountBalance;
    private String holdBalance;
    private String hseqno;
    private String doubt;
    /**
     * corp_serno and event_no keep their underscores in the accessors, so the methods to call are
     * getCorp_serno and getEvent_no.
     */
    private String corp_serno;
    private String event_no;

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getHoldBalance() {
        return holdBalance;
    }

    public void setHoldBalance(String holdBalance) {
        this.holdBalance = holdBalance;
    }

    public String getHseqno() {
        return hseqno;
    }

    public void setHseqno(String hseqno) {
        this.hseqno = hseqno;
    }

    public String getDoubt() {
        return doubt;
    }

    public void setDoubt(String doubt) {
        this.doubt = doubt;
    }

    public String getCorp_serno() {
        return corp_serno;
    }

    public void setCorp_serno(String corp_serno) {
        this.corp_serno = corp_serno;
    }

    public String getEvent_no() {
        return event_no;
    }

    public void setEvent_no(String event_no) {
        this.event_no = event_no;
    }
}
