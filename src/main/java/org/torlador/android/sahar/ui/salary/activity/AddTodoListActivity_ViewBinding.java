/*
 * Connects AddTodoListActivity's four view fields and its two click handlers to views in the
 * layout, and undoes both on unbind. The one-argument constructor searches the activity's decor
 * view, and the two-argument one searches any given root. Clicks go through ButterKnife's
 * debouncing listener, which lets only one click through per main-thread frame.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class AddTodoListActivity_ViewBinding implements Unbinder {
  private AddTodoListActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners set on them.
   */
  private View importClickView;
  private View dateClickView;

  @UiThread
  public AddTodoListActivity_ViewBinding(AddTodoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTodoListActivity_ViewBinding(final AddTodoListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field and method in its message, when the id is missing. The
    // cast that follows throws if the view is not a ValueTextView.
    view = Utils.findRequiredView(source, R.id.fragment_my_text_company_import, "field 'fragmentMyTextCompanyImport' and method 'onClickImportInfo'");
    target.fragmentMyTextCompanyImport = Utils.castView(view, R.id.fragment_my_text_company_import, "field 'fragmentMyTextCompanyImport'", ValueTextView.class);
    importClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImportInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_text_company_date, "field 'fragmentMyTextCompanyDate' and method 'onClickDate'");
    target.fragmentMyTextCompanyDate = Utils.castView(view, R.id.fragment_my_text_company_date, "field 'fragmentMyTextCompanyDate'", ValueTextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
    target.fragmentMyTextComplaintDes = Utils.findRequiredViewAsType(source, R.id.fragment_my_text_complaint_des, "field 'fragmentMyTextComplaintDes'", EditText.class);
    target.fragmentMyTextCreatDate = Utils.findRequiredViewAsType(source, R.id.fragment_my_text_creat_date, "field 'fragmentMyTextCreatDate'", ValueTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTodoListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMyTextCompanyImport = null;
    target.fragmentMyTextCompanyDate = null;
    target.fragmentMyTextComplaintDes = null;
    target.fragmentMyTextCreatDate = null;

    // Detaching the listeners stops later clicks from calling into the released activity.
    importClickView.setOnClickListener(null);
    importClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
  }
}
