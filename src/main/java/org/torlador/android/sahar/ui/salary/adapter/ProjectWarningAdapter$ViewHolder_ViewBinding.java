/*
 * Connects a ProjectWarningAdapter.ViewHolder to the date view and the two grids of its row, and
 * later releases them. unbind works only once and then throws an IllegalStateException.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ProjectWarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectWarningAdapter.ViewHolder target;

  @UiThread
  public ProjectWarningAdapter$ViewHolder_ViewBinding(ProjectWarningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if the id is absent, and it
    // checks the found view's class.
    target.vTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'vTime'", TextView.class);
    target.vTop_rv = Utils.findRequiredViewAsType(source, R.id.toprecyclerView, "field 'vTop_rv'", RecyclerView.class);
    target.vBottom_rv = Utils.findRequiredViewAsType(source, R.id.bottomrecyclerView, "field 'vBottom_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectWarningAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the check above.
    this.target = null;

    target.vTime = null;
    target.vTop_rv = null;
    target.vBottom_rv = null;
  }
}
