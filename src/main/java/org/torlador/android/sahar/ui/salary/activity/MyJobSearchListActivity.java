/*
 * Shows a white-themed screen with a single page that holds MyJobSearchListFragment, placed in a
 * ScrollableViewPager through a FragmentAdapter and linked to a TabLayout. initView builds the
 * title list, the fragment list and the adapter. initData puts that adapter on the pager and
 * connects the tabs. Because there is only one title, the tab strip is hidden and that title
 * becomes the screen title.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.WhiteTitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.contract.MessageEvent;
import org.torlador.android.sahar.ui.salary.fragment.MyJobSearchListFragment;

public class MyJobSearchListActivity extends WhiteTitleActivity {
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    FragmentAdapter mFragmentAdapter;
    /**
     * Owned by this activity and refilled in place: initView clears it before adding, so repeated
     * calls still leave exactly one fragment.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    private int mStatus;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyJobSearchListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // 无延伸区域
        setExtendBarHeightWithPx(0);
        setStatusBarColorResource(R.color.white);
        setActionBarColorResource(R.color.white);
        setAppBarBackground(R.color.white);
        setBackground(R.color.white);
        List<String> titles = new ArrayList<>();
        mFragmentList.clear();
        titles.add("我的求职");
        mFragmentList.add(MyJobSearchListFragment.newInstance());

        // A new adapter is made on every initView call. Only initData sets an adapter on the
        // pager, and only when this field is not null.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
        // The listener's three callbacks are empty, so page changes have no effect here.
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
        // With the single title added above, this branch always runs: the tabs are hidden and 我的求职
        // becomes the title.
        if (titles.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
            setTitle(titles.get(0));
        }
    }

    @Override
    protected void initData() {
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }
    /**
     * When EventBus delivers a MessageEvent to this method, the list, the titles and the adapter
     * are rebuilt through initView.
     */
    @Subscribe
    public void onShowMessageEvent(MessageEvent msg) {
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView runs again on every resume, replacing the fragment list contents and the
        // mFragmentAdapter reference.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {

        super.onStop();

    }
}
