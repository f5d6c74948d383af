/*
 * Pairs a credential string with a list of Long codes; the setter keeps the caller's list itself,
 * not a copy, so later changes to that list show through the getter.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.util.List;

public class PayMentBean {
    /**
     * credential : credential
     * salaryCodeList : [0]
     */

    private String credential;
    private List<Long> salaryCodeList;

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public List<Long> getSalaryCodeList() {
        return salaryCodeList;
    }

    public void setSalaryCodeList(List<Long> salaryCodeList) {
        this.salaryCodeList = salaryCodeList;
    }
}
