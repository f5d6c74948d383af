/*
 * Holds thirteen private values: a BigDecimal amount, a list of strings and eleven strings, two of
 * which hold times as raw text. Each value has a plain getter and setter that store or return it
 * unchanged, with no validation, formatting or parsing. Every field therefore starts null.
 */
package org.torlador.android.sahar.bean.contract;

import java.math.BigDecimal;
import java.util.List;

public class ProjectBaoZhengBean {
    private String company_name;
    private String main_level;
    /**
     * assure_amt is a BigDecimal, so the amount keeps its exact scale as set and is null until
     * assigned. Scale affects BigDecimal.equals: 100.00 and 100 are not equal under equals.
     */
    private BigDecimal assure_amt;
    private String county_name;
    private String bank_name;
    private String agent_person;
    private String agent_phone;
    private String type_f;
    private String status_f;
    /**
     * create_time and valid_time are plain strings, so no date format and no ordering between them
     * is enforced. Comparing them as times needs parsing first.
     */
    private String create_time;
    private String valid_time;
    private String input_person;
    private List<String> attrs;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getMain_level() {
        return main_level;
    }

    public void setMain_level(String main_level) {
        this.main_level = main_level;
    }

    public BigDecimal getAssure_amt() {
        return assure_amt;
    }

    public void setAssure_amt(BigDecimal assure_amt) {
        this.assure_amt = assure_amt;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getType_f() {
        return type_f;
    }

    public void setType_f(String type_f) {
        this.type_f = type_f;
    }

    public String getStatus_f() {
        return status_f;
    }

    public void setStatus_f(String status_f) {
        this.status_f = status_f;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAgent_person() {
        return agent_person;
    }

    public void setAgent_person(String agent_person) {
        this.agent_person = agent_person;
    }

    public String getInput_person() {
        return input_person;
    }

    public void setInput_person(String input_person) {
        this.input_person = input_person;
    }

    public String getAgent_phone() {
        return agent_phone;
    }

    public void setAgent_phone(String agent_phone) {
        this.agent_phone = agent_phone;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it alter this bean.
     * It is null until setAttrs runs.
     */
    public List<String> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<String> attrs) {
        this.attrs = attrs;
    }
}
