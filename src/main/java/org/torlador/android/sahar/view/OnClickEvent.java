package org.torlador.android.sahar.view;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Turns a view's touch events into taps: a press released close to where it started, within
 * the tap time, calls onClick with the release point. Feed it from View.onTouchEvent.
 */
public abstract class OnClickEvent {
    private static final float TOUCH_SLOP = 24f;
    private float downX;
    private float downY;
    private long downTime;

    public abstract void onClick(float x, float y);

    /**
     * Always consumes the event, so the view keeps receiving the gesture.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < TOUCH_SLOP
                        && Math.abs(event.getY() - downY) < TOUCH_SLOP
                        && event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()) {
                    onClick(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }
}
