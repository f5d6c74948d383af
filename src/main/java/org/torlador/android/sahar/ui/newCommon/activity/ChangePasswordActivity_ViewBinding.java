/*
 * Butter Knife binder for ChangePasswordActivity: the constructor fills the three password fields
 * and routes clicks on btn_ok to ok(). The button is kept in okView so unbind can detach its
 * listener after clearing the fields. unbind works once; a second call throws.
 */
package org.torlador.android.sahar.ui.newCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View okView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the field name in its message if the id is absent or the view is not
    // an EditText.
    target.edit_old_password = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'edit_old_password'", EditText.class);
    target.edit_new_password = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'edit_new_password'", EditText.class);
    target.edit_new_password_again = Utils.findRequiredViewAsType(source, R.id.edit_new_password_again, "field 'edit_new_password_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    okView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps a
    // double tap from calling ok() twice.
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
    ChangePasswordActivity target = this.target;
    // target is nulled just below, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_old_password = null;
    target.edit_new_password = null;
    target.edit_new_password_again = null;

    // Detaches the listener so the button no longer calls into the activity after unbinding.
    okView.setOnClickListener(null);
    okView = null;
  }
}
