/*
 * Looks up the tab layout and the pager for PayDataListActivity under the given root, which
 * defaults to the window's decor view. Lookup throws if either id is missing or has another type.
 * unbind nulls both fields and throws if called twice.
 */
package org.torlador.android.sahar.ui.boss.paydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class PayDataListActivity_ViewBinding implements Unbinder {
  private PayDataListActivity target;

  @UiThread
  public PayDataListActivity_ViewBinding(PayDataListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDataListActivity_ViewBinding(PayDataListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDataListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
