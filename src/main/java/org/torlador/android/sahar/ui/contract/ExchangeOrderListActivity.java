/*
 * Shows exchange orders in four tabs, each an ExchangeOrderListFragment built with one order-type
 * code. initView builds the fragments and an adapter titled with the four labels. initData then
 * attaches that adapter to the pager and links the tab bar to it, so initView has to run first.
 * The static start method opens the screen with no extras.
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

public class ExchangeOrderListActivity extends TitleActivity {
    /**
     * 全部
     */
    public static final int TYPE_ALL=0;


    /**
     * 待审核
     */
    public static final int TYPE_WAITING=4;
    /**
     * These type codes go to the third and fourth tabs and are passed unchanged through each
     * fragment to its order-list request.
     */
    public static final int TYPE_VALID=6;
    public static final int TYPE_INVALID=78;

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    FragmentAdapter mFragmentAdapter;

    public static void start(Context context){
        Intent intent=new Intent(context,ExchangeOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_order__tab;
    }

    @Override
    protected void initView() {

        setExtendBarHeightWithPx(0);

        // The titles line up with the fragments below by position: tab 0 shows TYPE_ALL, tab 1
        // TYPE_WAITING, tab 2 TYPE_VALID and tab 3 TYPE_INVALID.
        String[] mTitle = new String[]{"全部", "待审核", "待发货","待收货"};

        mFragmentList.clear();
        mFragmentList.add(ExchangeOrderListFragment.newInstance(TYPE_ALL));
        mFragmentList.add(ExchangeOrderListFragment.newInstance(TYPE_WAITING));
        mFragmentList.add(ExchangeOrderListFragment.newInstance(TYPE_VALID));
        mFragmentList.add(ExchangeOrderListFragment.newInstance(TYPE_INVALID));


        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(mTitle);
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


        // The adapter only exists once initView has run. Without it, the pager and tabs are left
        // unset.
        if (mFragmentAdapter!=null) {
            //设置viewPager
            mViewPager.setAdapter(mFragmentAdapter);
            // A limit of 4 keeps every page alive. With four pages the farthest neighbour is three
            // away, so switching tabs never recreates a fragment or reloads its list.
            mViewPager.setOffscreenPageLimit(4);

            //设置选项卡
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
