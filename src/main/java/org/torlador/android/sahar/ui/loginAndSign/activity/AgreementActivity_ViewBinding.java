/*
 * Binds AgreementActivity's OK view both to its vOk field and to onVOkClicked. It keeps the view
 * so unbind can remove the listener and clear the field, and unbind may do this only once.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View view2131296424;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a TextView and fails if it is not.
    view = Utils.findRequiredView(source, R.id.Ok, "field 'vOk' and method 'onVOkClicked'");
    target.vOk = Utils.castView(view, R.id.Ok, "field 'vOk'", TextView.class);
    view2131296424 = view;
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
    AgreementActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vOk = null;

    // Removing the listener frees the reference to the Activity that the anonymous class holds.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
