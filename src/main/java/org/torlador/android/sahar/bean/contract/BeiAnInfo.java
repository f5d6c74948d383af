/*
 * Read-only record of a wage account's bank, agent and record-time details; it has no setters or
 * constructor, so only reflective code such as a JSON parser can fill its fields, and every getter
 * returns null until then.
 */
package org.torlador.android.sahar.bean.contract;

import java.util.List;

/**
 * The record (bei an) of a project's wage account, with the URLs of its attached pictures.
 */
public class BeiAnInfo {
    private String account_name;
    private String bank_name;
    private String account_no;
    private String agent_name;
    private String agent_phone;
    private String record_timeF;
    /**
     * getAttrs hands out this same list rather than a copy, so changes made through it show up
     * here.
     */
    private List<String> attrs;

    public String getAccount_name() {
        return account_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getAgent_phone() {
        return agent_phone;
    }

    public String getRecord_timeF() {
        return record_timeF;
    }

    public List<String> getAttrs() {
        return attrs;
    }
}
