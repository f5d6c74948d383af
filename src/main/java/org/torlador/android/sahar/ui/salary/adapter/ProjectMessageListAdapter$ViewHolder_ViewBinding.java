/*
 * Connects a ProjectMessageListAdapter.ViewHolder to the views of its row and releases them later.
 * The constructor looks up each view by id under the given root and stores it in the matching
 * holder field. unbind clears those fields and works only once; a second call fails with an
 * IllegalStateException.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ProjectMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectMessageListAdapter.ViewHolder target;

  @UiThread
  public ProjectMessageListAdapter$ViewHolder_ViewBinding(ProjectMessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field when the id is absent from
    // the row, and the typed lookups also check the found view's class.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'vTitle'", TextView.class);
    target.vMessage_red = Utils.findRequiredViewAsType(source, R.id.message_red, "field 'vMessage_red'", TextView.class);
    target.vMessage_time = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'vMessage_time'", TextView.class);
    target.vMessage_status = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'vMessage_status'", TextView.class);
    target.vDes = Utils.findRequiredViewAsType(source, R.id.Des, "field 'vDes'", TextView.class);
    target.vDelete = Utils.findRequiredViewAsType(source, R.id.Delete, "field 'vDelete'", TextView.class);
    // The top wrapper is kept as a plain View, so no class check is made for it.
    target.vTopWrapper = Utils.findRequiredView(source, R.id.top_wrapper, "field 'vTopWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectMessageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later call hit the check above.
    this.target = null;

    target.vTitle = null;
    target.vMessage_red = null;
    target.vMessage_time = null;
    target.vMessage_status = null;
    target.vDes = null;
    target.vDelete = null;
    target.vTopWrapper = null;
  }
}
