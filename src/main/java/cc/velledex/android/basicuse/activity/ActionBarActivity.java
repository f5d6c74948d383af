/*
 * Builds a screen from a fixed layout holding a toolbar, an UnderFrameLayout and a content
 * container, then lets subclasses fill the toolbar and content through abstract hooks. onCreate
 * runs the steps in a set order: initContentView binds the four view fields, the toolbar becomes
 * the support action bar and is configured, and subclass content is inflated or built and added to
 * the container. Then initView runs and, unless doNotInitData was called, initData. Most public
 * setters only forward to the UnderFrameLayout, so they work only after initContentView has run.
 */
package cc.velledex.android.basicuse.activity;

import android.annotation.SuppressLint;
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
 * Toolbar Activity
 */

public abstract class ActionBarActivity extends UIActivity{

    protected FrameLayout mLayoutRoot;
    protected Toolbar mToolbar;
    protected UnderFrameLayout mUnderLayout;
    protected FrameLayout mLayoutContent;

    /**
     * True skips the initData call at the end of onCreate.
     */
    private boolean mDoNotInitData = false;


    //*****************************************************************************************
    //*                                初始化
    //*****************************************************************************************
    protected abstract void initView();

    protected abstract void initData();

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 当getActionLayoutId()返回 0, 将调用此方法
     */
    protected void initActionLayout(Toolbar toolbar){}

    /**
     * 当getActionLayoutId()返回非0, 布局加入toolbar后将调用此方法
     */
    protected void initActionLayout(Toolbar toolbar, View layoutView){}

    /**
     * 自定义toolbar布局
     *
     * @return 非0 会自动加入到toolbar中
     */
    @LayoutRes
    protected abstract int getActionLayoutId();

