/*
 * Wires TaskDetailActivity1 to its layout. The constructor looks up each of the 13 bound views by
 * id and stores it in the activity's package-private field, and unbind clears those fields again.
 * The one-argument constructor searches from the activity window's decor view, so it must run
 * after the content view has been set.
 */
package org.torlador.android.sahar.ui.staff.main.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class TaskDetailActivity1_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which doubles as the flag that bindings were already cleared.
   */
  private TaskDetailActivity1 target;

  @UiThread
  public TaskDetailActivity1_ViewBinding(TaskDetailActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity1_ViewBinding(TaskDetailActivity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The description string names the offending field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", ValueTextView.class);
    target.tv_release_time = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tv_release_time'", ValueTextView.class);
    target.tv_task_no = Utils.findRequiredViewAsType(source, R.id.tv_task_no, "field 'tv_task_no'", ValueTextView.class);
    target.tv_task_unity = Utils.findRequiredViewAsType(source, R.id.tv_task_unity, "field 'tv_task_unity'", ValueTextView.class);
    target.tv_type_of_work = Utils.findRequiredViewAsType(source, R.id.tv_type_of_work, "field 'tv_type_of_work'", ValueTextView.class);
    target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", ValueTextView.class);
    target.tv_ship_phone = Utils.findRequiredViewAsType(source, R.id.tv_ship_phone, "field 'tv_ship_phone'", ValueTextView.class);
    target.tv_task_need = Utils.findRequiredViewAsType(source, R.id.tv_task_need, "field 'tv_task_need'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.vtv_total_type_num2 = Utils.findRequiredViewAsType(source, R.id.vtv_total_type_num2, "field 'vtv_total_type_num2'", ValueTextView.class);
    target.vtv_total_num2 = Utils.findRequiredViewAsType(source, R.id.vtv_total_num2, "field 'vtv_total_num2'", ValueTextView.class);
    target.tv_total_money2 = Utils.findRequiredViewAsType(source, R.id.tv_total_money2, "field 'tv_total_money2'", ValueTextView.class);
    target.rv_style = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rv_style'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity1 target = this.target;
    // Reading and nulling target first makes a second unbind fail immediately instead of repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected even if the activity object outlives its
    // window.
    target.tv_name = null;
    target.tv_release_time = null;
    target.tv_task_no = null;
    target.tv_task_unity = null;
    target.tv_type_of_work = null;
    target.tv_ship_name = null;
    target.tv_ship_phone = null;
    target.tv_task_need = null;
    target.tv_remark = null;
    target.vtv_total_type_num2 = null;
    target.vtv_total_num2 = null;
    target.tv_total_money2 = null;
    target.rv_style = null;
  }
}
