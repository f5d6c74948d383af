/*
 * Binds the tab layout and scrollable pager of HealthMessageListActivity by id and clears them on
 * unbind. Lookups go through the decor view unless a source view is given, and each one must find
 * a view of the declared type.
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

public class HealthMessageListActivity_ViewBinding implements Unbinder {
  private HealthMessageListActivity target;

  @UiThread
  public HealthMessageListActivity_ViewBinding(HealthMessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthMessageListActivity_ViewBinding(HealthMessageListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMessageListActivity target = this.target;
    // Guards against a second unbind: the first one nulls target, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
