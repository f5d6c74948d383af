/*
 * Binds the views of a SalaryDetailActivity layout into the activity's fields and wires the btn_ok
 * tap to target.ok(). unbind() nulls the same fields and detaches that click listener. The
 * one-argument constructor searches the whole window, while the two-argument form searches only
 * under the given root. unbind may run once per binding; a second call finds the stored target
 * already null and throws.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SalaryDetailActivity_ViewBinding implements Unbinder {
  private SalaryDetailActivity target;

  /**
   * Kept apart from target.btn_ok so unbind can still reach the view and remove its click listener
   * after the activity's fields are cleared.
   */
  private View btnOkView;

  @UiThread
  public SalaryDetailActivity_ViewBinding(SalaryDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or each required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryDetailActivity_ViewBinding(final SalaryDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_award_money = Utils.findRequiredViewAsType(source, R.id.tv_award_money, "field 'tv_award_money'", TextView.class);
    target.rv_task = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rv_task'", RecyclerView.class);
    target.vtv_reward = Utils.findRequiredViewAsType(source, R.id.vtv_reward, "field 'vtv_reward'", ValueTextView.class);
    target.rv_prof = Utils.findRequiredViewAsType(source, R.id.rv_prof, "field 'rv_prof'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'ok'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive in quick succession, so ok()
    // runs once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a second unbind throw rather than run twice.
    this.target = null;

    target.tv_time = null;
    target.tv_total_money = null;
    target.tv_award_money = null;
    target.rv_task = null;
    target.vtv_reward = null;
    target.rv_prof = null;
    target.btn_ok = null;
    target.tv_empty = null;
    target.ll_2 = null;
    target.tv_state = null;

    // Removing the listener keeps the button from holding the anonymous listener, which references
    // the activity, after unbinding.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
