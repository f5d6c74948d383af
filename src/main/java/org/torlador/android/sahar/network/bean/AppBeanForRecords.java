/*
 * Holds a list-style server response: a message, a success flag, a Status code and a Data wrapper
 * whose records list carries items of type T. set() copies these onto the BaseBean message, code
 * and success fields.
 */
package org.torlador.android.sahar.network.bean;

import cc.velledex.android.basicuse.network.bean.BaseBean;

import java.util.List;

public class AppBeanForRecords<T> extends BaseBean {
    private String msg;
    private boolean successful;
    private AppBeanForRecords.Data<T> data;
    /**
     * Starts at -1 so set() can tell whether the response carried a status at all.
     */
    private int Status = -1;
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public AppBeanForRecords.Data getData() {
        return data;
    }

    @Override
    public void set() {
        setMessage(msg);
        // A code already held by BaseBean wins. Status is copied in only when getCode() reports -1
        // and Status was filled in. Success then means exactly 200: Status 200 gives success, and
        // 500 gives failure.
        if (getCode() == -1) {
            if (Status != -1)
                setCode(Status);
        }
        setSuccess(getCode() == 200);
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public static class Data<T> {
        private List<T> records;

        public List<T> getRecords() {
            return records;
        }
    }
}
