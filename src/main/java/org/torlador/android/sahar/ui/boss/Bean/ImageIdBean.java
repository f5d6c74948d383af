/*
 * Holds two strings, imgcertid and predictflag, each stored and returned as given with no parsing,
 * so both are null until set.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class ImageIdBean {
    private String imgcertid;
    private String predictflag;

    public String getImgcertid() {
        return imgcertid;
    }

    public void setImgcertid(String imgcertid) {
        this.imgcertid = imgcertid;
    }

    public String getPredictflag() {
        return predictflag;
    }

    public void setPredictflag(String predictflag) {
        this.predictflag = predictflag;
    }

}
