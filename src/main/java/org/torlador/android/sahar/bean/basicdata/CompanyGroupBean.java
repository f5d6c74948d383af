package org.torlador.android.sahar.bean.basicdata;

/**
 * A work group of a company, as returned by getCompanyGroup.
 */
public class CompanyGroupBean {
}
