/*
 * Sets a fixed startup order for subclasses: styling of the window bars, the status bar icon mode,
 * then the content view and ButterKnife binding, then initView and initData. The layout and
 * binding steps are skipped when isNeedDataBind returns true, and onDestroy releases the
 * ButterKnife binding only in that same case. setStatusBar is a separate helper that makes the
 * status bar transparent and pads the content below it.
 */
package cc.velledex.android.basicuse.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.velledex.android.basicuse.util.ScreenUtil;

public abstract class NewBaseActivity extends UIActivity {
    /**
     * 子类必须实现的获取布局文件的方法
     *
     * @return layout 文件 id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 添加UI 依赖关系需要前置
     */
    protected abstract void initView();

    /**
     * 添加数据，初始化直接可以实现
     */
    protected abstract void initData();

    /**
     * 是否绑定数据
     */
    protected abstract boolean isNeedDataBind();

    private Unbinder mUnbinder;
    /**
     * Read once in onCreate right after super.onCreate, so setNeedBlackType only takes effect if
     * called before that point; a later change does not restyle the bar.
     */
    private boolean isNeedBlackType = true;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //改变状态栏的颜色
        Window window = getWindow();
        // On Lollipop and later the window draws its own bar backgrounds, lays content under the
        // status bar and makes the navigation bar transparent; KitKat falls back to translucent
        // status and navigation flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 清除透明状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            );
            window.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setNavigationBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ScreenUtil.setAndroidNativeLightStatusBar(this, isNeedBlackType);
        // When isNeedDataBind is true the subclass must set its content view itself; initView and
        // initData run in both cases, after binding, so bound fields are ready in initView.
        if (!isNeedDataBind()) {
            setContentView(getLayoutId());
            // 绑定注解框架
            mUnbinder = ButterKnife.bind(this);

        }
        // 关联视图
        initView();
        // 添加数据监听
        initData();
    }


    public void setNeedBlackType(boolean isNeedBlackType) {
        this.isNeedBlackType = isNeedBlackType;
    }

    /**
     * 设置状态栏背景透明
     */
    protected void setStatusBar() {
        // Does nothing before KitKat, where the window flags used below are not available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Must be called after setContentView: each ViewGroup child of the content frame gets
        // fitsSystemWindows so its content is padded below the transparent status bar.
        ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                ((ViewGroup) childView).setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isNeedDataBind()) {
            // Unbinder.EMPTY stands for "nothing was bound", so only a real binding is unbound;
            // the field is cleared either way.
            if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
                mUnbinder.unbind();
            }
        }
        mUnbinder = null;
    }

}
