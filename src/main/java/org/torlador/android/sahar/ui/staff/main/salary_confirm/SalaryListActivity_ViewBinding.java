/*
 * Looks up the tab strip and the pager of a SalaryListActivity by id and stores them in its
 * fields, then nulls them again on unbind. A second unbind throws because the stored target has
 * already been cleared.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class SalaryListActivity_ViewBinding implements Unbinder {
  private SalaryListActivity target;

  @UiThread
  public SalaryListActivity_ViewBinding(SalaryListActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryListActivity_ViewBinding(SalaryListActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or the found view has another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
