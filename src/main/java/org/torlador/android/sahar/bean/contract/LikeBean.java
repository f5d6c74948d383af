/*
 * Holds a long and an int, each with a getter and setter. Both read 0 until set, because
 * primitives cannot be null.
 */
package org.torlador.android.sahar.bean.contract;

public class LikeBean {
    private long result_id;
    private int is_state;

    public long getResult_id() {
        return result_id;
    }

    public void setResult_id(long result_id) {
        this.result_id = result_id;
    }

    public int getIs_state() {
        return is_state;
    }

    public void setIs_state(int is_state) {
        this.is_state = is_state;
    }
}
