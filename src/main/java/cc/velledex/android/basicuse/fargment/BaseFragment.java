/*
 * Base for fragments that create one root view, or reuse it, bind ButterKnife to it, and call
 * initView once. initData runs at most once: right away, or when the fragment becomes visible if
 * isLazyLoad returns true. It holds a Retrofit instance from LogicHelper and caches one generated
 * service per interface class in getLogic. It also offers helpers for reading the argument Bundle,
 * showing toasts, showing progress dialogs on a UIActivity host and starting activities.
 */
package cc.velledex.android.basicuse.fargment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.util.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public abstract class BaseFragment extends Fragment {

    public Retrofit retrofit;
    /**
     * Guards initData; it is public, it is also set by ActionBarFragment, and it is never reset
     * here, so a recreated view does not reload data.
     */
    public boolean isLoaded = false;
    /**
     * Kept after onDestroyView, which only calls super, so a recreated view returns the same tree.
     */
    protected View mRootView;
    /**
     * Set by doNotInitData; it stops loading in onCreateView only, not in setUserVisibleHint.
     */
    private boolean mDoNotInitData = false;
    private boolean destroyed;
    /**
     * One service object per interface class, built lazily in getLogic.
     */
    private Map<Class, Object> mLogics;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every call, but retrofit is fetched only while it is still null.
        initLogic();

        if (mRootView == null) {
            if (getLayoutId() != 0) {
                mRootView = inflater.inflate(getLayoutId(), container, false);
            } else {
                mRootView = getLayoutView();
            }
            ButterKnife.bind(this, mRootView);

            initView(mRootView);
        }
        if (!mDoNotInitData) {
            // Loads when lazy loading is off, or when it is on and the fragment is already
            // visible.
            if (!isLazyLoad() || getUserVisibleHint()) {
                if (!isLoaded) {
                    initData(mRootView);
                    isLoaded = true;
                }
            }
        }
        return mRootView;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected void initLogic() {
        if (retrofit == null) {
            retrofit = LogicHelper.getRetrofit();
        }
    }

    protected View getLayoutView() {
        return new FrameLayout(getContext());
    }

    protected abstract void initView(View view);

    protected abstract void initData(View view);

    /**
     * 重写此方法以启用懒加载，在onCreateView返回值之前
     */
    protected boolean isLazyLoad() {
        // When true, the first initData is deferred until setUserVisibleHint(true) arrives on a
        // resumed, visible fragment.
        return false;
    }

    public void doNotInitData() {
        mDoNotInitData = true;
    }


    public Activity getThis() {
        return getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the fragment is resumed and visible does nothing;
        // onCreateView then decides. Once it applies, data loads once and onUserVisibleHint runs
        // on each such call.
        if (getUserVisibleHint() && isResumed() && isVisible() && !isDetached()) {
            if (!isLoaded) {
                initData(mRootView);
                isLoaded = true;
            }
            onUserVisibleHint(mRootView);
        }
    }

    protected void onUserVisibleHint(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports visibility again when the fragment restarts; no data loading happens here.
        if (getUserVisibleHint() && isVisible() && !isDetached()) {
            onUserVisibleHint(mRootView);
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public void showToast(String content) {
        ToastUtil.showToast(content);
    }

    public void showToast(@StringRes int resId) {
        ToastUtil.showToast(resId);
    }

    public void start(Class<?> activity) {
        startActivity(new Intent(getActivity(), activity));
    }


    public void startIntent(Class<?> activity) {
        start(activity);
    }


    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(String message) {
        // Only a UIActivity host shows the dialog, and only while it is not destroyed; otherwise
        // the call does nothing.
        if (getActivity() != null
                && getActivity() instanceof UIActivity) {
            if (!((UIActivity) getActivity()).isDestroyed()) {
                ((UIActivity) getActivity()).showProgressDialog(message);
            }
        }
    }

    public void closeProgressDialog() {

        if (getActivity() != null
                && getActivity() instanceof UIActivity) {
            if (!((UIActivity) getActivity()).isDestroyed()) {
                ((UIActivity) getActivity()).closeProgressDialog();
            }
        }
    }

    /**
     * Needs retrofit to be set, so initLogic must have run. Two calls with the same interface
     * class return the same object, and the unchecked cast holds because each entry is keyed by
     * its own class.
     */
    public <T> T getLogic(Class<T> logicClass) {
        if (mLogics == null) {
            mLogics = new HashMap<>();
        }
        Object object = mLogics.get(logicClass);

        if (object == null) {
            object = retrofit.create(logicClass);
            mLogics.put(logicClass, object);
        }
        return (T) object;
    }


    public Serializable getSerializableExtra(String key) {
        Bundle b = getArguments();
        return b != null ? b.getSerializable(key) : null;
    }

    public String getStringExtra(String key) {
        return getStringExtra(key, null);
    }

    /**
     * A null Bundle, a missing key or a stored null all give defValue.
     */
    public String getStringExtra(String key, String defValue) {
        Bundle b = getArguments();
        String value = null;
        if (b != null) {
            value = b.getString(key);
        }
        if (value != null) {
            return value;
        }
        return defValue;
    }

    public boolean getBooleanExtra(String key, boolean defValue) {
        Bundle b = getArguments();
        return b != null ? b.getBoolean(key, defValue) : defValue;
    }

    public boolean getBooleanExtra(String key) {
        return getBooleanExtra(key, false);
    }

    public int getIntExtra(String key, int defValue) {
        Bundle b = getArguments();
        return b != null ? b.getInt(key, defValue) : defValue;
    }

    public int getIntExtra(String key) {
        // Defaults to -1 when the key is absent, as getLongExtra does.
        return getIntExtra(key, -1);
    }

    public long getLongExtra(String key, long defValue) {
        Bundle b = getArguments();
        return b != null ? b.getLong(key, defValue) : defValue;
    }

    public long getLongExtra(String key) {
        return getLongExtra(key, -1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void startActivityForResult(Class<?> clazz, Bundle bundle, int reqCode) {
        // A null bundle adds no extras.
        Intent i = new Intent();
        i.setClass(getThis(), clazz);
        if (bundle != null) {
            i.putExtras(bundle);
        }
        startActivityForResult(i, reqCode);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent i = new Intent();
        i.setClass(getThis(), clazz);
        if (bundle != null) {
            i.putExtras(bundle);
        }
        startActivity(i);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(clazz, null, requestCode);
    }
}
