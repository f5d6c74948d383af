package cc.velledex.android.basicuse.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen metrics and dp conversion. init() stores the application's metrics; before it, the system
 * metrics are used.
 */
public class ScreenUtil {
    /** Screen width in px, set by init(). */
    public static float screenWidth;
    private static float sDensity;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        sDensity = metrics.density;
    }

    private static float density() {
        return sDensity > 0 ? sDensity : Resources.getSystem().getDisplayMetrics().density;
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(float dp) {
        return (int) (dp * density() + 0.5f);
    }

    /**
     * Dark status bar icons and text when dark is true (for light status bar colours), light ones
     * otherwise. Needs API 23; older systems keep their own.
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
