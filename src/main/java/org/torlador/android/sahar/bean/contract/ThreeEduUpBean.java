/*
 * Holds three int counts behind getters and setters. Each starts at 0 and accepts any int,
 * negatives included.
 */
package org.torlador.android.sahar.bean.contract;

public class ThreeEduUpBean {
    /**
     * There is no increment method; to change a count, set the new total.
     */
    private int discuss_num;
    private int like_num;
    private int collection_num;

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
}
