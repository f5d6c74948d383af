/*
 * Wires the six views of a RentingListAdapter.ViewHolder from its item view, and releases them
 * again later. The constructor looks up each view by id and casts it to the field's type. It fails
 * with an error naming the field if a view is absent or of the wrong class. unbind then nulls
 * every field and may run only once per binding.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class RentingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RentingListAdapter.ViewHolder target;

  @UiThread
  public RentingListAdapter$ViewHolder_ViewBinding(RentingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must match the layout: vtv_address, vtv_name and vtv_phone must be
    // ValueTextView, and the other three plain TextView.
    target.vtv_company = Utils.findRequiredViewAsType(source, R.id.vtv_company, "field 'vtv_company'", TextView.class);
    target.bond_tv = Utils.findRequiredViewAsType(source, R.id.bond_tv, "field 'bond_tv'", TextView.class);
    target.vtv_address = Utils.findRequiredViewAsType(source, R.id.vtv_address, "field 'vtv_address'", ValueTextView.class);
    target.vtv_name = Utils.findRequiredViewAsType(source, R.id.vtv_name, "field 'vtv_name'", ValueTextView.class);
    target.vtv_phone = Utils.findRequiredViewAsType(source, R.id.vtv_phone, "field 'vtv_phone'", ValueTextView.class);
    target.bottom_tv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottom_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentingListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtv_company = null;
    target.bond_tv = null;
    target.vtv_address = null;
    target.vtv_name = null;
    target.vtv_phone = null;
    target.bottom_tv = null;
  }
}
