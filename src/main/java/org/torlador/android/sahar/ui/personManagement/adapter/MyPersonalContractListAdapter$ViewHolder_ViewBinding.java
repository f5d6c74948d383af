/*
 * Attaches the three views of a contract list row to a contract ViewHolder's fields by resource
 * id, and unbind later clears them. The constructor needs the row's inflated view, and unbind may
 * be called only once.
 */
package org.torlador.android.sahar.ui.personManagement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class MyPersonalContractListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyPersonalContractListAdapter.ViewHolder target;

    @UiThread
    public MyPersonalContractListAdapter$ViewHolder_ViewBinding(MyPersonalContractListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup casts to the field's declared type, and the quoted field name labels the
        // error raised when the id is absent from the row.
        target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
        target.vState = Utils.findRequiredViewAsType(source, R.id.State, "field 'vState'", CornerTextView.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", ValueTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPersonalContractListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vTitle = null;
        target.vState = null;
        target.vContent = null;
    }
}
