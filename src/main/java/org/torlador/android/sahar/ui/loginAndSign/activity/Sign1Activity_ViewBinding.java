/*
 * ButterKnife binding for Sign1Activity. The constructor looks up each view in the given root and
 * writes it into the activity's fields. It connects the two agreement links, the OK button and the
 * back view to their handler methods, and keeps a reference to each clicked view. unbind() undoes
 * this exactly once: it nulls the fields and removes the listeners, so the views no longer hold or
 * call the activity.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class Sign1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind checks it to detect a second call.
   */
  private Sign1Activity target;

  private View tvUserAgreementView;

  private View tvPrivacyAgreementView;

  private View okView;

  private View backView;

  @UiThread
  public Sign1Activity_ViewBinding(Sign1Activity target) {
    // Binds against the whole window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sign1Activity_ViewBinding(final Sign1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws if the id is absent from the layout; the description string is used
    // in that error message.
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tv_user_agreement' and method 'goToAgreement'");
    target.tv_user_agreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    tvUserAgreementView = view;
    // A debouncing listener ignores a second tap that arrives before the first has been handled,
    // so goToAgreement runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tv_privacy_agreement' and method 'goToAgreement2'");
    target.tv_privacy_agreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tv_privacy_agreement'", TextView.class);
    tvPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAgreement2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'ok'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    // The checkbox gets no click listener here; Sign1Activity attaches its own change listener in
    // initView.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'checkBox'", CheckBox.class);
    // back has a handler but no field, so only the view reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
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
    Sign1Activity target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phone = null;
    target.tv_user_agreement = null;
    target.tv_privacy_agreement = null;
    target.btn_ok = null;
    target.checkBox = null;

    // Listeners are removed so a late click cannot call into the activity after its fields have
    // been nulled.
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivacyAgreementView.setOnClickListener(null);
    tvPrivacyAgreementView = null;
    okView.setOnClickListener(null);
    okView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
