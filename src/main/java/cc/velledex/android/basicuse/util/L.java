package cc.velledex.android.basicuse.util;

import android.util.Log;

/**
 * Log wrapper: output only while DEBUG is on (the application sets it from BuildConfig.DEBUG).
 */
public class L {
    public static boolean DEBUG = false;

    public static void e(String tag, Object msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
