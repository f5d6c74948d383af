/*
 * Shows a recruitment screen. On setup it sends four independent network requests: one fills a
 * six-slot hot block, one a six-slot new block, one an image banner, and one the list of area
 * choices. The paged list stays hidden behind a static section until it is needed. Tapping the
 * work type, area, time or salary filter opens a picker, stores the choice in fields, asks
 * mRecyclerLayout to refresh and then swaps the static section for the paged list; a successful
 * return from two request codes does the same. The base list fragment drives the paged list
 * through getCall, getAdapter, getLayoutManager and initRecyclerView, and slots and rows open the
 * details activity with the chosen item's id.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RecyclerLayout;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.basicdata.NewRegionBean;
import org.torlador.android.sahar.bean.basicdata.RegionBean;
import org.torlador.android.sahar.bean.common.Tuple;
import org.torlador.android.sahar.bean.common.Tuple3;
import org.torlador.android.sahar.bean.recruitment.AdBean;
import org.torlador.android.sahar.bean.recruitment.NewRecruitmentListBean;
import org.torlador.android.sahar.bean.recruitment.RecruitmentHotListBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.WheelHelper;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicDataLogic;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.recruitment.adapter.NewRecruitmentListAdapter;
import org.torlador.android.sahar.util.EffectiveClick;
import org.torlador.android.sahar.view.GlideImageLoader;

import retrofit2.Call;

/**
 * 招聘信息
 *
 */
public class RecruitmentListFragment extends BaseListFragment<NewRecruitmentListBean> {
    //定义一个TAG用掉调试输出信息
    private static final String TAG = "RecruitmentListFragment";
    /**
     * Builds the fragment with an empty argument Bundle; no values are passed in, so every filter
     * starts from its field default.
     */
    public static RecruitmentListFragment newInstance() {
        Bundle bundle = new Bundle();
        RecruitmentListFragment fragment = new RecruitmentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_recruitment__recruitment_list;
    }

    /**
     * Created in initView and checked in onItemChildClick to drop repeated taps; it stays null
     * until initView runs.
     */
    private EffectiveClick effectiveClick;
    /**
     * Read once from UserCache when the view is set up.
     */
    private long mCid;
    /**
     * The area picker sets these three codes together; the province and city values are fixed
     * literals and only the county code comes from the chosen entry.
     */
    private String mProvinceCode;
    private String mCityCode;
    private String mCountyCode;
    /**
     * Set as a pair by onVTimeClicked from the date-range dialog.
     */
    private Date mStartDate;
    private Date mEndDate;
    /**
     * Salary type from the salary dialog: 1 selects the daily pair below and 2 the monthly pair.
     * Each new choice first nulls all four bounds, so at most one pair is set at a time.
     */
    private Integer mSalaryType;
    private Double mDailyMinSalary;
    private Double mDailyMaxSalary;
    private Double mMonthlyMinSalary;
    private Double mMonthlyMaxSalary;
    private Integer mWorkType;
    /**
     * Area choices for the single-level picker, replaced wholesale when the region request in
     * initView succeeds; until then the list is empty, so the picker shows nothing and rejects any
     * selection.
     */
    private ArrayList<RegionBean> mFirstList = new ArrayList<>();
    private ArrayList<NewRegionBean> mSecondtList =  new ArrayList<>();
    private ArrayList<NewRegionBean> mThreeList =  new ArrayList<>();

