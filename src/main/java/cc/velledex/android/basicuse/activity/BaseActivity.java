/*
 * Base for the app's activities. Before the framework creates the activity, it installs an
 * optional layout-inflater factory, then sets up a shared Retrofit instance that getLogic uses to
 * create and cache service proxies per interface. Lifecycle callbacks update stopped and destroyed
 * flags, back navigation is gated by isSupportClose, and the Intent extra getters fall back to a
 * default when the intent, its extras or the key is absent.
 */
package cc.velledex.android.basicuse.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.common.LogicHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public abstract class BaseActivity extends AppCompatActivity{
    /**
     * Read by isDestroyed only below API 17; it is set at the start of onDestroy.
     */
    private boolean mIsDestoryed;
    private boolean mIsStopped;
    private Map<Class, Object> mLogics;

    public Retrofit retrofit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The factory must be installed before super.onCreate, because AppCompat sets its own
        // inflater factory there and a LayoutInflater accepts only one. A null factory leaves
        // AppCompat's default in place.
        LayoutInflater.Factory2 factory = DataTransfer.data()
                .getLayoutInflaterFactory(getDelegate());
        if (factory != null) {
            LayoutInflaterCompat.setFactory2(
                    getLayoutInflater(), factory);
        }
        super.onCreate(savedInstanceState);
        initLogic();
    }

    protected void initLogic() {
        // A retrofit value already present is kept; otherwise the shared instance from LogicHelper
        // is used.
        if (retrofit == null) {
            this.retrofit = LogicHelper.getRetrofit();
        }
    }

    //*****************************************************************************************
    //*                               生命周期事件
    //*****************************************************************************************
    @Override
    protected void onResume() {
        super.onResume();
        mIsStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsStopped = true;
    }

    @Override
    protected void onDestroy() {
        mIsDestoryed = true;
        super.onDestroy();
    }

    //*****************************************************************************************
    //*                               Activity流程
    //*****************************************************************************************
    public void close() {
        finish();
    }

    public boolean isSupportClose() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // A subclass returning false from isSupportClose makes the back key do nothing here.
        if (isSupportClose()) {
            super.onBackPressed();
        }
    }

    /**
     * Uses getThis, which is this activity, as the context; these overloads accept only Activity
     * subclasses.
     */
    public void start(Class<? extends Activity> cls) {
        Intent intent = new Intent(getThis(), cls);
        startActivity(intent);
    }

    public void start(Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent(getThis(), cls);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Services are created on first request and cached per interface class, so repeated calls
     * return the same proxy. retrofit must already be set, which initLogic does during onCreate.
     */
    public <T> T getLogic(Class<T> classType) {
        if (this.mLogics == null) {
            this.mLogics = new HashMap<>();
        }
        Object service = this.mLogics.get(classType);
        if (service == null) {
            service = this.retrofit.create(classType);
            this.mLogics.put(classType, service);
        }
        return (T) service;
    }

    public Serializable getSerializableExtra(String name) {
        // Each extra getter first checks for a missing intent or empty extras and returns null or
        // the default without reading the key.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return null;
        }
        return getIntent().getSerializableExtra(name);
    }

    public String getStringExtra(String name) {
        // A missing string comes back as an empty string, not null.
        return getStringExtra(name, "");
    }

    public String getStringExtra(String name, String defaultValue) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return defaultValue;
        }
        String value = getIntent().getStringExtra(name);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public boolean getBooleanExtra(String name, boolean defaultValue) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return defaultValue;
        }
        return getIntent().getBooleanExtra(name, defaultValue);
    }

    public boolean getBooleanExtra(String name) {
        return getBooleanExtra(name, false);
    }

    public int getIntExtra(String name, int defaultValue) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return defaultValue;
        }
        return getIntent().getIntExtra(name, defaultValue);
    }

    public Integer getIntegerExtra(String name, Integer defaultValue) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return defaultValue;
        }
        if (!getIntent().hasExtra(name)) {
            return defaultValue;
        }
        // Reading twice with two different defaults separates a stored value from a missing or
        // wrongly typed one: if both defaults come back, nothing usable was stored. A stored -2333
        // is read as -2333 both times, so the check fails and -2333 is returned.
        int value1 = getIntent().getIntExtra(name, -2333);
        int value2 = getIntent().getIntExtra(name, -23333);
        if (value1 == -2333 && value2 == -23333) {
            return defaultValue;
        }
        return value1;
    }

    public Double getDoubleExtra(String name, Double defaultValue) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return defaultValue;
        }
        if (!getIntent().hasExtra(name)) {
            return defaultValue;
        }
        // The same two-default check as getIntegerExtra, applied to doubles; the long overload
        // below uses it too.
        double value1 = getIntent().getDoubleExtra(name, -2333);
        double value2 = getIntent().getDoubleExtra(name, -23333);
        if (value1 == -2333 && value2 == -23333) {
            return defaultValue;
        }
        return value1;
    }

    public long getLongExtra(String name, long defaultValue) {
        // Boxing the default selects the Long overload, and its Long result is unboxed on return.
        return getLongExtra(name, Long.valueOf(defaultValue));
    }

    public Long getLongExtra(String name, Long defaultValue) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return defaultValue;
        }
        if (!getIntent().hasExtra(name)) {
            return defaultValue;
        }
        long value1 = getIntent().getLongExtra(name, -2333);
        long value2 = getIntent().getLongExtra(name, -23333);
        if (value1 == -2333 && value2 == -23333) {
            return defaultValue;
        }
        return value1;
    }

    public float getFloatExtra(String name, int defaultValue) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return defaultValue;
        }
        return getIntent().getFloatExtra(name, defaultValue);
    }

    @Override
    public boolean isDestroyed() {
        // From API 17 the framework's own destroyed state is used; older platforms fall back to
        // the flag set in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return super.isDestroyed();
        } else {
            return mIsDestoryed;
        }
    }

    /**
     * True between onStop and the next onResume, and false before the first onStop.
     */
    public boolean isStopped() {
        return mIsStopped;
    }

    //*****************************************************************************************
    //*                               Activity跳转
    //*****************************************************************************************

    /**
     *
     * 调用本方法等同于 {@link BaseActivity#startActivityForResult(Class, Bundle, int) startActivityForResult(tagClass,null,requestCode)}
     *
     * @param tagClass 目的地ACtivuty
     * @param requestCode 请求码
     */
    public void startActivityForResult(Class<?> tagClass, int requestCode) {
        startActivityForResult(tagClass, null, requestCode);
    }

    /**
     *
     * 通过相应的代码即可从当前Activity启动至目标Activity
     *
     * @param tagClass 目的地ACtivuty
     * @param bundle 传递到目的Activity的参数封装
     * @param requestCode 请求码
     */
    public void startActivityForResult(Class<?> tagClass, Bundle bundle, int requestCode) {
        // The activity itself is the context; a null bundle adds no extras.
        Intent intent = new Intent();
        intent.setClass(this, tagClass);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 调用本方法等同于 {@linkplain cc.velledex.android.basicuse.activity.BaseActivity#startActivity(Class, Bundle) startActivity(tagClass,null)}
     * @param tagClass 目的地activity
     */
    public void startActivity(Class<?> tagClass) {
        startActivity(tagClass, null);
    }

    /**
     * 通过相应的代码即可从当前ACtivity启动至目标ACtivity
     *
     * @param tagClass 目的地activity
     * @param bundle   携带参数封装到Bundle中
     */
    public void startActivity(Class<?> tagClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, tagClass);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }


    public BaseActivity getThis() {
        return this;
    }

}
