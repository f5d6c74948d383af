/*
 * Plain record of one media item: an id, an int type, a media id and two URL strings, with no
 * checks in any accessor.
 */
package org.torlador.android.sahar.bean.common;

public class MediaModuleBean {
    private long Id;
    private int Type;
    private long MediaId;
    private String ImageThumbUrl;
    private String MediaUrl;

    /**
     * The fields start with capitals while the parameters do not, so the setters can assign
     * without this; the JavaBeans property names are still id, type and so on.
     */
    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public long getMediaId() {
        return MediaId;
    }

    public void setMediaId(long mediaId) {
        MediaId = mediaId;
    }

    public String getImageThumbUrl() {
        return ImageThumbUrl;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        ImageThumbUrl = imageThumbUrl;
    }

    public String getMediaUrl() {
        return MediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        MediaUrl = mediaUrl;
    }
}
