/*
 * Fills the nine view fields of a TaskListAdapter.ViewHolder from the row view by id, and nulls
 * them again on unbind. A lookup fails with an error naming the field when the view is missing or
 * not of the expected class. unbind clears the target reference first, so a second call throws
 * rather than repeating the work.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class TaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskListAdapter.ViewHolder target;

  @UiThread
  public TaskListAdapter$ViewHolder_ViewBinding(TaskListAdapter.ViewHolder target, View source) {
    this.target = target;

    // tv_task_num and tv_state must be ValueTextView; the other seven are plain TextView.
    target.tv_task_num = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tv_task_num'", ValueTextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", ValueTextView.class);
    target.worker_name = Utils.findRequiredViewAsType(source, R.id.worker_name, "field 'worker_name'", TextView.class);
    target.clothes_number = Utils.findRequiredViewAsType(source, R.id.clothes_number, "field 'clothes_number'", TextView.class);
    target.type_number = Utils.findRequiredViewAsType(source, R.id.type_number, "field 'type_number'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.tv_type_of_work = Utils.findRequiredViewAsType(source, R.id.tv_type_of_work, "field 'tv_type_of_work'", TextView.class);
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
    target.address_bottom_tv = Utils.findRequiredViewAsType(source, R.id.address_bottom_tv, "field 'address_bottom_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views once it is unbound.
    target.tv_task_num = null;
    target.tv_state = null;
    target.worker_name = null;
    target.clothes_number = null;
    target.type_number = null;
    target.time_tv = null;
    target.tv_type_of_work = null;
    target.company_tv = null;
    target.address_bottom_tv = null;
  }
}
