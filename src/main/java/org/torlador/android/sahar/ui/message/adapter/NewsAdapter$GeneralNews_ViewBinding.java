/*
 * Fills the general news card holder's four view fields from an inflated item view, looking each
 * one up by id. Lookups fail fast if an id is missing or has the wrong class. unbind nulls the
 * fields and may run only once.
 */
package org.torlador.android.sahar.ui.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class NewsAdapter$GeneralNews_ViewBinding implements Unbinder {
    private NewsAdapter.GeneralNews target;

    /**
     * Builds the binding and immediately assigns the holder's fields, so the holder's views are
     * usable as soon as this returns.
     */
    @UiThread
    public NewsAdapter$GeneralNews_ViewBinding(NewsAdapter.GeneralNews target, View source) {
        this.target = target;

        // CornerTextView is required here; a plain TextView under this id in the layout would make
        // this lookup throw.
        target.vDateTime = Utils.findRequiredViewAsType(source, R.id.DateTime, "field 'vDateTime'", CornerTextView.class);
        target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
        target.vViewDetails = Utils.findRequiredViewAsType(source, R.id.ViewDetails, "field 'vViewDetails'", ValueTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsAdapter.GeneralNews target = this.target;
        // Calling unbind again after the target is cleared throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No click listeners are set by this binding, so only the field references need clearing.
        target.vDateTime = null;
        target.vTitle = null;
        target.vContent = null;
        target.vViewDetails = null;
    }
}
