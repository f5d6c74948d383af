/*
 * Attaches a monthly clock-in row's Month TextView and Money ValueTextView to
 * ClockInHistoryAdapter.ViewHolder and releases them. A lookup fails with IllegalStateException
 * naming the field when the view is missing or has another type. unbind clears the holder
 * reference and both fields, and it throws on a second call.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class ClockInHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClockInHistoryAdapter.ViewHolder target;

  @UiThread
  public ClockInHistoryAdapter$ViewHolder_ViewBinding(ClockInHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.Month = Utils.findRequiredViewAsType(source, R.id.Month, "field 'Month'", TextView.class);
    target.Money = Utils.findRequiredViewAsType(source, R.id.Money, "field 'Money'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Month = null;
    target.Money = null;
  }
}
