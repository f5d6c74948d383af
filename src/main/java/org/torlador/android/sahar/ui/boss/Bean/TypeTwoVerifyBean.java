/*
 * Holds eight String values with a getter and setter each; the names mix underscores and camel
 * case, and each accessor keeps its name as written, as in getMsg_id and getMediumId.
 */
package org.torlador.android.sahar.ui.boss.Bean;

public class TypeTwoVerifyBean {

    /**
     * msg_id : 1234
     * hseqno : 1234
     * mediumId : 10101010
     * event_no : 2221234
     * doubt : 2
     * corp_serno : 1234
     * success_flag : 1
     * <p>
     * "hseqno": "9866948", //流水号
     * "mediumId": "6200000000000000002", //员工卡号
     * "msg_id": "11051043543P90", //交易时间
     * "event_no": "2211231", //商户号
     * "doubt": "2", //银行发来的二代户项目参数
     * "corp_serno": "t000000000008", //绑定关系序号
     * "smsSendNo": "t000000000008", //业务流水号
     * "success_flag": "1" //是否成功
     */

    private String msg_id;
    private String hseqno;

    /**
     * mediumId holds digits as text, so a value longer than a long can hold still keeps every
     * digit.
     */
    private String mediumId;
    private String event_no;
    private String smsSendNo;
    /**
     * doubt is kept as a String even though the samples show digits; nothing here parses it or
     * limits it to particular values.
     */
    private String doubt;
    private String corp_serno;
    /**
     * success_flag is a String, so tests on it compare text; putting the literal first, as in
     * "1".equals(getSuccess_flag()), gives false instead of a NullPointerException when the field
     * is null.
     */
    private String success_flag;

    public String getSmsSendNo() {
        return smsSendNo;
    }

    public void setSmsSendNo(String smsSendNo) {
        this.smsSendNo = smsSendNo;
    }

    public String getMediumId() {
        return mediumId;
    }

    public void setMediumId(String mediumId) {
        this.mediumId = mediumId;
    }

    public String getHseqno() {
        return hseqno;
    }

    public void setHseqno(String hseqno) {
        this.hseqno = hseqno;
    }

    public String getEvent_no() {
        return event_no;
    }

    public void setEvent_no(String event_no) {
        this.event_no = event_no;
    }

    public String getDoubt() {
        return doubt;
    }

    public void setDoubt(String doubt) {
        this.doubt = doubt;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getCorp_serno() {
        return corp_serno;
    }

    public void setCorp_serno(String corp_serno) {
        this.corp_serno = corp_serno;
    }

    public String getSuccess_flag() {
        return success_flag;
    }

    public void setSuccess_flag(String success_flag) {
        this.success_flag = success_flag;
    }
}
