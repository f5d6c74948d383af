package cc.velledex.android.basicuse.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports when the soft keyboard of an activity opens or closes, judged from how much of the
 * content view the visible window frame covers.
 */
public class KeyBoardShowListener {
    /** A covered height above this many dp counts as an open keyboard. */
    private static final int KEYBOARD_MIN_DP = 100;

    private final Activity mActivity;

    public KeyBoardShowListener(Activity activity) {
        mActivity = activity;
    }

    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public void setKeyboardListener(final OnKeyboardVisibilityListener listener, Activity activity) {
        Activity target = activity != null ? activity : mActivity;
        final View content = target.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect mRect = new Rect();
            private boolean mWasOpen;

            @Override
            public void onGlobalLayout() {
                content.getWindowVisibleDisplayFrame(mRect);
                int covered = content.getRootView().getHeight() - mRect.height();
                boolean open = covered > ScreenUtil.dip2px(KEYBOARD_MIN_DP);
                if (open != mWasOpen) {
                    mWasOpen = open;
                    listener.onVisibilityChanged(open);
                }
            }
        });
    }
}
