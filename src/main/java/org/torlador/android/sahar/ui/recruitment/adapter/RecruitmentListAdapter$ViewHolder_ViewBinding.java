/*
 * Copies the row views of an inflated RecruitmentListAdapter row into its ViewHolder's fields,
 * looking each one up by id under the given source view. unbind sets the same fields and the
 * stored holder to null. It can run once per binding object, and a second call throws.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class RecruitmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecruitmentListAdapter.ViewHolder target;

  @UiThread
  public RecruitmentListAdapter$ViewHolder_ViewBinding(RecruitmentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or its view is not a
    // TextView, and it names the quoted field in that error.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vAmt = Utils.findRequiredViewAsType(source, R.id.Amt, "field 'vAmt'", TextView.class);
    target.vCompanyName = Utils.findRequiredViewAsType(source, R.id.CompanyName, "field 'vCompanyName'", TextView.class);
    target.vArea = Utils.findRequiredViewAsType(source, R.id.Area, "field 'vArea'", TextView.class);
    target.vNumber = Utils.findRequiredViewAsType(source, R.id.Number, "field 'vNumber'", TextView.class);
    target.vApplyEmpCount = Utils.findRequiredViewAsType(source, R.id.ApplyEmpCount, "field 'vApplyEmpCount'", TextView.class);
    target.vDelete = Utils.findRequiredViewAsType(source, R.id.Delete, "field 'vDelete'", TextView.class);
    // The top wrapper is taken as a plain View, so no type is checked for it.
    target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentListAdapter.ViewHolder target = this.target;
    // The stored target is nulled just below, so a repeated unbind arrives here with null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
