/*
 * Fills SignCheckActivity's mTabLayout and mViewPager from the views with ids TabLayout and
 * ViewPager under the given root, and nulls both again in unbind. No listeners are attached, so
 * unbind only drops the references, and a second call throws IllegalStateException.
 */
package org.torlador.android.sahar.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class SignCheckActivity_ViewBinding implements Unbinder {
  private SignCheckActivity target;

  @UiThread
  public SignCheckActivity_ViewBinding(SignCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignCheckActivity_ViewBinding(SignCheckActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the root or the view found is of
    // another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
