/*
 * Butter Knife binder for WagesProjectDetailListActivity. The constructors look up the tab strip
 * and the pager by id and write them into the activity's fields, and unbind clears those fields
 * again.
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

public class WagesProjectDetailListActivity_ViewBinding implements Unbinder {
  private WagesProjectDetailListActivity target;

  @UiThread
  public WagesProjectDetailListActivity_ViewBinding(WagesProjectDetailListActivity target) {
    // With no source view given, the lookups run against the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WagesProjectDetailListActivity_ViewBinding(WagesProjectDetailListActivity target,
      View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesProjectDetailListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
