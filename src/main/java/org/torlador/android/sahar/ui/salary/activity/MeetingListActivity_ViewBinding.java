/*
 * Connects MeetingListActivity's tab strip and scrollable pager fields to views in its layout, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any given root. Each lookup fails if the id is missing
 * or the view has another type.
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

public class MeetingListActivity_ViewBinding implements Unbinder {
  private MeetingListActivity target;

  @UiThread
  public MeetingListActivity_ViewBinding(MeetingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingListActivity_ViewBinding(MeetingListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  /**
   * Works once per binding. It clears target before the fields, so a second call finds target null
   * and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeetingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
