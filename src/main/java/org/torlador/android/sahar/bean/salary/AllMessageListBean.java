/*
 * Carries one message-list summary entry: a title, a latest-date string, an int type code with its
 * display name, and an int count. Fields are private and each accessor pair only copies its value,
 * and the two ints read 0 when never set.
 */
package org.torlador.android.sahar.bean.salary;

public class AllMessageListBean {

    /**
     * Title :
     * LatestDate :
     * InfoType : int
     * TypeName : string
     * InfoNum : int
     */

    private String Title;
    private String LatestDate;
    private int InfoType;
    private String TypeName;
    private int InfoNum;

    public int getInfoType() {
        return InfoType;
    }

    public void setInfoType(int infoType) {
        InfoType = infoType;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public int getInfoNum() {
        return InfoNum;
    }

    public void setInfoNum(int infoNum) {
        InfoNum = infoNum;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getLatestDate() {
        return LatestDate;
    }

    public void setLatestDate(String latestDate) {
        LatestDate = latestDate;
    }
}
