/*
 * Receives Retrofit results, drops them when the owning context is gone, and sorts each into a
 * baseSuccess or baseError call for subclasses. onResponse lets a 702 status only close the dialog
 * and sends a missing body to baseError with the HTTP status. Otherwise it passes to isDataOk,
 * which checks the body's success flag and maps codes 401, 701 and others to messages. onFailure
 * maps transport failures to code -1 when the network is down and -2 otherwise.
 */
package cc.velledex.android.basicuse.network;

import android.content.Context;

import cc.velledex.android.basicuse.activity.BaseActivity;
import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.bean.BaseBean;

import com.orhanobut.logger.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 基础数据校验回调
 *
 */
public abstract class BaseCallback<T extends BaseBean> implements Callback<T> {

    /**
     * 401 also triggers DataTransfer's token-invalid handling after baseError, and 701 only gets a
     * retry message. 702 is compared against the HTTP status, not the body code.
     */
    public static final int CODE_TOKEN_INVALID = 401;// token失效
    public static final int CODE_RECALL = 701; // 重新请求
    public static final int CODE_SILENCE = 702; // 静默操作，取消dialog显示

    /**
     * When true, a missing context does not cancel delivery; only the boolean constructor sets it.
     */
    public boolean mContextNullable = false;

    public BaseCallback(Context context) {
        mContext = context;
    }

    public BaseCallback(boolean contextNullable) {
        mContextNullable = contextNullable;
    }

    protected Context mContext;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isDestroyed()) {
            return;
        }

        if (response.code() == CODE_SILENCE) {
            closeDialog();
            return;
        }

        if (response.body() != null) {
            isDataOk(call, response);
        } else {
            baseError(call, new Throwable("请求出错"), response.code());
        }
    }

    /**
     * 关闭dialog
     */
    private void closeDialog() {
        if (!mContextNullable && mContext != null && mContext instanceof UIActivity) {
            ((UIActivity) mContext).closeProgressDialog();
        }
    }

    /**
     * @return true=因为context为null、BaseActivity销毁释放所有者
     */
    private boolean isDestroyed() {
        // Example: built with (false), mContext is null and mContextNullable is false, so every
        // response and failure returns here without reaching a subclass.
        if (mContext == null && !mContextNullable) {
            return true;
        }
        if (mContext != null && mContext instanceof BaseActivity) {
            // Stops delivery once a BaseActivity has been torn down, so handlers do not run
            // against a destroyed screen.
            return ((BaseActivity) mContext).isDestroyed();
        }
        return false;
    }

    /**
     * 请求出错
     */
    public abstract void baseError(Call<T> call, Throwable t, int code);

    /**
     * 请求成功 回调
     */
    public abstract void baseSuccess(Call<T> call, Response<T> response);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (isDestroyed()) {
            return;
        }
        // Any exception thrown while logging is swallowed, so error delivery below still runs.
        try {
            Logger.e(t.getMessage());
        } catch (Exception e) {
        }

        if (!LogicHelper.isConnectedNetwork()) {
            baseError(call, new Throwable("当前网络不可用，请检查网络"), -1);
        } else {
            baseError(call, new Throwable("请求失败"), -2);
        }
    }

    /**
     * 数据校验
     */
    public void isDataOk(Call<T> call, Response<T> response) {
        // Runs before isSuccess and getCode are read from the body.
        response.body().set();
        if (response.body().isSuccess()) {
            baseSuccess(call, response);
            return;
        }

        if (response.body().getCode() == CODE_TOKEN_INVALID) {
            baseError(call, new Throwable("登录信息已失效，请重新登录!"), response.body().getCode());
            DataTransfer.data().onTokenInvalid(mContext);
        } else if (response.body().getCode() == CODE_RECALL) {
            baseError(call, new Throwable("请求失败，请重试"), response.body().getCode());
        } else {
            // An unrecognised failure code while offline is reported as a network problem with -1,
            // matching onFailure; online, the server's own message and code are passed through.
            if (!LogicHelper.isConnectedNetwork()) {
                baseError(call, new Throwable("当前网络不可用，请检查网络"), -1);
            } else {
                baseError(call, new Throwable(response.body().getMessage()), response.body().getCode());
            }
        }
    }
}
