/*
 * Fragment that nests a two-page pager: a WagesProjectFenZhangBeiAnFragment and a
 * WagesProjectJinZhangFragment, both given this fragment's pid and cid. initView reads the ids and
 * then calls initViewPage. That method builds the pages, the titles and a
 * MyFenZhangTabFragmentAdapter, installs a custom view on each tab and styles the first tab as
 * selected. It also registers a listener that swaps text colour and background as the selection
 * moves. initData is empty; each child page loads its own data.
 */
package org.torlador.android.sahar.ui.contract;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.contract.adapter.MyFenZhangTabFragmentAdapter;

/**
 * @Title: WagesProjectFenZhangFragment
 * @Package org.torlador.android.sahar.ui.contract
 */
public class WagesProjectFenZhangFragment extends BaseFragment {
    @BindView(R.id.FenZhangTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.FenZhangViewPager)
    ScrollableViewPager mViewPager;
    private MyFenZhangTabFragmentAdapter mFragmentAdapter;
    private long     mPid;
    private long     mCid;
    private List<String>      fenzhangtab  = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    public static WagesProjectFenZhangFragment newInstance(long pid, long cid) {
        Bundle bundle = new Bundle();
        bundle.putLong("pid", pid);
        bundle.putLong("cid", cid);
        WagesProjectFenZhangFragment fragment = new WagesProjectFenZhangFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view) {
        // Without arguments both ids stay 0, and the child pages receive 0 and 0.
        if (getArguments() != null) {
            mPid = getLongExtra("pid", 0);
            mCid = getLongExtra("cid", 0);
        }
        initViewPage();

    }

    private void initViewPage() {
        // The order here must match the order of fenzhangtab: index 0 is the BeiAn page and index
        // 1 is the JinZhang page.
        mFragmentList.clear();
        mFragmentList.add(WagesProjectFenZhangBeiAnFragment.newInstance(mPid, mCid));
        mFragmentList.add(WagesProjectJinZhangFragment.newInstance(mPid, mCid));

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Clearing keeps the title list at exactly two entries if the method runs again.
        fenzhangtab.clear();
        fenzhangtab.add("专户备案");
        fenzhangtab.add("进账记录");

        // The adapter and the custom tab views are created only when the pager has no adapter yet.
        // The tabs created by setupWithViewPager are replaced one by one with
        // mFragmentAdapter.getTabView(i).
        if (mViewPager.getAdapter() == null) {
            mFragmentAdapter = new MyFenZhangTabFragmentAdapter(mFragmentList, getChildFragmentManager(), fenzhangtab, getContext());
            mViewPager.setAdapter(mFragmentAdapter);
            mViewPager.setCurrentItem(0);
            mTabLayout.setupWithViewPager(mViewPager);

            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                final TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
                if (tabAt != null) {
                    tabAt.setCustomView(mFragmentAdapter.getTabView(i));
                }
            }
        }


        // The selection listener is added only after tab 0 is already selected, so tab 0 is given
        // the selected look by hand. This lookup expects tab 0 to have a custom view containing
        // R.id.tab_tv, as set by the loop above.
        TextView  tabOne = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_tv);
        tabOne.setTextColor(getThis().getResources().getColor(R.color.gray5050));
        tabOne.setBackgroundResource(R.drawable.shape_wage_project_fenzhang_tab);

        // The newly selected tab gets gray5050 text and the selected shape, and the tab losing
        // selection gets gray40 and the unselect shape. As a result, only one tab looks active at
        // a time.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                    TextView  textView = tab.getCustomView().findViewById(R.id.tab_tv);
                    textView.setTextColor(getThis().getResources().getColor(R.color.gray5050));
                    textView.setBackgroundResource(R.drawable.shape_wage_project_fenzhang_tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tv);
                textView.setTextColor(getThis().getResources().getColor(R.color.gray40));
                textView.setBackgroundResource(R.drawable.shape_wage_project_fenzhang_unselect_tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_m_project_base_fenzhang;
    }

    @Override
    protected void initData(View view) {

    }


}
