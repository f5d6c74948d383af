/*
 * Shows messages in two tabs, each a NewsFragment built with a different numeric argument, inside
 * a tab strip and pager. initView reads the optional infoGroup extra and builds the fragments and
 * adapter. initData then attaches the adapter, links the tab strip to the pager and, when
 * infoGroup is "2", opens on the second tab. The two start overloads differ only in whether
 * infoGroup is set.
 */
package org.torlador.android.sahar.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.message.fragment.NewsFragment;

/**
 * 消息通知
 */
public class MessageActivity extends TitleActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * infoGroup is compared as a string: only "2" changes the starting tab, and any other value or
     * none opens the first tab.
     */
    public static void start(Context context, String infoGroup) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("infoGroup", infoGroup);
        context.startActivity(intent);
    }

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    List<Fragment> mFragmentList = new ArrayList<>();
    FragmentAdapter mFragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }

    private String mInfoGroup;

    @Override
    protected void initView() {
        mInfoGroup = this.getStringExtra("infoGroup", null);

        this.setExtendBarHeightWithPx(0);

        // Titles match the fragment list by index: the first title goes with NewsFragment 1 and
        // the second with NewsFragment 2.
        String[] titles = {"重要消息", "普通消息"};

        // Clearing first keeps the list at exactly two fragments if initView runs again.
        mFragmentList.clear();
        mFragmentList.add(NewsFragment.newInstance(1));
        mFragmentList.add(NewsFragment.newInstance(2));

        mFragmentAdapter = new FragmentAdapter(this.getSupportFragmentManager(), mFragmentList);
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
    }

    @Override
    protected void initData() {
        // The adapter comes from initView; if it was not created, the pager is left without an
        // adapter.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // setupWithViewPager builds the tabs from the pager's adapter, so it must run after
            // setAdapter.
            mTabLayout.setupWithViewPager(mViewPager);
            if ("2".equals(mInfoGroup)) {
                // Index 1 is the second fragment, NewsFragment.newInstance(2).
                mViewPager.setCurrentItem(1);
            }
        }
    }
}
