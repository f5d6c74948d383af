/*
 * Stand-in for the CloudWalk face SDK's LogUtils (cn.cloudwalk.utils): switchable logging to
 * android.util.Log.
 */
package cn.cloudwalk.utils;

import android.util.Log;

public final class LogUtils {
    private static boolean sLogD = true;
    private static boolean sLogE = true;
    private static boolean sLogI = true;
    private static boolean sLogV = true;
    private static boolean sLogW = true;

    private LogUtils() {
    }

    public static String makeLogTag(String name) {
        return "cloudwalk_" + name;
    }

    public static void LOGI(String tag, String message) {
        if (sLogI) {
            Log.i(tag, message);
        }
    }

    public static void LOGE(String tag, String message) {
        if (sLogE) {
            Log.e(tag, message);
        }
    }

    public static void setLogD(boolean enable) {
        sLogD = enable;
    }

    public static void setLogE(boolean enable) {
        sLogE = enable;
    }

    public static void setLogI(boolean enable) {
        sLogI = enable;
    }

    public static void setLogV(boolean enable) {
        sLogV = enable;
    }

    public static void setLogW(boolean enable) {
        sLogW = enable;
    }
}
