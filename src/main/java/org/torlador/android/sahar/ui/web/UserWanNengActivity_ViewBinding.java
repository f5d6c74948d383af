/*
 * Uses ButterKnife to connect UserWanNengActivity to its layout. It finds the Ok view and the web
 * view inside the given root, which defaults to the window's decor view, and stores them in the
 * activity's fields. Clicks on Ok go through a debouncing listener to onVOkClicked, and unbind
 * clears everything.
 */
package org.torlador.android.sahar.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.videoenabledwebview.VideoEnabledWebView;

import org.torlador.android.sahar.R;

public class UserWanNengActivity_ViewBinding implements Unbinder {
  private UserWanNengActivity target;

  /**
   * This view is kept so unbind can detach its click listener.
   */
  private View vOkView;

  @UiThread
  public UserWanNengActivity_ViewBinding(UserWanNengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWanNengActivity_ViewBinding(final UserWanNengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.Ok, "field 'vOk' and method 'onVOkClicked'");
    target.vOk = Utils.castView(view, R.id.Ok, "field 'vOk'", TextView.class);
    vOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVOkClicked();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", VideoEnabledWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWanNengActivity target = this.target;
    // Calling unbind a second time fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vOk = null;
    target.webView = null;

    vOkView.setOnClickListener(null);
    vOkView = null;
  }
}
