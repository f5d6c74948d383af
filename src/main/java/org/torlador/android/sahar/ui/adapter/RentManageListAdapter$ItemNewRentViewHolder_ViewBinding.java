/*
 * Attaches the five views that RentManageListAdapter.ItemNewRentViewHolder declares: the
 * constructor fills each field from the row by id, and unbind sets them back to null, once per
 * binding object.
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

public class RentManageListAdapter$ItemNewRentViewHolder_ViewBinding implements Unbinder {
  private RentManageListAdapter.ItemNewRentViewHolder target;

  @UiThread
  public RentManageListAdapter$ItemNewRentViewHolder_ViewBinding(
      RentManageListAdapter.ItemNewRentViewHolder target, View source) {
    this.target = target;

    target.vtv_companyname = Utils.findRequiredViewAsType(source, R.id.vtv_companyname, "field 'vtv_companyname'", ValueTextView.class);
    target.vtv_companyaddress = Utils.findRequiredViewAsType(source, R.id.vtv_companyaddress, "field 'vtv_companyaddress'", ValueTextView.class);
    // vtv_pay_data and tv_changecompanyaddress are requested as TextView and right_iv as
    // ImageView, each matching the holder's declared field type; a missing id or a wrong type
    // fails the lookup.
    target.vtv_pay_data = Utils.findRequiredViewAsType(source, R.id.vtv_pay_data, "field 'vtv_pay_data'", TextView.class);
    target.tv_changecompanyaddress = Utils.findRequiredViewAsType(source, R.id.tv_changecompanyaddress, "field 'tv_changecompanyaddress'", TextView.class);
    target.right_iv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentManageListAdapter.ItemNewRentViewHolder target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtv_companyname = null;
    target.vtv_companyaddress = null;
    target.vtv_pay_data = null;
    target.tv_changecompanyaddress = null;
    target.right_iv = null;
  }
}
