/*
 * Binds the tab bar and pager of WarningMessageListActivity by view id and clears them on unbind.
 * The one-argument constructor searches the activity's decor view, so the layout must already be
 * set.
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

public class WarningMessageListActivity_ViewBinding implements Unbinder {
    private WarningMessageListActivity target;

    @UiThread
    public WarningMessageListActivity_ViewBinding(WarningMessageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarningMessageListActivity_ViewBinding(WarningMessageListActivity target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the quoted field, if the id is absent or the view is
        // of another class.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarningMessageListActivity target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
