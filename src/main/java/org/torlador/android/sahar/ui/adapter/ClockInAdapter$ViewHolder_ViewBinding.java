/*
 * Attaches a clock-in row's Date and Address TextViews to ClockInAdapter.ViewHolder and releases
 * them again. Each lookup fails with IllegalStateException naming the field if the view is absent
 * or not a TextView. unbind, allowed once, nulls the holder reference and both fields.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ClockInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClockInAdapter.ViewHolder target;

  @UiThread
  public ClockInAdapter$ViewHolder_ViewBinding(ClockInAdapter.ViewHolder target, View source) {
    this.target = target;

    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", TextView.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Address, "field 'Address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Date = null;
    target.Address = null;
  }
}
