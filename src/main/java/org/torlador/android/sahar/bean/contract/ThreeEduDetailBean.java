/*
 * Holds eighteen public fields. The first eleven have the same names and types as MyEduListBean's
 * fields, without learn_state. Seven more carry the discussion, like and collection counts, their
 * ids and two state flags. Every field has a getter and setter that read or assign it directly,
 * and because the fields are public, direct access behaves the same way. Nothing is derived, so
 * this class does not keep counts and states consistent with each other.
 */
package org.torlador.android.sahar.bean.contract;

import java.math.BigDecimal;

public class ThreeEduDetailBean {
    public long content_id;
    public String title;
    public String front_pic;
    public String source;
    public String content;
    public int source_type;
    /**
     * v_duration is an int; no unit or range is enforced here.
     */
    public int v_duration;
    public String v_snapshot;
    public long slave_id;
    /**
     * video_location and progress_value are BigDecimal and start null, so reading them for
     * arithmetic needs a null check first.
     */
    public BigDecimal video_location;
    public BigDecimal progress_value;
    /**
     * The count fields are ints, so they default to 0 and hold at most 2147483647. like_num and
     * collection_num are not updated when like_state or collection_state changes.
     */
    public int discuss_num;
    public int like_num;
    /**
     * like_id and collection_id are longs, 0 when unset, and are stored separately from the
     * matching state ints. A nonzero id alongside a zero state is therefore possible.
     */
    public long like_id;
    public int collection_num;
    public long collection_id;
    public int like_state;
    public int collection_state;

    public int getV_duration() {
        return v_duration;
    }

    public void setV_duration(int v_duration) {
        this.v_duration = v_duration;
    }

    public String getV_snapshot() {
        return v_snapshot;
    }

    public void setV_snapshot(String v_snapshot) {
        this.v_snapshot = v_snapshot;
    }

    public int getLike_state() {
        return like_state;
    }

    public void setLike_state(int like_state) {
        this.like_state = like_state;
    }

    public int getCollection_state() {
        return collection_state;
    }

    public void setCollection_state(int collection_state) {
        this.collection_state = collection_state;
    }

    public BigDecimal getVideo_location() {
        return video_location;
    }

    public void setVideo_location(BigDecimal video_location) {
        this.video_location = video_location;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public BigDecimal getProgress_value() {
        return progress_value;
    }

    public void setProgress_value(BigDecimal progress_value) {
        this.progress_value = progress_value;
    }

    public int getDiscuss_num() {
        return discuss_num;
    }

    public void setDiscuss_num(int discuss_num) {
        this.discuss_num = discuss_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getCollection_num() {
        return collection_num;
    }

    public void setCollection_num(int collection_num) {
        this.collection_num = collection_num;
    }

    public long getLike_id() {
        return like_id;
    }

    public void setLike_id(long like_id) {
        this.like_id = like_id;
    }

    public long getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(long collection_id) {
        this.collection_id = collection_id;
    }
}
