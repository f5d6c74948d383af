/*
 * Builds a fragment screen with its own toolbar. onCreateView inflates a fixed frame layout once
 * and finds the toolbar, the under-layout and the content container in it. It then inflates the
 * subclass layout into the content container through a cloned inflater whose factory is tied to
 * the toolbar action bar. Subclasses supply getLayoutId (or 0 plus getLayoutView), initActionView,
 * initView and initData. Most other methods forward bar colour, padding and visibility settings to
 * the under-layout or the toolbar. mRootView is kept on the instance, so the view setup runs once
 * per fragment, and initData runs at most once.
 */
package cc.velledex.android.basicuse.fargment;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.UseToolbarActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cc.velledex.android.basicuse.R;
import cc.velledex.android.basicuse.widget.UnderFrameLayout;

public abstract class ActionBarFragment extends BaseFragment {
    /**
     * The subclass's own view, placed inside mLayoutContent; it is the view that initView and
     * initData receive.
     */
    protected View mAddLayout;
    protected Toolbar mToolbar;
    protected FrameLayout mLayoutRoot;
    protected FrameLayout mLayoutContent;
    protected UnderFrameLayout mUnderLayout;
    /**
     * Created on first use by getSupportActionBar around mToolbar, then reused.
     */
    UseToolbarActionBar mActionBar;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole tree is built only on the first call; later calls reuse mRootView and go
        // straight to the data check.
        if (mRootView == null) {
            // This override does not call BaseFragment.onCreateView, so initLogic runs here,
            // before inflation, so that retrofit is ready for initView and initData.
            initLogic();
            mRootView = inflater.inflate(getContentViewId(), container, false);
            // Must run before initActionBar, which reads mUnderLayout and mToolbar as set here.
            initContentView(mRootView);
             LayoutInflater layoutInflater = initActionBar(inflater, mToolbar);
            // A layout id of 0 means there is no resource, so the view from getLayoutView is used
            // and ButterKnife is not bound.
            if (getLayoutId() != 0) {
                mAddLayout = layoutInflater.inflate(getLayoutId(), mLayoutContent, false);
                mLayoutContent.addView(mAddLayout);
                ButterKnife.bind(this,mAddLayout);
            } else {
                mAddLayout = getLayoutView();
                mLayoutContent.addView(mAddLayout);
            }
            // Gets the original inflater, not the clone with the toolbar factory.
            initActionView(inflater,getSupportActionBar());
            initView(mAddLayout);


        }
        // Data loads now if lazy loading is off, or if it is on and the fragment is already
        // visible; isLoaded keeps initData to a single call.
        if (!isLazyLoad() || getUserVisibleHint()) {
            if (!isLoaded) {
                if (mAddLayout != null) {
                    initData(mAddLayout);
                    isLoaded = true;
                }
            }
        }
        return mRootView;
    }

    /**
     * Sets the under-layout to fragment mode, lets the subclass fill the toolbar menu, hides the
     * default title and home elements, and returns a cloned inflater. The clone leaves the
     * caller's inflater unchanged, since an inflater takes a factory only once.
     */
    protected LayoutInflater initActionBar(LayoutInflater inflater, Toolbar toolbar) {
        mUnderLayout.isFragment(true);
        // Calls this class's one-argument onCreateOptionsMenu with the toolbar's menu, not the
        // Fragment menu callback; its return value is ignored.
        onCreateOptionsMenu(toolbar.getMenu());

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        LayoutInflater layoutInflater = inflater.cloneInContext(inflater.getContext());
        LayoutInflaterCompat.setFactory2(layoutInflater, new UseToolbarActionBar.ToolbarLayoutFactory(getSupportActionBar()));
        return layoutInflater;
    }

    protected abstract void initActionView(LayoutInflater inflater, UseToolbarActionBar actionBar);

    //----------------actionBar----------------

    public <T extends View> T findActionViewById(@IdRes int id) {
        // Searches only the toolbar's view tree, so initContentView must already have set
        // mToolbar.
        return getToolBar().findViewById(id);
    }

    public Toolbar getToolBar() {
        return mToolbar;
    }

    /**
     * The cached instance keeps the toolbar it was built with, so the first call must come after
     * initContentView.
     */
    public UseToolbarActionBar getSupportActionBar() {
        if (mActionBar == null) {
            mActionBar = new UseToolbarActionBar(mToolbar, this);
        }
        return mActionBar;
    }

    /**
     * 显示ActionBar
     */
    public void isShowActionBar(boolean isShown) {
        // A single flag drives the toolbar's visibility and three under-layout settings together.
        mToolbar.setVisibility(isShown ? View.VISIBLE : View.GONE);
        mUnderLayout.setActionBarBottomLineDraw(isShown);
        mUnderLayout.setActionBarPadding(isShown);
        mUnderLayout.setActionBarDraw(isShown);
    }

    /**
     * This setter and the ones below forward straight to UnderFrameLayout and need initContentView
     * to have run.
     */
    public void setStatusBarDraw(boolean isUndraw) {
        mUnderLayout.setStatusBarDraw(isUndraw);
    }

    public void setActionBarDraw(boolean isUndraw) {
        mUnderLayout.setActionBarDraw(isUndraw);
    }

    public void setStatusBarPadding(boolean isPadding) {
        mUnderLayout.setStatusBarPadding(isPadding);
    }

    public void setActionBarPadding(boolean isPadding) {
        mUnderLayout.setActionBarPadding(isPadding);
    }

    public void setActionBarBottomLineDraw(boolean isDraw) {
        mUnderLayout.setActionBarBottomLineDraw(isDraw);
    }

    public void setStatusBarColor(@ColorInt int color) {
        mUnderLayout.setStatusBarColor(color);
    }

    public void setActionBarColor(@ColorInt int color) {
        mUnderLayout.setActionBarColor(color);
    }

    public void setStatusBarColorResource(@ColorRes int colorRes) {
        mUnderLayout.setStatusBarColorResource(colorRes);
    }

    public void setActionBarColorResource(@ColorRes int colorRes) {
        mUnderLayout.setActionBarColorResource(colorRes);
    }

    public void setNoPaddingAndColorBar(@ColorInt int color) {
        mUnderLayout.setNoPaddingAndColorBar(color);
    }

    public void setNoPaddingAndStatusBarColor(@ColorInt int color) {
        mUnderLayout.setNoPaddingAndStatusBarColor(color);
    }


    /**
     * A subclass that overrides getContentViewId must keep these four ids in its layout, or the
     * fields stay null.
     */
    protected void initContentView(View contentView) {
        mLayoutRoot = contentView.findViewById(R.id.fragment_action_bar_root_layout);
        mToolbar = contentView.findViewById(R.id.fragment_action_bar_toolbar);
        mUnderLayout = contentView.findViewById(R.id.fragment_action_bar_underFrameLayout);
        mLayoutContent = contentView.findViewById(R.id.fragment_action_bar_content_layout);
    }

    protected int getContentViewId(){
        return R.layout.fragment_action_bar;
    }



    /**
     * Used when getLayoutId returns 0; it takes the host activity as its context, so the fragment
     * must be attached.
     */
    protected View getLayoutView() {
        return new FrameLayout(getThis());
    }


    public Fragment switchContent(Fragment f) {
        return switchContent(f, false);
    }

    /**
     * Uses the child fragment manager, so f's view goes into the same container that holds
     * mAddLayout. Any exception from the commit is ignored and f is still returned.
     */
    protected Fragment switchContent(final Fragment f, boolean addToBackStack) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_action_bar_content_layout, f);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception e) {

        }
        return f;
    }

    /**
     * 设置是否显示返回键
     *
     * @param isShown 是否显示返回键
     */
    protected void setDisplayHomeAsUpEnabled(boolean isShown) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(isShown);
    }

    protected void setHomeAsUpIndicator(@DrawableRes int resId) {
        getSupportActionBar().setHomeAsUpIndicator(resId);
    }


    protected void setBackground(@ColorRes int resColorId) {
        mLayoutContent.setBackgroundColor(ContextCompat.getColor(getThis(), resColorId));
    }

    /**
     * Called once from initActionBar with the toolbar menu; the default adds nothing.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The home item runs onHomeClicked and is consumed; other items go to the superclass.
        if (i == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public MenuInflater getMenuInflater() {
        return getSupportActionBar().getMenuInflater();
    }

    /**
     * Empty by default; subclasses override it to react to the home button.
     */
    public void onHomeClicked() {

    }


    /**
     * 清除BaseMenu
     */
    public void clearOptionsMenu() {
        if (getToolBar() != null) {
            getToolBar().getMenu().clear();
        }
    }

    /**
     * 设置OptionsMenu
     *
     * @param menuResId MenuId
     */
    public void setOptionsMenu(Integer menuResId) {
        // The menu is cleared first so that each call replaces the menu rather than appending; a
        // null id only clears it.
        if (getToolBar() != null) {
            getToolBar().getMenu().clear();
            if (menuResId != null) {
                getToolBar().inflateMenu(menuResId);
            }

        }
    }

    /**
     * 隐藏ActionBar
     */
    protected void hideToolbar() {
        // Unlike isShowActionBar, this and showToolbar change only the toolbar and leave the
        // under-layout settings as they are.
        mToolbar.setVisibility(View.GONE);
    }

    /**
     * 显示ActionBar
     */
    protected void showToolbar() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * 设置透明的ActionBar
     */
    public void setTranslucent() {
        // The colour is resolved through getThis, so the fragment must be attached to an activity.
        setAppBarBackground(android.R.color.transparent);
    }

    protected void setAppBarBackground(@ColorRes int resId) {
        setAppBarBackgroundColor(ContextCompat.getColor(getThis(), resId));
    }

    protected void setAppBarBackgroundColor(int color) {
        // Colors the Toolbar itself.
        mToolbar.setBackgroundColor(color);
    }


    /**
     * Return 0 to use getLayoutView instead of inflating a resource.
     */
    @LayoutRes
    protected abstract int getLayoutId();


}
