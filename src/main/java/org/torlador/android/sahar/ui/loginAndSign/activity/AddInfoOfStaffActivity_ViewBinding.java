/*
 * Links AddInfoOfStaffActivity's annotated fields and click methods to the views of its layout,
 * and undoes that link on unbind. The constructor looks up each required view under the given
 * root, assigns the four EditTexts and the RecyclerView, and attaches debounced listeners that
 * call back() and ok(). The two clicked views are kept in fields only so unbind can later detach
 * their listeners.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class AddInfoOfStaffActivity_ViewBinding implements Unbinder {
  private AddInfoOfStaffActivity target;

  private View view2131296637;

  private View view2131296733;

  @UiThread
  public AddInfoOfStaffActivity_ViewBinding(AddInfoOfStaffActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInfoOfStaffActivity_ViewBinding(final AddInfoOfStaffActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.edit_real_name = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'edit_real_name'", EditText.class);
    target.edit_id_card_no = Utils.findRequiredViewAsType(source, R.id.edit_id_card_no, "field 'edit_id_card_no'", EditText.class);
    target.edit_ship_name = Utils.findRequiredViewAsType(source, R.id.edit_ship_name, "field 'edit_ship_name'", EditText.class);
    target.edit_ship_phone = Utils.findRequiredViewAsType(source, R.id.edit_ship_phone, "field 'edit_ship_phone'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296637 = view;
    // The debouncing listener ignores a further click that arrives before the main thread has
    // handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    view2131296733 = view;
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
    AddInfoOfStaffActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_real_name = null;
    target.edit_id_card_no = null;
    target.edit_ship_name = null;
    target.edit_ship_phone = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous listeners' references back to the activity.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
  }
}
