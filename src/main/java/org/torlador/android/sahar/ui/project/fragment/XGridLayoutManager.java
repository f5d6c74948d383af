/*
 * A GridLayoutManager whose vertical scrolling can be switched off at runtime through
 * setCanScroll, while horizontal scrolling stays as the base class decides.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class XGridLayoutManager extends GridLayoutManager {
    /**
     * Starts true, so the manager acts as a plain grid until setCanScroll(false) is called.
     */
    private boolean canScroll = true;
    public XGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public XGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public XGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both the flag and the base result must be true; a horizontal grid therefore returns false
     * here whatever the flag holds.
     */
    @Override
    public boolean canScrollVertically() {
        //返回false可以禁止RecyclerView垂直滑动
        return canScroll&&super.canScrollVertically();
    }

    /**
     * Ignores canScroll, so the flag never blocks horizontal scrolling.
     */
    @Override
    public boolean canScrollHorizontally() {
        //返回false可以禁止RecyclerView水平滑动
        return super.canScrollHorizontally();
    }

    /**
     * 设置是否允许垂直滚动
     * @param canScroll false 时禁止垂直滚动
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
