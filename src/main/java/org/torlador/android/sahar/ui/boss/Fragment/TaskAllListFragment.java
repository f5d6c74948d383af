/*
 * Hosts two TaskListFragment tabs, created with statuses 2 and 3, in a ScrollableViewPager linked
 * to a TabLayout. The screen also has a title and an image button that opens
 * PublishTaskPersonListActivity. initView builds the fragment list and the FragmentAdapter.
 * initData then attaches that adapter to the pager and links the tabs, so it depends on initView
 * running first.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.fargment.TitleFragment;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Activity.PublishTaskPersonListActivity;

/**
 * 二级任务单总列表
 */
@SuppressLint("NonConstantResourceId")
public class TaskAllListFragment extends TitleFragment {
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    FragmentAdapter mFragmentAdapter;
    @BindView(R.id.publish_task)
    ImageView mPublishImage;
    List<Fragment> mFragmentList = new ArrayList<>();


    /**
     * The arguments Bundle is empty; no options are passed to this fragment.
     */
    public static TaskAllListFragment getInstance() {
        TaskAllListFragment fragment = new TaskAllListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This relies on initView having already created mFragmentAdapter.
        mFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_list_tab;
    }

    @Override
    protected void initView(View view) {

        initViewPage();
    }

    @Override
    protected void initData(View view) {
        // This guard skips the pager setup if initView has not built the adapter.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @SuppressLint("RestrictedApi")
    private void initViewPage() {

        setTitle("任务单列表");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        String[] titles = {"未完成", "已完成"};
        // The list is cleared first so that running initViewPage again on the same instance does
        // not add duplicate tabs.
        mFragmentList.clear();
        mFragmentList.add(TaskListFragment.newInstance(2));
        mFragmentList.add(TaskListFragment.newInstance(3));
        // The child fragment manager makes the tab fragments children of this fragment, not of the
        // hosting activity.
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
    }

    @OnClick(R.id.publish_task)
    void publish_task(){
        PublishTaskPersonListActivity.start(getThis());
    }
}
