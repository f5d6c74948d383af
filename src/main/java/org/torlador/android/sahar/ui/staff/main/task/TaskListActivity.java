/*
 * Shows the staff member's task orders as three tabs in a pager, titled unfinished, finished and
 * assigned tasks, where each page is a TaskListFragment for one status code. initView builds the
 * fragments and adapter through initViewPage. initData then attaches that adapter to the pager and
 * links the tab strip to it. start is the entry point that other screens use.
 */
package org.torlador.android.sahar.ui.staff.main.task;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public class TaskListActivity extends TitleActivity {
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    List<Fragment> mFragmentList = new ArrayList<>();
    FragmentAdapter mFragmentAdapter;

    /**
     * Launches with a bare intent and no extras, because each tab fragment loads its own data.
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, TaskListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_tab;
    }

    @Override
    protected void initView() {
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        initViewPage();
        setTitle("我的任务单");

    }

    @SuppressLint("RestrictedApi")
    private void initViewPage() {
        //titles
        String[] mTieles = new String[]{"未完成", "已完成", "指派任务"};
        mFragmentList.clear();
        // Tabs are created for status 2, then 3, then 1, matching the titles array index by index;
        // reordering one list without the other mislabels the tabs.
        mFragmentList.add(TaskListFragment.newInstance(2));
        mFragmentList.add(TaskListFragment.newInstance(3));
        mFragmentList.add(TaskListFragment.newInstance(1));
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(mTieles);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    protected void initData() {
        // The null check skips binding when initViewPage has not built the adapter, leaving the
        // pager empty instead of failing. setupWithViewPager takes the tab labels from the
        // adapter's page titles, so setTitles must already have run.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
