/*
 * Read-only record of one contract row. Its fields have getters only, so whatever deserializes the
 * object fills them. Being Serializable, a whole record can travel in an Intent or Bundle between
 * screens.
 */
package org.torlador.android.sahar.sign;

import java.io.Serializable;

/**
 * A labour contract waiting for the boss's check. htqx 1 is a daily wage; htkssj and htjssj are the
 * start and end times, fxsj the pay day.
 */
public class ContractInfo implements Serializable {
    private int id;
    private int companyId;
    /**
     * Held as a long while id and companyId are int, so worker ids above 2147483647 still fit.
     */
    private long workerId;
    private String workerName;
    private String workerPhone;
    private String avatar;
    private int htqx;
    private String htkssj;
    private String htjssj;
    private String fxsj;
    /**
     * Amount kept as a double, with no unit or rounding applied here.
     */
    private double salary;
    private String signatureUrl;
    private String contractUrl;

    public int getId() {
        return id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public long getWorkerId() {
        return workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public String getWorkerPhone() {
        return workerPhone;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getHtqx() {
        return htqx;
    }

    public String getHtkssj() {
        return htkssj;
    }

    public String getHtjssj() {
        return htjssj;
    }

    public String getFxsj() {
        return fxsj;
    }

    public double getSalary() {
        return salary;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public String getContractUrl() {
        return contractUrl;
    }
}
