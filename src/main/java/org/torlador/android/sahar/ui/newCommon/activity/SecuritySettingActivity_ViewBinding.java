/*
 * Butter Knife binder for SecuritySettingActivity: the constructor fills tv_account and routes
 * clicks on cancellation_rl to cancellation(), keeping that view in cancellationView. unbind
 * clears the field, detaches the listener and may run only once.
 */
package org.torlador.android.sahar.ui.newCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class SecuritySettingActivity_ViewBinding implements Unbinder {
  private SecuritySettingActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View cancellationView;

  @UiThread
  public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuritySettingActivity_ViewBinding(final SecuritySettingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancellation_rl, "method 'cancellation'");
    cancellationView = view;
    // Quick repeat taps are ignored, so the confirm dialog is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancellation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuritySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any second unbind throw above.
    this.target = null;

    target.tv_account = null;

    // Detaches the listener so the row no longer calls into the activity.
    cancellationView.setOnClickListener(null);
    cancellationView = null;
  }
}
