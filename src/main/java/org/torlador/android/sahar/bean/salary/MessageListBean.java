/*
 * Keeps one message list entry. It has a long id, an int source code, a title, a creation date,
 * content, an int red-dot value, an expiry tip and a BusNo string. The content sample is an HTML
 * image tag with a site-relative path, so the String may carry markup rather than plain text.
 */
package org.torlador.android.sahar.bean.salary;

public class MessageListBean {

    /**
     * InfoId : long
     * SourceFrom : int
     * Title :
     * CreateDate :
     * Content : <img src="/UpFile/HtmlCont/5600/20180103195350_001.jpg" />
     * RedDot : int
     * ExpireTip : 即将过期
     * BusNo : string
     */

    private long InfoId;
    /**
     * SourceFrom is an unchecked int code, so any value is stored as given.
     */
    private int SourceFrom;
    private String Title;
    private String CreateDate;
    private String Content;
    /**
     * RedDot is an int, not a boolean. An unset entry reads 0, and the class leaves the meaning of
     * nonzero values to callers.
     */
    private int RedDot;
    private String ExpireTip;
    private String BusNo;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getRedDot() {
        return RedDot;
    }

    public void setRedDot(int redDot) {
        RedDot = redDot;
    }

    public String getExpireTip() {
        return ExpireTip;
    }

    public void setExpireTip(String expireTip) {
        ExpireTip = expireTip;
    }

    public String getBusNo() {
        return BusNo;
    }

    public void setBusNo(String busNo) {
        BusNo = busNo;
    }

    public long getInfoId() {
        return InfoId;
    }

    public void setInfoId(long infoId) {
        InfoId = infoId;
    }

    public int getSourceFrom() {
        return SourceFrom;
    }

    public void setSourceFrom(int sourceFrom) {
        SourceFrom = sourceFrom;
    }
}
