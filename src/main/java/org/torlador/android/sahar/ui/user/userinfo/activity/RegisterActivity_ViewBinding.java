/*
 * Connects RegisterActivity's annotated fields to its layout and routes clicks on three views to
 * sendCode, onMAgreementClicked and onNext. The constructor finds every required view, storing the
 * clickable ones for later. unbind nulls the fields and detaches the three listeners. Any missing
 * or wrongly typed view makes the constructor throw, so the layout and the field types must stay
 * in step.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewSendCode;
  private View viewAgreement;
  private View viewNext;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the lookup root, so this form needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the type
    // differs.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditVerificationCode = Utils.findRequiredViewAsType(source, R.id.activity_register_edit_verification_code, "field 'mEditVerificationCode'", EditText.class);
    // This view serves as both the mTextSendVerificationCode field and the sendCode click source,
    // hence the combined description.
    view = Utils.findRequiredView(source, R.id.activity_register_text_send_verification_code, "field 'mTextSendVerificationCode' and method 'sendCode'");
    target.mTextSendVerificationCode = Utils.castView(view, R.id.activity_register_text_send_verification_code, "field 'mTextSendVerificationCode'", TextView.class);
    // Stored so unbind can detach the listener; the same pattern repeats for the agreement and
    // next views.
    viewSendCode = view;
    // Debounced clicks keep one tap from sending two verification-code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_edit_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_register_text_register_agreement, "field 'mAgreement' and method 'onMAgreementClicked'");
    target.mAgreement = Utils.castView(view, R.id.activity_register_text_register_agreement, "field 'mAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAgreementClicked();
      }
    });
    target.mAgreeAgreement = Utils.findRequiredViewAsType(source, R.id.activity_register_text_register_agree_agreement, "field 'mAgreeAgreement'", CheckBox.class);
    target.vImageVerificationCode = Utils.findRequiredViewAsType(source, R.id.ImageVerificationCode, "field 'vImageVerificationCode'", EditText.class);
    target.vImageVerificationCodeImg = Utils.findRequiredViewAsType(source, R.id.ImageVerificationCodeImg, "field 'vImageVerificationCodeImg'", ImageView.class);
    // The next view has no field in RegisterActivity; it is looked up only to attach onNext.
    view = Utils.findRequiredView(source, R.id.activity_register_text_next, "method 'onNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight view fields are nulled, so RegisterActivity must not touch them after unbinding.
    target.mEditPhone = null;
    target.mEditVerificationCode = null;
    target.mTextSendVerificationCode = null;
    target.mEditPassword = null;
    target.mAgreement = null;
    target.mAgreeAgreement = null;
    target.vImageVerificationCode = null;
    target.vImageVerificationCodeImg = null;

    // Each stored view has its listener removed, so later clicks no longer reach the released
    // activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
