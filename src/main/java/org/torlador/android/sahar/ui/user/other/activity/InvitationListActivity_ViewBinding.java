/*
 * Binds the tab layout and scrollable view pager of InvitationListActivity with Butter Knife. The
 * constructor looks each view up by id under a root view and stores it in the activity's field.
 * unbind later sets those fields back to null.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class InvitationListActivity_ViewBinding implements Unbinder {
  private InvitationListActivity target;

  @UiThread
  public InvitationListActivity_ViewBinding(InvitationListActivity target) {
    // The root is the window's decor view, so this works only once the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationListActivity_ViewBinding(InvitationListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationListActivity target = this.target;
    // Only the first unbind succeeds; it nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
