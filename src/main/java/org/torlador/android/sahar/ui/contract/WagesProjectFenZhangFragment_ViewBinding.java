/*
 * Butter Knife binder for WagesProjectFenZhangFragment. It binds FenZhangTabLayout and
 * FenZhangViewPager from the fragment's root view and nulls both fields on unbind.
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

public class WagesProjectFenZhangFragment_ViewBinding implements Unbinder {
  private WagesProjectFenZhangFragment target;

  @UiThread
  public WagesProjectFenZhangFragment_ViewBinding(WagesProjectFenZhangFragment target,
      View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.FenZhangTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.FenZhangViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WagesProjectFenZhangFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
