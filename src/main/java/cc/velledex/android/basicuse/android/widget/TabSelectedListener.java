/*
 * Tab listener that passes the selected tab's position to an abstract callback and ignores
 * unselect and reselect events, so subclasses implement only the two-argument onTabSelected.
 */
package cc.velledex.android.basicuse.android.widget;

import android.support.design.widget.TabLayout;

public abstract class TabSelectedListener implements TabLayout.OnTabSelectedListener{

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(tab,tab.getPosition());
    }

    public abstract void onTabSelected(TabLayout.Tab tab, int position);

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
