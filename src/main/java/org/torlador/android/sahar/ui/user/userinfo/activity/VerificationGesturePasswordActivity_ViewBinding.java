/*
 * Fills VerificationGesturePasswordActivity's three view fields from its layout and clears them
 * again in unbind. No listeners are attached, so unbind only has to null the fields.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.CircleImageView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.LockView;

public class VerificationGesturePasswordActivity_ViewBinding implements Unbinder {
  private VerificationGesturePasswordActivity target;

  @UiThread
  public VerificationGesturePasswordActivity_ViewBinding(VerificationGesturePasswordActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationGesturePasswordActivity_ViewBinding(VerificationGesturePasswordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated class, so a layout
    // without these views fails here and not later.
    target.mPasswordImageAvatar = Utils.findRequiredViewAsType(source, R.id.activity_input_gesture_password_image_avatar, "field 'mPasswordImageAvatar'", CircleImageView.class);
    target.mPasswordTextHint = Utils.findRequiredViewAsType(source, R.id.activity_input_gesture_password_text_hint, "field 'mPasswordTextHint'", TextView.class);
    target.mPasswordLock = Utils.findRequiredViewAsType(source, R.id.activity_input_gesture_password_lock, "field 'mPasswordLock'", LockView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationGesturePasswordActivity target = this.target;
    // Clearing target right after this check means only the first unbind call clears the fields; a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordImageAvatar = null;
    target.mPasswordTextHint = null;
    target.mPasswordLock = null;
  }
}
