/*
 * Hosts three list fragments in a swipeable pager with fixed tabs on an all-white screen. initView
 * styles the bars and, through initViewPage, builds the fragments and an adapter that carries
 * their titles. initData then attaches that adapter to the pager and links the tabs to it, so
 * initView has to run first or nothing is wired up. The fragment list and the adapter are the
 * fields that carry state between these two steps.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.WhiteTitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;

public class WagesCertListActivity extends WhiteTitleActivity {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    FragmentAdapter mFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Starts the screen with a plain explicit intent and no extras, so every fragment is created
     * with the fixed argument 0.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, WagesCertListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_tab;
    }

    @Override
    protected void initView() {
        setStatusBarColorResource(R.color.white);
        setActionBarColorResource(R.color.white);
        setAppBarBackground(R.color.white);
        setBackground(R.color.white);
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        initViewPage();
    }

    private void initViewPage() {
        // Titles are matched to fragments by index, so the order of the three adds below must
        // follow this array.
        String[] titles = new String[]{"考证类别", "考证记录", "考证证书"};
        // Clearing first keeps the list at exactly three entries if this method runs again.
        mFragmentList.clear();
        mFragmentList.add(MyWagesTypeListFragment.newInstance(0));
        mFragmentList.add(MyWagesHistroyListFragment.newInstance(0));
        mFragmentList.add(MyWagesListFragment.newInstance(0));
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void initData() {
        // The null check stops the pager from being wired when initViewPage has not built the
        // adapter yet.
        if (null != mFragmentAdapter) {
            mViewPager.setAdapter(mFragmentAdapter);
            //设置ViewPager最大缓存的页面个数（cnt>=1）
            mViewPager.setOffscreenPageLimit(4);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
