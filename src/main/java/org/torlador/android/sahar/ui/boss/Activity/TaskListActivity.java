/*
 * Shows the boss-side task list as three tabs, and puts the name of the caller's first company in
 * the title bar. initView first builds the tabs through initViewPage, then asks IBossStaffLogic
 * for the company list. The answer comes back asynchronously in the MsgCallback, which sets the
 * title and companyId. Each tab is a TaskListFragment created with a status code: 1, 3 or 4.
 */
package org.torlador.android.sahar.ui.boss.Activity;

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
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBossStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Bean.CompanyListBean;
import org.torlador.android.sahar.ui.boss.Fragment.TaskListFragment;

public class TaskListActivity extends TitleActivity {

    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;

    FragmentAdapter mFragmentAdapter;
    /**
     * Fragment order must match the titles array in initViewPage, because index i of this list is
     * labelled by titles[i].
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Id of the first company from getCompanyList. It stays 0 until a non-empty response arrives,
     * and stays 0 if the list comes back empty.
     */
    private long companyId;

    public static void start(Context context) {
        // Starts the screen with no extras, since nothing here reads the Intent.
        context.startActivity(new Intent(context, TaskListActivity.class));
    }

    @Override
    protected void initView() {
        isShowActionBar(true);
        setExtendBarHeightWithPx(0);//设置ToolBar距离顶部的间距
        initViewPage();
        getLogic(IBossStaffLogic.class).getCompanyList().enqueue(new MsgCallback<AppBeanForRecords<CompanyListBean>>(getThis()) {
            @Override
            public void onSuccess(AppBeanForRecords<CompanyListBean> bean) {
                // A null data payload leaves both the title and companyId unchanged.
                if (bean.getData() != null) {
                    // getRecords must return a non-null list, because ArrayList.addAll throws
                    // NullPointerException on null.
                    List<CompanyListBean> records = new ArrayList<>();
                    records.addAll(bean.getData().getRecords());
                    // Only the first record is used; any further companies are ignored. An empty
                    // list sets the "暂无公司" title instead.
                    if (records.size() > 0) {
                        setTitle(records.get(0).getCompanyName());
                        companyId = records.get(0).getCompanyId();
                    } else {
                        setTitle("暂无公司");
                    }
                }
            }
        });
    }

    @SuppressLint("RestrictedApi")
    private void initViewPage() {
        // Scrollable mode lets the tab strip scroll rather than squeezing every tab into the
        // screen width.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Label-to-status mapping by index: 0 "已发布" gets status 1, 1 "已完成" gets status 3, 2 "已取消"
        // gets status 4.
        String[] titles = new String[]{"已发布", "已完成", "已取消"};
        // Clearing first keeps the list at exactly three fragments if this method runs more than
        // once.
        mFragmentList.clear();
        mFragmentList.add(TaskListFragment.newInstance(1));
        mFragmentList.add(TaskListFragment.newInstance(3));
        mFragmentList.add(TaskListFragment.newInstance(4));
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(titles);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_input, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the R.id.TabLayout and R.id.ViewPager views that the binding
        // looks up.
        return R.layout.fragment_m_tab;
    }

    @Override
    protected void initData() {
        mViewPager.setAdapter(mFragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
