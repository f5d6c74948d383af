/*
 * Hosts the boss's monthly payroll accounting list as five tabs over a pager. initViewPage builds
 * one fragment per tab in the same order as the tab titles, and each tab index equals the status
 * passed to its fragment. Index 0 uses PayDataListFragment, and indexes 1 to 4 use
 * PayDataRightListFragment. initData then attaches the adapter and links the tabs to the pager.
 * Pressing back also opens BossMainActivity.
 */
package org.torlador.android.sahar.ui.boss.paydata;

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
import org.torlador.android.sahar.ui.boss.Activity.BossMainActivity;

/**
 * 老板 工资核算 -列表
 */
@SuppressLint("NonConstantResourceId")
public class PayDataListActivity extends TitleActivity {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    FragmentAdapter mFragmentAdapter;
    /**
     * Positions must stay aligned with mTabTitles in initViewPage.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, PayDataListActivity.class);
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
        setTitle("月结核算");
    }

    /**
     * 初始化ViewPager数据
     */
    @SuppressLint("RestrictedApi")
    private void initViewPage() {
        String[] mTabTitles = new String[]{"未发送","待确认", "待修改", "已取消", "已确认"};
        // Clearing first keeps the list at five fragments if this runs again.
        mFragmentList.clear();
        mFragmentList.add(PayDataListFragment.newInstance(0));  //未发送
        mFragmentList.add(PayDataRightListFragment.newInstance(1)); //待确认
        mFragmentList.add(PayDataRightListFragment.newInstance(2)); //待修改
        mFragmentList.add(PayDataRightListFragment.newInstance(3)); //已取消
        mFragmentList.add(PayDataRightListFragment.newInstance(4)); //已确认


        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        // setupWithViewPager in initData builds the tabs from the adapter's page titles.
        mFragmentAdapter.setTitles(mTabTitles);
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
        // The pager gets no adapter until this point, and only if initView has already built one.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen first, and then BossMainActivity is started
        // with a null argument.
        BossMainActivity.start(getThis(),null);
    }
}
