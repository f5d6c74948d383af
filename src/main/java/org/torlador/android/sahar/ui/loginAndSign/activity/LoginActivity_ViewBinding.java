/*
 * Connects LoginActivity's input fields, agreement views and buttons to its layout. It routes taps
 * to the login, password-visibility, agreement, sign-up and forgotten-password handlers. Six
 * clickable views are kept so unbind can detach their listeners. unbind clears seven fields and
 * six listeners and may run only once.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296730;

  private View view2131297215;

  private View view2131296609;

  private View view2131296608;

  private View view2131297967;

  private View view2131297886;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here, and the quoted text names the field.
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    // One lookup both fills btn_login and receives the login click.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // The eye icon is both a field and the trigger for showOrHide.
    view = Utils.findRequiredView(source, R.id.iv_psw_show, "field 'iv_psw_show' and method 'showOrHide'");
    target.iv_psw_show = Utils.castView(view, R.id.iv_psw_show, "field 'iv_psw_show'", ImageView.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHide();
      }
    });
    view = Utils.findRequiredView(source, R.id.al_tv_useragreement, "field 'al_tv_useragreement' and method 'onAgreementClick'");
    target.al_tv_useragreement = Utils.castView(view, R.id.al_tv_useragreement, "field 'al_tv_useragreement'", TextView.class);
    view2131296609 = view;
    // The tapped view is passed on, because both agreement links share onAgreementClick and the
    // view is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_tv_privateagreement, "field 'al_tv_privateagreement' and method 'onAgreementClick'");
    target.al_tv_privateagreement = Utils.castView(view, R.id.al_tv_privateagreement, "field 'al_tv_privateagreement'", TextView.class);
    view2131296608 = view;
    // Same handler as the user agreement link; only the view passed in differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementClick(p0);
      }
    });
    // The checkbox is bound as a field only; no click listener is attached to it here.
    target.al_cb_agreement = Utils.findRequiredViewAsType(source, R.id.al_cb_agreement, "field 'al_cb_agreement'", CheckBox.class);
    // The sign-up and forgotten-password texts have no fields, only click handlers.
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'goToSign'");
    view2131297967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSign();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPassword'");
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phone = null;
    target.edit_password = null;
    target.btn_login = null;
    target.iv_psw_show = null;
    target.al_tv_useragreement = null;
    target.al_tv_privateagreement = null;
    target.al_cb_agreement = null;

    // Each of the six listeners is removed before its reference is dropped, so no view keeps the
    // Activity reachable through them.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131297967.setOnClickListener(null);
    view2131297967 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
