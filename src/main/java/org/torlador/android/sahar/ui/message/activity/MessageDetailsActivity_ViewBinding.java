/*
 * Binds MessageDetailsActivity's title, category, date, content and image views by id and routes
 * clicks on the Ok view to onVOkClick. Only the Ok view is stored, in okView, because it alone
 * carries a listener that unbind must detach. unbind then nulls the fields and throws if called a
 * second time.
 */
package org.torlador.android.sahar.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueTextView;

import org.torlador.android.sahar.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  /**
   * Kept only to remove its listener in unbind.
   */
  private View okView;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'mTitle'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.Category, "field 'mCategory'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.Date, "field 'mDate'", ValueTextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'mContent'", TextView.class);
    target.vImg = Utils.findRequiredViewAsType(source, R.id.Img, "field 'vImg'", ImageView.class);
    View view;
    // The Ok view is required only for the click handler; no field receives it, so no castView
    // step follows.
    view = Utils.findRequiredView(source, R.id.Ok, "method 'onVOkClick'");
    okView = view;
    // Clicks go through a debouncing listener, which filters rapid repeats before onVOkClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVOkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // target becomes null on the first unbind, so this guard makes a second call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCategory = null;
    target.mDate = null;
    target.mContent = null;
    target.vImg = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
