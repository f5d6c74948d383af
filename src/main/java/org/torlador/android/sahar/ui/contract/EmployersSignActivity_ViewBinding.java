/*
 * Connects an EmployersSignActivity to its views. It looks up the signature view and the Clear and
 * Ok text views in a root view, stores them in the activity's fields, and sends clicks on Clear
 * and Ok to onVClearClicked and onVOkClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind undoes all of this once; a second call throws.
 */
package org.torlador.android.sahar.ui.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.widget.signview.SignatureView;

public class EmployersSignActivity_ViewBinding implements Unbinder {
  private EmployersSignActivity target;

  /**
   * Keeps the Clear view so unbind can remove its click listener after the activity's own field
   * has been nulled.
   */
  private View view2131296305;

  private View view2131296424;

  @UiThread
  public EmployersSignActivity_ViewBinding(EmployersSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployersSignActivity_ViewBinding(final EmployersSignActivity target, View source) {
    this.target = target;

    View view;
    target.vSignature = Utils.findRequiredViewAsType(source, R.id.Signature, "field 'vSignature'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.Clear, "field 'vClear' and method 'onVClearClicked'");
    target.vClear = Utils.castView(view, R.id.Clear, "field 'vClear'", TextView.class);
    view2131296305 = view;
    // The debouncing listener lets one click through and drops further clicks until it re-enables
    // itself, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVClearClicked();
      }
    });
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
    EmployersSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSignature = null;
    target.vClear = null;
    target.vOk = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
