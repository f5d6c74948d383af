/*
 * Shows a page-by-page list of salary payments for the current company, filtered by a status fixed
 * when the fragment is created, and for status 1 lets the user mark all loaded entries as paid.
 * Pull-to-refresh resets pageNo to 1 and replaces entityList, while load-more advances pageNo and
 * appends; both go through getPayDataList, which also sets the state of the right_tv button.
 * entityList is shared with the adapter, so every change to it is followed by
 * notifyDataSetChanged. onResume starts a refresh each time the fragment comes back, and a
 * successful payment starts another.
 */
package org.torlador.android.sahar.ui.boss.salarypay;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.staff.SalaryPayEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Bean.PayMentBean;
import org.torlador.android.sahar.ui.contract.MessageEvent;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

public class SalaryPayListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.right_tv)
    TextView right_tv;
    protected boolean isCreate = false;
    /**
     * Backs the adapter directly, since the adapter holds this same list; it must be changed in
     * place with clear and addAll, never reassigned.
     */
    private List<SalaryPayEntity> entityList = new ArrayList<>();
    private CommonAdapter<SalaryPayEntity> adapter;
    /**
     * One-based page index, sent with each request for 20 records.
     */
    private int pageNo = 1;
    private IosAlertDialog myDialog;
    /**
     * Reused buffer for the codes that sendPayment sends; it is cleared at the start of each call.
     */
    private List<Long> salarycodelist = new ArrayList<>();


    /**
     * Status goes into the arguments bundle, so it survives the system recreating the fragment;
     * initView reads it back.
     */
    public static SalaryPayListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        SalaryPayListFragment dynamicListFragment = new SalaryPayListFragment();
        bundle.putInt("status", status);
        dynamicListFragment.setArguments(bundle);
        return dynamicListFragment;
    }

    /**
     * Only 1 and 2 get a status label and button handling below. On click, status 1 opens
     * SalaryPayDetailActivity and any other value opens SalaryPaidDetailActivity. The field stays
     * 0 when no arguments were set.
     */
    int mStatus;

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_salary_pay_list;
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            mStatus = getIntExtra("status");

        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Refresh always restarts from the first page and replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getPayDataList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and rolled back if it fails, so the next
            // load-more asks for the same page again.
            pageNo++;
            getPayDataList(false);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        adapter = new CommonAdapter<SalaryPayEntity>(getThis(), R.layout.item_salary_pay_list, entityList) {
            @Override
            protected void convert(ViewHolder viewHolder, SalaryPayEntity item, int position) {
                viewHolder.setText(R.id.worker_name, item.getRealName());
                viewHolder.setText(R.id.worker_phone, item.getPhoneNumber());
                viewHolder.setText(R.id.worker_month_right, item.getBelongMonth());
                viewHolder.setText(R.id.worker_hesuan_right, item.getAccountingTime());
                viewHolder.setText(R.id.worker_money, item.getRealMoney() + "");
                // Status 1 gets the red pending label and status 2 the blue paid label; for any
                // other status the label is not set here.
                if (mStatus == 1) {
                    viewHolder.setText(R.id.worker_status, "待支付");
                    viewHolder.setBackgroundRes(R.id.worker_status, R.drawable.shape_red_left);
                    viewHolder.setTextColor(R.id.worker_status, mContext.getResources().getColor(R.color.red));
                } else if (mStatus == 2) {
                    viewHolder.setText(R.id.worker_status, "已支付");
                    viewHolder.setBackgroundRes(R.id.worker_status, R.drawable.shape_blue_left);
                    viewHolder.setTextColor(R.id.worker_status, mContext.getResources().getColor(R.color.my_main_end));
                }
                // The listener is set again on every bind, so a recycled row opens the item it
                // currently shows, keyed by that item's salary code.
                viewHolder.itemView.setOnClickListener(view -> {
                    if (mStatus == 1) {
                        SalaryPayDetailActivity.start(getContext(), item.getSalaryCode());
                    } else {
                        SalaryPaidDetailActivity.start(getContext(), item.getSalaryCode());
                    }

                });
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @OnClick(R.id.right_tv)
    public void onSendRightClicked() {
        // Asks for confirmation first: only the positive button sends the payment, and the
        // negative one just closes the dialog.
        myDialog = new IosAlertDialog(getThis()).builder();
        myDialog.setGone().setMsg("是否已经支付全部薪资").setTitle("").setCancelable(false)
                .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                }).setPositiveButton("确定", R.color.my_main_end, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPayment();
                myDialog.dismiss();
            }
        }).show();
    }

    private void sendPayment() {
        // Builds the request from every entry currently in entityList. For example, with two pages
        // of 20 loaded, 40 codes are sent.
        salarycodelist.clear();
        for (int i = 0; i < entityList.size(); i++) {
            salarycodelist.add(Long.valueOf(entityList.get(i).getSalaryCode()));
        }
        PayMentBean payMentBean = new PayMentBean();
        payMentBean.setSalaryCodeList(salarycodelist);
        // Only success is overridden here, so a failed payment leaves the list as it was.
        getLogic(IBossPayLogic.class).payment(payMentBean).enqueue(new MsgCallback<AppBean<String>>(getThis()) {
            @Override
            public void onSuccess(AppBean<String> response) {
                closeProgressDialog();
                ToastUtil.showShortToast("成功");
                // Posts MessageEvent("1") on the default EventBus for any subscriber. Then
                // autoRefresh runs the refresh listener, which reloads from page 1.
                EventBus.getDefault().post(new MessageEvent("1"));
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void initData(View rootView) {
        // Loads one page with the current pageNo, using the same page size and company as
        // getPayDataList, and replaces the list. A null data block leaves the list and the button
        // unchanged, and the refresh layout's animation is never touched.
        getLogic(IStaffLogic.class).getSalaryPayList(pageNo, 20, UserCache.getCompanyId(), mStatus).enqueue(new MsgCallback<AppBeanForRecords<SalaryPayEntity>>(getThis()) {
            @Override
            public void onSuccess(AppBeanForRecords<SalaryPayEntity> response) {
                if (response.getData() != null) {
                    entityList.clear();
                    entityList.addAll(response.getData().getRecords());
                    adapter.notifyDataSetChanged();
                    // The pay-all button is active only for status 1 with at least one entry.
                    // Status 1 with 0 entries shows it disabled in the dark color, and status 2
                    // hides it.
                    if (mStatus == 1 && entityList.size() > 0) {
                        right_tv.setBackgroundColor(getContext().getResources().getColor(R.color.my_main_end));
                        right_tv.setEnabled(true);
                    } else {
                        right_tv.setBackgroundColor(getContext().getResources().getColor(R.color.my_dark));
                        right_tv.setEnabled(false);
                    }
                    if (mStatus == 2) {
                        right_tv.setVisibility(View.GONE);
                    } else if (mStatus == 1) {
                        right_tv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * isRefresh chooses between replacing the list (pull-to-refresh) and appending to it
     * (load-more). On success, both paths end their matching animation, whether or not any records
     * arrived.
     */
    private void getPayDataList(boolean isRefresh) {
        getLogic(IStaffLogic.class).getSalaryPayList(pageNo, 20, UserCache.getCompanyId(), mStatus).enqueue(new MsgCallback<AppBeanForRecords<SalaryPayEntity>>(getThis()) {
            @Override
            public void onSuccess(AppBeanForRecords<SalaryPayEntity> response) {
                if (isRefresh) {
                    entityList.clear();
                    // The list is cleared before the null check, so a refresh with no data block
                    // empties the list and disables the button.
                    if (!Objects.isNull(response.getData())) {
                        entityList.addAll(response.getData().getRecords());
                    }
                    adapter.notifyDataSetChanged();
                    if (mStatus == 1 && entityList.size() > 0) {
                        right_tv.setBackgroundColor(getContext().getResources().getColor(R.color.my_main_end));
                        right_tv.setEnabled(true);
                    } else {
                        right_tv.setBackgroundColor(getContext().getResources().getColor(R.color.my_dark));
                        right_tv.setEnabled(false);
                    }
                    if (mStatus == 2) {
                        right_tv.setVisibility(View.GONE);
                    } else if (mStatus == 1) {
                        right_tv.setVisibility(View.VISIBLE);
                    }
                    // The 2000 is a delay in milliseconds before the refresh header closes.
                    refreshLayout.finishRefresh(2000);
                } else {
                    // A null data block appends nothing and leaves the button as it was.
                    if (!Objects.isNull(response.getData())) {
                        entityList.addAll(response.getData().getRecords());
                        adapter.notifyDataSetChanged();
                        if (mStatus == 1 && entityList.size() > 0) {
                            right_tv.setBackgroundColor(getContext().getResources().getColor(R.color.my_main_end));
                            right_tv.setEnabled(true);
                        } else {
                            right_tv.setBackgroundColor(getContext().getResources().getColor(R.color.my_dark));
                            right_tv.setEnabled(false);
                        }
                        if (mStatus == 2) {
                            right_tv.setVisibility(View.GONE);
                        } else if (mStatus == 1) {
                            right_tv.setVisibility(View.VISIBLE);
                        }
                    }
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onFailure(Call<AppBeanForRecords<SalaryPayEntity>> call, Throwable t) {
                super.onFailure(call, t);
                if (isRefresh) {
                    // Passing false ends the refresh or load-more animation marked as failed.
                    refreshLayout.finishRefresh(false);
                } else {
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, reloads from page 1 through the refresh listener, so
        // coming back from a detail screen shows fresh data.
        refreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
