/*
 * Shows a paged list of salary payment records from the staff salary-pay endpoint, twenty per
 * page, with pull-to-refresh and load-more. initData loads the first page. onResume fires an
 * automatic refresh that reloads page 1, and load-more appends later pages. All three paths share
 * pageNo, entityList and the adapter that renders that list. Tapping a row opens
 * SalaryPayStaffDetailActivity with that record's salary code, pay status and employee name.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.staff.PayDataStaffEntity;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;

import retrofit2.Call;

public class SalaryPayListStaffFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected boolean isCreate = false;

    private CommonAdapter<PayDataStaffEntity> adapter;
    /**
     * The adapter keeps this very list, so results are applied with clear and addAll on it and
     * then notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<PayDataStaffEntity> entityList = new ArrayList<>();
    /**
     * One-based page index shared by every request; after a refresh and two successful load-mores
     * it is 3.
     */
    private int pageNo = 1;
    private int mStatus;

    public static SalaryPayListStaffFragment newInstance() {
        // An empty Bundle is still set, so getArguments() is non-null in initView and the status
        // lookup runs.
        Bundle args = new Bundle();
        SalaryPayListStaffFragment fragment = new SalaryPayListStaffFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mStatus = getIntExtra("status");
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 before the request makes the refresh result replace the list
            // instead of following the last loaded page.
            pageNo = 1;
            getPayDataList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. A failed load rolls it back, so the
            // next load asks for the same page again.
            pageNo++;
            getPayDataList(false);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // Rows are bound from entityList using the item layout, and each row's views are filled
        // again on every bind.
        adapter = new CommonAdapter<PayDataStaffEntity>(getThis(), R.layout.item_salary_pay_staff_list, entityList) {
            @Override
            protected void convert(ViewHolder holder, PayDataStaffEntity entity, int position) {
                holder.setText(R.id.worker_name, entity.getEmployeeName());
                holder.setText(R.id.worker_phone, entity.getPhoneNumber());
                holder.setText(R.id.worker_month, "工资所属: " + entity.getBelongMonth());
                holder.setText(R.id.hesuan_time, "核算时间: " + entity.getAccountingTime());
                // Concatenating an empty string turns the amount into text for setText.
                holder.setText(R.id.worker_money, entity.getRealMoney() + "");
                holder.setText(R.id.salary_code, "薪资单号:" + entity.getSalaryCode());

                // Pay status 1 shows unpaid in red; status 2 shows paid in the main color.
                if (entity.getPayStatus() == 1) {
                    holder.setText(R.id.worker_status, "未支付");
                    holder.setTextColorRes(R.id.worker_status, R.color.red);
                } else if (entity.getPayStatus() == 2) {
                    holder.setText(R.id.worker_status, "已支付");
                    holder.setTextColorRes(R.id.worker_status, R.color.my_main_end);
                }

                // The listener is set again on each bind so it captures the entity now shown in
                // this reused row.
                holder.itemView.setOnClickListener(v -> {
                    SalaryPayStaffDetailActivity.start(getContext(), entity.getSalaryCode(), entity.getPayStatus(), entity.getEmployeeName());
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(View view) {
        // This first load asks the same staff endpoint as refresh and load more, so the list only
        // ever holds PayDataStaffEntity records; onResume's autoRefresh then loads page 1 again.
        getLogic(IStaffLogic.class)
                .StaffpageSalaryPay(pageNo, 20)
                .enqueue(new MsgCallback<AppBeanForRecords<PayDataStaffEntity>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<PayDataStaffEntity> entityAppBeanForRecords) {
                        // A response without data leaves the current list as it is; otherwise the
                        // first page replaces whatever was shown.
                        if (entityAppBeanForRecords.getData() != null) {
                            entityList.clear();
                            entityList.addAll(entityAppBeanForRecords.getData().getRecords());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Fetches page pageNo with 20 rows. With isRefresh true the result replaces the list and the
     * refresh header closes; with false the result is appended and the load-more footer closes.
     */
    private void getPayDataList(boolean isRefresh) {
        getLogic(IStaffLogic.class)
                .StaffpageSalaryPay(pageNo, 20)
                .enqueue(new MsgCallback<AppBeanForRecords<PayDataStaffEntity>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<PayDataStaffEntity> entityAppBeanForRecords) {
                        if (isRefresh) {
                            entityList.clear();
                            // The list is cleared even when the response has no data, so an empty
                            // refresh leaves the screen empty.
                            if (!Objects.isNull(entityAppBeanForRecords.getData())) {
                                entityList.addAll(entityAppBeanForRecords.getData().getRecords());
                            }
                            adapter.notifyDataSetChanged();
                            // Closes the refresh header after a 2000 ms delay, marking it
                            // successful.
                            refreshLayout.finishRefresh(2000);
                        } else {
                            if (!Objects.isNull(entityAppBeanForRecords.getData())) {
                                entityList.addAll(entityAppBeanForRecords.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            }
                            // The footer is closed even when no data came back, so load-more does
                            // not stay spinning.
                            refreshLayout.finishLoadMore(2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<PayDataStaffEntity>> call, Throwable throwable) {
                        // The parent callback's failure handling runs first; afterwards only the
                        // header or footer state and the page number change.
                        super.onFailure(call, throwable);
                        if (isRefresh) {
                            // Marks the refresh as failed; the rows from the earlier load stay
                            // because nothing is cleared on failure.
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
    protected int getLayoutId() {
        return R.layout.fragment_salary_pay_staff_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs the refresh listener above, so each resume, for example returning from
        // the detail screen, reloads page 1 and shows updated pay statuses.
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
