/*
 * Finds the five views of BodySuccesTestActivity's layout by id and stores them in its fields. No
 * click listeners are set here, because the activity registers them itself in initView. unbind
 * nulls the fields and clears target, so calling it twice throws.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class BodySuccesTestActivity_ViewBinding implements Unbinder {
    private BodySuccesTestActivity target;

    @UiThread
    public BodySuccesTestActivity_ViewBinding(BodySuccesTestActivity target) {
        // The whole window's decor view is the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BodySuccesTestActivity_ViewBinding(BodySuccesTestActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent or the view is not of the
        // stated class.
        target.statusimg= Utils.findRequiredViewAsType(source, R.id.statusimg, "field 'statusimg'", ImageView.class);
        target.statustext = Utils.findRequiredViewAsType(source, R.id.statustext, "field 'statustext'", TextView.class);
        target.data= Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
        target.phone= Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.save= Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BodySuccesTestActivity target = this.target;
        // target acts as the bound flag. Once it is null, the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusimg = null;
        target.statustext = null;
        target.data = null;
        target.phone = null;
        target.save = null;
    }
}
