/*
 * Hosts two StaffListFragment pages, created with arguments 1 and 3, under fixed tabs, and titles
 * the screen with the currently chosen company. The company list is kept in the shared
 * AppCache.companyListBeanList, and the choice is saved through UserCache's name/id "2" setters.
 * Because of that, onResume and first setup fetch the list only when no company name is cached.
 * Tapping the title opens a picker to switch company, and mCompanyId is appended to the page
 * opened from the options menu.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.FragmentAdapter;
import cc.velledex.android.basicuse.fargment.TitleFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.widget.ScrollableViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.AppCache;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Bean.CompanyListBean;
import org.torlador.android.sahar.ui.web.UserWanNengActivity;

@SuppressLint("NonConstantResourceId")
public class StaffAllListFragment extends TitleFragment {
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ScrollableViewPager mViewPager;
    /**
     * Built in initViewPage, which initView calls, and attached to the pager in initData. The null
     * check there guards against it not having been built.
     */
    FragmentAdapter mFragmentAdapter;
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_tab;
    }

    @Override
    protected void initView(View view) {
        initViewPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a cached company name, the title is updated only when it differs. Without one, the
        // list is fetched and its first company becomes the default.
        if (!StringUtils.isEmpty(UserCache.getCompanyName2())) {
            String companyName2 = UserCache.getCompanyName2();
            // 缓存的公司有变化时更新标题
            if (!getTitle().equals(companyName2)) {
                setTitle(companyName2);
            }
        } else {
            // 没有缓存公司时重新获取公司列表
            getCompanyList();
        }
    }

    @Override
    protected void initData(View view) {
        if (mFragmentAdapter != null) {
            mViewPager.setAdapter(mFragmentAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
        if (mCompanyId == 0) {
            // While no company has been picked or fetched here, mCompanyId falls back to the
            // company cached with the title's name, UserCache.getCompanyId2().
            mCompanyId = UserCache.getCompanyId2();
        }
    }

    @SuppressLint("RestrictedApi")
    private void initViewPage() {
        setTitle("我的员工");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        String[] title = new String[2];
        title[0] = "在职员工";
        title[1] = "离职员工";
        setIconTitleRightVisibility(View.VISIBLE);

        mFragmentList.clear();
        // Arguments 1 and 3 line up with the titles at index 0 and 1.
        mFragmentList.add(StaffListFragment.newInstance(1));
        mFragmentList.add(StaffListFragment.newInstance(3));

        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        mFragmentAdapter.setTitles(title);
        // 首次进入时获取默认公司
        if (StringUtils.isEmpty(UserCache.getCompanyName2())) {
            getCompanyList();
        }
        setTitleOnClickListener(v -> onChangeCompanyClicked());
    }

    /**
     * Company used for the menu page. It stays 0 until it is set from the list, the picker or
     * UserCache.
     */
    private long mCompanyId;
    private void getCompanyList() {
        showProgressDialog();
        getLogic(IBossStaffLogic.class).getCompanyList().enqueue(new MsgCallback<AppBeanForRecords<CompanyListBean>>(getThis()) {
            @Override
            public void onSuccess(AppBeanForRecords<CompanyListBean> bean) {
                if (bean.getData() != null && bean.getData().getRecords() != null) {
                    // The first record becomes the default company and is cached. An empty list
                    // only shows a placeholder title and leaves both caches unchanged.
                    if (bean.getData().getRecords().size() > 0) {
                        AppCache.companyListBeanList.clear();
                        AppCache.companyListBeanList.addAll(bean.getData().getRecords());
                        String companyName = AppCache.companyListBeanList.get(0).getCompanyName();
                        setTitle(companyName);
                        mCompanyId = AppCache.companyListBeanList.get(0).getCompanyId();
                        // 进行缓存
                        UserCache.setCompanyName2(companyName);
                        UserCache.setCompanyId2(mCompanyId);
                    } else {
                        setTitle("暂无公司");
                    }
                }
                closeProgressDialog();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_input, menu);
        MenuItem item = menu.findItem(R.id.menu_input);
        item.setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_input) {
            // mCompanyId is appended as the companyId query value, so it is 0 if no company was
            // ever set.
            UserWanNengActivity.start(getThis(), "员工选择", "http://portal.example/pages/bossPayList/recruit?companyId=" + mCompanyId);
        }
        return super.onOptionsItemSelected(item);
    }

    public void onChangeCompanyClicked() {
        // The picker is only opened after the shared list has been filled, either from the cache
        // or by fetching it first.
        if (AppCache.companyListBeanList.size() <= 0 || AppCache.companyListBeanList == null) {
            showProgressDialog();
            getLogic(IBossStaffLogic.class).getCompanyList()
                    .enqueue(new MsgCallback<AppBeanForRecords<CompanyListBean>>(getContext()) {
                        @Override
                        public void onSuccess(AppBeanForRecords<CompanyListBean> companyListBeanAppBeanForRecords) {
                            // A response with data replaces the shared list before the picker
                            // opens; one without data shows the server message instead.
                            if (companyListBeanAppBeanForRecords.getData() != null) {
                                AppCache.companyListBeanList.clear();
                                if (companyListBeanAppBeanForRecords.getData().getRecords() != null) {
                                    AppCache.companyListBeanList.addAll(companyListBeanAppBeanForRecords.getData().getRecords());
                                }
                                showCompanyChoice();
                            } else {
                                showToast(companyListBeanAppBeanForRecords.getMsg());
                            }
                            closeProgressDialog();
                        }
                    });
        } else {
            showCompanyChoice();
        }
    }


    /**
     * 显示公司操作列表
     */
    public void showCompanyChoice() {
        // 打开对话框进行选择
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (options1 < 0 || options1 >= AppCache.companyListBeanList.size()) {
                return;
            }
            String companyName = AppCache.companyListBeanList.get(options1).getCompanyName();
            // options1 is the picked row. The company is saved to UserCache so that onResume keeps
            // this title later.
            mCompanyId = AppCache.companyListBeanList.get(options1).getCompanyId();
            // 保存到缓存中
            UserCache.setCompanyId2(mCompanyId);
            UserCache.setCompanyName2(companyName);
            setTitle(companyName);
            // 删除旧值
            mTabLayout.removeAllTabs();
            // The adapter is notified after the tabs are removed, so the TabLayout, still linked
            // to the pager, rebuilds them from the adapter's titles.
            mFragmentAdapter.notifyDataSetChanged();
        })
                .setTitleText("选择公司")
                .setDecorView((ViewGroup) getThis().getWindow().getDecorView().findViewById(android.R.id.content))
                .setSubCalSize(20)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setTextColorCenter(Color.BLACK)
                .build();
        // Names are added in AppCache order, so options1 in the callback indexes straight back
        // into companyListBeanList.
        List<String> list = new ArrayList<>();
        for (int a = 0; a < AppCache.companyListBeanList.size(); a++) {
            list.add(AppCache.companyListBeanList.get(a).getCompanyName());
        }
        pvNoLinkOptions.setPicker(list);
        pvNoLinkOptions.show();
    }

}
