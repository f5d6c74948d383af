/*
 * Lists second-stage tasks for one status as a paged, pull-to-refresh list and opens the task
 * detail screen for a tapped row. The status comes from the fragment arguments set by newInstance
 * and is sent both with each list request and to the detail screen. Refresh and load-more go
 * through getTaskList, which fetches 20 rows of page pageNo and replaces or extends datas, the
 * list the adapter renders. initData makes a separate first-page request through getSecondTaskList
 * with the company id. onResume calls autoRefresh, so page 1 is reloaded whenever the fragment
 * resumes.
 */
package org.torlador.android.sahar.ui.staff.main.task;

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
import org.torlador.android.sahar.ui.boss.Bean.SecondStaffTaskListBean;
import org.torlador.android.sahar.ui.boss.Bean.SecondTaskListBean;

import retrofit2.Call;

public class SecondStaffTaskListFragment extends BaseFragment {

    /**
     * The status is kept in the arguments Bundle so it survives fragment recreation; initView
     * reads it back under the same "status" key.
     */
    public static SecondStaffTaskListFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        SecondStaffTaskListFragment fragment = new SecondStaffTaskListFragment();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Status filter for this tab; it stays 0 when the fragment has no arguments.
     */
    int mStatus;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    protected boolean isCreate = false;

    private CommonAdapter<SecondStaffTaskListBean> mAdapter;
    List<SecondStaffTaskListBean> datas = new ArrayList<>();
    /**
     * One-based page index, reset on refresh and advanced before each load more, rolled back
     * on failure.
     */
    private int pageNo = 1;

    @Override
    protected void initView(View rootView) {
        // Must run before any request, because getTaskList, initData and the item click all read
        // mStatus.
        if (getArguments() != null) {
            mStatus = getIntExtra("status");
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getTaskList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            getTaskList(false);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // The adapter holds datas by reference, so each response changes datas and calls
        // notifyDataSetChanged instead of building a new adapter.
        mAdapter = new CommonAdapter<SecondStaffTaskListBean>(getThis(), R.layout.item_second_task_list, datas) {
            @Override
            public void convert(ViewHolder holder, SecondStaffTaskListBean bean, int position) {
                holder.setText(R.id.worker_name,bean.getEmployeeName());
                holder.setText(R.id.salary_code,"任务单号:"+bean.getOrderCode());
                holder.setText(R.id.clothes_number,bean.getStylesNum()+"款");
                holder.setText(R.id.type_number,bean.getPiece()+"件");
                holder.setText(R.id.time_tv,bean.getCreateTime());
                // Opens the detail screen with the row's order code and this fragment's status.
                holder.itemView.setOnClickListener(v -> SecondTaskDetailActivity.start(getContext(),bean.getOrderCode(),mStatus,false));
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * For example, a refresh sets pageNo to 1 and replaces datas with up to 20 rows. Two
     * load-mores then request pages 2 and 3 and append them. If page 3 fails, pageNo drops back to
     * 2, so the next load-more asks for page 3 again.
     */
    private void getTaskList(final boolean isRefresh) {
        getLogic(IBossTaskLogic.class).getSecondStaffTaskList(pageNo, 20, mStatus)
                .enqueue(new MsgCallback<AppBeanForRecords<SecondStaffTaskListBean>>(getThis()) {

                    @Override
                    public void onSuccess(AppBeanForRecords<SecondStaffTaskListBean> records) {
                        if (isRefresh) {
                            // Cleared even when the response carries no data, so a refresh with a
                            // null payload shows an empty list.
                            datas.clear();
                            if (!Objects.isNull(records.getData())) {
                                datas.addAll(records.getData().getRecords());
                            }
                            mAdapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh(2000);
                        } else {
                            // A load-more with a null payload appends nothing, but pageNo stays
                            // advanced.
                            if (!Objects.isNull(records.getData())) {
                                datas.addAll(records.getData().getRecords());
                                mAdapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore(2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<SecondStaffTaskListBean>> call, Throwable e) {
                        super.onFailure(call, e);
                        if (isRefresh) {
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
        // Calls a different endpoint from getTaskList and also passes the company id, yet it fills
        // the same datas list; a failure gets only MsgCallback's default handling.
        getLogic(IBossTaskLogic.class).getSecondTaskList(pageNo, 20, UserCache.getCompanyId(), mStatus)
                .enqueue(new MsgCallback<AppBeanForRecords<SecondTaskListBean>>(getThis()) {

                    @Override
                    public void onSuccess(AppBeanForRecords<SecondTaskListBean> records) {
                        if (records.getData() != null) {
                            datas.clear();
                            datas.addAll(records.getData().getRecords());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so each resume resets pageNo to 1 and reloads
        // the list.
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
