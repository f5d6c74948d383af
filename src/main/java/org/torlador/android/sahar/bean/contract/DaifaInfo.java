/*
 * Holds three strings and a list of strings as plain mutable state. Each value is read and
 * replaced through a matching getter and setter, with no checks, parsing or conversion.
 */
package org.torlador.android.sahar.bean.contract;

import java.util.List;

public class DaifaInfo {
    private String sub_company_name;
    private String subcontract_company_type_f;
    private String create_timeF;
    private List<String> attrs;

    public String getSub_company_name() {
        return sub_company_name;
    }

    public void setSub_company_name(String sub_company_name) {
        this.sub_company_name = sub_company_name;
    }

    public String getSubcontract_company_type_f() {
        return subcontract_company_type_f;
    }

    public void setSubcontract_company_type_f(String subcontract_company_type_f) {
        this.subcontract_company_type_f = subcontract_company_type_f;
    }

    public String getCreate_timeF() {
        return create_timeF;
    }

    public void setCreate_timeF(String create_timeF) {
        this.create_timeF = create_timeF;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * object. The value is null until setAttrs is called.
     */
    public List<String> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<String> attrs) {
        this.attrs = attrs;
    }
}
