/*
 * Shows a titled salary-confirmation screen with two swipeable tabs: amounts waiting for
 * confirmation and salary payouts, each backed by its own fragment. initView builds the fragment
 * list and the adapter, and initData then attaches that adapter to the pager and links the tab
 * strip to it. initData does nothing if the adapter was not created first, leaving the pager
 * empty.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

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
public class SalaryListActivity extends TitleActivity {

    /**
     * List order is tab order and must line up index by index with the titles array in
     * initViewPage.
     */
    List<Fragment> mFragmentList = new ArrayList<>(); //ViewPager页面
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    FragmentAdapter mFragmentAdapter;

    /**
     * Launches the screen with no extras; both tabs load their data on their own.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, SalaryListActivity.class));
    }

    @Override
    protected void initView() {
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        initViewPage();
        setTitle("薪资确认");
    }

    @SuppressLint("RestrictedApi")
    private void initViewPage() {
        String[] mTabTitles = {"待确认", "薪资发放"};
        // Cleared first so that running this setup again does not add a second pair of fragments.
        mFragmentList.clear();
        mFragmentList.add(SalaryAmountConfirmFragment.newInstance());
        mFragmentList.add(SalaryPayListStaffFragment.newInstance());
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        // Titles map to fragments by position, so "待确认" labels the amount-confirm fragment and
        // "薪资发放" labels the payout list.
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
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // setupWithViewPager takes tab labels from the adapter's page titles, so it has to
            // come after setAdapter.
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // The layout has to contain the TabLayout and ViewPager ids bound above, or binding fails.
        return R.layout.fragment_m_tab;
    }
}