    /**
     * setSupportActionBar must run first, since every call here goes through getSupportActionBar.
     * A non-zero getActionLayoutId is inflated against the toolbar so it gets matching layout
     * params, then added by hand and passed to the two-argument initActionLayout; 0 calls the
     * one-argument hook instead.
     */
    protected void initActionBar(Toolbar toolbar){
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        if (getActionLayoutId() == 0) {
            initActionLayout(toolbar);
        } else {
            View layoutView = LayoutInflater.from(this).inflate(getActionLayoutId(), toolbar, false);
            toolbar.addView(layoutView);
            initActionLayout(toolbar, layoutView);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //提前初始化view
        initContentView();
        // The view fields must be bound before this line, because mToolbar is read here and
        // mLayoutContent is used below.
        setSupportActionBar(mToolbar);
        initActionBar(mToolbar);

        //加载内容view
        View layoutContent;
        // A positive id is inflated with no parent, so the root's layout_ attributes are dropped
        // and addView gives it the container's default params. ButterKnife binds only in this
        // branch, so views from getLayoutView are not bound.
        if (getLayoutId() > 0) {
            layoutContent = LayoutInflater.from(this).inflate(getLayoutId(), null, true);
            ButterKnife.bind(this, layoutContent);
        } else {
            layoutContent = getLayoutView();
        }
        // getLayoutView may return null, in which case the container stays empty.
        if (layoutContent != null) {
            mLayoutContent.addView(layoutContent);
        }

        initView();

        if (!mDoNotInitData) {
            initData();
        }
        // Because this runs last, it resets the extend bar to zero after initView and initData. A
        // height set in those hooks is replaced, so a lasting height must be set after onCreate
        // returns.
        setExtendBarHeightWithPx(0);///////////设置UnderFrameLayout extendBar的高度
    }

    /**
     * Searches only the toolbar's subtree, where an action layout from getActionLayoutId ends up;
     * the result is cast to the caller's type without a check.
     */
    public <T extends View> T findActionViewById(@IdRes int id) {
        return getToolBar().findViewById(id);
    }

    public Toolbar getToolBar() {
        return mToolbar;
    }

    /**
     * GONE removes the toolbar from layout, and the three UnderFrameLayout flags follow the same
     * boolean so the bar it draws, its padding and its bottom line change together.
     */
    public void isShowActionBar(boolean isShowBar) {
        mToolbar.setVisibility(isShowBar ? View.VISIBLE:View.GONE);
        mUnderLayout.setActionBarBottomLineDraw(isShowBar);///////////判断是否将UnderFrameLayout定义的ActionBar的底线显示
        mUnderLayout.setActionBarPadding(isShowBar);///////////判断是否将UnderFrameLayout定义的ActionBar的Padding值设为高度
        mUnderLayout.setActionBarDraw(isShowBar);///////////判断是否将UnderFrameLayout定义的ActionBar设置为透明
    }

    public void isShowActionBar2(boolean isShowBar) {
        mToolbar.setVisibility(isShowBar ? View.VISIBLE:View.INVISIBLE);//////////与isShowActionBar的区别为使用INVISIBLE，占据空间不显示
    }

    public void setStatusBarDraw(boolean status){
        mUnderLayout.setStatusBarDraw(status);
    }

    public void setActionBarDraw(boolean status){
        mUnderLayout.setActionBarDraw(status);
    }

    public void setStatusBarPadding(boolean status){
        mUnderLayout.setStatusBarPadding(status);
    }

    public void setActionBarPadding(boolean status){
        mUnderLayout.setActionBarPadding(status);
    }

    public void setActionBarBottomLineDraw(boolean status){
        mUnderLayout.setActionBarBottomLineDraw(status);
    }

    public void setStatusBarColor(@ColorInt int color){
        mUnderLayout.setStatusBarColor(color);
    }

    public void setActionBarColor(@ColorInt int color){
        mUnderLayout.setActionBarColor(color);
    }

    public void setStatusBarColorResource(@ColorRes int colorId){
        mUnderLayout.setStatusBarColorResource(colorId);
    }

    public void setActionBarColorResource(@ColorRes int colorId){
        mUnderLayout.setActionBarColorResource(colorId);
    }

    public void setNoPaddingAndColorBar(@ColorInt int color){
        mUnderLayout.setNoPaddingAndColorBar(color);
    }

    public void setNoPaddingAndStatusBarColor(@ColorInt int color){
        mUnderLayout.setNoPaddingAndStatusBarColor(color);
    }

    public void setExtendBarHeightWithDp(float height){
        mUnderLayout.setExtendBarHeightWithDp(height);
    }

    public void setExtendBarHeightWithPx(int height){
        mUnderLayout.setExtendBarHeightWithPx(height);
    }

    public void setExtendBarHeightWithDimenResId(@DimenRes int dimenResId){
        mUnderLayout.setExtendBarHeightWithDimenResId(dimenResId);
    }

    /**
     * This only has effect if called before onCreate reaches the flag check, for example from
     * initView; after that, initData has already run.
     */
    public void doNotInitData() {
        mDoNotInitData = true;
    }

    /**
     * A subclass that overrides getContentViewId must keep all four ids in its layout, because
     * later code uses these fields directly.
     */
    protected void initContentView() {
        setContentView(getContentViewId());
        mLayoutRoot = (FrameLayout) findViewById(R.id.activity_action_bar_root_layout);
        mToolbar = (Toolbar) findViewById(R.id.activity_action_bar_toolbar);
        mUnderLayout = (UnderFrameLayout) findViewById(R.id.activity_action_bar_underFrameLayout);
        mLayoutContent = (FrameLayout) findViewById(R.id.activity_action_bar_content_layout);
    }

    /**
     * 获取需要渲染的layout对应的布局
     */
    @LayoutRes
    protected int getContentViewId() {
        return R.layout.activity_action_bar;
    }

    /**
     * Used only when getLayoutId returns 0 or less; by default it gives an empty FrameLayout.
     */
    protected View getLayoutView() {
        return new FrameLayout(this);
    }

    /**
     * Targets the same container that onCreate fills, through the overload that takes an id.
     */
    public Fragment switchContent(Fragment to) {
        return switchContent(R.id.activity_action_bar_content_layout, to);
    }

    //*****************************************************************************************
    //*                               UI set
    //*****************************************************************************************
    protected void setDisplayHomeAsUpEnabled(boolean show){
        getSupportActionBar().setDisplayHomeAsUpEnabled(show);
    }

    protected void setHomeAsUpIndicator(@DrawableRes int resId){
        getSupportActionBar().setHomeAsUpIndicator(resId);
    }

    protected void setBackground(@ColorRes int colorId) {
        mLayoutContent.setBackgroundColor(ContextCompat.getColor(getThis(), colorId));
    }


    //*****************************************************************************************
    //*                              Toolbar MenuItem
    //*****************************************************************************************
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled through
        // onHomeClicked; all other items go to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                onHomeClicked();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * BaseActivity only continues back handling when isSupportClose is true, so the up arrow
     * follows the same rule.
     */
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

    /**
     * Existing items are cleared first, so a null menuId leaves an empty menu and a non-null id
     * replaces the items rather than adding to them.
     */
    public void setOptionsMenu(@Nullable Integer menuId) {
        if (getToolBar() != null) {
            getToolBar().getMenu().clear();
            if (menuId != null) {
                getToolBar().inflateMenu(menuId);
            }
        }
    }

    //*****************************************************************************************
    //*                               Plus
    //*****************************************************************************************
    protected void hideToolbar() {
        this.mToolbar.setVisibility(View.GONE);
    }

    protected void showToolbar() {
        this.mToolbar.setVisibility(View.VISIBLE);
    }

    /** 背景设置
     *
     */
    public void setTranslucent(){
        // Only the toolbar becomes transparent; the bar colors drawn by UnderFrameLayout are set
        // separately.
        setAppBarBackground(android.R.color.transparent);
    }

    /**
     * ContextCompat resolves the resource to a color int, so colorId must name a color resource.
     */
    protected void setAppBarBackground(@ColorRes int colorId) {
        setAppBarBackgroundColor(ContextCompat.getColor(getThis(), colorId));
    }

    protected void setAppBarBackgroundColor(int color) {
        mToolbar.setBackgroundColor(color);
    }
}
