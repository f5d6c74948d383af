/*
 * Shows complaint lists in five swipeable tabs, each a TouSuListFragment created with its own type
 * value. initView builds the fragment list and a FragmentAdapter with the tab titles. initData
 * then attaches that adapter to the ViewPager and links the TabLayout to the pager, so the tabs
 * take their titles from the adapter.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;

public class TouSuListActivity extends TitleActivity {

    FragmentAdapter mFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    /**
     * Starts this screen from any Context, and no extras are passed.
     */
    public static void start(Context fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, TouSuListActivity.class));
    }

    @Override
    protected void initView() {
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        initViewPage();
    }

    private void initViewPage() {
        // Titles are matched to fragments by position, so the type list below must stay in the
        // same order. The tabs pass types 0, 1, 2, 4 and 5, and 3 is not used.
        String[] titles = new String[]{"全部", "待处理", "已处理", "已解决", "未解决"};
        // Clearing first means a repeated call does not add a second set of five fragments.
        mFragmentList.clear();
        mFragmentList.add(TouSuListFragment.newInstance(0));
        mFragmentList.add(TouSuListFragment.newInstance(1));
        mFragmentList.add(TouSuListFragment.newInstance(2));
        mFragmentList.add(TouSuListFragment.newInstance(4));
        mFragmentList.add(TouSuListFragment.newInstance(5));
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
    }

    @Override
    protected void initData() {
        // If initViewPage has not built an adapter, nothing is attached and the tabs stay empty.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // One page on each side of the current tab stays alive, so neighbouring lists are not
            // rebuilt when swiping by one tab.
            mViewPager.setOffscreenPageLimit(1);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_tab;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
