/*
 * Binds MyJobSearchListActivity's TabLayout and ScrollableViewPager by id from a source view,
 * which defaults to the window's decor view, and sets both fields to null in unbind.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class MyJobSearchListActivity_ViewBinding implements Unbinder {
  private MyJobSearchListActivity target;

  @UiThread
  public MyJobSearchListActivity_ViewBinding(MyJobSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJobSearchListActivity_ViewBinding(MyJobSearchListActivity target, View source) {
    this.target = target;

    // The ViewPager id is required to be a ScrollableViewPager; another view class there fails the
    // lookup.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJobSearchListActivity target = this.target;
    // Only the first unbind succeeds; any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
