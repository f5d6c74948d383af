/*
 * Connects GongZiJieSuanActivity to its layout. The constructor finds each annotated view by id in
 * the given root, or in the window's decor view when only the activity is passed, checks its type,
 * stores it in the activity's field, and wires the OK button to ok(). unbind() undoes this by
 * clearing every field and the button's listener, and can run only once.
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

import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class GongZiJieSuanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private GongZiJieSuanActivity target;

  /**
   * Kept only so unbind can detach the click listener from the OK button.
   */
  private View view2131296733;

  /**
   * Searches the decor view, so the activity's layout must already be set when this runs.
   */
  @UiThread
  public GongZiJieSuanActivity_ViewBinding(GongZiJieSuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongZiJieSuanActivity_ViewBinding(final GongZiJieSuanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another class, and the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vtv_work_name = Utils.findRequiredViewAsType(source, R.id.vtv_work_name, "field 'vtv_work_name'", ValueTextView.class);
    target.vtv_ship_phone = Utils.findRequiredViewAsType(source, R.id.vtv_ship_phone, "field 'vtv_ship_phone'", ValueTextView.class);
    target.vtv_work_type = Utils.findRequiredViewAsType(source, R.id.vtv_work_type, "field 'vtv_work_type'", ValueTextView.class);
    target.tv_release_time = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tv_release_time'", ValueTextView.class);
    target.tv_task_no = Utils.findRequiredViewAsType(source, R.id.tv_task_no, "field 'tv_task_no'", ValueTextView.class);
    target.tv_task_need = Utils.findRequiredViewAsType(source, R.id.tv_task_need, "field 'tv_task_need'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.vtv_total_type_num = Utils.findRequiredViewAsType(source, R.id.vtv_total_type_num, "field 'vtv_total_type_num'", ValueTextView.class);
    target.vet_total_num = Utils.findRequiredViewAsType(source, R.id.vet_total_num, "field 'vet_total_num'", ValueTextView.class);
    target.vtv_total_money = Utils.findRequiredViewAsType(source, R.id.vtv_total_money, "field 'vtv_total_money'", ValueTextView.class);
    target.vet_total_type_num = Utils.findRequiredViewAsType(source, R.id.vet_total_type_num, "field 'vet_total_type_num'", ValueEditText.class);
    target.vet_total_num2 = Utils.findRequiredViewAsType(source, R.id.vet_total_num2, "field 'vet_total_num2'", ValueEditText.class);
    target.vet_no_good_num = Utils.findRequiredViewAsType(source, R.id.vet_no_good_num, "field 'vet_no_good_num'", ValueEditText.class);
    target.vet_ded_money = Utils.findRequiredViewAsType(source, R.id.vet_ded_money, "field 'vet_ded_money'", ValueEditText.class);
    target.vet_remark = Utils.findRequiredViewAsType(source, R.id.vet_remark, "field 'vet_remark'", ValueEditText.class);
    target.vet_total_money = Utils.findRequiredViewAsType(source, R.id.vet_total_money, "field 'vet_total_money'", ValueEditText.class);
    target.vet_no_good_money = Utils.findRequiredViewAsType(source, R.id.vet_no_good_money, "field 'vet_no_good_money'", ValueEditText.class);
    // The button must exist in the layout; only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    view2131296733 = view;
    // A debouncing listener ignores a click that follows too closely on one already handled, so a
    // quick double tap calls ok() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GongZiJieSuanActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.vtv_work_name = null;
    target.vtv_ship_phone = null;
    target.vtv_work_type = null;
    target.tv_release_time = null;
    target.tv_task_no = null;
    target.tv_task_need = null;
    target.tv_remark = null;
    target.vtv_total_type_num = null;
    target.vet_total_num = null;
    target.vtv_total_money = null;
    target.vet_total_type_num = null;
    target.vet_total_num2 = null;
    target.vet_no_good_num = null;
    target.vet_ded_money = null;
    target.vet_remark = null;
    target.vet_total_money = null;
    target.vet_no_good_money = null;

    // Detaching the listener stops the button from calling ok() on an activity whose views are now
    // null.
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
  }
}
