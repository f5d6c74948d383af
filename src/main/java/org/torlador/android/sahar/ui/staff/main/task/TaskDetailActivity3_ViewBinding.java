/*
 * Wires an already-inflated task detail screen to TaskDetailActivity3: the constructor looks up
 * each required view by resource id, stores it in the matching field of the activity, and attaches
 * click handlers to the confirm and call buttons. unbind later reverses all of that. The
 * one-argument constructor searches the activity's decor view, so the activity's layout must
 * already be set when it runs. The target field and the two stored button views are the state
 * shared between binding and unbinding. unbind may run only once per binding.
 */
package org.torlador.android.sahar.ui.staff.main.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class TaskDetailActivity3_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released, and the double-unbind check relies on that.
   */
  private TaskDetailActivity3 target;

  /**
   * Kept only so unbind can detach the confirm button's click listener; it holds the same view
   * object as target.btn_ok.
   */
  private View view2131296733;

  /**
   * Kept for the same reason for the call button; it mirrors target.btn_call.
   */
  private View view2131296726;

  @UiThread
  public TaskDetailActivity3_ViewBinding(TaskDetailActivity3 target) {
    // Searches from the window's decor view, which contains the whole content tree, so every id
    // used below must be present in the layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity3_ViewBinding(final TaskDetailActivity3 target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, naming the field in its
    // message, if the id is missing or the view has a different type. A layout change that drops
    // or retypes one of these views therefore fails here at bind time, rather than later with a
    // null field.
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_payable_money = Utils.findRequiredViewAsType(source, R.id.tv_payable_money, "field 'tv_payable_money'", TextView.class);
    target.tv_actually_money = Utils.findRequiredViewAsType(source, R.id.tv_actually_money, "field 'tv_actually_money'", TextView.class);
    target.tv_ded_money = Utils.findRequiredViewAsType(source, R.id.tv_ded_money, "field 'tv_ded_money'", TextView.class);
    target.vtv_total_num = Utils.findRequiredViewAsType(source, R.id.vtv_total_num, "field 'vtv_total_num'", ValueTextView.class);
    target.vtv_total_type_num = Utils.findRequiredViewAsType(source, R.id.vtv_total_type_num, "field 'vtv_total_type_num'", ValueTextView.class);
    target.vtv_no_good_num = Utils.findRequiredViewAsType(source, R.id.vtv_no_good_num, "field 'vtv_no_good_num'", ValueTextView.class);
    target.vtv_no_good_unit_price = Utils.findRequiredViewAsType(source, R.id.vtv_no_good_unit_price, "field 'vtv_no_good_unit_price'", ValueTextView.class);
    target.rv_prof = Utils.findRequiredViewAsType(source, R.id.rv_prof, "field 'rv_prof'", RecyclerView.class);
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
    // The button is first looked up as a plain View because the same instance serves both as the
    // typed field and as the click source that is saved for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'ok'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131296733 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a rapid double tap reaches target.ok() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btn_call' and method 'call'");
    target.btn_call = Utils.castView(view, R.id.btn_call, "field 'btn_call'", Button.class);
    view2131296726 = view;
    // Same wiring for call(), with the same suppression of rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.vtv_cut_off_time = Utils.findRequiredViewAsType(source, R.id.vtv_cut_off_time, "field 'vtv_cut_off_time'", ValueTextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity3 target = this.target;
    // A second call throws instead of silently nulling the fields again, so each binding must be
    // paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields means that any later unbind fails at the check
    // above, even if one of the steps below throws.
    this.target = null;

    // Nulling these fields drops the activity's references to its views, so any code that reads
    // them after unbind gets null.
    target.tv_total_money = null;
    target.tv_payable_money = null;
    target.tv_actually_money = null;
    target.tv_ded_money = null;
    target.vtv_total_num = null;
    target.vtv_total_type_num = null;
    target.vtv_no_good_num = null;
    target.vtv_no_good_unit_price = null;
    target.rv_prof = null;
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
    target.btn_ok = null;
    target.btn_call = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.ll_5 = null;
    target.cl = null;
    target.ll_button = null;
    target.ll_img = null;
    target.tv_state = null;
    target.vtv_cut_off_time = null;
    target.tv_empty = null;

    // Removing the listeners breaks the path from each button back to the activity through the
    // anonymous listener; only after that are the stored views released.
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
