package org.torlador.android.sahar.ui.boss.Bean;

/**
 * A company of the boss; status 0 or 1 tells the company's state, payday is the day of the month.
 */
public class CompanyListBean {
    private long companyId;
    private String companyName;
    private int status;
    private String payday;

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getStatus() {
        return status;
    }

    public String getPayday() {
        return payday;
    }
}
