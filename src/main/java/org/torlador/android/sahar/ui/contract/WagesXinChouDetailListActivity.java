/*
 * Shows a screen with two swipeable tabs, each holding a paged list fragment. initView builds the
 * fragment list and a FragmentAdapter with matching titles. initData then attaches that adapter to
 * the pager and links the tab strip to it, so initView has to run first for any tabs to appear.
 */
package org.torlador.android.sahar.ui.contract;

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

public class WagesXinChouDetailListActivity extends TitleActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, WagesXinChouDetailListActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    private FragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_tab;
    }
    @Override
    protected void initView() {
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        initViewPage();
    }
    @SuppressLint("RestrictedApi")
    private void initViewPage() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Titles match fragments by index, so the first title labels the first fragment added
        // below and the second labels the second.
        final String [] titles = {"薪酬管理", "发放预警"};
        // Clearing first keeps the list at exactly two pages if this method runs more than once.
        mFragmentList.clear();
        mFragmentList.add(WagesXinChouGuanLiFragment.newInstance());
        mFragmentList.add(WagesXinChouWarningFragment.newInstance());
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
    }

    @Override
    protected void initData() {
        // Skips all wiring when initViewPage has not yet built the adapter.
        if (mFragmentAdapter != null){
            mViewPager.setAdapter(mFragmentAdapter);
            // A limit of 1 keeps one neighbouring page alive, so with only two tabs both fragments
            // stay created while the user switches between them.
            mViewPager.setOffscreenPageLimit(1);
            // Creates one tab per adapter page, labelled from the adapter's page titles, so it
            // must follow setAdapter.
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
