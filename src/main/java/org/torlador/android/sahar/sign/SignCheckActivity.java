/*
 * Boss contract screen that puts two SignWaitConfirmListFragment pages behind a tab strip.
 * initView builds the fragment list and adapter, then initData attaches the adapter to the pager
 * and links the tabs to it, so the adapter must exist before initData does anything. Page 0 is
 * built with status 2 and page 1 with status 3, matching the two tab titles by index.
 */
package org.torlador.android.sahar.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;

/**
 * 老板 合同管理：待确认 / 已确认 两个标签，每页一个 SignWaitConfirmListFragment。
 */
@SuppressLint("NonConstantResourceId")
public class SignCheckActivity extends TitleActivity {

    /**
     * Status 2 is the list waiting for the boss's check; SignWaitConfirmListFragment treats every
     * other status as confirmed.
     */
    public static final int STATUS_WAIT_CONFIRM = 2;
    public static final int STATUS_CONFIRMED = 3;

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    FragmentAdapter mFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Needs no extras; the screen's content is fixed by the two status constants.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SignCheckActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_tab;
    }

    @Override
    protected void initView() {
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        initViewPage();
        setTitle("合同管理");
    }

    private void initViewPage() {
        String[] mTabTitles = {"待确认", "已确认"};
        // Clearing first keeps the list at exactly two pages if this runs again.
        mFragmentList.clear();
        mFragmentList.add(SignWaitConfirmListFragment.newInstance(STATUS_WAIT_CONFIRM));
        mFragmentList.add(SignWaitConfirmListFragment.newInstance(STATUS_CONFIRMED));
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(mTabTitles);
    }

    @Override
    protected void initData() {
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // Runs after setAdapter because TabLayout builds its tabs from the pager's adapter at
            // this call.
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }
}
