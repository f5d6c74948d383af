/*
 * Wires TaxDeclareActivity's title TextView and its back view, whose clicks pass through a
 * debouncing listener to the activity's onVieClick. Binding runs on the UI thread against either
 * the activity's decor view or a given root, and unbind drops the references and detaches the
 * listener.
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

public class TaxDeclareActivity_ViewBinding implements Unbinder {
    private TaxDeclareActivity target;

    private View view2131296637;

    @UiThread
    public TaxDeclareActivity_ViewBinding(TaxDeclareActivity target) {
        // Using the window's decor view as the root lets the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaxDeclareActivity_ViewBinding(final TaxDeclareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, quoting the given description, if the id is absent or the
        // view is not a TextView.
        target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onVieClick'");
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVieClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaxDeclareActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_describe = null;

        // Detaching the listener stops its closure from keeping the activity reachable after
        // unbind.
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}
