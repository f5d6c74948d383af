/*
 * Binds ForgetPasswordActivity's phone field and OK button. OK taps go to verification() and back
 * taps go to back(). unbind reverses all of it and may run only once.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131296733;

  private View view2131296637;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    // The same view fills btn_ok and receives the click listener. setOnClickListener makes a view
    // clickable, so the Activity's setClickable(false) holds only if it runs after this binding.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'verification'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verification();
      }
    });
    // The back view has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phone = null;
    target.btn_ok = null;

    // Each listener is detached before its view reference is dropped.
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
