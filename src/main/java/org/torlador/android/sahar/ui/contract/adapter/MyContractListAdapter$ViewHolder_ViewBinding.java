/*
 * Binds the title, state and content views of a contract-list row holder by resource id, casting
 * state to CornerTextView and content to ValueTextView, and clears all three on unbind. The holder
 * reference is nulled before the fields, so a second unbind throws instead of repeating.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class MyContractListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyContractListAdapter.ViewHolder target;

  @UiThread
  public MyContractListAdapter$ViewHolder_ViewBinding(MyContractListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the row layout, or bound to another widget type, makes construction fail
    // with the field name in the error.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vState = Utils.findRequiredViewAsType(source, R.id.State, "field 'vState'", CornerTextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContractListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vState = null;
    target.vContent = null;
  }
}
