/*
 * Turns BaseCallback's two outcomes into an onSuccess/onError pair for callers, and calls onAfter
 * once either has run. On the error side it first closes the progress dialog of a UIActivity
 * context, unless the isClose flag is false, so the handler runs with the dialog already gone.
 */
package cc.velledex.android.basicuse.network;

import android.content.Context;

import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.network.bean.BaseBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 方便外部使用的自定义回调
 *
 */
public abstract class AppCallback<T extends BaseBean> extends BaseCallback<T> {

    /**
     * Whether an error closes the context's progress dialog; only the (Context, boolean)
     * constructor can set it false.
     */
    private boolean mIsClose = true;

    /**
     * construction:
     *
     * @param context 接口调用的上下文
     */
    public AppCallback(Context context) {
        super(context);
    }

    public AppCallback(Context context, boolean isClose) {
        super(context);
        mIsClose = isClose;
    }

    /**
     * Leaves the context null, so no dialog is closed; passing true lets BaseCallback deliver
     * results without a context.
     */
    public AppCallback(boolean contextNullable) {
        super(contextNullable);
    }

    @Override
    public void baseSuccess(Call<T> call, Response<T> response) {
        T body = response.body();
        if (body.isSuccess()) {
            onSuccess(response.body());
        } else {
            if (mIsClose && mContext != null && mContext instanceof UIActivity)
                ((UIActivity) mContext).closeProgressDialog();
            onError(body.getMessage(),body.getCode());
        }
        // Runs after either branch, so onAfter sees the call whatever the outcome.
        onAfter(call);
    }


    @Override
    public void baseError(Call<T> call, Throwable t, int deviation) {
        if (mIsClose && mContext != null && mContext instanceof UIActivity)
            ((UIActivity) mContext).closeProgressDialog();
        onError(t.getMessage(), deviation);
        onAfter(call);
    }

    /**
     * 请求成功 处理
     */
    public abstract void onSuccess(T body);

    /**
     * 请求失败 处理
     */
    public abstract void onError(String error, int deviation);


    /**
     * 请求结束后 处理，仅 onError、onSuccess 任意执行完后执行
     */
    public void onAfter(Call<T> call) {
    }
}
