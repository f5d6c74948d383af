package org.torlador.android.sahar.bean.basicdata;

/**
 * An employee of the current company, as listed for picking one.
 */
public class CompanyEmployeesBean {
    private String real_name;

    public String getReal_name() {
        return real_name;
    }
}
