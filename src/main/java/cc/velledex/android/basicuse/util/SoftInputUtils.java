/*
 * Hides the soft keyboard of the activity a context leads to, using the focused view's window
 * token or, when nothing has focus, the decor view's token.
 */
package cc.velledex.android.basicuse.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of the activity behind a context.
 */
public class SoftInputUtils {

    public static void closeSoftInput(Context context) {
        // Peels off wrappers such as themed contexts until it reaches an Activity or a base
        // context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A context that never reaches an activity, such as the application context, makes this
        // call do nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
