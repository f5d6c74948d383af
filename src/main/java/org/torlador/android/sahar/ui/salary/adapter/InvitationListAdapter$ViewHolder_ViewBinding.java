/*
 * Connects an InvitationListAdapter.ViewHolder to one invitation row. The constructor looks up six
 * views by resource id and stores them in the holder, and unbind clears them again. A binding can
 * be unbound only once.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class InvitationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitationListAdapter.ViewHolder target;

  @UiThread
  public InvitationListAdapter$ViewHolder_ViewBinding(InvitationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the row lacks the id or the view
    // is not a TextView.
    target.vTvName = Utils.findRequiredViewAsType(source, R.id.Tv_Name, "field 'vTvName'", TextView.class);
    target.vTvInvitationStatus = Utils.findRequiredViewAsType(source, R.id.Tv_invitation_status, "field 'vTvInvitationStatus'", TextView.class);
    target.vTvPersonStatus = Utils.findRequiredViewAsType(source, R.id.Tv_person_status, "field 'vTvPersonStatus'", TextView.class);
    target.vTvInvitationTime = Utils.findRequiredViewAsType(source, R.id.Tv_invitation_time, "field 'vTvInvitationTime'", TextView.class);
    target.vDelete = Utils.findRequiredViewAsType(source, R.id.Delete, "field 'vDelete'", TextView.class);
    target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationListAdapter.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind fail fast. Clearing the fields lets the holder
    // drop its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvName = null;
    target.vTvInvitationStatus = null;
    target.vTvPersonStatus = null;
    target.vTvInvitationTime = null;
    target.vDelete = null;
    target.vTopWrapper = null;
  }
}
