/*
 * Shows a paged, pull-to-refresh list of second-level task orders for a company, filtered by a
 * status argument. Refresh resets pageNo to 1 and getTaskList(true) replaces datas; load-more
 * raises pageNo and appends, and steps the page back if the request fails. initData makes its own
 * first request, which replaces datas only when data is non-null. onResume calls autoRefresh,
 * which runs the refresh path. Each row opens SecondTaskDetailActivity with its order code and the
 * fragment's status.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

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
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossTaskLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Activity.SecondTaskDetailActivity;
import org.torlador.android.sahar.ui.boss.Bean.SecondTaskListBean;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

public class TaskListFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    protected boolean isCreate = false;
    /**
     * Backing list that mAdapter renders directly. It is cleared and refilled on refresh or in
     * initData, and appended to on load-more.
     */
    List<SecondTaskListBean>  datas = new ArrayList<>();
    private CommonAdapter<SecondTaskListBean> mAdapter;
    /**
     * Status sent with each list request and forwarded to the detail screen. It stays 0 when no
     * arguments are set.
     */
    int mStatus;
    private IosAlertDialog myDialog;

    /**
     * One-based page for getSecondTaskList. It is set to 1 by refresh and increased by one per
     * load-more.
     */
    private int pageNo = 1;

    /**
     * Stores status under "status" for initView to read back.
     */
    public static TaskListFragment newInstance(int status) {
        Bundle args = new Bundle();
        TaskListFragment fragment = new TaskListFragment();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_list;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mStatus = getIntExtra("status");
        }
        myDialog = new IosAlertDialog(getThis()).builder();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Resetting to page 1 lets getTaskList(true) replace the list rather than append to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getTaskList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // A failed load-more steps the page number back, so that page is requested again.
            pageNo ++;
            getTaskList(false);

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // The adapter is constructed over datas, so notifyDataSetChanged after a change to datas
        // redraws the rows.
        mAdapter = new CommonAdapter<SecondTaskListBean>(getThis(),R.layout.item_second_task_list,datas) {
            @Override
            public void convert(ViewHolder holder, SecondTaskListBean secondTaskListBean, int position) {
                holder.setText(R.id.worker_name, secondTaskListBean.getRealName());
                holder.setText(R.id.salary_code, "任务单号:" + secondTaskListBean.getOrderCode());
                // The counts are concatenated with a unit suffix. For example, a stylesNum of 3 is
                // shown as "3款".
                holder.setText(R.id.clothes_number, secondTaskListBean.getStylesNum() + "款");
                holder.setText(R.id.type_number, secondTaskListBean.getPieceCount() + "件");
                holder.setText(R.id.time_tv, secondTaskListBean.getCreateTime());
                // The listener captures the bean from this bind and passes its order code, mStatus
                // and true to SecondTaskDetailActivity.start.
                holder.itemView.setOnClickListener(view -> {
                    SecondTaskDetailActivity.start(getContext(),secondTaskListBean.getOrderCode(),mStatus,true);
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Requests 20 records per page for the current pageNo, the company id and mStatus. A refresh
     * with null data empties the list; a load-more with null data keeps it as it is. Either way
     * the indicator is closed after 2000 ms.
     */
    private void getTaskList(boolean isRefresh){
        getLogic(IBossTaskLogic.class).getSecondTaskList(pageNo,20,UserCache.getCompanyId(),mStatus).enqueue(new MsgCallback<AppBeanForRecords<SecondTaskListBean>>(getThis()) {
            @Override
            public void onSuccess(AppBeanForRecords<SecondTaskListBean> data) {
                if (isRefresh){
                    datas.clear();
                    if (!Objects.isNull(data.getData())) {
                        datas.addAll(data.getData().getRecords());
                    }
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(2000);
                }else {

                    if (!Objects.isNull(data.getData())) {
                        datas.addAll(data.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onFailure(Call<AppBeanForRecords<SecondTaskListBean>> call, Throwable t) {
                super.onFailure(call, t);
                if (isRefresh){
                    refreshLayout.finishRefresh(false);
                }else {
                    // Rolls back the increment made by the load-more listener. For example, a
                    // failed request for page 4 sets pageNo back to 3, so the next load-more
                    // requests page 4 again.
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void initData(View view) {
        // This first load uses whatever pageNo currently holds. It replaces datas only when the
        // response carries data, and it does not touch the refresh or load-more indicators.
        getLogic(IBossTaskLogic.class).getSecondTaskList(pageNo,20,UserCache.getCompanyId(),mStatus).enqueue(new MsgCallback<AppBeanForRecords<SecondTaskListBean>>(getThis()) {
            @Override
            public void onSuccess(AppBeanForRecords<SecondTaskListBean> data) {
                if (data.getData() != null) {
                    datas.clear();
                    datas.addAll(data.getData().getRecords());
                    mAdapter.notifyDataSetChanged();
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
        // autoRefresh triggers the refresh listener, so page 1 is fetched each time the fragment
        // resumes.
        refreshLayout.autoRefresh();
    }

    /**
     * The remaining overrides only call through to the superclass.
     */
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
