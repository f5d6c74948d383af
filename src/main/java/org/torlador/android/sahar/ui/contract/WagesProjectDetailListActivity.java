/*
 * Activity that shows one project's details as seven fragments in a swipeable pager with a
 * scrollable tab strip. start packs pid, cid, a WagesProjectListBean and a starting page index
 * into the Intent. initView reads them back in initViewPage, builds every fragment with the same
 * pid and cid, and wraps the list in a FragmentAdapter. initData then attaches that adapter, links
 * the tabs to the pager and jumps to the starting page. mselectPos is written by the tab listener
 * and by initData, and onCreateOptionsMenu reads it to decide whether the search item is visible.
 */
package org.torlador.android.sahar.ui.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.WagesProjectListBean;
import org.torlador.android.sahar.ui.recruitment.WagesPersonListSearchActivity;

/**
 * @Title: WagesProjectDetailListActivity
 * @Package org.torlador.android.sahar.ui.contract
 */
public class WagesProjectDetailListActivity extends TitleActivity {
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    FragmentAdapter mFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();
    private long     mPid;
    private long     mCid;
    private int      mPos;
    private WagesProjectListBean listData = new WagesProjectListBean();
    private int      mselectPos;

    /**
     * The extra keys "pid", "cid", "listdata" and "pos" must match the ones read in initViewPage.
     * listData travels as a Serializable extra and is cast back to WagesProjectListBean on the
     * other side. pos is a zero-based page index.
     */
    public static void start(Context context, long pid, long cid, WagesProjectListBean listData, int pos) {
        Intent starter = new Intent(context, WagesProjectDetailListActivity.class);
        starter.putExtra("pid", pid);
        starter.putExtra("cid", cid);
        starter.putExtra("listdata", listData);
        starter.putExtra("pos", pos);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        // The pages are built here, before initData runs, because initData only wires the pager
        // when mFragmentAdapter is already non-null.
        initViewPage();
    }

    @SuppressLint("RestrictedApi")
    private void initViewPage() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // There is one title per fragment, added below in the same order, and the adapter pairs
        // them by index. Adding or reordering a page means editing both places.
        String[] titles = {"基础信息", "相关企业", "保证金", "分账管理", "银行代发", "维权告示牌", "足额支付"};
        // Clearing first keeps the list at exactly seven fragments if this method runs again.
        mFragmentList.clear();
        // Missing id extras fall back to 0, and a missing "pos" falls back to the first page.
        mPid = getLongExtra("pid", 0);
        mCid = getLongExtra("cid", 0);
        mPos = getIntegerExtra("pos", 0);
        listData = (WagesProjectListBean) getSerializableExtra("listdata");
        mFragmentList.add(WagesProjectBaseFragment.newInstance(mPid, mCid));
        mFragmentList.add(WagesProjectAboutCompanyFragment.newInstance(mPid, mCid));
        mFragmentList.add(WagesProjectBaoZhengFragment.newInstance(mPid, mCid));
        mFragmentList.add(WagesProjectFenZhangFragment.newInstance(mPid, mCid));
        mFragmentList.add(WagesProjectDaifaListFragment.newInstance(mPid, mCid));
        // Only this sixth page receives listData; all seven pages share the same pid and cid.
        mFragmentList.add(WagesProjectWeiQuanFragment.newInstance(mPid, mCid, listData));
        mFragmentList.add(WagesProjectZueFragment.newInstance(mPid, mCid));

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
        // Selecting the tab at position 7 stores 7 and installs menu_search. Any other tab stores
        // 1 and clears the options menu.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 7) {
                    mselectPos = 7;
                    setOptionsMenu(R.menu.menu_search);
                } else {
                    mselectPos = 1;
                    clearOptionsMenu();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is always inflated, and only the search item's visibility follows mselectPos,
        // so the item shows only when mselectPos is 7.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        if (mselectPos == 7) {
            menu.findItem(R.id.menu_search).setVisible(true);
        } else {
            menu.findItem(R.id.menu_search).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens WagesPersonListSearchActivity. Every item still reaches super, so
        // the base class decides the return value.
        if (item.getItemId() == R.id.menu_search) {
            WagesPersonListSearchActivity.startThisActivity(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // The adapter is created in initView. This guard leaves the pager empty instead of failing
        // if it was never built.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // One page on each side of the current page is kept alive. Pages further away may have
            // their views destroyed and rebuilt when the user returns to them.
            mViewPager.setOffscreenPageLimit(1);
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPager.setCurrentItem(mPos);
            // mselectPos is set to match the starting page, so the menu state is right before any
            // tab event fires.
            if (mPos == 7) {
                mselectPos = 7;
            } else {
                mselectPos = 1;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_tab;
    }

}
