/*
 * Connects TaskDetailActivity's labels, style list and cancel button to the views in its layout.
 * The constructor looks up every id under a root view, stores the typed views in the activity's
 * fields, and sends taps on the cancel button to onShopClicked. unbind reverses this: it nulls
 * each field, detaches the button's listener and forgets the activity. A second unbind is treated
 * as an error.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  private TaskDetailActivity target;

  /**
   * The cancel button is kept here, separate from the activity field, so unbind can still remove
   * its listener after nulling btn_cancel.
   */
  private View btnCancelView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the requested class, naming
    // the field in the message; a layout lacking any of these ids fails here.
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
    // The cancel button is looked up once as a plain View, and that View serves both as the
    // btn_cancel field and as the target of the click listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onShopClicked'");
    // castView checks that the view found is a Button before assigning it, and reports the field
    // name if it is not.
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables clicks, so a
    // fast double tap sends one cancel request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopClicked();
      }
    });
    // rv_style is bound after the button; the order of lookups does not matter, because each one
    // is independent.
    target.rv_style = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rv_style'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.btn_cancel = null;
    target.rv_style = null;

    // The listener is detached before the reference is dropped, so a tap that arrives after unbind
    // cannot reach the released activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
