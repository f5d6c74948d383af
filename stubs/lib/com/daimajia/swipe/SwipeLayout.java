/*
 * Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe): a row whose last child (the
 * surface) can be dragged left to reveal the child under it (the bottom view, aligned to the right
 * edge). With ShowMode.PullOut the bottom view slides in with the surface; with LayDown it stays.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The library reads custom attributes such as show_mode and drag_edge from attrs and can place the
 * bottom view on any edge. This stub passes attrs only to FrameLayout, so the mode comes from
 * setShowMode alone. The only drag it knows is the surface moving left over a right-aligned bottom
 * view, by at most that view's measured width.
 */
public class SwipeLayout extends FrameLayout {
    public enum ShowMode {
        LayDown, PullOut
    }

    private final ViewDragHelper mDragHelper;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mSwipeEnabled = true;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return mSwipeEnabled && child == getSurface() && getBottomView() != null;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getDragRange();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(getPaddingLeft() - getDragRange(), Math.min(left, getPaddingLeft()));
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                placeBottom();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean open = xvel < 0 || (xvel == 0 && getPaddingLeft() - releasedChild.getLeft() > getDragRange() / 2);
                mDragHelper.settleCapturedViewAt(open ? getPaddingLeft() - getDragRange() : getPaddingLeft(),
                        releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    private View getSurface() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2) : null;
    }

    private int getDragRange() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurface();
        int offset = surface == null ? 0 : surface.getLeft() - getPaddingLeft();
        super.onLayout(changed, left, top, right, bottom);
        if (surface != null && offset != 0) {
            surface.offsetLeftAndRight(offset);
        }
        placeBottom();
    }

    /** Right-aligns the bottom view; with PullOut it follows the surface's right edge. */
    private void placeBottom() {
        View surface = getSurface();
        View bottom = getBottomView();
        if (surface == null || bottom == null) {
            return;
        }
        int fixed = getWidth() - getPaddingRight() - getDragRange();
        int edge = mShowMode == ShowMode.PullOut ? Math.max(surface.getRight(), fixed) : fixed;
        bottom.offsetLeftAndRight(edge - bottom.getLeft());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mSwipeEnabled && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) {
            return super.onTouchEvent(event);
        }
        boolean wasDragging = mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
        mDragHelper.processTouchEvent(event);
        if (wasDragging || mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            // A drag is no click: the row's own touch handling is cancelled.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
