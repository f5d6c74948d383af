/*
 * Read-only version record with a creation time and path as text and an int version; nothing in
 * the class assigns the fields, so an unfilled instance reports version 0.
 */
package org.torlador.android.sahar.bean.loginAndSign;

public class VersionEntity {

    private String createTime;
    private String path;
    private int version;

    public String getCreateTime() {
        return createTime;
    }


    public String getPath() {
        return path;
    }


    public int getVersion() {
        return version;
    }

}
