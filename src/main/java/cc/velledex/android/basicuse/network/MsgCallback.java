/*
 * A BaseCallback variant for calls whose failures only need a toast. A successful body reaches
 * onSuccess. A failed body or any baseError closes a live UIActivity's progress dialog, unless
 * isClose is false, and toasts the message. There is no error or after hook, so callers handle
 * only success.
 */
package cc.velledex.android.basicuse.network;

import android.content.Context;

import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.network.bean.BaseBean;
import cc.velledex.android.basicuse.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 仅消息提示回调
 *
 */
public abstract class MsgCallback<T extends BaseBean> extends BaseCallback<T> {

    /**
     * Package-private, and only the (Context, boolean) constructor sets it false.
     */
    boolean mIsClose = true;

    /**
     * construction:
     *
     * @param context 接口调用的上下文
     */
    public MsgCallback(Context context) {
        super(context);
    }

    public MsgCallback(Context context, boolean isClose) {
        super(context);
        mIsClose = isClose;
    }

    public MsgCallback(boolean contextNullable) {
        super(contextNullable);
    }

    /**
     * 请求成功 处理
     */
    public abstract void onSuccess(T body);


    @Override
    public void baseSuccess(Call<T> call, Response<T> response) {
        T body = response.body();
        if (body.isSuccess()) {
            onSuccess(response.body());
        } else {
            if (mIsClose && mContext != null && mContext instanceof UIActivity) {
                UIActivity activity = (UIActivity) mContext;
                // Skips the dialog call when the activity has already been destroyed.
                if (!activity.isDestroyed())
                    activity.closeProgressDialog();
            }
            ToastUtil.showToast(body.getMessage());
        }
    }

    @Override
    public void baseError(Call<T> call, Throwable t, int deviation) {
        if (mIsClose && mContext != null && mContext instanceof UIActivity) {
            UIActivity activity = (UIActivity) mContext;
            if (!activity.isDestroyed())
                activity.closeProgressDialog();
        }
        // The toast shows BaseCallback's mapped text, such as the offline message for code -1.
        ToastUtil.showToast(t.getMessage());
    }
}
