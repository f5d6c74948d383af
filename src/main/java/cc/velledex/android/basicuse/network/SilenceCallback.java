/*
 * AppCallback variant with an empty onError, so failures still close a UIActivity's dialog and
 * reach onAfter but show nothing; subclasses supply only onSuccess.
 */
package cc.velledex.android.basicuse.network;

import android.content.Context;

import cc.velledex.android.basicuse.network.bean.BaseBean;

/**
 * 静默操作回调，不处理失败回调
 *
 */
public abstract class SilenceCallback<T extends BaseBean> extends AppCallback<T> {

    /**
     * construction:
     *
     * @param context 接口调用的上下文
     */
    public SilenceCallback(Context context) {
        super(context);
    }

    public SilenceCallback(boolean contextNullable) {
        super(contextNullable);
    }

    @Override
    public void onError(String error, int deviation) {
    }
}
