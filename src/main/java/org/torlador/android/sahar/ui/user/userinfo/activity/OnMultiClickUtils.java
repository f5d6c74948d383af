/*
 * Throttles clicks across the app with one static timestamp.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.content.Context;

/**
 * 防止连续点击辅助类
 */

public class OnMultiClickUtils {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Returns true, and records the time, only when at least 1000 ms have passed since the last
     * accepted click; for example, clicks 0, 400 and 1100 ms after an accepted one give true,
     * false and true.
     */
    public static boolean isMultiClickClick(Context context) {
        boolean flag = false;
        try {
            long currentTime = System.currentTimeMillis();
            // A negative gap, from the clock moving backwards, also counts as accepted, so the
            // throttle cannot stay locked.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME || (currentTime - lastClickTime) < 0) {
                flag = true;
                lastClickTime = currentTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
}
