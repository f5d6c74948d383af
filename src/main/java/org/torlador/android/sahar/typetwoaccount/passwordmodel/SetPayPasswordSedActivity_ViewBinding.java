/*
 * Connects SetPayPasswordSedActivity to its layout through ButterKnife. The constructor looks up
 * each bound view inside source, casts it into the activity's fields, and routes clicks on the
 * confirm button and the back control to onViewClick. unbind reverses this by clearing the fields
 * and both click listeners, and it can succeed only once per binding.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maning.pswedittextlibrary.MNPasswordEditText;

import org.torlador.android.sahar.R;

public class SetPayPasswordSedActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private SetPayPasswordSedActivity target;

    /**
     * These two fields keep the clickable views so that unbind can detach their listeners without
     * looking them up again.
     */
    private View view2131297962;
    private View view2131296637;

    @UiThread
    public SetPayPasswordSedActivity_ViewBinding(SetPayPasswordSedActivity target) {
        // The one-argument form searches the activity's whole window decor view, so the content
        // layout must already be set when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPayPasswordSedActivity_ViewBinding(final SetPayPasswordSedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type, so a layout mismatch fails at bind time rather than
        // on first use.
        target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
        target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
        target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
        target.mnp_setpaypassword_psw = Utils.findRequiredViewAsType(source, R.id.mnp_setpaypassword_psw, "field 'mnp_setpaypassword_psw'", MNPasswordEditText.class);
        // One lookup serves as both the field and a click target, which is why the description
        // string names both.
        view = Utils.findRequiredView(source, R.id.tv_setpaypasswrod_confirm, "field 'tv_setpaypasswrod_confirm' and method 'onViewClick'");
        target.tv_setpaypasswrod_confirm = Utils.castView(view, R.id.tv_setpaypasswrod_confirm, "field 'tv_setpaypasswrod_confirm'", TextView.class);
        view2131297962 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
        // after the previous one, so a quick double tap on confirm reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // back has no field in the activity; it is kept here only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        view2131296637 = view;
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
        SetPayPasswordSedActivity target = this.target;
        // A second unbind call fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_describe = null;
        target.app_statusbar_color = null;
        target.app_titlebar_color = null;
        target.mnp_setpaypassword_psw = null;
        target.tv_setpaypasswrod_confirm = null;

        // Clearing listeners stops these views from calling back into the activity after
        // unbinding.
        view2131297962.setOnClickListener(null);
        view2131297962 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}
