/*
 * Shows the meeting record list as a single MeetingListFragment inside the shared tab layout and
 * pager. initView rebuilds the fragment list and a new adapter with one title, hides the tab strip
 * and shows that title as the screen title. initData then attaches the adapter to the pager and
 * links the tabs to it. initView also runs again on every onResume.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.contract.MessageEvent;
import org.torlador.android.sahar.ui.salary.fragment.MeetingListFragment;

/**
 * 参会记录列表
 */

public class MeetingListActivity extends TitleActivity {
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    List<Fragment> mFragmentList = new ArrayList<>();
    FragmentAdapter mFragmentAdapter;
    private int mStatus;

    /**
     * 启动这个Activity的Intent
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MeetingListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }

    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);
        List<String> titles = new ArrayList<>();
        // Clearing first keeps the list at one fragment however often initView runs.
        mFragmentList.clear();
        titles.add("参会记录");
        mFragmentList.add(MeetingListFragment.newInstance());
        // Unlike in the health message list, the adapter is not attached here; it reaches the
        // pager only in initData.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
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
        // Always true here, since exactly one title is added above, so the tabs are always hidden.
        if (titles.size()==1){
            mTabLayout.setVisibility(View.GONE);
            setTitle(titles.get(0));
        }

    }

    @Override
    protected void initData() {
        // Null until initView has built the adapter; in that case nothing is attached.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }



    @Subscribe
    public void onShowMessageEvent(MessageEvent event) {
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    @Override
    public void onStart(){
        super.onStart();

    }
    @Override
    public void onStop(){
        super.onStop();
    }

}
