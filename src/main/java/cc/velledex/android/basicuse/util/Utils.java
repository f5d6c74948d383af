package cc.velledex.android.basicuse.util;

import android.app.Activity;
import android.content.Context;

/**
 * dp/px conversion against a context's metrics, and dialling.
 */
public class Utils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Opens the dialler with the number filled in. */
    public static void callPhone(String phone, Activity activity) {
        IntentUtils.call(activity, phone);
    }
}
