/*
 * Binds the conversation list fragment's search frame from its root view and sends its debounced
 * clicks to onViewClicked. Unbind may be called once; it nulls the field and detaches the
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

public class ConversationListFragment_ViewBinding implements Unbinder {
    private ConversationListFragment target;

    /**
     * Kept separately so that unbind can still reach the view after target.mSearch has been set to
     * null.
     */
    private View view2131296476;

    @UiThread
    public ConversationListFragment_ViewBinding(final ConversationListFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the root has no view with this id. The string names the field and the method
        // for that message.
        view = Utils.findRequiredView(source, R.id.Search, "field 'mSearch' and method 'onViewClicked'");
        target.mSearch = Utils.castView(view, R.id.Search, "field 'mSearch'", FrameLayout.class);
        view2131296476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationListFragment target = this.target;
        // A repeated unbind throws here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearch = null;

        view2131296476.setOnClickListener(null);
        view2131296476 = null;
    }
}
