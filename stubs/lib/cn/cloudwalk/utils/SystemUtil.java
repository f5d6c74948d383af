/*
 * Stand-in for the CloudWalk face SDK's SystemUtil (cn.cloudwalk.utils).
 */
package cn.cloudwalk.utils;

import android.os.Build;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
