/*
 * Looks up the tab bar and the scrollable pager of an ExchangeOrderListActivity in a root view and
 * assigns them to its fields; the root is the window's decor view when none is given. A missing
 * view, or one of the wrong type, throws at binding time. unbind clears both fields once and
 * throws if called again.
 */
package org.torlador.android.sahar.ui.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class ExchangeOrderListActivity_ViewBinding implements Unbinder {
  private ExchangeOrderListActivity target;

  @UiThread
  public ExchangeOrderListActivity_ViewBinding(ExchangeOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeOrderListActivity_ViewBinding(ExchangeOrderListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
