/*
 * Hosts two SecondStaffTaskListFragment tabs, unfinished tasks with status 2 and finished tasks
 * with status 3, in a ViewPager under a TabLayout. initView builds the fragments and the adapter,
 * and initData attaches them to the pager and tabs only if initView has already built the adapter.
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
public class SecondTaskListActivity extends TitleActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SecondTaskListActivity.class));
    }

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    FragmentAdapter mFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();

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
        // Titles pair with the fragments added below by index: index 0 is status 2 and index 1 is
        // status 3.
        String[] titles = new String[]{"未完成", "已完成"};
        // Cleared first so that calling this again does not leave earlier fragments in the list.
        mFragmentList.clear();
        mFragmentList.add(SecondStaffTaskListFragment.newInstance(2));
        mFragmentList.add(SecondStaffTaskListFragment.newInstance(3));
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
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
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // setupWithViewPager builds the tabs from the adapter's page titles, so it has to
            // follow setAdapter.
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
