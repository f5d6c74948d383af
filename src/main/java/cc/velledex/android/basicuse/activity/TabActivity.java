/*
 * Turns the toolbar's action area into a TabLayout and adds helpers that add tabs to it or link it
 * to a ViewPager. initActionLayout stores the action view as mTabLayout and installs a listener
 * that replaces the selected tab's view with a larger text view and restores unselected tabs. The
 * tab helpers do nothing until initActionLayout has stored the layout, and each returns this so
 * calls can be chained.
 */
package cc.velledex.android.basicuse.activity;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cc.velledex.android.basicuse.R;

/** TabLayout Activity
 * @see #mTabLayout
 * Activity extends TabActivity,
 */
public abstract class TabActivity extends ActionBarActivity{

    /**
     * Stays null until initActionLayout assigns it, so every helper below checks it first.
     */
    public TabLayout mTabLayout;
    public TabLayout getTabLayout(){
        return this.mTabLayout;
    }

    /** 新增选项卡
     * @param text
     * @param isSelect
     * @return
     */
    public TabActivity addTab(String text,boolean isSelect){
        // The null guard turns an early call into a no-op instead of a NullPointerException;
        // returning this allows chains such as addTab("A", true).addTab("B").
        if(this.mTabLayout != null) {
            this.mTabLayout.addTab(this.mTabLayout.newTab().setText(text),isSelect);
        }
        return this;
    }

    /** 新增选项卡
     * @param text
     * @return
     */
    public TabActivity addTab(String text){
        if(this.mTabLayout != null) {
            this.mTabLayout.addTab(this.mTabLayout.newTab().setText(text));
        }
        return this;
    }

    /** 结合ViewPager
     * @see TabLayout#setupWithViewPager(ViewPager)
     * @param viewPager ViewPager
     * @return TabActivity
     */
    public TabActivity setupWithViewPager(@Nullable ViewPager viewPager){
        // A null viewPager is passed straight through to TabLayout.setupWithViewPager.
        if(this.mTabLayout != null) {
            this.mTabLayout.setupWithViewPager(viewPager);
        }
        return this;
    }

    @Override
    protected int getActionLayoutId() {
        // initActionLayout casts the action view to TabLayout, so this layout must provide a
        // TabLayout as that view.
        return R.layout.tool_bar_tab_layout;
    }

    @Override
    protected void initActionLayout(Toolbar toolbar,View actionLayout){
        super.initActionLayout(toolbar,actionLayout);
        this.mTabLayout = (TabLayout) actionLayout;
        this.mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection inflates a fresh TextView that shows the tab's own text at size
                // 18, so the selected tab is drawn larger than the others.
                TextView mTextView = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.tab_item_text, null);
                mTextView.setTextSize(18);
                mTextView.setText(tab.getText());
                tab.setCustomView(mTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default look.
                tab.setCustomView(null);
            }

            // Nothing happens on reselection, so the enlarged view stays in place.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