    /**
     * Static section shown in place of the paged list until the first filter choice or
     * refresh-triggering activity result.
     */
    @BindView(R.id.Test_lin)
    LinearLayout TestLin;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    /**
     * Slots one to six of the hot block; each slot has title, pay text, company and address views
     * plus a clickable container, filled by index in initHotData.
     */
    @BindView(R.id.hot_first_title)
    TextView hotFirstTitle;
    @BindView(R.id.hot_first_money)
    TextView hotFirstMoney;
    @BindView(R.id.hot_first_company)
    TextView hotFirstCompany;
    @BindView(R.id.hot_first_area)
    TextView hotFirstArea;
    @BindView(R.id.hot_first_lin)
    LinearLayout hotFirstLin;
    @BindView(R.id.hot_second_title)
    TextView hotSecondTitle;
    @BindView(R.id.hot_second_money)
    TextView hotSecondMoney;
    @BindView(R.id.hot_second_company)
    TextView hotSecondCompany;
    @BindView(R.id.hot_second_area)
    TextView hotSecondArea;
    @BindView(R.id.hot_second_lin)
    LinearLayout hotSecondLin;
    @BindView(R.id.hot_three_title)
    TextView hotThreeTitle;
    @BindView(R.id.hot_three_money)
    TextView hotThreeMoney;
    @BindView(R.id.hot_three_company)
    TextView hotThreeCompany;
    @BindView(R.id.hot_three_area)
    TextView hotThreeArea;
    @BindView(R.id.hot_three_lin)
    LinearLayout hotThreeLin;
    @BindView(R.id.hot_four_title)
    TextView hotFourTitle;
    @BindView(R.id.hot_four_money)
    TextView hotFourMoney;
    @BindView(R.id.hot_four_company)
    TextView hotFourCompany;
    @BindView(R.id.hot_four_area)
    TextView hotFourArea;
    @BindView(R.id.hot_four_lin)
    LinearLayout hotFourLin;
    @BindView(R.id.hot_five_title)
    TextView hotFiveTitle;
    @BindView(R.id.hot_five_money)
    TextView hotFiveMoney;
    @BindView(R.id.hot_five_company)
    TextView hotFiveCompany;
    @BindView(R.id.hot_five_area)
    TextView hotFiveArea;
    @BindView(R.id.hot_five_lin)
    LinearLayout hotFiveLin;
    @BindView(R.id.hot_six_title)
    TextView hotSixTitle;
    @BindView(R.id.hot_six_money)
    TextView hotSixMoney;
    @BindView(R.id.hot_six_company)
    TextView hotSixCompany;
    @BindView(R.id.hot_six_area)
    TextView hotSixArea;
    @BindView(R.id.hot_six_lin)
    LinearLayout hotSixLin;
    /**
     * Bound view for the paged list, distinct from the inherited mRecyclerLayout that the code
     * refreshes; this one is only shown or hidden here.
     */
    @BindView(R.id.RecyclerLayout)
    RecyclerLayout RecyclerLayout;
    /**
     * Slots one to six of the new block, laid out like the hot block and filled by index in
     * initNewData.
     */
    @BindView(R.id.new_first_title)
    TextView newFirstTitle;
    @BindView(R.id.new_first_money)
    TextView newFirstMoney;
    @BindView(R.id.new_first_company)
    TextView newFirstCompany;
    @BindView(R.id.new_first_area)
    TextView newFirstArea;
    @BindView(R.id.new_first_lin)
    LinearLayout newFirstLin;
    @BindView(R.id.new_second_title)
    TextView newSecondTitle;
    @BindView(R.id.new_second_money)
    TextView newSecondMoney;
    @BindView(R.id.new_second_company)
    TextView newSecondCompany;
    @BindView(R.id.new_second_area)
    TextView newSecondArea;
    @BindView(R.id.new_second_lin)
    LinearLayout newSecondLin;
    @BindView(R.id.new_three_title)
    TextView newThreeTitle;
    @BindView(R.id.new_three_money)
    TextView newThreeMoney;
    @BindView(R.id.new_three_company)
    TextView newThreeCompany;
    @BindView(R.id.new_three_area)
    TextView newThreeArea;
    @BindView(R.id.new_three_lin)
    LinearLayout newThreeLin;
    @BindView(R.id.new_four_title)
    TextView newFourTitle;
    @BindView(R.id.new_four_money)
    TextView newFourMoney;
    @BindView(R.id.new_four_company)
    TextView newFourCompany;
    @BindView(R.id.new_four_area)
    TextView newFourArea;
    @BindView(R.id.new_four_lin)
    LinearLayout newFourLin;
    @BindView(R.id.new_five_title)
    TextView newFiveTitle;
    @BindView(R.id.new_five_money)
    TextView newFiveMoney;
    @BindView(R.id.new_five_company)
    TextView newFiveCompany;
    @BindView(R.id.new_five_area)
    TextView newFiveArea;
    @BindView(R.id.new_five_lin)
    LinearLayout newFiveLin;
    @BindView(R.id.new_six_title)
    TextView newSixTitle;
    @BindView(R.id.new_six_money)
    TextView newSixMoney;
    @BindView(R.id.new_six_company)
    TextView newSixCompany;
    @BindView(R.id.new_six_area)
    TextView newSixArea;
    @BindView(R.id.new_six_lin)
    LinearLayout newSixLin;
    @BindView(R.id.top_lin)
    LinearLayout topLin;
    @BindView(R.id.bottom_lin)
    LinearLayout bottomLin;
    @BindView(R.id.WorkType)
    TextView vWorkType;
    @BindView(R.id.Area)
    TextView vArea;
    @BindView(R.id.Time)
    TextView vTime;
    @BindView(R.id.Amt)
    TextView vAmt;

