/*
 * Binds TaskAllListFragment's tab layout, view pager and publish image from the inflated view, and
 * routes clicks on the image to publish_task. unbind reverses this by clearing the target's fields
 * and the click listener.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class TaskAllListFragment_ViewBinding implements Unbinder {
  private TaskAllListFragment target;

  /**
   * Keeps the clicked view so that unbind can detach its listener.
   */
  private View view2131297463;

  @UiThread
  public TaskAllListFragment_ViewBinding(final TaskAllListFragment target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is missing from the view tree or has the
    // wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
    view = Utils.findRequiredView(source, R.id.publish_task, "field 'mPublishImage' and method 'publish_task'");
    target.mPublishImage = Utils.castView(view, R.id.publish_task, "field 'mPublishImage'", ImageView.class);
    view2131297463 = view;
    // ButterKnife's debouncing listener ignores extra clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish_task();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAllListFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mPublishImage = null;

    view2131297463.setOnClickListener(null);
    view2131297463 = null;
  }
}
