/*
 * Connects ThirdGenServiceAuthActivity to its layout by assigning three title TextViews into its
 * fields. The back view and the next button both forward clicks to onViewClick, which tells them
 * apart by view id. Construction runs on the UI thread once the layout is set, and unbind reverses
 * every assignment so that the activity holds no bound views afterwards.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ThirdGenServiceAuthActivity_ViewBinding implements Unbinder {
    private ThirdGenServiceAuthActivity target;

    private View view2131296637;
    private View view2131297957;

    @UiThread
    public ThirdGenServiceAuthActivity_ViewBinding(ThirdGenServiceAuthActivity target) {
        // Using the window's decor view as the root lets the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirdGenServiceAuthActivity_ViewBinding(final ThirdGenServiceAuthActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, quoting its description string, if the id is missing from
        // the layout or has the wrong view type.
        target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
        target.tv_serviceauth_titlearrow1 = Utils.findRequiredViewAsType(source, R.id.tv_serviceauth_titlearrow1, "field 'tv_serviceauth_titlearrow1'", TextView.class);
        target.tv_serviceauth_titlearrow2 = Utils.findRequiredViewAsType(source, R.id.tv_serviceauth_titlearrow2, "field 'tv_serviceauth_titlearrow2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        view2131296637 = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
        // it, which filters rapid double taps. It passes the clicked view on so that onViewClick
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_serviceauth_next, "method 'onViewClick'");
        // The view is kept in a field only so that unbind can later remove its listener.
        view2131297957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdGenServiceAuthActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_describe = null;
        target.tv_serviceauth_titlearrow1 = null;
        target.tv_serviceauth_titlearrow2 = null;

        // Listeners are removed before the fields are nulled, since these fields are this class's
        // only handles to the two views.
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
        view2131297957.setOnClickListener(null);
        view2131297957 = null;
    }
}
