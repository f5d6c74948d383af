/*
 * Connects SecondTaskDetailActivity's annotated fields to views found under a root view and routes
 * the send button's clicks to setSend_bt. unbind later clears those references and the listener.
 * The binding keeps the activity and the button view so that unbind can undo exactly what the
 * constructor set up, and unbind may run only once.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class SecondTaskDetailActivity_ViewBinding implements Unbinder {
  private SecondTaskDetailActivity target;

  private View sendBtView;

  @UiThread
  public SecondTaskDetailActivity_ViewBinding(SecondTaskDetailActivity target) {
    // Uses the window's decor view as the root, so each ID is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondTaskDetailActivity_ViewBinding(final SecondTaskDetailActivity target, View source) {
    this.target = target;

    // Each lookup below throws if the ID is missing or the view has the wrong type. The quoted
    // text names the field and is used in that error message.
    View view;
    target.pay_task_id = Utils.findRequiredViewAsType(source, R.id.pay_task_id, "field 'pay_task_id'", TextView.class);
    target.pay_data_status = Utils.findRequiredViewAsType(source, R.id.pay_data_status, "field 'pay_data_status'", TextView.class);
    target.worker_name = Utils.findRequiredViewAsType(source, R.id.worker_name, "field 'worker_name'", TextView.class);
    target.worker_phone = Utils.findRequiredViewAsType(source, R.id.worker_phone, "field 'worker_phone'", TextView.class);
    target.worker_data = Utils.findRequiredViewAsType(source, R.id.worker_data, "field 'worker_data'", TextView.class);
    target.end_data = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'end_data'", TextView.class);
    target.remarke = Utils.findRequiredViewAsType(source, R.id.remarke, "field 'remarke'", TextView.class);
    target.worker_type_rv = Utils.findRequiredViewAsType(source, R.id.worker_type_rv, "field 'worker_type_rv'", RecyclerView.class);
    target.vtv_total_type_num2 = Utils.findRequiredViewAsType(source, R.id.vtv_total_type_num2, "field 'vtv_total_type_num2'", ValueTextView.class);
    target.vtv_total_num2 = Utils.findRequiredViewAsType(source, R.id.vtv_total_num2, "field 'vtv_total_num2'", ValueTextView.class);
    target.tv_total_money2 = Utils.findRequiredViewAsType(source, R.id.tv_total_money2, "field 'tv_total_money2'", ValueTextView.class);
    target.rv_style = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rv_style'", RecyclerView.class);
    // The send button is found once as a plain View, so the same object serves the field, the
    // click listener and the later unbind.
    view = Utils.findRequiredView(source, R.id.send_bt, "field 'send_bt' and method 'setSend_bt'");
    target.send_bt = Utils.castView(view, R.id.send_bt, "field 'send_bt'", TextView.class);
    sendBtView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which keeps a double
    // tap from calling setSend_bt twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSend_bt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondTaskDetailActivity target = this.target;
    // Clearing target first makes a second unbind call throw, instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no view references after unbind.
    target.pay_task_id = null;
    target.pay_data_status = null;
    target.worker_name = null;
    target.worker_phone = null;
    target.worker_data = null;
    target.end_data = null;
    target.remarke = null;
    target.worker_type_rv = null;
    target.vtv_total_type_num2 = null;
    target.vtv_total_num2 = null;
    target.tv_total_money2 = null;
    target.rv_style = null;
    target.send_bt = null;

    // The listener captures the activity, so it is removed to stop the button from keeping the
    // activity reachable.
    sendBtView.setOnClickListener(null);
    sendBtView = null;
  }
}
