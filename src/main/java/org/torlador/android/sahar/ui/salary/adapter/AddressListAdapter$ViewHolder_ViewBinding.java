/*
 * Binds an AddressListAdapter.ViewHolder's fields to the views in its row by resource id, and
 * clears them again on unbind. The constructor runs on the UI thread with the row's root view as
 * source. Each lookup fails at once if the id is missing or the view has the wrong type, and the
 * error message names the field.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.vTvName = Utils.findRequiredViewAsType(source, R.id.Tv_Name, "field 'vTvName'", TextView.class);
    target.vTv_Phone = Utils.findRequiredViewAsType(source, R.id.Tv_Phone, "field 'vTv_Phone'", TextView.class);
    target.vTv_address = Utils.findRequiredViewAsType(source, R.id.Tv_address, "field 'vTv_address'", TextView.class);
    target.vSelect_Lin = Utils.findRequiredViewAsType(source, R.id.Select_Lin, "field 'vSelect_Lin'", LinearLayout.class);
    target.BtName = Utils.findRequiredViewAsType(source, R.id.Bt_Name, "field 'BtName'", Button.class);
    target.vEdit_Lin = Utils.findRequiredViewAsType(source, R.id.Edit_Lin, "field 'vEdit_Lin'", LinearLayout.class);
    target.vDelete_Lin = Utils.findRequiredViewAsType(source, R.id.Delete_Lin, "field 'vDelete_Lin'", LinearLayout.class);
    target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected: the first call drops target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the holder no longer references the row's views.
    target.vTvName = null;
    target.vTv_Phone = null;
    target.vTv_address = null;
    target.vSelect_Lin = null;
    target.BtName = null;
    target.vEdit_Lin = null;
    target.vDelete_Lin = null;
    target.vTopWrapper = null;
  }
}
