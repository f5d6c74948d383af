/*
 * Holds eight String values with a plain getter and setter each; since every field is text,
 * numeric-looking values keep any leading zeros and no format or length is checked.
 */
package org.torlador.android.sahar.ui.boss.Bean;

/**
 * 预验绑
 */

public class PreCheckBean {

    /**
     * certno : certno
     * gender : gender
     * predictflag : predictflag
     * predictmsg : predictmsg
     * custname : custname
     * medium_id : medium_id
     * iacctno : iacctno
     * mobile : mobile
     */

    //身份证号码
    private String certno;
    //性别
    private String gender;
    //绑定预判标志
    private String predictflag;
    //绑定原因描述
    private String predictmsg;
    //姓名
    private String custname;
    //卡号
    private String medium_id;
    /**
     * iacctno is stored and returned separately from medium_id; nothing here keeps the two in
     * step.
     */
    private String iacctno;
    //手机号
    private String mobile;

    public String getCertno() {
        return certno;
    }

    public void setCertno(String certno) {
        this.certno = certno;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * predictflag is returned exactly as stored, so any test on it must compare strings, for
     * example with equals, and must handle null when it was never set.
     */
    public String getPredictflag() {
        return predictflag;
    }

    public void setPredictflag(String predictflag) {
        this.predictflag = predictflag;
    }

    public String getPredictmsg() {
        return predictmsg;
    }

    public void setPredictmsg(String predictmsg) {
        this.predictmsg = predictmsg;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getMedium_id() {
        return medium_id;
    }

    public void setMedium_id(String medium_id) {
        this.medium_id = medium_id;
    }

    public String getIacctno() {
        return iacctno;
    }

    public void setIacctno(String iacctno) {
        this.iacctno = iacctno;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
