/*
 * Connects ProjectExAdapter.ViewHolder to its row layout: the constructor looks up six
 * ValueTextView children of the row view by id and stores them in the holder's fields, and unbind
 * later clears them again. The two calls form a pair, and unbind may run only once per binding
 * object.
 */
package org.torlador.android.sahar.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class ProjectExAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set by the constructor and reset to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private ProjectExAdapter.ViewHolder target;

  @UiThread
  public ProjectExAdapter$ViewHolder_ViewBinding(ProjectExAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and of the given type in the row; the quoted field
    // name identifies which field failed in the error.
    target.vtv_project_name = Utils.findRequiredViewAsType(source, R.id.vtv_project_name, "field 'vtv_project_name'", ValueTextView.class);
    target.vtv_address = Utils.findRequiredViewAsType(source, R.id.vtv_address, "field 'vtv_address'", ValueTextView.class);
    target.vtv_start_time = Utils.findRequiredViewAsType(source, R.id.vtv_start_time, "field 'vtv_start_time'", ValueTextView.class);
    target.vtv_end_time = Utils.findRequiredViewAsType(source, R.id.vtv_end_time, "field 'vtv_end_time'", ValueTextView.class);
    target.vtv_belong_company = Utils.findRequiredViewAsType(source, R.id.vtv_belong_company, "field 'vtv_belong_company'", ValueTextView.class);
    target.vtv_job_desc = Utils.findRequiredViewAsType(source, R.id.vtv_job_desc, "field 'vtv_job_desc'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectExAdapter.ViewHolder target = this.target;
    // Reading and clearing target before the fields makes a second unbind throw instead of running
    // again on a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtv_project_name = null;
    target.vtv_address = null;
    target.vtv_start_time = null;
    target.vtv_end_time = null;
    target.vtv_belong_company = null;
    target.vtv_job_desc = null;
  }
}
