/*
 * Shows ongoing task orders in a pull-to-refresh, load-more list, fetched 20 per page through
 * IBossTaskLogic.getTaskList. initView wires the header, footer and adapter; refresh resets pageNo
 * to 1 while load-more advances it, and both go through getTaskList, whose callback replaces or
 * appends to the shared datas list and then notifies the adapter. Each row's action label and
 * click target depend on the task's payStatus, either opening GongZiJieSuanActivity for a result
 * or showing a toast. onResume calls autoRefresh, so page 1 is reloaded each time the fragment
 * returns to the foreground.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossTaskLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Activity.GongZiJieSuanActivity;
import org.torlador.android.sahar.ui.boss.Bean.TaskListBean;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

public class OnGoingTaskListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to mAdapter by reference; getTaskList changes it in place and then
     * notifies the adapter, so reassigning it would detach the adapter from new data.
     */
    List<TaskListBean> datas = new ArrayList<>();
    private long mCompanyId;
    private CommonAdapter<TaskListBean> mAdapter;
    /**
     * One-based page index sent with each request; pull-to-refresh resets it to 1 and load-more
     * moves it forward.
     */
    private int pageNo = 1;
    private EffectiveClick effectiveClick;

    /**
     * Stores the id under the "companyid" argument key, which initView reads back with -1 as the
     * default when it is absent.
     */
    public static OnGoingTaskListFragment newInstance(long companyid) {
        OnGoingTaskListFragment fragment = new OnGoingTaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("companyid", companyid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView(View view) {
        effectiveClick=EffectiveClick.create();
        mCompanyId=getLongExtra("companyid",-1);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Pull-to-refresh restarts from page 1 and replaces the list contents rather than
        // appending to them.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getTaskList(true);
        });
        // pageNo is incremented before the request and rolled back on failure, so a failed
        // load-more retries the same page on the next attempt.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            getTaskList(false);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // Rows use item_task_list_ongoing_boss and read straight from datas, so every change made
        // by getTaskList shows once notifyDataSetChanged runs.
        mAdapter = new CommonAdapter<TaskListBean>(getThis(), R.layout.item_task_list_ongoing_boss, datas) {
            @Override
            public void convert(ViewHolder holder, TaskListBean taskListBean, final int position) {
                holder.setText(R.id.worker_name, taskListBean.getRealName());
                holder.setText(R.id.clothes_number, String.valueOf(taskListBean.getStylesNum()));
                holder.setText(R.id.type_number, String.valueOf(taskListBean.getPieceCount()));
                holder.setText(R.id.time_tv, taskListBean.getCreateTime());
                holder.setText(R.id.tv_type_of_work, taskListBean.getWorkCode());
                holder.setText(R.id.company_tv, taskListBean.getCompanyName());
                holder.setText(R.id.address_bottom_tv, taskListBean.getAddress());
                // The order code is shown with a fixed prefix label in front of it.
                holder.setText(R.id.tv_1, "任务单号:" + taskListBean.getOrderCode());
                TextView tv_compile = holder.getView(R.id.compile_tv);
                // payStatus picks the action: 0 and 2 both open GongZiJieSuanActivity with the
                // same extras and differ only in the label text, while 1 shows grey text and only
                // a toast on tap.
                if (taskListBean.getPayStatus()==0) {
                    tv_compile.setText("工资结算");
                    tv_compile.setTextColor(getContext().getResources().getColor(R.color.blue));
                    tv_compile.setBackgroundResource(R.drawable.shape_white_full);
                    // The listener looks the row up by the position captured at bind time and
                    // passes its orderCode and payStatus as extras under those keys; the request
                    // code ties the returned result to this fragment.
                    holder.itemView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putLong("orderCode", datas.get(position).getOrderCode());
                        bundle.putInt("payStatus", datas.get(position).getPayStatus());
                        startActivityForResult(GongZiJieSuanActivity.class, bundle, IntentRequestCode.OnGoingTaskListFragment);
                    });
                } else if (taskListBean.getPayStatus()==2) {
                    tv_compile.setText("编辑");
                    tv_compile.setTextColor(getContext().getResources().getColor(R.color.blue));
                    tv_compile.setBackgroundResource(R.drawable.shape_white_full);
                    holder.itemView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putLong("orderCode", datas.get(position).getOrderCode());
                        bundle.putInt("payStatus", datas.get(position).getPayStatus());
                        startActivityForResult(GongZiJieSuanActivity.class, bundle, IntentRequestCode.OnGoingTaskListFragment);
                    });
                } else if (taskListBean.getPayStatus()==1) {
                    tv_compile.setText("待员工确认");
                    tv_compile.setTextColor(getContext().getResources().getColor(R.color.text_99));
                    tv_compile.setBackgroundResource(R.drawable.shape_blue_task_boss);
                    holder.itemView.setOnClickListener(v -> {
                        ToastUtil.showToast("请等待员工确认");
                    });
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(View view) {
        getTaskList(true);
    }

    /**
     * autoRefresh fires the refresh listener, so returning to this fragment resets pageNo to 1 and
     * reloads the first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_list;
    }



    /**
     * Requests page pageNo with 20 items per page, the company id from UserCache and a fixed
     * status argument of 2. isRefresh decides both how results are merged into datas and which
     * indicator is closed, finishRefresh or finishLoadMore.
     */
    private void getTaskList(final boolean isRefresh) {
        getLogic(IBossTaskLogic.class).getTaskList(pageNo, 20, UserCache.getCompanyId(), 2).enqueue(new MsgCallback<AppBeanForRecords<TaskListBean>>(getThis()) {
            @Override
            public void onSuccess(AppBeanForRecords<TaskListBean> appbean) {
                if (isRefresh) {
                    // Clearing before the null check means a refresh whose response has no data
                    // still empties the list, and the adapter is notified either way.
                    datas.clear();
                    if (!Objects.isNull(appbean.getData())) {
                        datas.addAll(appbean.getData().getRecords());
                    }
                    mAdapter.notifyDataSetChanged();
                    // The 2000 is a delay in milliseconds before the refresh header closes.
                    refreshLayout.finishRefresh(2000);
                } else {
                    // On load-more a null payload appends nothing and skips the adapter
                    // notification, but the footer is still closed.
                    if (!Objects.isNull(appbean.getData())) {
                        datas.addAll(appbean.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onFailure(Call<AppBeanForRecords<TaskListBean>> call, Throwable e) {
                super.onFailure(call, e);
                // A failed refresh leaves the current rows on screen; passing false marks the
                // indicator as failed.
                if (isRefresh)
                    refreshLayout.finishRefresh(false);
                else {
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
