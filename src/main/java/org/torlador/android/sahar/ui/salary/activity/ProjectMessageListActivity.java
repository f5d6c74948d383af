/*
 * Shows one message category as a single-page list, chosen by the int "status" extra. initView
 * reads the status, picks the category title, builds one ProjectMessageListFragment for it and
 * wraps it in a new FragmentAdapter. initData attaches that adapter to the pager and tabs once it
 * exists. initView runs again on every resume and on every MessageEvent posted to the default
 * EventBus, which this activity listens to only between onStart and onStop. With one title, the
 * tab bar is hidden and the title becomes the screen title.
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
import org.torlador.android.sahar.ui.salary.fragment.ProjectMessageListFragment;

/**
 * 项目消息详细页
 */
public class ProjectMessageListActivity extends TitleActivity {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    List<Fragment> mFragmentList=new ArrayList<>();
    FragmentAdapter mFragmentAdapter;

    private int  mStatus;

    /**
     * The status picks both the title and the fragment's category; for example, start(ctx, 4)
     * opens the salary messages page.
     */
    public static void start(Context context,int status) {
        Intent i=new Intent(context,ProjectMessageListActivity.class);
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
        // Cleared first, so each refresh leaves exactly one fragment instead of stacking pages.
        mFragmentList.clear();
        // Maps status to a title: 99 system, 4 salary, 3 contract, 5 attendance, 6 health warning,
        // 7 disaster warning, 8 project warning. Any other value leaves the list empty, so the
        // fragment is still added, but the tab bar stays visible and no title is set.
        if (mStatus==99) {
            list.add("系统消息");
        }else if (mStatus==4) {
            list.add("工资消息");
        }else if (mStatus==3) {
            list.add("合同消息");
        }else if (mStatus==5) {
            list.add("考勤消息");
        }else if (mStatus==6) {
            list.add("健康预警");
        }else if (mStatus==7) {
            list.add("灾害预警");
        }else if (mStatus==8) {
            list.add("项目预警");
        }
        mFragmentList.add(ProjectMessageListFragment.newInstance(mStatus));

        // A new adapter is built on every call, and initData attaches the first one to the
        // ViewPager. Refreshes after that attach the new adapter here.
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
        // One title means one page, so tabs add nothing; for example, status 5 hides the tabs and
        // shows the attendance label as the screen title.
        if (list.size()==1) {
            mTabLayout.setVisibility(View.GONE);
            setTitle(list.get(0));
        }

    }

    @Override
    protected void initData() {
        // Skips attaching when initView has not yet built an adapter.
        if(null!=mFragmentAdapter) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    /**
     * Any MessageEvent rebuilds the page, whatever its message; the message text is only logged.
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
     * Paired with unregistering in onStop, so events arrive only while the screen is started;
     * EventBus rejects a second register of the same subscriber, so the pair must stay balanced.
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
