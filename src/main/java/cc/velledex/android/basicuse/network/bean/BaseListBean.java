package cc.velledex.android.basicuse.network.bean;

import java.util.List;

/**
 * Response envelope whose payload is a list.
 */
public class BaseListBean<T> extends BaseBean {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
