/*
 * Binds the tab bar and pager of ProjectMessageListActivity by view id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, so the layout must
 * already be set when it runs.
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

public class ProjectMessageListActivity_ViewBinding implements Unbinder {
    private ProjectMessageListActivity target;

    @UiThread
    public ProjectMessageListActivity_ViewBinding(ProjectMessageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectMessageListActivity_ViewBinding(ProjectMessageListActivity target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the quoted field, if the id is absent or the view has
        // another type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectMessageListActivity target = this.target;
        // unbind works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
