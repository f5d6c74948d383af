/*
 * Binds SalaryPayListFragment's list, refresh layout and action button, and wires the button's
 * click to onSendRightClicked. There is no default root, so the caller passes in the fragment's
 * inflated view. unbind nulls the fields, detaches the click listener and throws if called twice.
 */
package org.torlador.android.sahar.ui.boss.salarypay;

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

public class SalaryPayListFragment_ViewBinding implements Unbinder {
  private SalaryPayListFragment target;

  /**
   * Kept apart from target.right_tv so unbind can still reach the view and remove its listener
   * after the fragment's fields are nulled.
   */
  private View rightTvView;

  @UiThread
  public SalaryPayListFragment_ViewBinding(final SalaryPayListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onSendRightClicked'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call the
    // handler twice.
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
    SalaryPayListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.right_tv = null;

    // Removing the listener stops the view from holding a reference to the fragment after unbind.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
