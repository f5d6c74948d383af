/*
 * Connects a ContractListAdapter.ViewHolder to its title TextView through the ButterKnife Unbinder
 * contract. The constructor looks up R.id.Title in the item view and stores it in vTitle, and
 * unbind clears that reference once.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ContractListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractListAdapter.ViewHolder target;

  @UiThread
  public ContractListAdapter$ViewHolder_ViewBinding(ContractListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TextView, and the quoted
    // field name appears in the message.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
  }
}
