/*
 * Binds PersonManagementDetailActivity's TabLayout and ScrollableViewPager fields from their
 * layout ids when constructed. unbind sets both fields back to null and throws if it is called a
 * second time.
 */
package org.torlador.android.sahar.ui.personManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class PersonManagementDetailActivity_ViewBinding implements Unbinder {
  private PersonManagementDetailActivity target;

  @UiThread
  public PersonManagementDetailActivity_ViewBinding(PersonManagementDetailActivity target) {
    // Uses the window's decor view as the search root for the two views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonManagementDetailActivity_ViewBinding(PersonManagementDetailActivity target,
      View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or is not of the expected type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonManagementDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
