/*
 * Binds the TabLayout and ScrollableViewPager of TouSuListActivity into its fields and clears them
 * in unbind(). The one-argument constructor searches under the window's decor view. A missing id
 * or a wrong view type throws during construction, and a second unbind() throws
 * IllegalStateException.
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

public class TouSuListActivity_ViewBinding implements Unbinder {
    private TouSuListActivity target;

    @UiThread
    public TouSuListActivity_ViewBinding(TouSuListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TouSuListActivity_ViewBinding(TouSuListActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ScrollableViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TouSuListActivity target = this.target;
        // target is null only after an earlier unbind(), and this check catches that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
