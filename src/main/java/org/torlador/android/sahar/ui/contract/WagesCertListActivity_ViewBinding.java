/*
 * Looks up the activity's tab layout and pager in a view tree, stores them in its fields, and
 * clears them again on unbind.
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

public class WagesCertListActivity_ViewBinding implements Unbinder {
  private WagesCertListActivity target;

  @UiThread
  public WagesCertListActivity_ViewBinding(WagesCertListActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set before this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WagesCertListActivity_ViewBinding(WagesCertListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesCertListActivity target = this.target;
    // Clearing the target below makes any second unbind throw here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
