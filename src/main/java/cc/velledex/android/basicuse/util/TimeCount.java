package cc.velledex.android.basicuse.util;

import android.os.CountDownTimer;

/**
 * 60-second countdown for "resend code" buttons. onTick gets the seconds left (60 down to 1) and
 * the tick interval in ms; onFinish gets back the button text given at construction.
 */
public abstract class TimeCount {
    private static final long TOTAL = 60 * 1000L;
    private static final long INTERVAL = 1000L;

    private final CharSequence mDefaultText;
    private CountDownTimer mTimer;

    public TimeCount(CharSequence defaultText) {
        mDefaultText = defaultText;
    }

    /** Starts the countdown from the beginning, cancelling one that is running. */
    public void restart() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(TOTAL, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows 60 and the last 1.
                TimeCount.this.onTick((millisUntilFinished + INTERVAL - 1) / INTERVAL, INTERVAL);
            }

            @Override
            public void onFinish() {
                TimeCount.this.onFinish(mDefaultText);
            }
        };
        mTimer.start();
    }

    /** Stops a running countdown without calling onFinish. */
    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public abstract void onTick(long secondsUntilFinished, long interval);

    public abstract void onFinish(CharSequence defaultText);
}
