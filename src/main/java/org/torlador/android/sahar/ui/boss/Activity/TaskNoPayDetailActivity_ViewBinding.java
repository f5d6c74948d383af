/*
 * Fills the twenty-six @BindView fields of TaskNoPayDetailActivity from a view hierarchy and nulls
 * them in unbind. Each field is looked up by its resource id and checked against the declared
 * widget type, so the activity layout must contain every id used here with a matching type. unbind
 * clears the same fields and marks the binding as spent, so it can run only once. Fields that the
 * activity sees as ValueTextView are bound as ValueTextView, plain labels as TextView, the two
 * lists as RecyclerView, and the two containers as LinearLayout.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class TaskNoPayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null to record that the binding has been
   * cleared.
   */
  private TaskNoPayDetailActivity target;

  @UiThread
  public TaskNoPayDetailActivity_ViewBinding(TaskNoPayDetailActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskNoPayDetailActivity_ViewBinding(TaskNoPayDetailActivity target, View source) {
    // The target is stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    // Each lookup uses the field name in its error text, so a missing or mistyped view names the
    // affected field.
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_payable_money = Utils.findRequiredViewAsType(source, R.id.tv_payable_money, "field 'tv_payable_money'", TextView.class);
    target.tv_actually_money = Utils.findRequiredViewAsType(source, R.id.tv_actually_money, "field 'tv_actually_money'", TextView.class);
    target.tv_ded_money = Utils.findRequiredViewAsType(source, R.id.tv_ded_money, "field 'tv_ded_money'", TextView.class);
    target.vtv_total_num = Utils.findRequiredViewAsType(source, R.id.vtv_total_num, "field 'vtv_total_num'", ValueTextView.class);
    target.vtv_total_type_num = Utils.findRequiredViewAsType(source, R.id.vtv_total_type_num, "field 'vtv_total_type_num'", ValueTextView.class);
    target.vtv_no_good_num = Utils.findRequiredViewAsType(source, R.id.vtv_no_good_num, "field 'vtv_no_good_num'", ValueTextView.class);
    target.vtv_no_good_unit_price = Utils.findRequiredViewAsType(source, R.id.vtv_no_good_unit_price, "field 'vtv_no_good_unit_price'", ValueTextView.class);
    target.end_time_lin = Utils.findRequiredViewAsType(source, R.id.end_time_lin, "field 'end_time_lin'", LinearLayout.class);
    // rv_prof holds the certificate image strip that setData fills only on the paid path.
    target.rv_prof = Utils.findRequiredViewAsType(source, R.id.rv_prof, "field 'rv_prof'", RecyclerView.class);
    target.pdf_tv = Utils.findRequiredViewAsType(source, R.id.pdf_tv, "field 'pdf_tv'", TextView.class);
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
    // btn_ok and ll_button are bound together because setData toggles their visibility as a pair.
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskNoPayDetailActivity target = this.target;
    // Rejects a repeated unbind, because the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // Every field bound in the constructor is set to null here, in the same order.
    target.tv_total_money = null;
    target.tv_payable_money = null;
    target.tv_actually_money = null;
    target.tv_ded_money = null;
    target.vtv_total_num = null;
    target.vtv_total_type_num = null;
    target.vtv_no_good_num = null;
    target.vtv_no_good_unit_price = null;
    target.end_time_lin = null;
    target.rv_prof = null;
    target.pdf_tv = null;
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
    target.ll_button = null;
  }
}
