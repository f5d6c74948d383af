/*
 * Butter Knife binding for PayDataRightListFragment. The constructor stores the recycler view,
 * refresh layout and right_tv in the fragment's fields, and attaches a debounced click listener on
 * right_tv that calls onSendRightClicked. unbind clears those fields and the listener, and a
 * second unbind throws.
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

public class PayDataRightListFragment_ViewBinding implements Unbinder {
  private PayDataRightListFragment target;

  /**
   * Kept so unbind can detach the click listener after target.right_tv has been set to null.
   */
  private View rightTvView;

  @UiThread
  public PayDataRightListFragment_ViewBinding(PayDataRightListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onSendRightClicked'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    // The debouncing listener stops a rapid double tap from calling onSendRightClicked more than
    // once.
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
    PayDataRightListFragment target = this.target;
    // The target is nulled on the first call, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.right_tv = null;

    // Detaching the listener drops the view's reference back to the fragment through the click
    // callback.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
