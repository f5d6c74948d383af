/*
 * Binds IdentityAuthActivity's next button and ID entry box from the given root, and sends clicks
 * on next and back to the activity's onViewClick, which tells them apart by id. The next button is
 * looked up once and used as both the typed field and the click source: castView converts the view
 * already found instead of searching again. Both click views are stored so unbind can remove their
 * listeners, and a second unbind throws.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maning.pswedittextlibrary.MNPasswordEditText;

import org.torlador.android.sahar.R;

public class IdentityAuthActivity_ViewBinding implements Unbinder {
  private IdentityAuthActivity target;

  private View view2131297901;

  private View view2131296637;

  @UiThread
  public IdentityAuthActivity_ViewBinding(IdentityAuthActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthActivity_ViewBinding(final IdentityAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_identityauth_next, "field 'tv_identityauth_next' and method 'onViewClick'");
    target.tv_identityauth_next = Utils.castView(view, R.id.tv_identityauth_next, "field 'tv_identityauth_next'", TextView.class);
    view2131297901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The entry box gets a field but no click binding; the activity attaches its text listener in
    // initView, which therefore depends on this line having run.
    target.mnp_identityauth_psw = Utils.findRequiredViewAsType(source, R.id.mnp_identityauth_psw, "field 'mnp_identityauth_psw'", MNPasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296637 = view;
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
    IdentityAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_identityauth_next = null;
    target.mnp_identityauth_psw = null;

    view2131297901.setOnClickListener(null);
    view2131297901 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
