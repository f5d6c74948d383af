/*
 * Read-only summary of one project's contracts: two counts, a time string, a long pid and a
 * project name. Because there are only getters, the private fields stay 0 or null unless they are
 * filled by reflection.
 */
package org.torlador.android.sahar.bean.conTractOfManagement;

public class ContractListBean {

    private int contract_confirm_count;
    private int contract_count;
    private String contract_time;
    private long pid;
    private String project_name;

    public long getPid() {
        return pid;
    }

    public String getProject_name() {
        return project_name;
    }

    public int getContract_confirm_count() {
        return contract_confirm_count;
    }

    public int getContract_count() {
        return contract_count;
    }

    public String getContract_time() {
        return contract_time;
    }
}
