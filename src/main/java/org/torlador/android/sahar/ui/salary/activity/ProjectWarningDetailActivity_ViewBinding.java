/*
 * Binds the tab bar and pager of ProjectWarningDetailActivity by view id and nulls them on unbind.
 * The one-argument constructor looks inside the activity's decor view, so it needs the content
 * layout already in place.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class ProjectWarningDetailActivity_ViewBinding implements Unbinder {
    private ProjectWarningDetailActivity target;

    @UiThread
    public ProjectWarningDetailActivity_ViewBinding(ProjectWarningDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectWarningDetailActivity_ViewBinding(ProjectWarningDetailActivity target, View source) {
        this.target = target;

        // Fails immediately with the quoted field name if the id is missing or the view is not of
        // the requested class.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectWarningDetailActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
