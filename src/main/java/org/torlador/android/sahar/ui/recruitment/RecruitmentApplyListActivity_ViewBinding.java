/*
 * Assigns RecruitmentApplyListActivity's tab bar and pager from a container view, and unbind
 * clears them exactly once.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import org.torlador.android.sahar.R;

public class RecruitmentApplyListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private RecruitmentApplyListActivity target;

    @UiThread
    public RecruitmentApplyListActivity_ViewBinding(RecruitmentApplyListActivity obj) {
        // Uses the window's decor view as the container, so the lookups search the whole screen.
        this(obj, obj.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentApplyListActivity_ViewBinding(RecruitmentApplyListActivity obj, View container) {
        this.target = obj;

        // Throws if either id is missing from the layout or the view has the wrong type.
        obj.mTabLayout = Utils.findRequiredViewAsType(container, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
        obj.mViewPager = Utils.findRequiredViewAsType(container, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitmentApplyListActivity obj = this.target;
        if (obj == null) {
            // A second unbind throws instead of silently passing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        obj.mTabLayout = null;
        obj.mViewPager = null;
    }
}
