/*
 * Binds NewContractFragment's tab layout and pager fields to views in the inflated layout, and
 * clears them again on unbind.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class NewContractFragment_ViewBinding implements Unbinder {
  private NewContractFragment target;

  @UiThread
  public NewContractFragment_ViewBinding(NewContractFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type. The string names the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewContractFragment target = this.target;
    // A second unbind call fails fast, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
