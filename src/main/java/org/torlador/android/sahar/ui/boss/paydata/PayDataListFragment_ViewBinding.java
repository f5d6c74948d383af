/*
 * Butter Knife binding for PayDataListFragment. The constructor finds the required views in
 * source, stores them in the fragment's fields, and attaches debounced click listeners on left_tv
 * and right_tv that call the two send handlers. unbind reverses this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package org.torlador.android.sahar.ui.boss.paydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.torlador.android.sahar.R;

public class PayDataListFragment_ViewBinding implements Unbinder {
  private PayDataListFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields have been cleared.
   */
  private View leftTvView;

  private View rightTvView;

  @UiThread
  public PayDataListFragment_ViewBinding(PayDataListFragment target, View source) {
    this.target = target;

    // The description string is used in the error raised when the id is not found under source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onSendLeftClicked'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
    leftTvView = view;
    // The debouncing listener stops quick repeated taps from calling the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onSendRightClicked'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendRightClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDataListFragment target = this.target;
    // A second unbind fails here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.left_tv = null;
    target.right_tv = null;

    // Removing the listeners drops each view's reference back to the fragment through the click
    // callbacks.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
