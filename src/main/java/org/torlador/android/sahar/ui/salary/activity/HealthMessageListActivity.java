/*
 * Shows one list of messages for a numeric status passed in the launch intent, inside a tab layout
 * paired with a pager. start puts the status into the intent, and initView reads it back and picks
 * a single title for it. initView then rebuilds the fragment list and adapter with one
 * HealthyMessageListFragment for that status. initView runs again on every onResume, and on each
 * MessageEvent delivered between onStart and onStop, which is when the activity is registered with
 * the default EventBus.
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
import org.torlador.android.sahar.ui.salary.fragment.HealthyMessageListFragment;

/**
 * 消息列表
 */

public class HealthMessageListActivity extends TitleActivity {
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    /**
     * Cleared and refilled on every initView, so it only ever holds one fragment.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    FragmentAdapter mFragmentAdapter;
    private int mStatus;

    /**
     * 启动这个Activity的Intent
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, HealthMessageListActivity.class);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }

    @Override
    protected void initView() {
        mStatus = getIntExtra("status",0);
        setExtendBarHeightWithPx(0);
        List<String> titles = new ArrayList<>();
        mFragmentList.clear();
        // Each branch adds one title. A status that matches none of them, such as 6, leaves titles
        // empty, so the check at the end is skipped: the tab strip stays visible and the screen
        // title is not set, though the fragment is still created.
        if (mStatus==99){
            titles.add("系统消息");
        }else if (mStatus==4){
            titles.add("工资消息");
        }else if (mStatus==3){
            titles.add("合同消息");
        }else if (mStatus==5){
            titles.add("考勤消息");
        }else if (mStatus==88){
            titles.add("健康预警");
        }else if (mStatus==77){
            titles.add("灾害预警");
        }else if (mStatus==8){
            titles.add("项目预警");
        }else if (mStatus==7){
            titles.add("待办消息");
        }
        mFragmentList.add(HealthyMessageListFragment.newInstance(mStatus));
        // A new adapter is made on every call and handed to the pager straight away.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
        mViewPager.setAdapter(mFragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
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
        // With one title, for example status 4, the tab strip is hidden and that text becomes the
        // screen title instead.
        if (titles.size()==1){
            mTabLayout.setVisibility(View.GONE);
            setTitle(titles.get(0));
        }

    }

    @Override
    protected void initData() {
        // Re-attaches the adapter built in initView; the null check covers the case where initView
        // has not built one yet.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }



    @Subscribe
    public void onShowMessageEvent(MessageEvent event) {
        // Rebuilds the whole screen for the event; the event's message is only logged.
        initView();
        Log.d("TAG消息列表", "过来的数据: " + event.getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    @Override
    public void onStart(){
        super.onStart();
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop(){
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
