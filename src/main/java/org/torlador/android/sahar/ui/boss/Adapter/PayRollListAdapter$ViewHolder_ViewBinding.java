/*
 * Binds the seven ValueTextView fields of PayRollListAdapter.ViewHolder to views found by id under
 * a row view, and clears them on unbind. The constructor stores each lookup result in its field.
 * unbind first drops the target, then nulls each field, so a second unbind throws. The ids and the
 * class must match the holder's @BindView declarations and the row layout.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class PayRollListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind.
   */
  private PayRollListAdapter.ViewHolder target;

  @UiThread
  public PayRollListAdapter$ViewHolder_ViewBinding(PayRollListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not a ValueTextView, so
    // item_payroll_list must hold all seven ids with that class.
    target.vtv_order = Utils.findRequiredViewAsType(source, R.id.vtv_order, "field 'vtv_order'", ValueTextView.class);
    target.vtv_actual = Utils.findRequiredViewAsType(source, R.id.vtv_actual, "field 'vtv_actual'", ValueTextView.class);
    target.vtv_should = Utils.findRequiredViewAsType(source, R.id.vtv_should, "field 'vtv_should'", ValueTextView.class);
    target.vtv_deduction = Utils.findRequiredViewAsType(source, R.id.vtv_deduction, "field 'vtv_deduction'", ValueTextView.class);
    target.vtv_grant_time = Utils.findRequiredViewAsType(source, R.id.vtv_grant_time, "field 'vtv_grant_time'", ValueTextView.class);
    target.vtv_salary_confirm = Utils.findRequiredViewAsType(source, R.id.vtv_salary_confirm, "field 'vtv_salary_confirm'", ValueTextView.class);
    target.vtv_pay_card = Utils.findRequiredViewAsType(source, R.id.vtv_pay_card, "field 'vtv_pay_card'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRollListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.vtv_order = null;
    target.vtv_actual = null;
    target.vtv_should = null;
    target.vtv_deduction = null;
    target.vtv_grant_time = null;
    target.vtv_salary_confirm = null;
    target.vtv_pay_card = null;
  }
}
