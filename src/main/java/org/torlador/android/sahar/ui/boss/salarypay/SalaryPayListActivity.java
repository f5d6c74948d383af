/*
 * Shows the boss's salary payments in two tabs, each a SalaryPayListFragment for one status.
 * initView builds the fragments and adapter, and initData then attaches the adapter and links the
 * tabs to the pager, so initView must run first. From initView until onDestroy the activity
 * listens on EventBus and refreshes the second tab on message "1".
 */
package org.torlador.android.sahar.ui.boss.salarypay;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.contract.MessageEvent;

/**
 * 老板 薪资支付 -列表：待支付 (status 1, with the fragment's pay-all button) and 已支付 (status 2).
 */
@SuppressLint("NonConstantResourceId")
public class SalaryPayListActivity extends TitleActivity {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    FragmentAdapter mFragmentAdapter;
    /**
     * Index 0 holds the unpaid tab and index 1 the paid tab; Event relies on that order.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, SalaryPayListActivity.class));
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
        setTitle("薪资支付");
        EventBus.getDefault().register(this);
    }

    private void initViewPage() {
        String[] mTabTitles = {"待支付", "已支付"};
        // Clearing first means a repeated call replaces the two fragments instead of adding two
        // more after them.
        mFragmentList.clear();
        mFragmentList.add(SalaryPayListFragment.newInstance(1)); //待支付
        mFragmentList.add(SalaryPayListFragment.newInstance(2)); //已支付
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(mTabTitles);
    }

    @Override
    protected void initData() {
        // The adapter is only null if initViewPage has not run, and in that case the pager is left
        // without an adapter.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    /**
     * SalaryPayListFragment posts "1" after a payment; the paid tab then reloads so the rows just
     * paid show there too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if ("1".equals(event.getMessage())) {
            // The cast holds because both entries are SalaryPayListFragment; if that fragment's
            // view is not bound yet, refreshLayout is null and no refresh starts.
            SalaryPayListFragment paid = (SalaryPayListFragment) mFragmentList.get(1);
            if (paid.refreshLayout != null) {
                paid.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called for an instance that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
