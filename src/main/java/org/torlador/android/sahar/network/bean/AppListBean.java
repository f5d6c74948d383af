package org.torlador.android.sahar.network.bean;

import cc.velledex.android.basicuse.network.bean.BaseListBean;

/**
 * The backend's envelope {code, msg, data} whose data is a list; the same rules as AppBean.
 */
public class AppListBean<T> extends BaseListBean<T> {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void set() {
        setMessage(msg);
        setSuccess(getCode() == 200);
    }
}
