/*
 * Shows the detail of one project warning in a single ProjectWarningDetailFragment, identified by
 * the long "status" extra. Each initView call builds a new fragment and FragmentAdapter, and
 * initData attaches the adapter once it exists. The page is rebuilt on each resume and on every
 * MessageEvent received while the activity sits between onStart and onStop. Because exactly one
 * title is always added, the tab bar is always hidden and that title is shown as the screen title.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.contract.MessageEvent;
import org.torlador.android.sahar.ui.salary.fragment.ProjectWarningDetailFragment;

/**
 * 项目预警详细页
 */
public class ProjectWarningDetailActivity extends TitleActivity {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    List<Fragment> mFragmentList=new ArrayList<>();
    FragmentAdapter mFragmentAdapter;

    private long  mStatus;

    /**
     * Here status is a long id rather than an int category, and it is passed unchanged to the
     * fragment.
     */
    public static void start(Context context,long status) {
        Intent i=new Intent(context,ProjectWarningDetailActivity.class);
        i.putExtra("status", status);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, which is still handed to the fragment.
        mStatus = getLongExtra("status", 0);
        setExtendBarHeightWithPx(0);

        List<String> list= new ArrayList<>();
        // Cleared before adding, so each refresh leaves a single page.
        mFragmentList.clear();
        list.add("项目预警详情");
        mFragmentList.add(ProjectWarningDetailFragment.newInstance(mStatus));

        // A fresh adapter is created on each call; initData attaches the first one, and refreshes
        // after that attach the new one here.
        mFragmentAdapter =new FragmentAdapter( getSupportFragmentManager(),mFragmentList);
        mFragmentAdapter.setTitles(list);
        if (mViewPager.getAdapter()!=null) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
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
        // Always true here, since exactly one title is added above.
        if (list.size()==1) {
            mTabLayout.setVisibility(View.GONE);
            setTitle(list.get(0));
        }

    }

    @Override
    protected void initData() {
        if(null!=mFragmentAdapter) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    /**
     * Rebuilds on any MessageEvent; its text only goes to the log.
     */
    @Subscribe
    public void onShowMessageEvent(MessageEvent obj){
        //刷新布局
        initView();
        Log.d("TAG消息列表","过来的数据: "+ obj.getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新布局
        initView();
    }

    /**
     * Paired with unregistering in onStop; EventBus refuses to register the same subscriber twice,
     * so both halves must stay.
     */
    @Override
    public void onStart() {
        super.onStart();
        //注册广播
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //移除广播
        EventBus.getDefault().unregister(this);
    }
}
