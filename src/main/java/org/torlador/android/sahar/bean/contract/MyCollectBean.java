/*
 * Read-only record of one collected article; with no setters or constructor, only reflective code
 * such as a JSON parser can fill it.
 */
package org.torlador.android.sahar.bean.contract;

/**
 * A collected article; source_type 1 is a video.
 */
public class MyCollectBean {
    private String title;
    private String content;
    private String front_pic;
    /**
     * Primitive, so it reads 0 until filled and is never null.
     */
    private int source_type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getFront_pic() {
        return front_pic;
    }

    public int getSource_type() {
        return source_type;
    }
}
