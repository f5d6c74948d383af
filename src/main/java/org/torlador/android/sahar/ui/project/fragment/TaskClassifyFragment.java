/*
 * Builds a tabbed page of four task lists, one per progress state, all sharing the task type and
 * project flag passed in through the arguments. make stores those two values. initView reads them
 * back, creates the child TaskListFragments and builds an adapter with matching tab titles.
 * initData then attaches that adapter to the pager and links the tab bar to it. If the type
 * argument is missing, initView returns early, the adapter stays null and initData leaves the
 * pager empty.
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

import org.torlador.android.sahar.R;

public class TaskClassifyFragment extends BaseFragment {
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    /**
     * Stays null when initView returns early on a missing type; initData checks for that.
     */
    FragmentAdapter mFragmentAdapter;//任务数据适配器
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Progress-state codes passed as the third argument of TaskListFragment.make; TaskListFragment
     * compares its value against these constants.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_WAITING = 2;
    public static final int TYPE_EXECUTING = 3;
    public static final int TYPE_COMPLETED = 4;
    private boolean mIsProject;
    private int mType;

    /**
     * The keys "type" and "isProject" must match the ones initView reads back.
     */
    public static TaskClassifyFragment make(boolean isProject, int type) {
        TaskClassifyFragment fragment = new TaskClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isProject", isProject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }

    @Override
    protected void initView(View view) {
        // -1 is the default for an absent "type" key; returning here skips building the pages and
        // the adapter.
        mType = getIntExtra("type", -1);
        if (mType == -1) return;
        mIsProject = getBooleanExtra("isProject");
        // Emptied first so a repeated initView does not append a second set of four pages.
        mFragmentList.clear();
        // Add order sets page order and must line up with the titles array, e.g. page index 1 is
        // TYPE_WAITING under the second title.
        mFragmentList.add(TaskListFragment.make(mIsProject, mType, TYPE_ALL));
        mFragmentList.add(TaskListFragment.make(mIsProject, mType, TYPE_WAITING));
        mFragmentList.add(TaskListFragment.make(mIsProject, mType, TYPE_EXECUTING));
        mFragmentList.add(TaskListFragment.make(mIsProject, mType, TYPE_COMPLETED));
        // Uses the child fragment manager, so the pages are owned by this fragment rather than by
        // its activity.
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(new String[] {
                "全部",
                "待接受",
                "进行中",
                "已完成",
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData(View view) {
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // Runs after setAdapter, so the tab bar is filled from the adapter's titles straight
            // away.
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    /**
     * Reports lazy loading to the base class, the same setting the child list pages use.
     */
    @Override
    protected boolean isLazyLoad() {
        return true;
    }
}
