/*
 * Holds the reply of a face detection or comparison request as flat fields: a numeric return code
 * and message, a success flag, exCode and exMsg strings, defaultSim and the compareFacesResult
 * text. Each is copied in and out by a plain accessor with no checks.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class FaceDetectBean {
    private int returnCode;
    private String returnMsg;
    private String defaultSim;
    private String exCode;
    private  String compareFacesResult;
    /**
     * Primitive boolean read through isSuccess, so it is false when never set; returnCode likewise
     * reads 0.
     */
    private boolean success;
    private String exMsg;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getDefaultSim() {
        return defaultSim;
    }

    public void setDefaultSim(String defaultSim) {
        this.defaultSim = defaultSim;
    }

    public String getExCode() {
        return exCode;
    }

    public void setExCode(String exCode) {
        this.exCode = exCode;
    }

    public String getCompareFacesResult() {
        return compareFacesResult;
    }

    public void setCompareFacesResult(String compareFacesResult) {
        this.compareFacesResult = compareFacesResult;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getExMsg() {
        return exMsg;
    }

    public void setExMsg(String exMsg) {
        this.exMsg = exMsg;
    }
}
