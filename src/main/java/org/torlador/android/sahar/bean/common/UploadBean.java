/*
 * Upload response that, once set is called, marks itself successful only when getCode returns 200
 * and then splits uploadKey into url and name. On failure it copies msg into the inherited message
 * instead. url and name have no setters and are filled here.
 */
package org.torlador.android.sahar.bean.common;

import android.text.TextUtils;

import cc.velledex.android.basicuse.network.bean.BaseBean;

/**
 * 上传文件返回bean
 */

public class UploadBean extends BaseBean {

    private String msg;
    // 格式: url;name
    private String uploadKey;
    private String url;

    public String getUploadKey() {
        return uploadKey;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    private String name;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void set() {
        setSuccess(getCode() == 200);
        if (isSuccess()) {
            parseUploadKey();
        } else {
            setMessage(msg);
        }
    }

    /**
     * Splits on semicolons: "a;b" gives url "a" and name "b", while "a" or "a;" gives url "a" and
     * leaves name as it was. A null or empty key changes nothing.
     */
    private void parseUploadKey() {
        if (!TextUtils.isEmpty(uploadKey)) {
            String[] key = uploadKey.split(";");
            url = key[0];
            if (key.length == 2) name = key[1];
        }
    }
}
