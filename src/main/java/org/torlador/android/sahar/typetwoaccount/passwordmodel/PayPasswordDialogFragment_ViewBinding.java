/*
 * Links PayPasswordDialogFragment's password box to its field, and sends taps on the close icon
 * and the confirm button to its onViewClick. Only the root-view constructor is declared, so the
 * fragment must pass a view that contains all three ids. A missing or mistyped view throws at once
 * with the quoted description.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maning.pswedittextlibrary.MNPasswordEditText;

import org.torlador.android.sahar.R;

public class PayPasswordDialogFragment_ViewBinding implements Unbinder {
  private PayPasswordDialogFragment target;

  /**
   * Close icon, stored only so unbind can clear its listener.
   */
  private View view2131297125;

  /**
   * Confirm button, stored for the same reason.
   */
  private View view2131297935;

  @UiThread
  public PayPasswordDialogFragment_ViewBinding(final PayPasswordDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mnp_paypassworddialogfragment_psw = Utils.findRequiredViewAsType(source, R.id.mnp_paypassworddialogfragment_psw, "field 'mnp_paypassworddialogfragment_psw'", MNPasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.im_paypassworddialogfragment_close, "method 'onViewClick'");
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paypassworddialogfragment_confirm, "method 'onViewClick'");
    view2131297935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // After this runs the fragment's password field is null, and a second call throws instead of
    // touching the cleared views.
    PayPasswordDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mnp_paypassworddialogfragment_psw = null;

    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297935.setOnClickListener(null);
    view2131297935 = null;
  }
}
