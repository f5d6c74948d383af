/*
 * Lists the user's addresses inside a tab-and-pager layout. start passes a status, which initView
 * forwards to the single AddressListFragment. initView builds the adapter and titles and initData
 * attaches them to the pager and tabs, so initView has to run first. The menu opens
 * AddAddressActivity to add a new address.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.salary.fragment.AddressListFragment;

public class AddressListActivity extends TitleActivity {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    FragmentAdapter mFragmentAdapter;
    /**
     * Holds the pages for the adapter. It is cleared in initView so that a repeated call does not
     * add the fragment twice.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    private int mStatus;

    public static void start(Context context, int status) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("status", status);

        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);
        // A missing extra defaults to 0. The value is only passed on to the fragment.
        mStatus=getIntExtra("status",0);
        List<String> list = new ArrayList<>();
        mFragmentList.clear();

            list.add("我的地址");


            mFragmentList.add(AddressListFragment.newInstance(mStatus));

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(list);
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
        // With a single page, the tab strip is hidden and the page's title becomes the screen
        // title.
        if (list.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
            setTitle(list.get(0));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_common__tab;
    }

    @Override
    protected void initData() {
        // The adapter exists only after initView has built it.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_address, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_address) {
            // Mode 0 with id 0 opens the form in create mode.
            AddAddressActivity.start(this,0,0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
