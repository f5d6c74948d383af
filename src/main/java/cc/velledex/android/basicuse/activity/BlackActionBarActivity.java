/*
 * Activity base that builds a shared shell layout with a root frame, a toolbar, an underlay frame
 * and a content container, then places the subclass's own layout inside the content container.
 * onCreate runs a fixed sequence: the shell layout, the toolbar as support action bar (black back
 * arrow, no title, optional custom action layout), the content view with ButterKnife binding,
 * initView, and finally initData unless it was suppressed. Drawing, padding, colour and extended
 * height of the status bar and action bar areas are all passed on to the UnderFrameLayout. A press
 * on the home button goes through onHomeClicked to back navigation.
 */
package cc.velledex.android.basicuse.activity;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cc.velledex.android.basicuse.R;
import cc.velledex.android.basicuse.widget.UnderFrameLayout;

/**
 * 黑色返回箭头，不显示标题
 */
public abstract class BlackActionBarActivity extends UIActivity {

    protected FrameLayout mLayoutRoot;
    protected FrameLayout mLayoutContent;
    protected Toolbar mToolbar;
    protected UnderFrameLayout mUnderLayout;

    /**
     * Read only once, after initView returns, so doNotInitData must be called before that point
     * (for example inside initView) to skip initData.
     */
    private boolean mDoNotInitData = false;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract int getActionLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: it assigns mToolbar and the other fields, and setSupportActionBar and
        // initActionBar would otherwise receive null.
        initContentView();
        setSupportActionBar(mToolbar);
        initActionBar(mToolbar);

