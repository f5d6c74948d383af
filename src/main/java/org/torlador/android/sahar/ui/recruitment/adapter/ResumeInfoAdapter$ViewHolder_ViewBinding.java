/*
 * Binds a ResumeInfoAdapter.ViewHolder's three TextView fields to the views with ids Date, Name
 * and Remarks inside an item view, and clears them again on unbind. ButterKnife's lookup fails
 * with an error naming the field when a view is missing or has the wrong type.
 */
package org.torlador.android.sahar.ui.recruitment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ResumeInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResumeInfoAdapter.ViewHolder target;

  @UiThread
  public ResumeInfoAdapter$ViewHolder_ViewBinding(ResumeInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vDate = Utils.findRequiredViewAsType(source, R.id.Date, "field 'vDate'", TextView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'vName'", TextView.class);
    target.vRemarks = Utils.findRequiredViewAsType(source, R.id.Remarks, "field 'vRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeInfoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDate = null;
    target.vName = null;
    target.vRemarks = null;
  }
}
