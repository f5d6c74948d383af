/*
 * Holds fourteen private values: the twelve fields of ThreeEduPageDetailBean plus the like_state
 * and collection_state ints. Each accessor pair reads or writes one field unchanged, with no
 * validation or derived value. Keeping counts, ids and states in step is up to the caller.
 */
package org.torlador.android.sahar.bean.contract;

import java.math.BigDecimal;

public class ThreeWebBean {
    /**
     * content_id and slave_id default to 0, which cannot be told apart from an explicit 0.
     */
    private long content_id;
    private String title;
    private String front_pic;
    private String content;
    private long slave_id;
    /**
     * progress_value and article_location are BigDecimal and null until set. compareTo treats 0.5
     * and 0.50 as equal, but equals does not, because equals also compares scale.
     */
    private BigDecimal progress_value;
    private BigDecimal article_location;
    /**
     * The counts are ints stored as given, so a negative or stale value is not corrected here.
     */
    private int discuss_num;
    private int like_num;
    private int collection_num;
    /**
     * like_id and collection_id are longs, and like_state and collection_state are ints; all four
     * are 0 until set. Setting one of them never changes another.
     */
    private long like_id;
    private long collection_id;
    private int like_state;
    private int collection_state;

    public String getFront_pic() {
        return front_pic;
    }

    public void setFront_pic(String front_pic) {
        this.front_pic = front_pic;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public BigDecimal getArticle_location() {
        return article_location;
    }

    public void setArticle_location(BigDecimal article_location) {
        this.article_location = article_location;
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
