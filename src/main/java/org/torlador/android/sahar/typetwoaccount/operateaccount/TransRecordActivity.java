/*
 * Lists the transaction records of one account in a pull-to-refresh, load-more list. initData
 * reads mediumId from the launching intent, sets a date range ending today and fetches the first
 * page. Pulling down refetches page 1 and replaces mDatas; pulling up fetches the next page, keyed
 * on the last shown record's busidate and rowRecord, and appends it. mDatas is the list handed to
 * TransferRecordAdapter, so every change is followed by a notify call. Tapping the date row opens
 * ChooseTimeActivity, whose result replaces startTime and endTime and triggers a refresh.
 */
package org.torlador.android.sahar.typetwoaccount.operateaccount;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.adapter.TransferRecordAdapter;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoRecordDataBean;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoRecordDetailBean;

import retrofit2.Call;
import retrofit2.Response;

public class TransRecordActivity extends NewBaseActivity {

    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.tv_typetwotransrecord_starttime)
    TextView tv_typetwotransrecord_starttime;
    @BindView(R.id.tv_typetwotransrecord_endtime)
    TextView tv_typetwotransrecord_endtime;
    @BindView(R.id.tv_typetwotransrecord_all)
    TextView tv_typetwotransrecord_all;
    @BindView(R.id.tv_typetwotransrecord_arrow)
    TextView tv_typetwotransrecord_arrow;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_typetwotransrecord_recordlist)
    RecyclerView rl_typetwotransrecord_recordlist;

    @BindView(R.id.im_typetwo_empty)
    ImageView im_typetwo_empty;
    @BindView(R.id.tv_typetwo_empty)
    TextView tv_typetwo_empty;

    /**
     * Sent with the ChooseTimeActivity launch and checked in onActivityResult to recognise that
     * screen's reply.
     */
    private final int REQUESTCODE_CHOOSETIME = 1000;
    /**
     * startTime and endTime are yyyy-MM-dd strings sent with every query. initData sets them, and
     * after that only onActivityResult changes them.
     */
    private String startTime;
    private String endTime;
    private String mediumId;
    /**
     * Page index sent as a string: refresh resets it to 1, and load-more raises it by one before
     * its request.
     */
    private int pageNo = 1;

    ArrayList<TypeTwoRecordDetailBean> mDatas = new ArrayList<>();
    TransferRecordAdapter transferRecordAdapter;
    /**
     * Passed to ChooseTimeActivity as "isFirst"; it becomes false once a chosen range has come
     * back.
     */
    private boolean isFirstChooseTime = true;

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_typetwo_transrecord;
    }

    /**
     * Reads the bar tints through Resources.getColor(int), which exists on every API level.
     */
    @Override
    protected void initView() {
        tv_title_describe.setText("交易记录");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));

        // The listeners below use transferRecordAdapter, which is created at the end of this
        // method; they only run later, after a gesture or autoRefresh.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            showProgressDialog();
            getLogic(IBasicTypeTwoAccountLogic.class).detailQuery(startTime, endTime, mediumId,
                    String.valueOf(pageNo), "1", "", "")
                    .enqueue(new MsgCallback<AppBean<TypeTwoRecordDataBean>>(getThis()) {
                        @Override
                        public void onResponse(Call<AppBean<TypeTwoRecordDataBean>> call, Response<AppBean<TypeTwoRecordDataBean>> response) {
                            // Retrofit calls onResponse for any HTTP reply, so finishing the
                            // refresh here stops the header even when the reply is not a success.
                            super.onResponse(call, response);
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onSuccess(AppBean<TypeTwoRecordDataBean> bean) {
                            TransRecordActivity.this.closeProgressDialog();
                            if (bean.getData() != null) {
                                // Old rows are removed and announced before the new page is added,
                                // so after a refresh the list holds only the latest page-1 result.
                                // An empty result shows the empty image and text.
                                int len = mDatas.size();
                                if (len > 0) {
                                    mDatas.clear();
                                    transferRecordAdapter.notifyItemRangeRemoved(0, len);
                                }
                                mDatas.addAll(bean.getData().getOrderList());
                                if (mDatas.size() == 0) {
                                    im_typetwo_empty.setVisibility(View.VISIBLE);
                                    tv_typetwo_empty.setVisibility(View.VISIBLE);
                                } else {
                                    im_typetwo_empty.setVisibility(View.GONE);
                                    tv_typetwo_empty.setVisibility(View.GONE);
                                }
                                transferRecordAdapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishRefresh();
                        }
                    });
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mDatas.isEmpty()) {
                refreshLayout.finishLoadMore();
                return;
            }
            // pageNo moves forward before the request; for example, after one refresh it goes from
            // 1 to 2 for the first pull-up.
            pageNo = pageNo + 1;
            showProgressDialog();
            // Passes "3" together with the busidate and rowRecord of the last row in mDatas, so at
            // least one record must already be loaded; on an empty list the pull-up ends above.
            getLogic(IBasicTypeTwoAccountLogic.class).detailQuery(startTime, endTime, mediumId, String.valueOf(pageNo),
                    "3", mDatas.get(mDatas.size() - 1).getBusidate(),
                    mDatas.get(mDatas.size() - 1).getRowRecord())
                    .enqueue(new MsgCallback<AppBean<TypeTwoRecordDataBean>>(getThis()) {
                        @Override
                        public void onResponse(Call<AppBean<TypeTwoRecordDataBean>> call, Response<AppBean<TypeTwoRecordDataBean>> response) {
                            super.onResponse(call, response);
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(AppBean<TypeTwoRecordDataBean> bean) {
                            TransRecordActivity.this.closeProgressDialog();
                            if (bean.getData() != null) {
                                // Appends the new rows after the existing ones and leaves the
                                // empty-state views as they were.
                                mDatas.addAll(bean.getData().getOrderList());
                                transferRecordAdapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore();
                        }
                    });
        });

        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip re-measuring itself on each update.
        rl_typetwotransrecord_recordlist.setHasFixedSize(true);
        rl_typetwotransrecord_recordlist.setLayoutManager(new LinearLayoutManager(getThis()));
        transferRecordAdapter = new TransferRecordAdapter(this, mDatas);
        rl_typetwotransrecord_recordlist.setAdapter(transferRecordAdapter);

    }

    @Override
    protected void initData() {
        // endTime is the device's current date in yyyy-MM-dd form, while startTime is a fixed
        // starting date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        startTime = "2022-02-01";
        endTime = simpleDateFormat.format(new Date());
        mediumId = getIntent().getStringExtra("mediumId");
        showProgressDialog();
        // The first load uses the five-argument detailQuery overload for page 1. It is not started
        // by the refresh layout, so no header or footer needs stopping here.
        getLogic(IBasicTypeTwoAccountLogic.class).detailQuery(startTime, endTime, mediumId,
                String.valueOf(pageNo), "1")
                .enqueue(new MsgCallback<AppBean<TypeTwoRecordDataBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<TypeTwoRecordDataBean> bean) {
                        TransRecordActivity.this.closeProgressDialog();
                        if (bean.getData() != null) {
                            mDatas.addAll(bean.getData().getOrderList());
                            if (mDatas.size() == 0) {
                                im_typetwo_empty.setVisibility(View.VISIBLE);
                                tv_typetwo_empty.setVisibility(View.VISIBLE);
                            } else {
                                im_typetwo_empty.setVisibility(View.GONE);
                                tv_typetwo_empty.setVisibility(View.GONE);
                            }
                            transferRecordAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @OnClick({R.id.back, R.id.cl_typetwotransrecord_chooseroot})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Sends the current range and the isFirst flag to ChooseTimeActivity; its answer
            // arrives in onActivityResult under REQUESTCODE_CHOOSETIME.
            case R.id.cl_typetwotransrecord_chooseroot:
                Intent intent = new Intent(TransRecordActivity.this, ChooseTimeActivity.class);
                intent.putExtra("isFirst", isFirstChooseTime);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivityForResult(intent, REQUESTCODE_CHOOSETIME);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to this request that carries data changes the range; a cancelled
        // pick leaves the list and labels as they were.
        if (requestCode == REQUESTCODE_CHOOSETIME && resultCode == RESULT_OK) {
            if (data != null) {
                isFirstChooseTime = false;
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                // Shows the chosen start and end dates with the arrow between them in place of the
                // all-records label.
                tv_typetwotransrecord_arrow.setVisibility(View.VISIBLE);
                tv_typetwotransrecord_starttime.setVisibility(View.VISIBLE);
                tv_typetwotransrecord_endtime.setVisibility(View.VISIBLE);
                tv_typetwotransrecord_all.setVisibility(View.GONE);
                tv_typetwotransrecord_starttime.setText(startTime);
                tv_typetwotransrecord_endtime.setText(endTime);
                // autoRefresh runs the refresh listener set in initView, so the list reloads from
                // page 1 with the new startTime and endTime.
                refreshLayout.autoRefresh();
            }
        }
    }
}
