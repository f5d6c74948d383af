/*
 * Binds the eight views of a pay-project row onto a PayProjectListAdapter.ViewHolder and clears
 * them on unbind. Every field is assigned in the constructor and nulled in unbind, which throws if
 * it runs twice.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PayProjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayProjectListAdapter.ViewHolder target;

  @UiThread
  public PayProjectListAdapter$ViewHolder_ViewBinding(PayProjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws when the id is missing or the view is not a TextView, so the row
    // layout must define all seven.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vAmt = Utils.findRequiredViewAsType(source, R.id.Amt, "field 'vAmt'", TextView.class);
    target.vCompanyName = Utils.findRequiredViewAsType(source, R.id.CompanyName, "field 'vCompanyName'", TextView.class);
    target.vArea = Utils.findRequiredViewAsType(source, R.id.Area, "field 'vArea'", TextView.class);
    target.vNumber = Utils.findRequiredViewAsType(source, R.id.Number, "field 'vNumber'", TextView.class);
    target.vApplyEmpCount = Utils.findRequiredViewAsType(source, R.id.ApplyEmpCount, "field 'vApplyEmpCount'", TextView.class);
    target.vDelete = Utils.findRequiredViewAsType(source, R.id.Delete, "field 'vDelete'", TextView.class);
    // The wrapper is fetched without a type check, so any kind of view fits.
    target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayProjectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, leaving this binding with no reference to
    // the holder.
    this.target = null;

    target.vTitle = null;
    target.vAmt = null;
    target.vCompanyName = null;
    target.vArea = null;
    target.vNumber = null;
    target.vApplyEmpCount = null;
    target.vDelete = null;
    target.vTopWrapper = null;
  }
}
