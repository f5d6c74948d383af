/*
 * Butter Knife binding for the agreement screen. It finds the view with id Ok, stores it in the
 * activity's vOk field and routes its clicks to onVOkClicked. unbind clears the field and the
 * listener again.
 */
package org.torlador.android.sahar.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class UserFwAgreementActivity_ViewBinding implements Unbinder {
  private UserFwAgreementActivity target;

  private View vOkView;

  @UiThread
  public UserFwAgreementActivity_ViewBinding(UserFwAgreementActivity target) {
    // Binds against the activity's whole decor view, so the Ok view must already be part of the
    // set content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFwAgreementActivity_ViewBinding(final UserFwAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Ok, "field 'vOk' and method 'onVOkClicked'");
    target.vOk = Utils.castView(view, R.id.Ok, "field 'vOk'", TextView.class);
    vOkView = view;
    // The debouncing listener ignores further clicks fired in quick succession, so a double tap
    // calls onVOkClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFwAgreementActivity target = this.target;
    // The first unbind clears target, so a second call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vOk = null;

    // Detaching the listener drops its captured reference to the activity.
    vOkView.setOnClickListener(null);
    vOkView = null;
  }
}
