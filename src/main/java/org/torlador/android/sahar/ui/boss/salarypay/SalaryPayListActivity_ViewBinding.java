/*
 * Binds the tab strip and the pager of SalaryPayListActivity to its fields and releases them
 * again. Lookups default to the window's decor view, and unbind may run only once, since a second
 * call throws IllegalStateException.
 */
package org.torlador.android.sahar.ui.boss.salarypay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class SalaryPayListActivity_ViewBinding implements Unbinder {
  private SalaryPayListActivity target;

  @UiThread
  public SalaryPayListActivity_ViewBinding(SalaryPayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryPayListActivity_ViewBinding(SalaryPayListActivity target, View source) {
    this.target = target;

    // Both ids are required; if either is missing or has another type, binding throws before the
    // activity can use the views.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryPayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
