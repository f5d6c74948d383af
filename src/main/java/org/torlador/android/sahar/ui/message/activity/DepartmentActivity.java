/*
 * Shows the members of one group in two tabs, each a DepartmentFragment, for employees and for
 * labour staff. start() writes the id, cid and name extras that initView reads. initView builds
 * both fragments and the adapter. initData then attaches the adapter to the pager and the tabs to
 * the pager, so it needs initView to have run first.
 */
package org.torlador.android.sahar.ui.message.activity;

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
import org.torlador.android.sahar.ui.message.fragment.DepartmentFragment;

/**
 * 部门成员：一个组织（id、cid）的员工和劳务人员，各一个 DepartmentFragment 标签；标题为组织名称。
 */
public class DepartmentActivity extends TitleActivity {

    public static void start(Context context, long id, long cid, String name) {
        Intent intent = new Intent(context, DepartmentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cid", cid);
        intent.putExtra("name", name);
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

    @Override
    protected void initView() {
        this.setExtendBarHeightWithPx(0);
        setTitle(getStringExtra("name"));
        // -1 is the default when an extra is absent, and it is passed unchanged to both fragments.
        long id = getLongExtra("id", -1L);
        long cid = getLongExtra("cid", -1L);

        // Titles match the fragments by index: 员工 goes with TYPE_EMP and 劳务人员 with TYPE_LAB.
        String[] titles = {"员工", "劳务人员"};
        // Clearing first keeps the list at exactly two fragments if initView runs again.
        mFragmentList.clear();
        mFragmentList.add(DepartmentFragment.newInstance(id, cid, DepartmentFragment.TYPE_EMP));
        mFragmentList.add(DepartmentFragment.newInstance(id, cid, DepartmentFragment.TYPE_LAB));
        mFragmentAdapter = new FragmentAdapter(this.getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
    }

    @Override
    protected void initData() {
        // The null check skips the pager setup when no adapter has been built.
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            // TabLayout builds one tab per adapter page, labelled with the page titles.
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }
}
