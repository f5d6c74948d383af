/*
 * Binds the date, name and remarks TextViews of a BlackInfoAdapter.ViewHolder from one item view,
 * and clears them on unbind. Each id must exist and hold a TextView, or the lookup throws.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class BlackInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlackInfoAdapter.ViewHolder target;

  @UiThread
  public BlackInfoAdapter$ViewHolder_ViewBinding(BlackInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vDate = Utils.findRequiredViewAsType(source, R.id.Date, "field 'vDate'", TextView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'vName'", TextView.class);
    target.vRemarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'vRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackInfoAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException rather
    // than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDate = null;
    target.vName = null;
    target.vRemarks = null;
  }
}
