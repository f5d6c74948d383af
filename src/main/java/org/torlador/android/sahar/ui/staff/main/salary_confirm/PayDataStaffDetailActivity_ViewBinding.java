/*
 * Binds the views of PayDataStaffDetailActivity to its fields through ButterKnife and releases
 * them again. The constructor fills each field by resource id from a source view, and unbind sets
 * the same fields back to null. One binding serves one target, and unbind may run only once per
 * binding.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class PayDataStaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value marks the bindings as already cleared.
   */
  private PayDataStaffDetailActivity target;

  @UiThread
  public PayDataStaffDetailActivity_ViewBinding(PayDataStaffDetailActivity target) {
    // The window's decor view is the source, so lookups search the whole window hierarchy of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDataStaffDetailActivity_ViewBinding(PayDataStaffDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the source hierarchy or the view has
    // another type; the quoted field name only appears in that error message.
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_payable_money = Utils.findRequiredViewAsType(source, R.id.tv_payable_money, "field 'tv_payable_money'", TextView.class);
    target.tv_actually_money = Utils.findRequiredViewAsType(source, R.id.tv_actually_money, "field 'tv_actually_money'", TextView.class);
    target.tv_ded_money = Utils.findRequiredViewAsType(source, R.id.tv_ded_money, "field 'tv_ded_money'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.rv_prof = Utils.findRequiredViewAsType(source, R.id.rv_prof, "field 'rv_prof'", RecyclerView.class);
    target.pdf_tv = Utils.findRequiredViewAsType(source, R.id.pdf_tv, "field 'pdf_tv'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", ValueTextView.class);
    target.tv_release_time = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tv_release_time'", ValueTextView.class);
    target.tv_task_no = Utils.findRequiredViewAsType(source, R.id.tv_task_no, "field 'tv_task_no'", ValueTextView.class);
    target.tv_task_data = Utils.findRequiredViewAsType(source, R.id.tv_task_data, "field 'tv_task_data'", ValueTextView.class);
    target.tv_task_unity = Utils.findRequiredViewAsType(source, R.id.tv_task_unity, "field 'tv_task_unity'", ValueTextView.class);
    target.tv_type_of_work = Utils.findRequiredViewAsType(source, R.id.tv_type_of_work, "field 'tv_type_of_work'", ValueTextView.class);
    target.tv_task_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_task_pay_way, "field 'tv_task_pay_way'", ValueTextView.class);
    target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", ValueTextView.class);
    target.tv_ship_phone = Utils.findRequiredViewAsType(source, R.id.tv_ship_phone, "field 'tv_ship_phone'", ValueTextView.class);
    target.reward_amt_et = Utils.findRequiredViewAsType(source, R.id.reward_amt_et, "field 'reward_amt_et'", TextView.class);
    target.reward_remark_et = Utils.findRequiredViewAsType(source, R.id.reward_remark_et, "field 'reward_remark_et'", TextView.class);
    target.delete_amt_et = Utils.findRequiredViewAsType(source, R.id.delete_amt_et, "field 'delete_amt_et'", TextView.class);
    target.delete_remark_et = Utils.findRequiredViewAsType(source, R.id.delete_remark_et, "field 'delete_remark_et'", TextView.class);
    // The ids differ from the field names here: btn_err is bound to R.id.btn_left and btn_ok to
    // R.id.btn_right, so a layout change must keep those two ids.
    target.btn_err = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_err'", Button.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDataStaffDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind call hits
    // the check above.
    this.target = null;

    // Setting each view field to null means the activity holds no view references once unbind has
    // returned.
    target.tv_total_money = null;
    target.tv_payable_money = null;
    target.tv_actually_money = null;
    target.tv_ded_money = null;
    target.tv_state = null;
    target.rv_prof = null;
    target.pdf_tv = null;
    target.tv_name = null;
    target.tv_release_time = null;
    target.tv_task_no = null;
    target.tv_task_data = null;
    target.tv_task_unity = null;
    target.tv_type_of_work = null;
    target.tv_task_pay_way = null;
    target.tv_ship_name = null;
    target.tv_ship_phone = null;
    target.reward_amt_et = null;
    target.reward_remark_et = null;
    target.delete_amt_et = null;
    target.delete_remark_et = null;
    target.btn_err = null;
    target.btn_ok = null;
  }
}
