/*
 * Hosts four tabbed pages of project lists in a pager under a title bar. initView builds one list
 * fragment per tab and an adapter that pairs the fragments with the tab titles by position.
 * initData then attaches that adapter to the pager and links the tab strip to it, so initView must
 * run first.
 */
package org.torlador.android.sahar.ui.contract;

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
 * 工资项目列表
 */
public class WagesProjectListActivity extends TitleActivity {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    List<Fragment> mFragmentList = new ArrayList<>();
    FragmentAdapter mFragmentAdapter;

    /**
     * Launches the screen with no extras, because each page carries its own type code in its
     * arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WagesProjectListActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);
        initViewPage();
    }

    private void initViewPage() {

        // Titles are matched by index to the fragments added below, so both sequences must keep
        // the same order and length.
        String[] tab = new String[]{"在建", "完工", "竣工", "停工"};

        // Clearing first keeps a repeated call from appending a second set of four pages.
        mFragmentList.clear();
        mFragmentList.add(WagesProjectListFragment.newInstance(3));
        mFragmentList.add(WagesProjectListFragment.newInstance(4));
        mFragmentList.add(WagesProjectListFragment.newInstance(6));
        mFragmentList.add(WagesProjectListFragment.newInstance(5));

        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(tab);
    }

    @Override
    protected void initData() {
        // Pager setup is skipped if initViewPage never built the adapter.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // Keeps one neighbouring page on each side alive while swiping.
            mViewPager.setOffscreenPageLimit(1);
            mTabLayout.setupWithViewPager(mViewPager);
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
