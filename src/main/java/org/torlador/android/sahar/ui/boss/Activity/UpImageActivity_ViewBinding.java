/*
 * Binds UpImageActivity's views for ButterKnife: the constructor finds the image grid, the send
 * button and the amount field under the given root view and stores them in the activity's fields.
 * It also routes clicks on the send button to setSend_tv through a debouncing listener. unbind
 * clears the fields and the listener.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ValueEditText;

import org.torlador.android.sahar.R;

public class UpImageActivity_ViewBinding implements Unbinder {
  private UpImageActivity target;

  private View sendTvView;

  @UiThread
  public UpImageActivity_ViewBinding(UpImageActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpImageActivity_ViewBinding(final UpImageActivity target, View source) {
    this.target = target;

    View view;
    target.projectPics = Utils.findRequiredViewAsType(source, R.id.project_pics, "field 'projectPics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'send_tv' and method 'setSend_tv'");
    target.send_tv = Utils.castView(view, R.id.send_tv, "field 'send_tv'", TextView.class);
    sendTvView = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of taps triggers only one
    // submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSend_tv();
      }
    });
    target.vet_money = Utils.findRequiredViewAsType(source, R.id.vet_money, "field 'vet_money'", ValueEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpImageActivity target = this.target;
    // Clearing target makes a second unbind call throw here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectPics = null;
    target.send_tv = null;
    target.vet_money = null;

    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
