/*
 * Service base that gets the shared Retrofit instance on creation and hands out lazily created API
 * implementations, one per interface class. getLogic depends on onCreate having run, since
 * retrofit stays null until initLogic sets it.
 */
package cc.velledex.android.basicuse.service;

import android.app.Service;
import android.support.annotation.StringRes;

import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public abstract class BaseService extends Service {

    public Retrofit retrofit;
    private Map<Class, Object> mLogics;

    @Override
    public void onCreate() {
        super.onCreate();
        initLogic();
    }

    protected void initLogic() {
        // Keeps a retrofit assigned before onCreate instead of replacing it.
        if (retrofit == null) {
            retrofit = LogicHelper.getRetrofit();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getLogic(Class<T> logicClass) {
        if (mLogics == null) {
            mLogics = new HashMap<>();
        }
        // Caches by class, so repeated getLogic calls return the same object instead of calling
        // retrofit.create again.
        Object logic = mLogics.get(logicClass);
        if (logic == null) {
            logic = retrofit.create(logicClass);
            mLogics.put(logicClass, logic);
        }
        return (T) logic;
    }

    public void showToast(String text) {
        ToastUtil.showToast(text);
    }

    public void showToast(@StringRes int textResId) {
        ToastUtil.showToast(textResId);
    }

    public Service getThis() {
        return this;
    }
}
