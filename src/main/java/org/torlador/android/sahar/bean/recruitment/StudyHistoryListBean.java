/*
 * Mutable history row for studied content: ids, title, cover, source label, body text, a type
 * code, video snapshot and duration, progress and last position, each with a getter and a setter.
 * Numeric fields default to 0 and strings to null until set.
 */
package org.torlador.android.sahar.bean.recruitment;

public class StudyHistoryListBean {

    private long content_id;//列表id
    private String title;//文章/视频标题
    private String front_pic;//文章/视频封面
    private String source;//文章类型/视频剧集
    private String content;//内容
    /**
     * A bare int code; this class defines none of its values.
     */
    private int source_type;//资源类型
    /**
     * slave_id is a long id kept beside content_id; the class does not link the two.
     */
    private long slave_id;
    private String v_snapshot; //视频快照
    //视频时长
    private int v_duration;
    /**
     * v_duration, progress_value and last_location are separate ints with unchecked setters, so
     * nothing keeps last_location within v_duration; for example, setLast_location(500) is stored
     * even when v_duration is 300.
     */
    private int progress_value;//学习进度
    private int last_location;//视频播放时长；
    public int getLast_location() {
        return last_location;
    }

    public void setLast_location(int last_location) {
        this.last_location = last_location;
    }

    public String getV_snapshot() {
        return v_snapshot;
    }

    public void setV_snapshot(String v_snapshot) {
        this.v_snapshot = v_snapshot;
    }

    public int getV_duration() {
        return v_duration;
    }

    public void setV_duration(int v_duration) {
        this.v_duration = v_duration;
    }

    public long getContent_id() {
        return content_id;
    }

    public void setContent_id(long content_id) {
        this.content_id = content_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFront_pic() {
        return front_pic;
    }

    public void setFront_pic(String front_pic) {
        this.front_pic = front_pic;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public long getSlave_id() {
        return slave_id;
    }

    public void setSlave_id(long slave_id) {
        this.slave_id = slave_id;
    }
    
    public int getProgress_value() {
        return progress_value;
    }

    public void setProgress_value(int progress_value) {
        this.progress_value = progress_value;
    }
    
}
