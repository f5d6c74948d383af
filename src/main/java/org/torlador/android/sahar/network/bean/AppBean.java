package org.torlador.android.sahar.network.bean;

import cc.velledex.android.basicuse.network.bean.BaseBean;

/**
 * The backend's response envelope {code, msg, data}: set() copies msg into the message and
 * success means exactly code 200.
 */
public class AppBean<T> extends BaseBean {
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public void set() {
        setMessage(msg);
        setSuccess(getCode() == 200);
    }
}
