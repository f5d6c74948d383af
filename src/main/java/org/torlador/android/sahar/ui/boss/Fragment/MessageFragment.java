/*
 * Message tab. The toolbar hosts a TabLayout, and the body is a ViewPager built in code with one
 * ContactsFragment page titled "通讯录". The tabs are tied to the pager in initView, and the add menu
 * item opens AddFriendsActivity.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.UseToolbarActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cc.velledex.android.basicuse.fargment.ActionBarFragment;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.util.ViewUtils;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.message.activity.AddFriendsActivity;
import org.torlador.android.sahar.ui.message.fragment.ContactsFragment;

/**
 * 消息
 */
public class MessageFragment extends ActionBarFragment {
    ScrollableViewPager mViewPager;
    FragmentAdapter mFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();
    TabLayout mTabActionView;

    @Override
    protected void initActionView(LayoutInflater inflater, UseToolbarActionBar actionView) {
        // Inflated with attachToRoot false and then added explicitly, so the TabLayout gets the
        // toolbar's layout params but is added only once.
        mTabActionView = (TabLayout) inflater.inflate(R.layout.tool_bar_tab_layout, getToolBar(), false);
        getToolBar().addView(mTabActionView);
    }

    @Override
    protected int getLayoutId() {
        // No layout resource; the content view is built in getLayoutView.
        return 0;
    }

    @Override
    protected View getLayoutView() {
        mViewPager = new ScrollableViewPager(getThis());
        // The pager gets a generated id because its child fragments are placed into the container
        // by view id.
        mViewPager.setId(ViewUtils.generateViewId());
        return mViewPager;
    }

    @Override
    protected void initView(View view) {
        // Cleared first so a repeated initView does not stack duplicate ContactsFragment pages.
        mFragmentList.clear();
        mFragmentList.add(new ContactsFragment());
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        // One title per page; the titles array must stay the same length as mFragmentList.
        mFragmentAdapter.setTitles(new String[]{"通讯录"});
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must run after setAdapter: it builds the tabs from the adapter's page titles and keeps
        // tab and page selection in sync.
        mTabActionView.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData(View contentView) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            AddFriendsActivity.start(getThis());
            // Returning true consumes the click so the base class does not handle it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }
}
