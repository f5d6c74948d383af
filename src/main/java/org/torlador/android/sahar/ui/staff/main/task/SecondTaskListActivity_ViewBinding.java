/*
 * Binds SecondTaskListActivity's tab layout and view pager fields by id from the given source
 * view, and unbind nulls them again; a second unbind throws IllegalStateException.
 */
package org.torlador.android.sahar.ui.staff.main.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class SecondTaskListActivity_ViewBinding implements Unbinder {
  private SecondTaskListActivity target;

  @UiThread
  public SecondTaskListActivity_ViewBinding(SecondTaskListActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondTaskListActivity_ViewBinding(SecondTaskListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondTaskListActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind is stopped by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
