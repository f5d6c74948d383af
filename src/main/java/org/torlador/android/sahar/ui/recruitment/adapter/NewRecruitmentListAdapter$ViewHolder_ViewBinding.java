/*
 * Binds the five TextViews and the top_wrapper container of a
 * NewRecruitmentListAdapter.ViewHolder, then clears all six on unbind. top_wrapper uses
 * findRequiredView, which does no type check, to match its plain View field. The other five ids
 * must hold TextViews or binding throws.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class NewRecruitmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewRecruitmentListAdapter.ViewHolder target;

  @UiThread
  public NewRecruitmentListAdapter$ViewHolder_ViewBinding(NewRecruitmentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vAmt = Utils.findRequiredViewAsType(source, R.id.Amt, "field 'vAmt'", TextView.class);
    target.vCompanyName = Utils.findRequiredViewAsType(source, R.id.CompanyName, "field 'vCompanyName'", TextView.class);
    target.vArea = Utils.findRequiredViewAsType(source, R.id.Area, "field 'vArea'", TextView.class);
    target.vDelete = Utils.findRequiredViewAsType(source, R.id.Delete, "field 'vDelete'", TextView.class);
    target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecruitmentListAdapter.ViewHolder target = this.target;
    // unbind is one-shot, because the first call leaves target null and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vAmt = null;
    target.vCompanyName = null;
    target.vArea = null;
    target.vDelete = null;
    target.vTopWrapper = null;
  }
}
