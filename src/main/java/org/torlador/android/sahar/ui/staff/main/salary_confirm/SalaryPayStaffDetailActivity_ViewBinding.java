/*
 * Binds the salary pay detail activity's views by id: the constructors look up nine text views, a
 * RecyclerView and the OK button in the given source view, store them on the activity's fields,
 * and route the button's clicks to the activity's send method. unbind reverses this by nulling
 * those fields and removing the click listener, and it can run only once per binding.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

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

public class SalaryPayStaffDetailActivity_ViewBinding implements Unbinder {
  private SalaryPayStaffDetailActivity target;

  /**
   * Kept apart from target.btn_ok so that unbind can still remove the click listener after it has
   * dropped its reference to the target.
   */
  private View btnOkView;

  @UiThread
  public SalaryPayStaffDetailActivity_ViewBinding(SalaryPayStaffDetailActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout, and that layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryPayStaffDetailActivity_ViewBinding(final SalaryPayStaffDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.total_money_tv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'total_money_tv'", TextView.class);
    target.pdf_tv = Utils.findRequiredViewAsType(source, R.id.pdf_tv, "field 'pdf_tv'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", ValueTextView.class);
    target.tv_salary_code = Utils.findRequiredViewAsType(source, R.id.tv_salary_code, "field 'tv_salary_code'", ValueTextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", ValueTextView.class);
    target.tv_add_money = Utils.findRequiredViewAsType(source, R.id.tv_add_money, "field 'tv_add_money'", ValueTextView.class);
    target.tv_delete_money = Utils.findRequiredViewAsType(source, R.id.tv_delete_money, "field 'tv_delete_money'", ValueTextView.class);
    target.tv_belong_month = Utils.findRequiredViewAsType(source, R.id.tv_belong_month, "field 'tv_belong_month'", ValueTextView.class);
    target.tv_hesuan_time = Utils.findRequiredViewAsType(source, R.id.tv_hesuan_time, "field 'tv_hesuan_time'", ValueTextView.class);
    target.rv_prof = Utils.findRequiredViewAsType(source, R.id.rv_prof, "field 'rv_prof'", RecyclerView.class);
    // Looked up as a plain View first so the same reference serves both the btn_ok field cast and
    // the click listener; the description names both uses for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'send'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    // ButterKnife's debouncing listener filters clicks fired in quick succession before it
    // forwards one to send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryPayStaffDetailActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total_money_tv = null;
    target.pdf_tv = null;
    target.tv_company_name = null;
    target.tv_salary_code = null;
    target.tv_all_money = null;
    target.tv_add_money = null;
    target.tv_delete_money = null;
    target.tv_belong_month = null;
    target.tv_hesuan_time = null;
    target.rv_prof = null;
    target.btn_ok = null;

    // Uses the saved view rather than target.btn_ok, which was already nulled above.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
