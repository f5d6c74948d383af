/*
 * Carries six string values that are supplied together through the constructor and exposed by
 * plain getters and setters. Nothing is validated, so any field may be null or empty.
 */
package org.torlador.android.sahar.ui.common.typetwoaccount;

public class TypeTwoFaceBean {
    private String channel;
    private String idCode;
    private String name;
    private String reqId;
    private String trxZone;
    private String video1;

    /**
     * Arguments are stored in the order given. Because all six are strings, swapped arguments
     * still compile and are stored without any error.
     */
    public TypeTwoFaceBean(String channel, String idCode, String name, String reqId, String trxZone, String video1) {
        this.channel = channel;
        this.idCode = idCode;
        this.name = name;
        this.reqId = reqId;
        this.trxZone = trxZone;
        this.video1 = video1;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getTrxZone() {
        return trxZone;
    }

    public void setTrxZone(String trxZone) {
        this.trxZone = trxZone;
    }

    public String getVideo1() {
        return video1;
    }

    public void setVideo1(String video1) {
        this.video1 = video1;
    }
}
