/*
 * Hosts four contract-list tabs in a swipeable pager. initView builds one MyContractListFragment
 * per status code and sets matching tab titles. initData then attaches the adapter and links the
 * TabLayout to the pager. initView must run first, because initData does nothing while
 * mFragmentAdapter is still null.
 */
package org.torlador.android.sahar.ui.contract;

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

public class MyContractListActivity extends TitleActivity {
    /**
     * These status codes are passed to MyContractListFragment.newInstance, which uses them in its
     * list request. The tab order is all, waiting, valid, invalid.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_WAITING = 6;
    public static final int TYPE_VALID = 2;
    public static final int TYPE_INVALID = 3;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyContractListActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    List<Fragment> mFragmentList = new ArrayList<>();
    FragmentAdapter mFragmentAdapter;

    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);

        // Titles are listed in the same order as the fragments added below.
        String[] strings = new String[]{
                "全部",
                "待我签的",
                "已签好的",
                "已失效的"
        };
        // The list is cleared first so that a repeated initView call does not append a second set
        // of four fragments.
        mFragmentList.clear();
        mFragmentList.add(MyContractListFragment.newInstance(TYPE_ALL));
        mFragmentList.add(MyContractListFragment.newInstance(TYPE_WAITING));
        mFragmentList.add(MyContractListFragment.newInstance(TYPE_VALID));
        mFragmentList.add(MyContractListFragment.newInstance(TYPE_INVALID));

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(strings);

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
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // With four pages, a limit of 4 keeps every page attached while another page is shown.
            mViewPager.setOffscreenPageLimit(4);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }
}
