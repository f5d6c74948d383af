/*
 * Binds ChangePhoneActivity's seven view fields from a root view and sends clicks on the send-code
 * and OK views to the activity's handlers. unbind clears the fields and detaches both listeners.
 * The two clickable views are looked up once as plain views, cast for their fields and kept so
 * their listeners can be removed later.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * This field and the next hold the two clickable views only so that unbind can remove their
   * listeners.
   */
  private View view7f0801b5;

  private View view7f08000b;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, citing the quoted description, when the id is absent or the type
    // does not match.
    target.vIdCard = Utils.findRequiredViewAsType(source, R.id.IdCard, "field 'vIdCard'", EditText.class);
    target.vPhone = Utils.findRequiredViewAsType(source, R.id.Phone, "field 'vPhone'", EditText.class);
    target.vVerificationCode = Utils.findRequiredViewAsType(source, R.id.VerificationCode, "field 'vVerificationCode'", EditText.class);
    // The description names both the field and the handler, so a failed lookup reports both uses
    // of the view.
    view = Utils.findRequiredView(source, R.id.SendVerificationCode, "field 'vSendVerificationCode' and method 'onVSendVerificationCodeClicked'");
    // castView throws if the view with this id is not a TextView.
    target.vSendVerificationCode = Utils.castView(view, R.id.SendVerificationCode, "field 'vSendVerificationCode'", TextView.class);
    view7f0801b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVSendVerificationCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.Ok, "field 'vOk' and method 'onVOkClicked'");
    target.vOk = Utils.castView(view, R.id.Ok, "field 'vOk'", TextView.class);
    view7f08000b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVOkClicked();
      }
    });
    target.vImageVerificationCode = Utils.findRequiredViewAsType(source, R.id.ImageVerificationCode, "field 'vImageVerificationCode'", EditText.class);
    target.vImageVerificationCodeImg = Utils.findRequiredViewAsType(source, R.id.ImageVerificationCodeImg, "field 'vImageVerificationCodeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIdCard = null;
    target.vPhone = null;
    target.vVerificationCode = null;
    target.vSendVerificationCode = null;
    target.vOk = null;
    target.vImageVerificationCode = null;
    target.vImageVerificationCodeImg = null;

    // Clearing each listener removes the last reference the views hold to the activity through the
    // anonymous classes.
    view7f0801b5.setOnClickListener(null);
    view7f0801b5 = null;
    view7f08000b.setOnClickListener(null);
    view7f08000b = null;
  }
}
