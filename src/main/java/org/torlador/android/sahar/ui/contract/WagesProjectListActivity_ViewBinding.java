/*
 * Connects WagesProjectListActivity's tab strip and pager fields to the views with matching ids in
 * its layout, and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view.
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

public class WagesProjectListActivity_ViewBinding implements Unbinder {
	private WagesProjectListActivity target;

	@UiThread
	public WagesProjectListActivity_ViewBinding(WagesProjectListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WagesProjectListActivity_ViewBinding(WagesProjectListActivity target,
			View source) {
		this.target = target;

		// The lookup fails at once if the id is missing or the view is not of the requested class,
		// rather than leaving a null field.
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WagesProjectListActivity target = this.target;
		// target is cleared before the fields, so a second unbind call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTabLayout = null;
		target.mViewPager = null;
	}
}
