/*
 * Shows one message or warning category as a one-page list with WarningMessageListFragment, chosen
 * by the int "status" extra. Each initView call picks the title, rebuilds the fragment list and a
 * new FragmentAdapter, and attaches it to the pager and tabs. initData attaches the current
 * adapter again. initView reruns on every resume and on every MessageEvent received between
 * onStart and onStop.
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
import org.torlador.android.sahar.ui.salary.fragment.WarningMessageListFragment;

/**
 * 预警信息列表详细页
 */
public class WarningMessageListActivity extends TitleActivity {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    List<Fragment> mFragmentList=new ArrayList<>();
    FragmentAdapter mFragmentAdapter;

    private int  mStatus;

    public static void start(Context context,int status) {
        Intent i=new Intent(context,WarningMessageListActivity.class);
        i.putExtra("status", status);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which matches none of the branches below.
        mStatus = getIntExtra("status", 0);
        setExtendBarHeightWithPx(0);

        List<String> list= new ArrayList<>();
        // Cleared first, so each refresh keeps one fragment.
        mFragmentList.clear();
        // Maps status to a title: 99 system, 4 salary, 3 contract, 5 attendance, 88 health
        // warning, 77 disaster warning, 8 project warning, 7 to-do messages. The codes differ from
        // ProjectMessageListActivity, where 7 means disaster warning. Any other value leaves the
        // list empty, so the fragment is still added, but the tabs stay visible and no title is
        // set.
        if (mStatus==99) {
            list.add("系统消息");
        }else if (mStatus==4) {
            list.add("工资消息");
        }else if (mStatus==3) {
            list.add("合同消息");
        }else if (mStatus==5) {
            list.add("考勤消息");
        }else if (mStatus==88) {
            list.add("健康预警");
        }else if (mStatus==77) {
            list.add("灾害预警");
        }else if (mStatus==8) {
            list.add("项目预警");
        }else if (mStatus==7) {
            list.add("待办消息");
        }
            mFragmentList.add(WarningMessageListFragment.newInstance(mStatus));

        // A new adapter is built on each refresh and attached to the pager.
        mFragmentAdapter =new FragmentAdapter( getSupportFragmentManager(),mFragmentList);
        mFragmentAdapter.setTitles(list);
        // The attach here is unconditional, so each refresh shows the newly built adapter at once.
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
        // For example, status 77 hides the tabs and shows the disaster warning label as the screen
        // title.
        if (list.size()==1) {
            mTabLayout.setVisibility(View.GONE);
            setTitle(list.get(0));
        }

    }

    @Override
    protected void initData() {
        // When initView has already run, this attaches the same adapter a second time.
        if(null!=mFragmentAdapter) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }

    }

    /**
     * Any MessageEvent rebuilds the page; its message is only logged.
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
     * Paired with unregistering in onStop; EventBus rejects a second register of the same
     * subscriber, so both calls must stay balanced.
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
