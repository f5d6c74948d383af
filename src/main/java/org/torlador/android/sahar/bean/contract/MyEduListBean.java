/*
 * Holds twelve public fields: long ids, text, whole-number fields and two BigDecimal values. Each
 * field has a getter and setter that read or assign it directly. Because the fields are public,
 * callers can also skip the accessors and get the same behaviour. Nothing is validated or
 * computed.
 */
package org.torlador.android.sahar.bean.contract;

import java.math.BigDecimal;

public class MyEduListBean {
    /**
     * The primitive fields content_id, source_type, v_duration and slave_id default to 0 when
     * never set, so a 0 cannot be told apart from a missing value.
     */
    public long content_id;
    public String title;
    public String front_pic;
    public String source;
    public String content;
    public int source_type;
    public int v_duration;
    public String v_snapshot;
    public long slave_id;
    /**
     * video_location and progress_value are BigDecimal, so they are null until assigned and keep
     * exact decimal digits rather than binary floating-point approximations. Check them for null
     * before doing arithmetic.
     */
    public BigDecimal video_location;
    public BigDecimal progress_value;
    public String learn_state;

    public BigDecimal getProgress_value() {
        return progress_value;
    }

    public void setProgress_value(BigDecimal progress_value) {
        this.progress_value = progress_value;
    }

    public BigDecimal getVideo_location() {
        return video_location;
    }

    public void setVideo_location(BigDecimal video_location) {
        this.video_location = video_location;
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

    public String getLearn_state() {
        return learn_state;
    }

    public void setLearn_state(String learn_state) {
        this.learn_state = learn_state;
    }
}
