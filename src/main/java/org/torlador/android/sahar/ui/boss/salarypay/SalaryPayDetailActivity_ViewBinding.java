/*
 * Binds the salary payment detail screen's views to fields on SalaryPayDetailActivity, and later
 * clears those fields again. The constructor looks up each view by id under a root view, which is
 * the window's decor view by default, and stores it in the matching field. unbind nulls every one
 * of those fields and can run only once, because a second call throws.
 */
package org.torlador.android.sahar.ui.boss.salarypay;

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

public class SalaryPayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  private SalaryPayDetailActivity target;

  @UiThread
  public SalaryPayDetailActivity_ViewBinding(SalaryPayDetailActivity target) {
    // Searches the whole window's view tree, so it must run after the activity has set its content
    // view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryPayDetailActivity_ViewBinding(SalaryPayDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes it throw with the
    // quoted field description in the message.
    target.total_money_tv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'total_money_tv'", TextView.class);
    target.pdf_tv = Utils.findRequiredViewAsType(source, R.id.pdf_tv, "field 'pdf_tv'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", ValueTextView.class);
    target.tv_salary_code = Utils.findRequiredViewAsType(source, R.id.tv_salary_code, "field 'tv_salary_code'", ValueTextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", ValueTextView.class);
    target.tv_add_money = Utils.findRequiredViewAsType(source, R.id.tv_add_money, "field 'tv_add_money'", ValueTextView.class);
    target.tv_delete_money = Utils.findRequiredViewAsType(source, R.id.tv_delete_money, "field 'tv_delete_money'", ValueTextView.class);
    target.tv_belong_month = Utils.findRequiredViewAsType(source, R.id.tv_belong_month, "field 'tv_belong_month'", ValueTextView.class);
    target.tv_hesuan_time = Utils.findRequiredViewAsType(source, R.id.tv_hesuan_time, "field 'tv_hesuan_time'", ValueTextView.class);
    // The field name differs from the id here, because projectPics is filled from rv_prof.
    target.projectPics = Utils.findRequiredViewAsType(source, R.id.rv_prof, "field 'projectPics'", RecyclerView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryPayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind call hits the
    // exception above.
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
    target.projectPics = null;
    target.btn_ok = null;
  }
}
