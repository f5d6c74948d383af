/*
 * Connects StyleAddActivity's input fields and send button to its layout, and routes taps on the
 * send and left title views to the activity's handlers. The constructor stores the views and
 * attaches click listeners. It also keeps the two clickable views, so unbind can detach their
 * listeners before dropping all references.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueEditText;

import org.torlador.android.sahar.R;

public class StyleAddActivity_ViewBinding implements Unbinder {
  private StyleAddActivity target;

  /**
   * Held only so unbind can remove the click listeners it attached.
   */
  private View sendTvView;
  private View leftTvView;

  @UiThread
  public StyleAddActivity_ViewBinding(StyleAddActivity target) {
    // Resolves views from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StyleAddActivity_ViewBinding(final StyleAddActivity target, View source) {
    this.target = target;

    View view;
    target.style_name = Utils.findRequiredViewAsType(source, R.id.style_name, "field 'style_name'", ValueEditText.class);
    target.style_number = Utils.findRequiredViewAsType(source, R.id.style_number, "field 'style_number'", ValueEditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", ValueEditText.class);
    // One lookup serves both the send_tv field and its click handler.
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'send_tv' and method 'setSend_tv'");
    target.send_tv = Utils.castView(view, R.id.send_tv, "field 'send_tv'", TextView.class);
    sendTvView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls setSend_tv once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSend_tv();
      }
    });
    // left_tv has no field in the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'setLeft_tv'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLeft_tv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleAddActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.style_name = null;
    target.style_number = null;
    target.price = null;
    target.send_tv = null;

    // The listeners are removed before the stored views are dropped, so they no longer call back
    // into the released activity.
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
