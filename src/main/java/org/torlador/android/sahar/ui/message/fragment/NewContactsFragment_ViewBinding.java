/*
 * Binds this fragment's search frame and index bar from the root view and routes search taps to
 * onMSearchClicked. Unbind, allowed once, nulls both fields and removes the search listener.
 */
package org.torlador.android.sahar.ui.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.message.view.IndexBar;

public class NewContactsFragment_ViewBinding implements Unbinder {
    private NewContactsFragment target;

    /**
     * Reference to the search view, kept so that unbind can detach its listener after
     * target.mSearch is cleared.
     */
    private View view2131296476;

    @UiThread
    public NewContactsFragment_ViewBinding(final NewContactsFragment target, View source) {
        this.target = target;

        View view;
        // Fails with a message naming mSearch and onMSearchClicked if the root lacks this id.
        view = Utils.findRequiredView(source, R.id.Search, "field 'mSearch' and method 'onMSearchClicked'");
        target.mSearch = Utils.castView(view, R.id.Search, "field 'mSearch'", FrameLayout.class);
        view2131296476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMSearchClicked();
            }
        });
        // Bound by type with no listener attached, so unbind only nulls this field.
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.IndexBar, "field 'mIndexBar'", IndexBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewContactsFragment target = this.target;
        // Throws on any call after the first, since target is null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearch = null;
        target.mIndexBar = null;

        view2131296476.setOnClickListener(null);
        view2131296476 = null;
    }
}
