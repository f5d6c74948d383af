/*
 * Butter Knife binding that fills the Month TextView and the Money ValueTextView of a
 * PayrollYearAdapter.ViewHolder from its item view. It fails if either id is missing or of the
 * wrong class. unbind nulls both fields and the held holder, and throws if it is called a second
 * time.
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

public class PayrollYearAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayrollYearAdapter.ViewHolder target;

  @UiThread
  public PayrollYearAdapter$ViewHolder_ViewBinding(PayrollYearAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.Month = Utils.findRequiredViewAsType(source, R.id.Month, "field 'Month'", TextView.class);
    target.Money = Utils.findRequiredViewAsType(source, R.id.Money, "field 'Money'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayrollYearAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Month = null;
    target.Money = null;
  }
}
