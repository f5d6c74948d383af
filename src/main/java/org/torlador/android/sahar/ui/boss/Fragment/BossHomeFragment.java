/*
 * Home screen for the boss role, showing the current company's name as the title, a banner
 * carousel and a two-column grid of feature tiles. The company name is read from UserCache. When
 * it is empty, initView and onResume fetch the company list, which fills
 * AppCache.companyListBeanList and copies the first company's name, id, bind state and pay day
 * into UserCache. The options menu opens a picker over that cached list, fetching it first if it
 * is empty, and a pick writes the same UserCache fields for the chosen company. Banner clicks open
 * a WebPageActivity chosen by the image resource at the clicked position.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.TitleFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.AppCache;
import org.torlador.android.sahar.common.HomeInfo;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.api.IBossStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.typetwoaccount.WebPageActivity;
import org.torlador.android.sahar.ui.boss.Bean.CompanyListBean;
import org.torlador.android.sahar.ui.boss.Bean.IsShowBannerBean;
import org.torlador.android.sahar.view.GlideImageLoader;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 老板端首页
 */
@SuppressLint("NonConstantResourceId")
public class BossHomeFragment extends TitleFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private boolean isBanner1Refresh; //是否刷新banner1
    private boolean isBanner2Refresh; //是否刷新banner2
    /**
     * Drawable resource ids shown by the banner, despite the name; click handling compares entries
     * against specific mipmap ids, so the ids themselves decide what a tap does.
     */
    private ArrayList<Integer> urls;
    private String banner1Path;  //第三代社保卡申领页面路径
    private String banner2Path;
    private String mTitle;
    /**
     * Id of the company last taken from the list or the picker, always written to UserCache at the
     * same time.
     */
    private long mCompanyId;  //公司id;

    /**
     * 创建实例
     *
     * @param title 标题
     * @return 新实例
     */
    public static BossHomeFragment getInstance(String title) {
        // The title is kept in the mTitle field only; the arguments Bundle stays empty.
        BossHomeFragment fragment = new BossHomeFragment();
        fragment.setArguments(new Bundle());
        fragment.mTitle = title;
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so a company picked elsewhere shows up in the title; setTitle
        // runs only when the name differs, and an empty cached name triggers a fetch that sets
        // both title and cache.
        if (!StringUtils.isEmpty(UserCache.getCompanyName())) {
            String companyName = UserCache.getCompanyName();
            if (!getTitle().equals(companyName)) {
                setTitle(companyName);
            }
        } else {
            getCompanyList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_boss;
    }

    @Override
    protected void initData(View contentView) {
    }

    @Override
    protected void initView(View view) {
        if (StringUtils.isEmpty(UserCache.getCompanyName())) {
            getCompanyList();
        }
        // Order matters: HomeIconAdapter's click switch dispatches on position 0 to 4, so
        // reordering or inserting an entry changes which screen each tile opens.
        List<HomeInfo> homeInfoList = new ArrayList<>();
        homeInfoList.add(new HomeInfo(R.mipmap.home_day_boss, "日结核算"));
        homeInfoList.add(new HomeInfo(R.mipmap.home_month_boss, "月结核算"));
        homeInfoList.add(new HomeInfo(R.mipmap.home_join_boss, "员工入职"));
        homeInfoList.add(new HomeInfo(R.mipmap.home_salary_confirm, "薪资支付"));
        homeInfoList.add(new HomeInfo(R.mipmap.icon_contractmanager, "合同管理"));


        // Starts with a single image; playBanner installs the click handler that reads this same
        // list.
        urls = new ArrayList<>();

        urls.add(R.mipmap.banner2);

        playBanner(banner, urls);


        //android获取当前手机设备上的屏幕分辨率
        DisplayMetrics metrics = Objects.requireNonNull(getActivity()).getResources().getDisplayMetrics();

        // Two columns per row, vertical scroll; the adapter sizes each tile from the screen
        // metrics so exactly two fit across.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The same list is passed as both the adapter data and infoList, so position lookups in
        // either agree.
        recyclerView.setAdapter(new HomeIconAdapter(this, getContext(), R.layout.item_home_icon, homeInfoList, homeInfoList, metrics));
    }


    //轮播图是否显示
    private void getIsShow() {
        showProgressDialog();
        getLogic(IBasicThirdGenerationLogic.class).getActivityAuth().enqueue(new MsgCallback<AppBean<IsShowBannerBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<IsShowBannerBean> isShowBean) {
                if (isShowBean.getData().isResult() != null && isShowBean.getData().isResult().equals("true")) {
                    urls.add(R.mipmap.banner3);
                    banner1Path = isShowBean.getData().getConfigValue();
                }
                banner.setImages(urls).start();
                closeProgressDialog();
            }

            @Override
            public void onResponse(Call<AppBean<IsShowBannerBean>> call, Response<AppBean<IsShowBannerBean>> response) {
                super.onResponse(call, response);
                closeProgressDialog();
            }
        });
    }

    /**
     * Fetches the boss's companies and selects the first one. With non-empty records it replaces
     * the cache, then sets the title, mCompanyId and UserCache name, bind flag, pay day and id.
     * With an empty list only the title becomes "暂无公司" and UserCache is left untouched. Example:
     * records [A status 1, B status 0] give title A, company id of A and isBind true.
     */
    private void getCompanyList() {
        showProgressDialog();
        getLogic(IBossStaffLogic.class).getCompanyList().enqueue(new MsgCallback<AppBeanForRecords<CompanyListBean>>(getThis()) {


            @Override
            public void onSuccess(AppBeanForRecords<CompanyListBean> companyListBeanList) {
                //获取公司列表
                if (companyListBeanList.getData() != null && companyListBeanList.getData().getRecords() != null) {
                    if (companyListBeanList.getData().getRecords().size() > 0) {
                        // Cleared before addAll so repeated fetches replace the cache rather than
                        // appending duplicates.
                        AppCache.companyListBeanList.clear();
                        AppCache.companyListBeanList.addAll(companyListBeanList.getData().getRecords());
                        String companyName = AppCache.companyListBeanList.get(0).getCompanyName();
                        setTitle(companyName);
                        mCompanyId = AppCache.companyListBeanList.get(0).getCompanyId();
                        UserCache.setCompanyName(companyName);
                        // Status 0 means unbound and 1 means bound; any other value leaves the
                        // previously stored bind flag unchanged.
                        if (AppCache.companyListBeanList.get(0).getStatus() == 0) {
                            UserCache.setIsBind(false);
                        } else if (AppCache.companyListBeanList.get(0).getStatus() == 1) {
                            UserCache.setIsBind(true);
                        }
                        UserCache.setCompanyPayData(AppCache.companyListBeanList.get(0).getPayday());
                        UserCache.setCompanyId(mCompanyId);
                    } else {
                        setTitle("暂无公司");
                    }
                }
                closeProgressDialog();
            }

        });
    }

    /**
     * Configures the Glide loader, a 3000 ms auto-play interval and the indicator, then starts
     * playback with the given list.
     */
    private void playBanner(Banner banner, ArrayList<Integer> urls) {
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片集合
        banner.setImages(urls).start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Matches on the resource id at the position, not the position itself, so adding
                // images keeps the mapping right; ids other than banner3 and banner4, such as
                // banner2, ignore taps.
                if (urls.get(position) == R.mipmap.banner4) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("url", banner2Path);
                    intent.putExtra("title", "数字人民币");
                    startActivity(intent);
                } else if (urls.get(position) == R.mipmap.banner3) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("url", banner1Path);
                    intent.putExtra("title", "第三代社保卡申领");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choice, menu);
        // The company-switch item is made visible here and handled in onOptionsItemSelected.
        menu.findItem(R.id.menu_menu_choice).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_menu_choice) {
            onChangeCompanyClicked();
        }
        return super.onOptionsItemSelected(item);
    }


    //切换公司
    public void onChangeCompanyClicked() {


        // A non-empty cached list goes straight to the picker; otherwise the list is fetched, the
        // cache is replaced, and the picker opens when the list has entries.
        if (AppCache.companyListBeanList.size() > 0 && AppCache.companyListBeanList != null) {
            showCompanyChoice();
        } else {
            showProgressDialog();
            getLogic(IBossStaffLogic.class).getCompanyList().enqueue(new MsgCallback<AppBeanForRecords<CompanyListBean>>(getContext()) {

                @Override
                public void onSuccess(AppBeanForRecords<CompanyListBean> result) {
                    // Null data means no list came back, so the server message is shown instead of
                    // a picker.
                    if (result.getData() != null) {
                        AppCache.companyListBeanList.clear();
                        if (result.getData().getRecords() != null) {
                            AppCache.companyListBeanList.addAll(result.getData().getRecords());
                        }
                        if (!AppCache.companyListBeanList.isEmpty()) {
                            showCompanyChoice();
                        }
                    } else {
                        showToast(result.getMsg());
                    }
                    closeProgressDialog();
                }
            });
        }


    }

    /**
     * Builds a picker of company names in cache order, so the selected index options1 addresses
     * AppCache.companyListBeanList directly. A pick updates mCompanyId and UserCache pay day, id,
     * name and bind flag (status 0 or 1, as in getCompanyList), then sets the title. The picker is
     * attached to the activity's content view.
     */
    public void showCompanyChoice() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String name = AppCache.companyListBeanList.get(options1).getCompanyName();
            mCompanyId = AppCache.companyListBeanList.get(options1).getCompanyId();
            UserCache.setCompanyPayData(AppCache.companyListBeanList.get(options1).getPayday());
            UserCache.setCompanyId(mCompanyId);
            UserCache.setCompanyName(name);
            if (AppCache.companyListBeanList.get(options1).getStatus() == 0) {
                UserCache.setIsBind(false);
            } else if (AppCache.companyListBeanList.get(options1).getStatus() == 1) {
                UserCache.setIsBind(true);
            }
            setTitle(name);

        }).setTitleText("选择公司")
                .setDecorView((ViewGroup) getThis().getWindow().getDecorView().findViewById(android.R.id.content))
                .setSubCalSize(20)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setTextColorCenter(Color.BLACK)
                .build();
        // Names are added in list order; this keeps picker index and cache index the same.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < AppCache.companyListBeanList.size(); i++) {
            list.add(AppCache.companyListBeanList.get(i).getCompanyName());
        }
        pickerView.setPicker(list);
        pickerView.show();
    }


}
