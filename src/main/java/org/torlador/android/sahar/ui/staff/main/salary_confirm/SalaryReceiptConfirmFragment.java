/*
 * Shows the current user's salaries awaiting or past account confirmation as a paged,
 * pull-to-refresh list, and opens the salary detail screen for a tapped row. Refresh and load-more
 * both go through getList, which requests page pageNo with 20 records and either replaces or
 * extends entityList, the list the adapter reads directly. initData fetches the first page once
 * the view is ready. onResume triggers a refresh each time the fragment resumes, so returning from
 * the detail screen reloads page 1.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

import android.annotation.SuppressLint;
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
import org.torlador.android.sahar.bean.staff.Salary2ListEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.util.CommonUtil;

import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public class SalaryReceiptConfirmFragment extends BaseFragment {

    public static SalaryReceiptConfirmFragment newInstance() {
        return new SalaryReceiptConfirmFragment();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonAdapter<Salary2ListEntity> adapter;
    /**
     * Shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced with a new list.
     */
    private final List<Salary2ListEntity> entityList = new ArrayList<>();
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_list;
    }

    @Override
    protected void initView(View rootView) {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1, and getList(true) then replaces entityList
            // instead of appending to it.
            pageNo = 1;
            getList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and is rolled back when loading fails,
            // so a retry asks for the same page.
            pageNo++;
            getList(false);
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        adapter = new CommonAdapter<Salary2ListEntity>(getThis(), R.layout.item_pay_list_boss, entityList) {
            @Override
            protected void convert(ViewHolder holder, Salary2ListEntity entity, int position) {
                holder.setText(R.id.worker_name, entity.getCompanyName());
                holder.setText(R.id.worker_phone, entity.getContactName() + "    " + entity.getContactPhone());
                holder.setText(R.id.worker_time, entity.getTaskOrderTime());
                // Only status 0 and status 1 set a label and colour; any other value leaves the
                // status text and colour as they were.
                if (entity.getStatus() == 0) {
                    holder.setText(R.id.worker_status, "待确认");
                    holder.setTextColor(R.id.worker_status, getResources().getColor(R.color.red));
                }
                if (entity.getStatus() == 1) {
                    holder.setText(R.id.worker_status, "已确认");
                    holder.setTextColor(R.id.worker_status, getResources().getColor(R.color.blue));
                }
                holder.setText(R.id.worker_amt, CommonUtil.formatDouble(entity.getRealMoney()));
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The salary code and status travel to SalaryDetailActivity in a Bundle under
                    // these keys.
                    bundle.putLong("salaryCode", entity.getSalaryCode());
                    bundle.putInt("status", entity.getStatus());
                    startActivity(SalaryDetailActivity.class, bundle);
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fetches page pageNo, 20 per page, for the cached user id. For example, after a refresh and
     * two successful load-mores pageNo is 3, and rows 41 to 60 are appended. A refresh clears the
     * list even when the response has no data, which leaves it empty. A load-more appends only
     * when data is present.
     */
    private void getList(final boolean isRefresh) {
        getLogic(IStaffLogic.class).salaryToAccountConfirmation(UserCache.getUserId(), pageNo, 20L)
                .enqueue(new MsgCallback<AppBeanForRecords<Salary2ListEntity>>(getThis()) {

                    @Override
                    public void onSuccess(AppBeanForRecords<Salary2ListEntity> records) {
                        if (isRefresh) {
                            entityList.clear();
                            if (!Objects.isNull(records.getData())) {
                                entityList.addAll(records.getData().getRecords());
                            }
                            adapter.notifyDataSetChanged();
                            // The 2000 passed to finishRefresh and finishLoadMore is a delay in
                            // milliseconds before SmartRefreshLayout closes the header or footer.
                            refreshLayout.finishRefresh(2000);
                        } else {
                            if (!Objects.isNull(records.getData())) {
                                entityList.addAll(records.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore(2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<Salary2ListEntity>> call, Throwable e) {
                        // Runs MsgCallback's default failure handling before the header or footer
                        // is closed as failed.
                        super.onFailure(call, e);
                        if (isRefresh) {
                            // pageNo is left unchanged here because the refresh listener already
                            // set it to 1.
                            refreshLayout.finishRefresh(false);
                        } else {
                            pageNo--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected void initData(View rootView) {
        // A direct first-page request that does not show the refresh header and does no failure
        // handling of its own; on success it replaces entityList only when data is non-null.
        getLogic(IStaffLogic.class).salaryToAccountConfirmation(UserCache.getUserId(), pageNo, 20L)
                .enqueue(new MsgCallback<AppBeanForRecords<Salary2ListEntity>>(getThis()) {

                    @Override
                    public void onSuccess(AppBeanForRecords<Salary2ListEntity> records) {
                        if (records.getData() != null) {
                            entityList.clear();
                            entityList.addAll(records.getData().getRecords());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh shows the header and fires the refresh listener, which resets pageNo and
        // reloads page 1.
        refreshLayout.autoRefresh();
    }
}
