/*
 * Ties the three @BindView fields of PayrollListActivity to their views and releases them again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. Each lookup throws if a required id is absent or has the wrong type.
 * unbind nulls the fields and works only once, because a second call finds target already cleared
 * and throws.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.torlador.android.sahar.R;

public class PayrollListActivity_ViewBinding implements Unbinder {
  private PayrollListActivity target;

  @UiThread
  public PayrollListActivity_ViewBinding(PayrollListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayrollListActivity_ViewBinding(PayrollListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayrollListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stickyLayout = null;
    target.refreshLayout = null;
  }
}
