/*
 * Connects PersonalSalaryFragment to its layout. The constructor finds the five required views in
 * source and assigns them to the fragment's fields. It also puts click listeners on the month and
 * project choice areas that call onVTimeClicked and projectChoice. unbind undoes this once: it
 * clears the fields and listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package org.torlador.android.sahar.ui.personManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class PersonalSalaryFragment_ViewBinding implements Unbinder {
  private PersonalSalaryFragment target;

  /**
   * Kept so unbind can remove the month-choice listener.
   */
  private View view2131755347;

  /**
   * Kept so unbind can remove the project-choice listener.
   */
  private View view2131755345;

  @UiThread
  public PersonalSalaryFragment_ViewBinding(final PersonalSalaryFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field in the message if the id is absent or the view has
    // another type.
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_salary_sum = Utils.findRequiredViewAsType(source, R.id.tv_salary_sum, "field 'tv_salary_sum'", TextView.class);
    target.tv_salary_now = Utils.findRequiredViewAsType(source, R.id.tv_salary_now, "field 'tv_salary_now'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_mouth_choice, "method 'onVTimeClicked'");
    view2131755347 = view;
    // Debouncing drops a click that arrives before the previous one is handled, so rapid taps open
    // one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_choice, "method 'projectChoice'");
    view2131755345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.projectChoice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSalaryFragment target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month = null;
    target.tv_project_name = null;
    target.tv_salary_sum = null;
    target.tv_salary_now = null;
    target.rv = null;

    view2131755347.setOnClickListener(null);
    view2131755347 = null;
    view2131755345.setOnClickListener(null);
    view2131755345 = null;
  }
}
