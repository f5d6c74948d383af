/*
 * Shows a filterable list of worker real-name records in a RecyclerView, loaded from
 * IPersonManagementLogic 20 at a time. Four filter rows (date range, team class, worker type and
 * status) each set one filter field, reset pageNo to 1 and call getShiMingData, which sends every
 * current filter value in one request. The reply replaces dataList when pageNo is 1, and the
 * adapter that shares that list is then refreshed. Class and worker-type choices are fetched from
 * IContractLogic on each tap before their picker opens. Tapping a row opens
 * PersonManagementDetailActivity, and the search menu item opens WagesPersonListSearchActivity.
 */
package org.torlador.android.sahar.ui.personManagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ShiMingInfo;
import org.torlador.android.sahar.bean.contract.WorkerTypeInfo;
import org.torlador.android.sahar.common.WheelHelper;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.api.IPersonManagementLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.contract.ShiMingAdapter;
import org.torlador.android.sahar.ui.recruitment.WagesPersonListSearchActivity;

/**
 * 人员管理
 */
@SuppressLint("NonConstantResourceId")
public class PersonManagementActivity extends TitleActivity {
    /**
     * These fields are filled by PersonManagementActivity_ViewBinding from the layout and set back
     * to null by its unbind.
     */
    @BindView(R.id.shiming_recycle)
    RecyclerView baseRecyclerView;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.class_tv)
    TextView class_tv;
    @BindView(R.id.worktype_tv)
    TextView worktype_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;

    /**
     * Wraps dataList itself, so any change to that list shows on screen once notifyDataSetChanged
     * is called.
     */
    private ShiMingAdapter mAdapter;
    /**
     * Refilled from the server on every class-row tap, and handed to the picker as is, so a picker
     * index is an index into this list.
     */
    final ArrayList<String> mClassList = new ArrayList<>();
    /**
     * Keeps whole WorkerTypeInfo entries so the picker index yields the code sent to the server
     * while only names are shown.
     */
    final ArrayList<WorkerTypeInfo> mWorkerTypeList = new ArrayList<>();
    /**
     * Rebuilt with the two fixed labels on every status tap, so it always holds exactly two
     * entries.
     */
    private final ArrayList<String> mStatusList = new ArrayList<>();

    protected boolean isCreate = false;

    /**
     * Opens the list screen with no extras, so every filter starts empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_m_project_shiming_list;
    }

    @Override
    protected void initView() {
        baseRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        baseRecyclerView.setLayoutManager(manager);
        baseRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ShiMingAdapter(this, dataList);
        // The listener reads dataList at click time, so position must index the same list the
        // adapter shows; that record's ID card number and pid become the detail screen's extras.
        mAdapter.setOnItemClickListener((view, position) -> PersonManagementDetailActivity.start(getThis(), dataList.get(position).getId_card_no(), dataList.get(position).getPid()));
        baseRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // First load with no filters chosen: empty date strings, null worker type and class, and
        // status 0.
        pageNo = 1;
        getShiMingData();
    }

    private Date mStartDate;
    private Date mEndDate;
    private int mStatus;

    @OnClick(R.id.time_lin)
    public void onVTimeClicked() {
        // The picked range arrives as a tuple, with Item1 as the start date and Item2 as the end
        // date.
        WheelHelper.showDialog_PickDateRange(getThis(), tuple -> {
            mStartDate = tuple.Item1;
            mEndDate = tuple.Item2;

            // The label joins both dates with a hyphen, and the same server-format strings are
            // stored as the query's date parameters.
            time_tv.setText(StringUtils.format("%s-%s", TimeUtil.getServerDate(tuple.Item1), TimeUtil.getServerDate(tuple.Item2)));
            mStartSelectDate = StringUtils.format("%s", TimeUtil.getServerDate(tuple.Item1));
            mEndSelectDate = StringUtils.format("%s", TimeUtil.getServerDate(tuple.Item2));
            // Resetting to page 1 makes the reply replace the current rows instead of being
            // appended to them.
            pageNo = 1;
            getShiMingData();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem menuSearch = menu.findItem(R.id.menu_search);
        // Forces the inflated search item visible.
        menuSearch.setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            WagesPersonListSearchActivity.startThisActivity(this);
        }
        // The search item is still passed on to super after the search screen is launched.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.class_lin)
    public void onVClassClicked() {
        // 请求数据
        getLogic(IContractLogic.class).getProjectClass().enqueue(new MsgCallback<AppListBean<String>>(this) {

            @Override
            public void onSuccess(AppListBean<String> bean) {
                // Null data means the server sent only a message, which is toasted, and the picker
                // is not shown.
                if (bean.getData() != null) {
                    mClassList.clear();
                    mClassList.addAll(bean.getData());
                    // 打开选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(getThis(), (options1, options2, options3, v) -> {
                        String item = mClassList.get(options1);
                        mClass = item;
                        class_tv.setText(item);
                        pageNo = 1;
                        getShiMingData();
                    })
                            .setTitleText("选择班组")
                            .setDecorView((ViewGroup) getThis().getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)
                            .build();

                    // The picker gets mClassList itself, so its indexes line up with the lookup in
                    // the callback.
                    pvOptions.setPicker(mClassList);
                    pvOptions.show();
                } else {
                    ToastUtil.showShortToast(bean.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.work_type_lin)
    public void onVWorkTypeClicked() {
        // 请求数据
        getLogic(IContractLogic.class).getProjectWorkerType().enqueue(new MsgCallback<AppListBean<WorkerTypeInfo>>(this) {

            @Override
            public void onSuccess(AppListBean<WorkerTypeInfo> bean) {
                if (bean.getData() != null) {
                    mWorkerTypeList.clear();
                    mWorkerTypeList.addAll(bean.getData());
                    // 打开选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(PersonManagementActivity.this, (options1, options2, options3, v) -> {
                        WorkerTypeInfo item = mWorkerTypeList.get(options1);
                        String s = item.getName();
                        // The code, not the name, becomes the filter; for example, picking row 2
                        // sends mWorkerTypeList.get(2).getCode() and displays that entry's name.
                        mWorkerType = mWorkerTypeList.get(options1).getCode();
                        worktype_tv.setText(s);
                        pageNo = 1;
                        getShiMingData();
                    })
                            .setTitleText("选择工种")
                            .setDecorView((ViewGroup) getThis().getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubCalSize(20)
                            .setSubmitColor(getResources().getColor(R.color.my_main_end))
                            .setCancelColor(getResources().getColor(R.color.my_main_end))
                            .setTextColorCenter(Color.BLACK)
                            .build();

                    // Builds a name list in the same order, so picker row i matches
                    // mWorkerTypeList entry i.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mWorkerTypeList.size(); i++) {
                        list.add(mWorkerTypeList.get(i).getName());
                    }

                    pvOptions.setPicker(list);
                    pvOptions.show();
                } else {
                    ToastUtil.showShortToast(bean.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.status_lin)
    public void onVStatusClicked() {
        // Clearing first keeps repeated taps from adding the labels again.
        mStatusList.clear();
        mStatusList.add("在职");
        mStatusList.add("离职");
        // 打开选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // The first label sets mStatus to 1 and the second sets it to 2; any other text leaves
            // mStatus unchanged.
            if (mStatusList.get(options1).equals("在职")) {
                mStatus = 1;
            } else if (mStatusList.get(options1).equals("离职")) {
                mStatus = 2;
            }
            String status = mStatusList.get(options1);
            status_tv.setText(status);
            pageNo = 1;
            getShiMingData();
        })
                .setTitleText("选择在职状态")
                .setDecorView((ViewGroup) getThis().getWindow().getDecorView().findViewById(android.R.id.content))
                .setSubCalSize(20)
                .setSubmitColor(getResources().getColor(R.color.my_main_end))
                .setCancelColor(getResources().getColor(R.color.my_main_end))
                .setTextColorCenter(Color.BLACK)
                .build();

        pvOptions.setPicker(mStatusList);
        pvOptions.show();
    }

    /**
     * Shared by the adapter and the click listener; it is cleared only when a page-1 reply
     * arrives.
     */
    private List<ShiMingInfo> dataList = new ArrayList<>();
    /**
     * Both stay null until a picker sets them, and they are passed to the request in that state.
     */
    String mWorkerType, mClass;
    /**
     * When it is 1, a reply replaces the list; any other value makes the reply append to it.
     */
    int pageNo = 1;
    /**
     * These stay empty strings until a date range is picked, then hold the server-format start and
     * end dates.
     */
    private String mStartSelectDate = "";
    private String mEndSelectDate = "";

    /**
     * Sends all current filters with a page size of 20. On success with data, page 1 replaces
     * dataList and any other page appends to it, and then the whole list is redrawn. Null data
     * toasts the server message and leaves the list as it was.
     */
    final void getShiMingData() {
        //获取个人实名信息
        getLogic(IPersonManagementLogic.class).getProjectShiMing(mStartSelectDate, mEndSelectDate, mWorkerType, mClass, mStatus, pageNo, 20).enqueue(new MsgCallback<AppListBean<ShiMingInfo>>(this) {
            @Override
            public void onSuccess(AppListBean<ShiMingInfo> bean) {
                if (bean.getData() != null) {
                    if (pageNo == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(bean.getMsg());
                }
            }
        });
    }
}
