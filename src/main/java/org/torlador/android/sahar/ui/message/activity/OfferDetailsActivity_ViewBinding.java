/*
 * Wires the offer details screen's views into its activity and routes taps on the address and OK
 * views to the activity's handlers. Either constructor looks up each view by id under a root view,
 * stores it in the matching activity field, and keeps the two clickable views in this binding's
 * own fields. unbind must be called at most once, after the activity is done with its views: it
 * nulls the activity fields and detaches both click listeners.
 */
package org.torlador.android.sahar.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class OfferDetailsActivity_ViewBinding implements Unbinder {
    private OfferDetailsActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views; the activity fields alone
     * would lose them once nulled.
     */
    private View addressView;
    private View okView;

    @UiThread
    public OfferDetailsActivity_ViewBinding(OfferDetailsActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfferDetailsActivity_ViewBinding(final OfferDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // so a layout change fails here at bind time rather than at first use.
        target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
        target.vProjectName = Utils.findRequiredViewAsType(source, R.id.ProjectName, "field 'vProjectName'", ValueTextView.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", TextView.class);
        target.vDateTime = Utils.findRequiredViewAsType(source, R.id.DateTime, "field 'vDateTime'", ValueTextView.class);
        // The address view is fetched once and then used three times: as the field, as the saved
        // reference and as the click target.
        view = Utils.findRequiredView(source, R.id.Address, "field 'vAddress' and method 'onVAddressClicked'");
        target.vAddress = Utils.castView(view, R.id.Address, "field 'vAddress'", ValueTextView.class);
        addressView = view;
        // DebouncingOnClickListener drops a tap that arrives right after another one has been
        // handled, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVAddressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.Ok, "field 'vOk' and method 'onVOkClicked'");
        target.vOk = Utils.castView(view, R.id.Ok, "field 'vOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVOkClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OfferDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTitle = null;
        target.vProjectName = null;
        target.vContent = null;
        target.vDateTime = null;
        target.vAddress = null;
        target.vOk = null;

        // Clearing the listeners also releases the anonymous listeners' captured reference to the
        // activity.
        addressView.setOnClickListener(null);
        addressView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
