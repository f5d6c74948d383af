/*
 * Connects a ContractModelListAdapter.ViewHolder to its title, state and content views through the
 * ButterKnife Unbinder contract. The constructor finds each view by id in the item view and casts
 * it to its expected type. unbind nulls all three references once.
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

public class ContractModelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractModelListAdapter.ViewHolder target;

  @UiThread
  public ContractModelListAdapter$ViewHolder_ViewBinding(ContractModelListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The lookups run in
    // order, so a failure on the state view leaves only vTitle set.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vState = Utils.findRequiredViewAsType(source, R.id.State, "field 'vState'", CornerTextView.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'vContent'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractModelListAdapter.ViewHolder target = this.target;
    // A repeat call fails here, since the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vState = null;
    target.vContent = null;
  }
}
