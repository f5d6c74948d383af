/*
 * Scrolls its only child upward in an endless loop that the user cannot drag. cloneView, called
 * after layout, wraps a TextView child that is taller than the viewport in a vertical layout with
 * a copy of it below, and stores the loop distance. startAnim then scrolls from 0 to that distance
 * again and again at constant speed, so the copy comes into view as the original scrolls out. The
 * animation stops on detach and, if it was running, starts again on reattach at the same speed.
 */
package cc.velledex.android.basicuse.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class ScrollLayout extends ScrollView
{
    /**
     * The running loop; it is null once stopped.
     */
    private ValueAnimator mAnimators;
    private View mCloneView;
    private int mTop = -100;
    /**
     * Distance of one loop in pixels. It is 1000 until cloneView measures the child, and startAnim
     * uses it either way.
     */
    private int mChildHeight = 1000;
    /**
     * Speed factor kept so the loop can restart after reattach.
     */
    private float mLocalTop;
    private boolean mRestartOnAttach;


    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr)
        {
            super(context, attrs, defStyleAttr);
            setVerticalScrollBarEnabled(false);
        }

    public ScrollLayout(Context context)
        {
            this(context, null);
        }

    public ScrollLayout(Context context, AttributeSet attrs)
        {
            this(context, attrs, 0);
        }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params)
        {
            super.addView(child, index, params);
        }

    /**
     * Uses measured sizes, so it must run after layout. It works once only: after a clone exists,
     * later calls do nothing.
     */
    public void cloneView(float linespacingMultiplier)
        {
            if (getChildCount() > 0 && mCloneView == null)
                {
                    View childAt = getChildAt(0);
                    // Stored before either early exit, so startAnim sees the real height even when
                    // no clone is made.
                    mChildHeight = childAt.getMeasuredHeight();
                    if (mChildHeight <= getHeight())
                        {
                            return;
                        }
                    if (childAt instanceof TextView)
                        {
                            LinearLayout linearLayout = new LinearLayout(getContext());
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                            mCloneView = new TextView(getContext());

                            ((TextView) mCloneView).setTextSize(TypedValue
                                    .COMPLEX_UNIT_PX, ((TextView) childAt).getTextSize());
                            ((TextView) mCloneView).setTextColor(((TextView) childAt).getTextColors());
                            ((TextView) mCloneView).setText(((TextView) childAt).getText());
                            ((TextView) mCloneView).setLineSpacing(0, linespacingMultiplier);
                            //计算克隆文本的顶部间距，使其与原文本的行距衔接
                            Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
                            ((TextView) childAt).getPaint().getFontMetricsInt(fontMetricsInt);
                            // The version-dependent gap is added to the loop distance as well, so
                            // one loop also covers the space before the copy's first line.
                            int topPadding = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? ((TextView) childAt)
                                    .getLineHeight() - (fontMetricsInt.bottom - fontMetricsInt.top) : fontMetricsInt.top - fontMetricsInt.ascent;
                            mCloneView.setPadding(0, topPadding, 0, 0);
                            mChildHeight += topPadding;
                            // The child is removed first, since a view may have only one parent
                            // and a ScrollView holds only one child.
                            removeAllViews();
                            linearLayout.addView(childAt, childAt.getLayoutParams());
                            linearLayout.addView(mCloneView);
                            addView(linearLayout);
                        }
                }
        }

    public void startAnim(final float localTop)
        {
            stopAnim();
            mLocalTop = localTop;
            // Any earlier loop was already stopped, so a child that fits, or no child at all,
            // leaves the view still.
            if (mChildHeight <= getHeight() || getChildCount() == 0)
                {
                    return;
                }
            mAnimators = ValueAnimator.ofInt(0, mChildHeight);
            // Milliseconds per loop are (child height / view height) × 10000 / localTop. Example:
            // 1500 / 500 × 10000 / 2 = 15000 ms, so a larger localTop scrolls faster. A localTop
            // of 0 gives an infinite double, which the cast turns into Long.MAX_VALUE.
            long duration = (long) (mChildHeight * 1.0 / getHeight() * 10000.0 / localTop);
            mAnimators.setDuration(duration);
            // Linear timing with endless repeats keeps the speed constant and jumps straight back
            // to 0 at the end of each loop.
            mAnimators.setRepeatCount(Animation.INFINITE);
            mAnimators.setInterpolator(new LinearInterpolator());
            mAnimators.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                    {
                        mTop = (int) animation.getAnimatedValue();
                        scrollTo(0, mTop);
                    }
            });
            mAnimators.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                    {

                    }
            });
            mAnimators.start();
        }

    public void stopAnim()
        {
            // Listeners are removed before cancel so that no update can scroll the view after it
            // has stopped.
            if (mAnimators != null && mAnimators.isRunning())
                {
                    mAnimators.removeAllUpdateListeners();
                    mAnimators.removeAllListeners();
                    mAnimators.cancel();
                    mAnimators = null;
                }
        }

    @Override
    protected void onAttachedToWindow()
        {
            super.onAttachedToWindow();
            if (mRestartOnAttach)
                {
                    mRestartOnAttach = false;
                    startAnim(mLocalTop);
                }
        }

    @Override
    protected void onDetachedFromWindow()
        {
            // Checked before stopAnim clears the animator, so reattach knows whether to restart.
            mRestartOnAttach = mAnimators != null && mAnimators.isRunning();
            stopAnim();
            super.onDetachedFromWindow();
        }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
        {
            // Consumes every touch without calling the base class, so the user cannot drag or
            // fling the scroll.
            return true;
        }
}
