/*
 * Holds a long result_id and four ints as public fields, each also reachable through a plain
 * getter and setter. It has LikeBean's two fields plus the three counts.
 */
package org.torlador.android.sahar.bean.contract;

public class ThreeEduDetailLikeBean {

    public long result_id;
    public int like_num;
    public int collection_num;
    public int discuss_num;
    /**
     * is_state accepts any int. 0 is both the default and a value that can be set, so an unset
     * bean cannot be told from one set to 0.
     */
    public int is_state;

    public int getIs_state() {
        return is_state;
    }

    public void setIs_state(int is_state) {
        this.is_state = is_state;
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

    public long getResult_id() {
        return result_id;
    }

    public void setResult_id(long result_id) {
        this.result_id = result_id;
    }
}
