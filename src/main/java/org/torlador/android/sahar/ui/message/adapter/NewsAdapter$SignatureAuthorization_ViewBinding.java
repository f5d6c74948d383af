/*
 * Fills the signature authorization card holder's four view fields by id from its item view. Go is
 * only looked up here; the adapter sets its visibility and registers its clicks. unbind nulls the
 * fields and throws if it is called a second time.
 */
package org.torlador.android.sahar.ui.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CornerTextView;

import org.torlador.android.sahar.R;

public class NewsAdapter$SignatureAuthorization_ViewBinding implements Unbinder {
    private NewsAdapter.SignatureAuthorization target;

    /**
     * Every lookup below is required, so the layout must contain DateTime, Title, Content and Go
     * with compatible classes.
     */
    @UiThread
    public NewsAdapter$SignatureAuthorization_ViewBinding(NewsAdapter.SignatureAuthorization target, View source) {
        this.target = target;

        target.vDateTime = Utils.findRequiredViewAsType(source, R.id.DateTime, "field 'vDateTime'", CornerTextView.class);
        target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
        // Go is typed as a plain TextView, so any TextView subclass in the layout satisfies the
        // check.
        target.vGo = Utils.findRequiredViewAsType(source, R.id.Go, "field 'vGo'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsAdapter.SignatureAuthorization target = this.target;
        // The target is checked and then cleared before the fields, so a repeat call fails here
        // and does not touch the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only references are dropped; no listener or other state was set up by this binding.
        target.vDateTime = null;
        target.vTitle = null;
        target.vContent = null;
        target.vGo = null;
    }
}
