/*
 * Connects WebPageActivity's annotated fields to views looked up by id under a root view, and
 * routes clicks on the back view to onViewClick. unbind undoes both. The one-argument constructor
 * uses the window's decor view as the root. A lookup throws if an id is absent or the view has the
 * wrong type. unbind works once per binding, and a second call throws.
 */
package org.torlador.android.sahar.typetwoaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

import org.torlador.android.sahar.R;

public class WebPageActivity_ViewBinding implements Unbinder {
    private WebPageActivity target;

    /**
     * Kept only so that unbind can detach the back button's listener.
     */
    private View view2131296637;

    @UiThread
    public WebPageActivity_ViewBinding(WebPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebPageActivity_ViewBinding(final WebPageActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
        target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
        target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
        target.webpage_bw_roor = Utils.findRequiredViewAsType(source, R.id.webpage_bw_roor, "field 'webpage_bw_roor'", X5WebView.class);
        target.webProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'webProgress'", WebProgress.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        view2131296637 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so finish is not requested twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails at the null check above instead of touching
        // the activity again.
        this.target = null;

        target.tv_title_describe = null;
        target.app_statusbar_color = null;
        target.app_titlebar_color = null;
        // After this the activity's lifecycle methods see null, which their null checks rely on.
        target.webpage_bw_roor = null;
        target.webProgress = null;

        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}
