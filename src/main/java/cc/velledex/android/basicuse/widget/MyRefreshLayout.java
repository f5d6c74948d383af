/*
 * Keeps a swipe-to-refresh layout from intercepting sideways drags, so children that scroll
 * horizontally still receive them.
 */
package cc.velledex.android.basicuse.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MyRefreshLayout extends SwipeRefreshLayout {

    private float mPrevX;

    private int mTouchSlop;

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // a mostly horizontal drag is left to the children
                float eventX = event.getX();
                // Distance is measured from the press point, because mPrevX changes only on
                // ACTION_DOWN. With a slop of 8 px, a press at x=100 and a move to x=110 give 10,
                // which is past the slop, so the layout does not intercept.
                float xDiff = Math.abs(eventX - mPrevX);
                if (xDiff > mTouchSlop + 0) {
                    return false;
                }
            case MotionEvent.ACTION_UP:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
