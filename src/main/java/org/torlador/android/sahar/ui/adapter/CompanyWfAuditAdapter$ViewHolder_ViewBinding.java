/*
 * Attaches an audit-step row's views to CompanyWfAuditAdapter.ViewHolder and releases them.
 * Avatar, Name, State and Date are checked against their field types. A missing or wrongly typed
 * view raises IllegalStateException naming the field. unbind runs once and clears the holder
 * reference and all six fields.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;

import org.torlador.android.sahar.R;

public class CompanyWfAuditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyWfAuditAdapter.ViewHolder target;

  @UiThread
  public CompanyWfAuditAdapter$ViewHolder_ViewBinding(CompanyWfAuditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Plain View lookup: the connector lines are only shown or hidden, so no subtype or cast is
    // needed.
    target.LineTop = Utils.findRequiredView(source, R.id.LineTop, "field 'LineTop'");
    target.Avatar = Utils.findRequiredViewAsType(source, R.id.Avatar, "field 'Avatar'", CircleImageView.class);
    target.LineBottom = Utils.findRequiredView(source, R.id.LineBottom, "field 'LineBottom'");
    target.Name = Utils.findRequiredViewAsType(source, R.id.Name, "field 'Name'", TextView.class);
    target.State = Utils.findRequiredViewAsType(source, R.id.State, "field 'State'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.Date, "field 'Date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyWfAuditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LineTop = null;
    target.Avatar = null;
    target.LineBottom = null;
    target.Name = null;
    target.State = null;
    target.Date = null;
  }
}