        View layoutView;
        // A positive id inflates that layout and binds ButterKnife against it; zero or negative
        // falls back to getLayoutView, which by default gives an empty FrameLayout.
        if (getLayoutId() > 0) {
            // With a null parent the attach flag has no effect, and the layout's own root layout
            // params are not applied.
            layoutView = LayoutInflater.from(this).inflate(getLayoutId(), null, true);
            ButterKnife.bind(BlackActionBarActivity.this, layoutView);
        } else {
            layoutView = getLayoutView();
        }
        // A getLayoutView override may return null, leaving the content container empty for
        // fragments or manual views.
        if (layoutView != null) {
            mLayoutContent.addView(layoutView);
        }
        initView();
        if (!mDoNotInitData) {
            initData();
        }
    }

    // 设置actionbar
    protected void initActionBar(Toolbar toolbar) {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_black_edu);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // Zero means there is no custom action view, so only the one-argument hook runs; otherwise
        // the view is inflated with the toolbar as parent for layout params, added by hand, and
        // handed to the two-argument hook.
        if (getActionLayoutId() == 0) {
            initActionLayout(toolbar);
        } else {
            View actionLayoutView = LayoutInflater.from(this).inflate(getActionLayoutId(), toolbar, false);
            toolbar.addView(actionLayoutView);
            initActionLayout(toolbar, actionLayoutView);
        }
    }

    protected void initActionLayout(Toolbar toolbar) {
    }

    protected void initActionLayout(Toolbar toolbar, View v) {
    }

    public <T extends View> T findActionViewById(@IdRes int id) {
        // Searches the whole toolbar tree, so it also finds views from the custom action layout,
        // but only after initContentView has run.
        return getToolBar().findViewById(id);
    }

    public Toolbar getToolBar() {
        return mToolbar;
    }


    // 是否有ActionBar
    public void isShowActionBar(boolean is) {
        // Hiding the bar also clears the underlay's bottom line, padding and drawing for that area
        // together, so content moves up into the freed space.
        mToolbar.setVisibility(is ? View.VISIBLE : View.GONE);
        mUnderLayout.setActionBarBottomLineDraw(is);
        mUnderLayout.setActionBarPadding(is);
        mUnderLayout.setActionBarDraw(is);
    }

    /**
     * 是否绘制statusBar区域
     *
     * @param is
     */
    public void setStatusBarDraw(boolean is) {
        mUnderLayout.setStatusBarDraw(is);
    }

    /**
     * 是否绘制actionBar区域
     *
     * @param is
     */
    public void setActionBarDraw(boolean is) {
        mUnderLayout.setActionBarDraw(is);
    }

    /**
     * 是否让出statusBar区域
     *
     * @param is
     */
    public void setStatusBarPadding(boolean is) {
        mUnderLayout.setStatusBarPadding(is);
    }

    /**
     * 是否让出actionBar区域
     *
     * @param is
     */
    public void setActionBarPadding(boolean is) {
        mUnderLayout.setActionBarPadding(is);
    }

    /**
     * 是否绘制actionBar的底边
     *
     * @param is
     */
    public void setActionBarBottomLineDraw(boolean is) {
        mUnderLayout.setActionBarBottomLineDraw(is);
    }

    /**
     * 设置statusBar区域的颜色
     *
     * @param color
     */
    public void setStatusBarColor(@ColorInt int color) {
        mUnderLayout.setStatusBarColor(color);
    }

    /**
     * 设置actionBar区域的颜色
     *
     * @param color
     */
    public void setActionBarColor(@ColorInt int color) {
        mUnderLayout.setActionBarColor(color);
    }

    /**
     * 设置statusBar区域的颜色
     *
     * @param color
     */
    public void setStatusBarColorResource(@ColorRes int color) {
        mUnderLayout.setStatusBarColorResource(color);
    }

    /**
     * 设置actionBar区域的颜色
     *
     * @param color
     */
    public void setActionBarColorResource(@ColorRes int color) {
        mUnderLayout.setActionBarColorResource(color);
    }

    /**
     * 绘制颜色填充statusBar和actionBar
     * 无padding
     *
     * @param color
     */
    public void setNoPaddingAndColorBar(@ColorInt int color) {
        mUnderLayout.setNoPaddingAndColorBar(color);
    }

    /**
     * 绘制颜色填充statusBar
     * 无padding
     *
     * @param color
     */
    public void setNoPaddingAndStatusBarColor(@ColorInt int color) {
        mUnderLayout.setNoPaddingAndStatusBarColor(color);
    }

    /**
     * 设置actionbar的延伸高度（单位dp）
     *
     * @param dp
     */
    public void setExtendBarHeightWithDp(float dp) {
        mUnderLayout.setExtendBarHeightWithDp(dp);
    }

    /**
     * 设置actionbar的延伸高度（单位为px）
     *
     * @param px
     */
    public void setExtendBarHeightWithPx(int px) {
        mUnderLayout.setExtendBarHeightWithPx(px);
    }

    /**
     * 设置actionbar的延伸高度（单位为xml中dimen中的resID）
     *
     * @param dimenResId
     */
    public void setExtendBarHeightWithDimenResId(@DimenRes int dimenResId) {
        mUnderLayout.setExtendBarHeightWithDimenResId(dimenResId);
    }

    // 初始化布局
    protected void initContentView() {
        // getContentViewId can be overridden, but the replacement layout must keep all four ids
        // below, or the casts and later calls fail.
        setContentView(getContentViewId());
        mLayoutRoot = (FrameLayout) findViewById(R.id.activity_action_bar_root_layout);
        mToolbar = (Toolbar) findViewById(R.id.activity_action_bar_toolbar);
        mUnderLayout = (UnderFrameLayout) findViewById(R.id.activity_action_bar_underFrameLayout);
        mLayoutContent = (FrameLayout) findViewById(R.id.activity_action_bar_content_layout);
    }


    // 获取初始化布局
    protected int getContentViewId() {
        return R.layout.activity_action_bar;
    }

    protected View getLayoutView() {
        return new FrameLayout(this);
    }

    protected abstract void initView();

    protected abstract void initData();

    // 替换当前Fragment
    public Fragment switchContent(Fragment fragment) {
        // Uses the same container that holds the inflated layout, so the fragment is placed in the
        // content area below the toolbar.
        return switchContent(R.id.activity_action_bar_content_layout, fragment);
    }

    // actionBar返回按钮
    protected void setDisplayHomeAsUpEnabled(boolean is) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(is);
    }

    protected void setHomeAsUpIndicator(@DrawableRes int id) {
        getSupportActionBar().setHomeAsUpIndicator(id);
    }

    // 不初始化数据
    public void doNotInitData() {
        mDoNotInitData = true;
    }

    // 设置背景颜色
    protected void setBackground(@ColorRes int colorId) {
        mLayoutContent.setBackgroundColor(ContextCompat.getColor(getThis(), colorId));
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is consumed here; override onHomeClicked instead of this method to
        // change what the back arrow does.
        if (item.getItemId() == android.R.id.home) {
            onHomeClicked();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void onHomeClicked() {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public void clearOptionsMenu() {
        if (getToolBar() != null) {
            getToolBar().getMenu().clear();
        }
    }

    public void setOptionsMenu(Integer menuId) {
        if (getToolBar() != null) {
            // The menu is cleared first so repeated calls do not pile up items; a null id leaves
            // it empty, like clearOptionsMenu.
            getToolBar().getMenu().clear();
            if (menuId != null) {
                getToolBar().inflateMenu(menuId);
            }
        }
    }

    protected void hideToolbar() {
        mToolbar.setVisibility(View.GONE);
    }

    protected void showToolbar() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    public void setTranslucent() {
        // Passes the transparent colour resource through setAppBarBackground, which resolves it
        // and applies it to mToolbar.
        setAppBarBackground(android.R.color.transparent);
    }

    protected void setAppBarBackground(@ColorRes int colorId) {
        // Turns the colour resource into a ColorInt with ContextCompat, then hands it on to
        // setAppBarBackgroundColor.
        setAppBarBackgroundColor(ContextCompat.getColor(getThis(), colorId));
    }

    protected void setAppBarBackgroundColor(@ColorInt int color) {
        mToolbar.setBackgroundColor(color);
    }
}
