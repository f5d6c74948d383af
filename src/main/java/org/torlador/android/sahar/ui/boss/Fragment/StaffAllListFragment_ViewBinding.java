/*
 * Finds the tab layout and pager in the inflated view and assigns them to the fragment's fields,
 * failing if either id is missing or has the wrong type. unbind sets both fields to null so the
 * fragment no longer holds the views.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class StaffAllListFragment_ViewBinding implements Unbinder {
  private StaffAllListFragment target;

  @UiThread
  public StaffAllListFragment_ViewBinding(StaffAllListFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAllListFragment target = this.target;
    // target is cleared after the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
