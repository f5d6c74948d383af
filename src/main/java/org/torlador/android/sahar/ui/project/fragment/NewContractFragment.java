/*
 * Shows a tabbed contract screen with four MyContractListFragment pages in a ViewPager driven by a
 * TabLayout. gettab builds the page list and a FragmentAdapter during initView. initData, which
 * runs lazily, attaches that adapter to the pager and links the tabs to it. Selecting a tab posts
 * a fixed string event on the default EventBus. make packs a type and an isProject flag into the
 * arguments.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.contract.MyContractListFragment;

public class NewContractFragment extends BaseFragment {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    List<Fragment> mFragmentList = new ArrayList<>();
    FragmentAdapter mFragmentAdapter;
    private int mType;
    private boolean mIsProject;
    /**
     * These codes are passed to MyContractListFragment.newInstance. The tabs use the order ALL,
     * WAITING, VALID, INVALID, which is not numeric order (0, 6, 2, 3).
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_INVALID = 3;//已失效
    public static final int TYPE_VALID = 2;//已签好
    public static final int TYPE_WAITING = 6;//待我签

    /**
     * Stores type under "type" and isProject under "isProject" in the arguments bundle, so the
     * values survive fragment re-creation.
     */
    public static NewContractFragment make(boolean isProject, int type) {
        NewContractFragment myContractFragment = new NewContractFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isProject", isProject);
        myContractFragment.setArguments(bundle);
        return myContractFragment;
    }

    public NewContractFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }

    @Override
    protected void initView(View view) {
        // The adapter must exist before initData, because initData only wires the pager when
        // mFragmentAdapter is non-null.
        gettab();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Each tab selection, including a selection made by swiping the linked pager, posts
            // the same string event on the default EventBus for any registered subscriber to
            // handle.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //刷新
                EventBus.getDefault().post("\u5237\u65b0");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void gettab() {
        // Titles are matched to pages by index. The four strings must stay in the same order as
        // the four fragments added below, or tabs will be labelled with the wrong list.
        String[] arr = {"\u5168\u90e8", "\u5f85\u6211\u7b7e\u7684", "\u5df2\u7b7e\u597d\u7684", "\u5df2\u5931\u6548\u7684"};
        // Clearing first keeps the list at exactly four pages if initView runs again on a
        // re-created view.
        mFragmentList.clear();
        mFragmentList.add(MyContractListFragment.newInstance(TYPE_ALL));
        mFragmentList.add(MyContractListFragment.newInstance(TYPE_WAITING));
        mFragmentList.add(MyContractListFragment.newInstance(TYPE_VALID));
        mFragmentList.add(MyContractListFragment.newInstance(TYPE_INVALID));
        // The child fragment manager is used because the pages are nested inside this fragment.
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(arr);
    }

    @Override
    protected boolean isLazyLoad() {
        // Asks BaseFragment to defer initData, so the pager is wired only when the base class
        // decides to load.
        return true;
    }

    @Override
    protected void initData(View view) {
        // Guards against initData running before gettab has built the adapter.
        if (null != mFragmentAdapter) {
            mViewPager.setAdapter(mFragmentAdapter);
            // setupWithViewPager builds its tabs from the pager's current adapter, so setAdapter
            // must come first.
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }
}