    /**
     * Banner data kept as parallel lists: entry i of the image, title and redirect lists all come
     * from the same ad, so they must be cleared and filled together to stay aligned.
     */
    final List<String> topicon=new ArrayList<String>();
    final List<Integer> topiconid=new ArrayList<Integer>();
    final List<String> topicontitle=new ArrayList<String>();
    final List<String> topiconurl=new ArrayList<String>();

    final List<String> newtopicon=new ArrayList<String>();
    final List<Integer> newtopiconid=new ArrayList<Integer>();
    final List<String> newtopicontitle=new ArrayList<String>();
    final List<String> newtopiconurl=new ArrayList<String>();

    /**
     * Set in onCreateView and released in onDestroyView so the bound views are not held after the
     * view is gone.
     */
    Unbinder unbinder;


    @Override
    protected void initView(View view) {
        // Created before any request is sent, so the debouncer exists by the time row clicks
        // arrive after setup.
        effectiveClick = EffectiveClick.create();
        mCid = UserCache.getCid();
        //自定义一些页面的初始化动作
        getLogic(IRecruitmentLogic.class).recruitmentHotList("1").enqueue(new MsgCallback<AppListBean<RecruitmentHotListBean>>(getThis()) {
            @Override
            public void onSuccess(AppListBean<RecruitmentHotListBean> bean) {
                // Fills the hot block only when at least six entries arrive. With null data or
                // five or fewer entries the slots keep their layout contents, and entries past the
                // sixth are ignored.
                if(bean.getData() != null && bean.getData().size() >= 6) {
                    initHotData(bean.getData());
                }
            }

        });
        /*广告轮播图*/
        getLogic(IRecruitmentLogic.class).adbannerInfo().enqueue(new MsgCallback<AppListBean<AdBean>>(getThis()) {
            @Override
            public void onSuccess(AppListBean<AdBean> bean) {
                // A null or empty ad list leaves the banner untouched rather than starting it with
                // no images.
                if(bean.getData() != null && bean.getData().size() >0){
                    // Clearing first means a repeated response replaces rather than appends, so
                    // the three lists keep the same length and order.
                    topicon.clear();
                    topicontitle.clear();
                    topiconurl.clear();
                    for (int i=0;i<bean.getData().size();i++){
                        topicon.add(bean.getData().get(i).getPic_url());
                        topicontitle.add(bean.getData().get(i).getTitle());
                        topiconurl.add(bean.getData().get(i).getRedirect_url());
                    }
                    // Images are loaded through Glide and the banner advances every 5000 ms; start
                    // is called only after the image list is set.
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setDelayTime(5000);
                    banner.setImages(topicon);
                    banner.start();
                }
              }

        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if(topiconurl.get(position).equals("")){
                    return;
                }
            }
        });
        // Second request, with the same rule of at least six entries, feeds the new block instead
        // of the hot block. The two responses may arrive in either order, since each writes only
        // to its own views.
        getLogic(IRecruitmentLogic.class).recruitmentHotList("2").enqueue(new MsgCallback<AppListBean<RecruitmentHotListBean>>(getThis()) {
            @Override
            public void onSuccess(AppListBean<RecruitmentHotListBean> bean) {
                if(bean.getData() != null && bean.getData().size() >= 6) {
                    initNewData(bean.getData());
                }
            }

        });


        // Initial state: the paged list is hidden and the static section shown; every refresh path
        // below reverses this.
        RecyclerLayout.setVisibility(View.GONE);
        TestLin.setVisibility(View.VISIBLE);
        // Loads area choices for the area picker, using the same literal later stored as
        // mCityCode; the list is replaced, not merged.
        getLogic(IBasicDataLogic.class).getRegion("330300").enqueue(new MsgCallback<AppListBean<RegionBean>>(getThis()) {
            @Override
            public void onSuccess(AppListBean<RegionBean> bean) {
                mFirstList.clear();
                mFirstList.addAll(bean.getData());
            }
        });

