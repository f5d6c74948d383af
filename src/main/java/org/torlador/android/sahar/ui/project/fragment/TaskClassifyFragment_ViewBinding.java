/*
 * Connects TaskClassifyFragment's tab bar and pager fields to views found by id in the inflated
 * layout, failing if either is absent or of the wrong type, and nulls them on unbind.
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

public class TaskClassifyFragment_ViewBinding implements Unbinder {
  private TaskClassifyFragment target;

  @UiThread
  public TaskClassifyFragment_ViewBinding(TaskClassifyFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskClassifyFragment target = this.target;
    // unbind may succeed only once; target is nulled below, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
