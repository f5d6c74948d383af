/*
 * Attaches the nine views that RentManageListAdapter.ItemRentViewHolder declares for the older
 * rental row: the constructor looks each one up by id with its declared type, and unbind resets
 * all nine to null and forgets the holder. ButterKnife.bind in the holder's constructor is what
 * creates this object.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class RentManageListAdapter$ItemRentViewHolder_ViewBinding implements Unbinder {
  private RentManageListAdapter.ItemRentViewHolder target;

  @UiThread
  public RentManageListAdapter$ItemRentViewHolder_ViewBinding(
      RentManageListAdapter.ItemRentViewHolder target, View source) {
    this.target = target;

    // vtv_company, vtv_pay_data, bottom_tv and bond_tv are requested as TextView, right_iv as
    // ImageView and the rest as ValueTextView; each type must match the layout's view, or the
    // lookup fails with the quoted field name in its message.
    target.vtv_company = Utils.findRequiredViewAsType(source, R.id.vtv_company, "field 'vtv_company'", TextView.class);
    target.vtv_address = Utils.findRequiredViewAsType(source, R.id.vtv_address, "field 'vtv_address'", ValueTextView.class);
    target.vtv_name = Utils.findRequiredViewAsType(source, R.id.vtv_name, "field 'vtv_name'", ValueTextView.class);
    target.vtv_phone = Utils.findRequiredViewAsType(source, R.id.vtv_phone, "field 'vtv_phone'", ValueTextView.class);
    target.vtv_pay_data = Utils.findRequiredViewAsType(source, R.id.vtv_pay_data, "field 'vtv_pay_data'", TextView.class);
    target.vtv_floor = Utils.findRequiredViewAsType(source, R.id.vtv_floor, "field 'vtv_floor'", ValueTextView.class);
    target.bottom_tv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottom_tv'", TextView.class);
    target.right_iv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
    target.bond_tv = Utils.findRequiredViewAsType(source, R.id.bond_tv, "field 'bond_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentManageListAdapter.ItemRentViewHolder target = this.target;
    // A null target means the bindings were already cleared; throwing here keeps unbind to one
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtv_company = null;
    target.vtv_address = null;
    target.vtv_name = null;
    target.vtv_phone = null;
    target.vtv_pay_data = null;
    target.vtv_floor = null;
    target.bottom_tv = null;
    target.right_iv = null;
    target.bond_tv = null;
  }
}
