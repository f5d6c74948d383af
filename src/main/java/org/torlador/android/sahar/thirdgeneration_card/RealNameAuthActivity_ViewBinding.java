/*
 * Wires RealNameAuthActivity to its layout. The title and bar views are found and cast into
 * fields. The two image slots and the next button are both fields and click sources, and back is
 * only a click source. Every click goes to the activity's single onViewClick. The four view fields
 * hold exactly the clickable views, so unbind can take their listeners off after clearing the
 * activity's fields. Lookups throw IllegalStateException naming the field if an id is missing or
 * has the wrong type.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a repeated unbind fail at the guard.
     */
    private RealNameAuthActivity target;

    private View view2131297127;

    private View view2131297126;

    private View view2131297947;

    private View view2131296637;

    @UiThread
    public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the content layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
        // target is final so the anonymous listeners below can call it; unbind releases those
        // captured references.
        this.target = target;

        View view;
        target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
        target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
        target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
        // The image slots are cast to ImageView, so the layout must declare them as ImageView or a
        // subclass, or castView throws.
        view = Utils.findRequiredView(source, R.id.im_realname_uploadfont, "field 'im_realname_uploadfont' and method 'onViewClick'");
        target.im_realname_uploadfont = Utils.castView(view, R.id.im_realname_uploadfont, "field 'im_realname_uploadfont'", ImageView.class);
        view2131297127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_realname_uploadback, "field 'im_realname_uploadback' and method 'onViewClick'");
        target.im_realname_uploadback = Utils.castView(view, R.id.im_realname_uploadback, "field 'im_realname_uploadback'", ImageView.class);
        view2131297126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_realname_next, "field 'tv_realname_next' and method 'onViewClick'");
        target.tv_realname_next = Utils.castView(view, R.id.tv_realname_next, "field 'tv_realname_next'", TextView.class);
        view2131297947 = view;
        // tv_realname_next forwards to the same onViewClick as the image slots, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // tv_realname_remind has a field but no listener, so no view field keeps it.
        target.tv_realname_remind = Utils.findRequiredViewAsType(source, R.id.tv_realname_remind, "field 'tv_realname_remind'", TextView.class);
        // back has no field in the activity, so view2131296637 is its only holder here.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameAuthActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on null
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_describe = null;
        target.app_statusbar_color = null;
        target.app_titlebar_color = null;
        target.im_realname_uploadfont = null;
        target.im_realname_uploadback = null;
        target.tv_realname_next = null;
        target.tv_realname_remind = null;

        // All four view fields are set in the constructor, so none is null here unless unbind has
        // already run, and the guard rules that out.
        view2131297127.setOnClickListener(null);
        view2131297127 = null;
        view2131297126.setOnClickListener(null);
        view2131297126 = null;
        view2131297947.setOnClickListener(null);
        view2131297947 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}