        // The base setup runs only after all four requests have been queued.
        super.initView(view);
    }


    /**
     * Needs at least six entries, which initView checks; slot k takes entry k-1. Each click
     * listener captures data, so a tap opens the details for the id that was shown, e.g. tapping
     * the third slot passes data.get(2).getId().
     */
    private void initHotData(final List<RecruitmentHotListBean> data){
          hotFirstLin.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  NewRecruitmentDetailsActivity.start(getThis(),data.get(0).getId());
              }
          });
          hotFirstTitle.setText(data.get(0).getTitle());
          hotFirstMoney.setText(data.get(0).getAmt_text());
          hotFirstCompany.setText(data.get(0).getCompany_name());
          hotFirstArea.setText(data.get(0).getAddress());
          hotSecondTitle.setText(data.get(1).getTitle());
          hotSecondMoney.setText(data.get(1).getAmt_text());
          hotSecondCompany.setText(data.get(1).getCompany_name());
          hotSecondArea.setText(data.get(1).getAddress());
          hotSecondLin.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  NewRecruitmentDetailsActivity.start(getThis(),data.get(1).getId());
              }
          });
          hotThreeTitle.setText(data.get(2).getTitle());
          hotThreeMoney.setText(data.get(2).getAmt_text());
          hotThreeCompany.setText(data.get(2).getCompany_name());
          hotThreeArea.setText(data.get(2).getAddress());
          hotThreeLin.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  NewRecruitmentDetailsActivity.start(getThis(),data.get(2).getId());
              }
          });
          hotFourTitle.setText(data.get(3).getTitle());
          hotFourMoney.setText(data.get(3).getAmt_text());
          hotFourCompany.setText(data.get(3).getCompany_name());
          hotFourArea.setText(data.get(3).getAddress());
          hotFourLin.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  NewRecruitmentDetailsActivity.start(getThis(),data.get(3).getId());
              }
          });
          hotFiveTitle.setText(data.get(4).getTitle());
          hotFiveMoney.setText(data.get(4).getAmt_text());
          hotFiveCompany.setText(data.get(4).getCompany_name());
          hotFiveArea.setText(data.get(4).getAddress());
          hotFiveLin.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  NewRecruitmentDetailsActivity.start(getThis(),data.get(4).getId());
              }
          });
          hotSixTitle.setText(data.get(5).getTitle());
          hotSixMoney.setText(data.get(5).getAmt_text());
          hotSixCompany.setText(data.get(5).getCompany_name());
          hotSixArea.setText(data.get(5).getAddress());
          hotSixLin.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  NewRecruitmentDetailsActivity.start(getThis(),data.get(5).getId());
              }
          });

      }
    /**
     * Same mapping as initHotData, applied to the new block: entries 0 to 5 fill slots one to six,
     * and each container opens that entry's details.
     */
    private void initNewData(final List<RecruitmentHotListBean> data){
        newFirstTitle.setText(data.get(0).getTitle());
        newFirstMoney.setText(data.get(0).getAmt_text());
        newFirstCompany.setText(data.get(0).getCompany_name());
        newFirstArea.setText(data.get(0).getAddress());
        newFirstLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewRecruitmentDetailsActivity.start(getThis(),data.get(0).getId());
            }
        });
        newSecondTitle.setText(data.get(1).getTitle());
        newSecondMoney.setText(data.get(1).getAmt_text());
        newSecondCompany.setText(data.get(1).getCompany_name());
        newSecondArea.setText(data.get(1).getAddress());
        newSecondLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewRecruitmentDetailsActivity.start(getThis(),data.get(1).getId());
            }
        });
        newThreeTitle.setText(data.get(2).getTitle());
        newThreeMoney.setText(data.get(2).getAmt_text());
        newThreeCompany.setText(data.get(2).getCompany_name());
        newThreeArea.setText(data.get(2).getAddress());
        newThreeLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewRecruitmentDetailsActivity.start(getThis(),data.get(2).getId());
            }
        });
        newFourTitle.setText(data.get(3).getTitle());
        newFourMoney.setText(data.get(3).getAmt_text());
        newFourCompany.setText(data.get(3).getCompany_name());
        newFourArea.setText(data.get(3).getAddress());
        newFourLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewRecruitmentDetailsActivity.start(getThis(),data.get(3).getId());
            }
        });
        newFiveTitle.setText(data.get(4).getTitle());
        newFiveMoney.setText(data.get(4).getAmt_text());
        newFiveCompany.setText(data.get(4).getCompany_name());
        newFiveArea.setText(data.get(4).getAddress());
        newFiveLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewRecruitmentDetailsActivity.start(getThis(),data.get(4).getId());
            }
        });
        newSixTitle.setText(data.get(5).getTitle());
        newSixMoney.setText(data.get(5).getAmt_text());
        newSixCompany.setText(data.get(5).getCompany_name());
        newSixArea.setText(data.get(5).getAddress());
        newSixLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewRecruitmentDetailsActivity.start(getThis(),data.get(5).getId());
            }
        });

    }
    /**
     * The paged list is a plain vertical list built from the given context.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        //自定义特殊的布局方式
        return new LinearLayoutManager(context);
    }

    /**
     * Base setup runs first. The list then gets 12 dp side padding and 10 dp bottom padding with
     * no top padding, converted to pixels by ScreenUtil, plus an OffsetDecoration.
     */
    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<NewRecruitmentListBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
        int bottomMargin = ScreenUtil.dip2px(10);
        int sideMargin = ScreenUtil.dip2px(12);
        recyclerView.setPadding(sideMargin, 0, sideMargin, bottomMargin);
        recyclerView.addItemDecoration(new OffsetDecoration(1));
    }

    /**
     * Wraps rows in an anonymous NewRecruitmentListAdapter whose isHall returns true.
     */
    @Override
    public LoadMoreAdapter<NewRecruitmentListBean> getAdapter(Context context, List<NewRecruitmentListBean> list) {
        return new NewRecruitmentListAdapter(context, list) {
            @Override
            public boolean isHall() {
                return true;
            }
        };
    }

    /**
     * Called to build the request for each page of the list.
     */
    @Override
    public Call<? extends BaseListBean<NewRecruitmentListBean>> getCall() {
        //自定义请求
        Integer workType=null;
        if((mWorkTypeChecked[2] && mWorkTypeChecked[2]) || mWorkTypeChecked[2] || mWorkTypeChecked[3] ){
            workType=1;
        }
        if((mWorkTypeChecked[0] && mWorkTypeChecked[1]) || mWorkTypeChecked[0] || mWorkTypeChecked[1]){
            workType=2;
        }
        // The page number sent is the pager index plus one, e.g. index 0 requests page 1, together
        // with the pager's page size; the keyword argument is a fixed string.
        return getLogic(IRecruitmentLogic.class).recruitmentList("木工",mRecyclerLayout.getPagerIndex() + 1,mRecyclerLayout.getPagerNumber());

    }





    /**
     * Base handling runs before the debounce check, so a repeated tap skips only this fragment's
     * own action.
     */
    @Override
    public void onItemChildClick(View view, int viewType, NewRecruitmentListBean item, int position, View childView, long childViewId) {
        //自定义子视图互动
        super.onItemChildClick(view, viewType, item, position, childView, childViewId);
        if (effectiveClick.isRedundantClick()) {
            return;
        }
        // Only the rating bar child opens the details activity, using the tapped row's id; other
        // children do nothing here.
        if (childViewId == R.id.ratingbar) {
            NewRecruitmentDetailsActivity.start(getThis(),item.getId());
        }
    }

    @OnClick(R.id.Area)
    public void onVAreaClicked() {
        chooseArea();
    }
    /**
     * Shows a single-column picker over the activity's content view. It lists mFirstList names in
     * order, so picker index options1 maps straight to mFirstList.get(options1).
     */
    private void chooseArea() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getThis(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against an index outside the list, which also covers an empty list when
                // the region request has not yet succeeded.
                if (options1 < 0 || options1 >= mFirstList.size()) {
                    return;
                }
                // Province and city are fixed; only the county comes from the pick, e.g. choosing
                // the second name stores mFirstList.get(1).getCode().
                mProvinceCode = "330000";
                mCityCode = "330300";
                mCountyCode = mFirstList.get(options1).getCode();
                // Refresh is requested before the static section is swapped for the list, in the
                // same order as the other filters.
                mRecyclerLayout.onRefresh();
                TestLin.setVisibility(View.GONE);
                RecyclerLayout.setVisibility(View.VISIBLE);

            }
        }).setTitleText("区域选择").setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).setSubCalSize(20).setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end)).setTextColorCenter(Color.BLACK).build();
        // Names are read when the picker opens, so a region response that arrives later shows up
        // on the next open.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mFirstList.size(); i++) {
            list.add(mFirstList.get(i).getName());
        }
        pvOptions.setPicker(list);//一级选择器
        pvOptions.show();
    }

    @OnClick(R.id.Time)
    public void onVTimeClicked() {
        // Stores both ends of the chosen range together, then refreshes and shows the list.
        WheelHelper.showDialog_PickDateRange(getThis(), new OnEventP<Tuple<Date, Date>>() {
            @Override
            public void onEvent(Tuple<Date, Date> data) {
                mStartDate = data.Item1;
                mEndDate = data.Item2;
                mRecyclerLayout.onRefresh();
                TestLin.setVisibility(View.GONE);
                RecyclerLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.Amt)
    public void onVAmtClicked() {
        // The dialog returns type, low and high values. For example, (2, 3000.0, 5000.0) leaves
        // the daily bounds null and sets the monthly ones to 3000 and 5000.
        WheelHelper.showDialog_PickSalary(getThis(), new OnEventP<Tuple3<Integer, Double, Double>>() {
            @Override
            public void onEvent(Tuple3<Integer, Double, Double> data) {

                // All four bounds are cleared first, so a type switch, or a null or unknown type,
                // leaves no stale pair from an earlier choice.
                mDailyMinSalary = null;
                mDailyMaxSalary = null;
                mMonthlyMinSalary = null;
                mMonthlyMaxSalary = null;

                mSalaryType = data.Item1;
                if (mSalaryType != null) {
                    if (mSalaryType == 1) {
                        mDailyMinSalary = data.Item2;
                        mDailyMaxSalary = data.Item3;
                    } else if (mSalaryType == 2) {
                        mMonthlyMinSalary = data.Item2;
                        mMonthlyMaxSalary = data.Item3;
                    }
                }
                mRecyclerLayout.onRefresh();
                TestLin.setVisibility(View.GONE);
                RecyclerLayout.setVisibility(View.VISIBLE);

            }
        });
    }
    /**
     * One flag per work type, six in all, in the same order as the dialog items, all ticked at
     * start.
     */
    boolean[] mWorkTypeChecked = new boolean[]{
            true, true,
            true, true,
            true, true,
    };

    /**
     * Copies the flags by position and refreshes; selectedList must hold at least
     * mWorkTypeChecked.length entries, or the copy throws ArrayIndexOutOfBoundsException.
     */
    private void data_SetWorkType(boolean[] selectedList) {



        for (int i = 0; i < mWorkTypeChecked.length; i++) {
            mWorkTypeChecked[i] = selectedList[i];
        }
        mRecyclerLayout.onRefresh();
        TestLin.setVisibility(View.GONE);
        RecyclerLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.WorkType)
    public void onVWorkTypeClicked() {
        //自定义确认对话框
        String[] items = new String[]{
                "木工", "泥工",
                "大工", "小工",
                "普工", "特种工",
        };

        // The dialog edits a copy, so ticks made before Cancel or dismissal never reach
        // mWorkTypeChecked; e.g. unticking the first item and pressing Cancel leaves all six flags
        // as they were.
        final boolean[] tempChecked = new boolean[mWorkTypeChecked.length];
        for (int i = 0; i < tempChecked.length; i++) {
            tempChecked[i] = mWorkTypeChecked[i];
        }

        new AlertDialog.Builder(getThis())
                .setTitle("请选择用工类型")
                .setMultiChoiceItems(items, tempChecked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Ignores any index outside the six flags.
                        if (which >= 0 && which < tempChecked.length) {
                            tempChecked[which] = isChecked;
                        }
                    }
                })
                .setNeutralButton("全部", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The neutral button ticks every flag regardless of the user's edits, then
                        // applies them just as the positive button does.
                        for (int i = 0; i < tempChecked.length; i++) {
                            tempChecked[i] = true;
                        }
                        data_SetWorkType(tempChecked);
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Applies the edited copy, which triggers a refresh even if no flag
                        // changed.
                        data_SetWorkType(tempChecked);
                    }
                })
                .show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves the list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only returns from the details or release activities refresh the list and swap it into
        // view; other request codes are ignored.
        if (requestCode == IntentRequestCode.RecruitmentDetailsActivity
                || requestCode == IntentRequestCode.ReleaseRecruitmentActivity) {
            mRecyclerLayout.onRefresh();
            TestLin.setVisibility(View.GONE);
            RecyclerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound after the base class inflates the root, so the @BindView fields are
        // usable only once this returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        // Unbinds after the base teardown, releasing the references to views of the destroyed
        // layout.
        super.onDestroyView();
        unbinder.unbind();

    }
}
