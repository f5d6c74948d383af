/*
 * Maps media type codes 1 to 3 (photo, video, file) to their labels.
 */
package org.torlador.android.sahar.enums;

/**
 * 媒介类型
 */
public enum MediaType {
    Photo(1,"照片"),
    Video(2,"视频"),
    FILE(3,"文件");
    public int type;
    public String name;
    MediaType(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
