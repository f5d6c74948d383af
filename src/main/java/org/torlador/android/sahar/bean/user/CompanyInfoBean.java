/*
 * Pairs a company's numeric cid with its name, read through getters only.
 */
package org.torlador.android.sahar.bean.user;

/**
 * A company of the user.
 */
public class CompanyInfoBean {
    private long cid;
    private String company_name;

    public long getCid() {
        return cid;
    }

    public String getCompany_name() {
        return company_name;
    }
}
