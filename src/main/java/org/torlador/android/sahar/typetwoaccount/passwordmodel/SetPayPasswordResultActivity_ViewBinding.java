/*
 * Binds SetPayPasswordResultActivity's title text and its two bar containers, and routes both the
 * back view and the return-to-wallet button to the same onViewClick. The one-argument constructor
 * searches the window's decor view, so it needs the content view set first. Each required lookup
 * throws right away, naming the field or method, if the view is absent or mistyped. Both click
 * views are kept only so unbind can remove their listeners before dropping them.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class SetPayPasswordResultActivity_ViewBinding implements Unbinder {
  private SetPayPasswordResultActivity target;

  /**
   * Back view; neither click view has a field in the activity.
   */
  private View view2131296637;

  /**
   * Return-to-wallet button, stored so unbind can detach it.
   */
  private View view2131297963;

  @UiThread
  public SetPayPasswordResultActivity_ViewBinding(SetPayPasswordResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPasswordResultActivity_ViewBinding(final SetPayPasswordResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_describe = Utils.findRequiredViewAsType(source, R.id.tv_title_describe, "field 'tv_title_describe'", TextView.class);
    target.app_statusbar_color = Utils.findRequiredViewAsType(source, R.id.app_statusbar_color, "field 'app_statusbar_color'", LinearLayout.class);
    target.app_titlebar_color = Utils.findRequiredViewAsType(source, R.id.app_titlebar_color, "field 'app_titlebar_color'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131296637 = view;
    // Debouncing drops a quick repeat tap, which here would otherwise post the event and start the
    // main activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setpaypasswrodresult_backwallet, "method 'onViewClick'");
    view2131297963 = view;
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
    // A second unbind throws here, before reaching the view fields that are already null.
    SetPayPasswordResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_describe = null;
    target.app_statusbar_color = null;
    target.app_titlebar_color = null;

    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297963.setOnClickListener(null);
    view2131297963 = null;
  }
}
