/*
 * Holds the parts of an invitation or employment message: contract id and name, text, time, area
 * and address. All six fields are set once in the constructor, without null checks, and are only
 * read afterwards. time is a mutable Date stored and returned by reference, so changing that Date
 * changes the bean.
 */
package org.torlador.android.sahar.bean.recruitment;

import java.util.Date;

/**
 * The content of an invitation or employment message, kept as JSON.
 */
public class InvitationContentBean {
    private String contractId;
    private String contractName;
    private String content;
    private Date time;
    private String area;
    private String address;

    public InvitationContentBean(String contractId, String contractName, String content, Date time,
            String area, String address) {
        this.contractId = contractId;
        this.contractName = contractName;
        this.content = content;
        this.time = time;
        this.area = area;
        this.address = address;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContent() {
        return content;
    }

    public Date getTime() {
        return time;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }
}
