package org.torlador.android.sahar.bean.basicdata;

/**
 * A work group of a company, as returned by getCompanyGroup; it has a work group's id, cid and
 * group_name.
 */
public class CompanyGroupBean extends WorkGroupBean {
}
