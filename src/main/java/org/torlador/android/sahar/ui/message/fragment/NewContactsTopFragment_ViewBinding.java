/*
 * Binds the top fragment's search frame and index bar from its root view and sends search taps to
 * onMSearchClicked. Unbind may run only once; it nulls both fields and removes the search
 * listener.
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

public class NewContactsTopFragment_ViewBinding implements Unbinder {
    private NewContactsTopFragment target;

    /**
     * Own handle on the search view, used by unbind after the fragment's field has already been
     * nulled.
     */
    private View view2131296476;

    @UiThread
    public NewContactsTopFragment_ViewBinding(final NewContactsTopFragment target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the id is absent under source; the string names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.Search, "field 'mSearch' and method 'onMSearchClicked'");
        target.mSearch = Utils.castView(view, R.id.Search, "field 'mSearch'", FrameLayout.class);
        view2131296476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMSearchClicked();
            }
        });
        // The index bar gets no click handling, so unbind only needs to clear the field.
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.IndexBar, "field 'mIndexBar'", IndexBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewContactsTopFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearch = null;
        target.mIndexBar = null;

        view2131296476.setOnClickListener(null);
        view2131296476 = null;
    }
}
