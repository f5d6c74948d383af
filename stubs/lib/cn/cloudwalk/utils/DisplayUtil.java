/*
 * Stand-in for the CloudWalk face SDK's DisplayUtil (cn.cloudwalk.utils).
 */
package cn.cloudwalk.utils;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
