/*
 * Fills the activity's tab and pager fields by looking up their ids in its view tree, and sets
 * them back to null on unbind. The fields are valid only between construction and unbind.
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

public class WagesXinChouDetailListActivity_ViewBinding implements Unbinder {
  private WagesXinChouDetailListActivity target;

  @UiThread
  public WagesXinChouDetailListActivity_ViewBinding(WagesXinChouDetailListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WagesXinChouDetailListActivity_ViewBinding(WagesXinChouDetailListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesXinChouDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means any later unbind call fails the check above instead of
    // clearing twice.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
