/*
 * Connects a ChangePasswordActivity to its layout. The constructor looks up three password
 * EditText fields and the OK button in the given root view, stores them in the activity's fields
 * and sends OK clicks to onMOkClicked. unbind reverses all of this and can run only once.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ChangePasswordActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the OK button.
   */
  private View view7f0800e6;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, citing the quoted field description, if the id is missing or
    // the view has a different type.
    target.mOlderPassword = Utils.findRequiredViewAsType(source, R.id.activity_change_password_edit_older_password, "field 'mOlderPassword'", EditText.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.activity_change_password_edit_new_password, "field 'mNewPassword'", EditText.class);
    target.mAgainNewPassword = Utils.findRequiredViewAsType(source, R.id.activity_change_password_edit_again_new_password, "field 'mAgainNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_common_bt_ok, "method 'onMOkClicked'");
    view7f0800e6 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind call fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOlderPassword = null;
    target.mNewPassword = null;
    target.mAgainNewPassword = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer holds it.
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
  }
}
