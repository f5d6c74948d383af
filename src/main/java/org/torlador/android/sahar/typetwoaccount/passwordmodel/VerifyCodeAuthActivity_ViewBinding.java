/*
 * Connects VerifyCodeAuthActivity to its layout through ButterKnife. The constructor fills the
 * four view fields from source and routes clicks on the next button, the send control and the back
 * control to the same onViewClick method, which tells them apart by view id. unbind nulls the
 * fields, detaches all three listeners, and throws if it is called again on the same binding.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class VerifyCodeAuthActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private VerifyCodeAuthActivity target;

    /**
     * These three fields keep the clickable views so that unbind can remove their listeners.
     */
    private View view2131298109;
    private View view2131297956;
    private View view2131296637;

    @UiThread
    public VerifyCodeAuthActivity_ViewBinding(VerifyCodeAuthActivity target) {
        // The one-argument form searches the activity's whole window decor view, so the content
        // layout must already be set when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyCodeAuthActivity_ViewBinding(final VerifyCodeAuthActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws IllegalStateException naming the field, so
        // the binding fails at once instead of leaving a null field.
        target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
        target.et_verifycodeauth_phonenum = Utils.findRequiredViewAsType(source, R.id.et_verifycodeauth_phonenum, "field 'et_verifycodeauth_phonenum'", EditText.class);
        target.et_verifycodeauth_verificatecode = Utils.findRequiredViewAsType(source, R.id.et_verifycodeauth_verificatecode, "field 'et_verifycodeauth_verificatecode'", EditText.class);
        // One lookup serves as both the field and a click target, which is why the description
        // string names both.
        view = Utils.findRequiredView(source, R.id.tv_verifycodeauth_next, "field 'tv_verifycodeauth_next' and method 'onViewClick'");
        target.tv_verifycodeauth_next = Utils.castView(view, R.id.tv_verifycodeauth_next, "field 'tv_verifycodeauth_next'", TextView.class);
        view2131298109 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
        // after the previous one, so a rapid double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // tv_send has no field in the activity; only its click is bound, which limits rapid
        // repeated send requests.
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClick'");
        view2131297956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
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
        VerifyCodeAuthActivity target = this.target;
        // A second unbind call fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_describe = null;
        target.et_verifycodeauth_phonenum = null;
        target.et_verifycodeauth_verificatecode = null;
        target.tv_verifycodeauth_next = null;

        // Clearing listeners stops the views from calling back into the activity after unbinding.
        view2131298109.setOnClickListener(null);
        view2131298109 = null;
        view2131297956.setOnClickListener(null);
        view2131297956 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}
