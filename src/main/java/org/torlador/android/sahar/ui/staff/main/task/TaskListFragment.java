/*
 * Lists the signed-in staff member's task orders for one status, twenty per page, with
 * pull-to-refresh and load-more. The status comes from the arguments set by newInstance and is
 * sent with every request, together with the cached user id. pageNo and datas are shared by the
 * first-load, refresh and load-more paths, and the adapter renders datas directly. Each row opens
 * a different screen depending on its status and pay status. Rows awaiting acceptance offer an
 * accept action that reloads the list on success.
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
import org.torlador.android.sahar.bean.staff.TaskListOfStaffEntity;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.staff.main.salary_confirm.SalaryDetailActivity;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

/**
 * 任务单列表
 */
public class TaskListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
     SmartRefreshLayout refreshLayout;
    protected boolean isCreate = false;
    private CommonAdapter<TaskListOfStaffEntity> mAdapter;
    List<TaskListOfStaffEntity> datas = new ArrayList<>();
    /**
     * One-based page index: refresh resets it to 1, load-more increments it before the request,
     * and a failed load-more decrements it back.
     */
    private int pageNo = 1;
    private long mCompanyId;
    IosAlertDialog myDialog ;
    /**
     * Status code of the tasks this page shows, passed as the last argument of every getTaskList
     * request.
     */
    private int mStatus;

    /**
     * The status goes into the arguments Bundle rather than a field, so the value survives the
     * system recreating the fragment.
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
        // Built once and reused for the accept prompt of every row.
        myDialog = new IosAlertDialog(getThis()).builder();
        // Without arguments, mStatus keeps its default of 0.
        if (getArguments() != null) {
            mStatus = getIntExtra("status");
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Pull-to-refresh always restarts from page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageNo = 1;
            getTaskList(true);

        });
        // Load-more asks for the next page and appends it to the list; onFailure undoes the
        // increment.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageNo++;
            getTaskList(false);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // The adapter holds the same datas list that the network callbacks change, so every change
        // must be followed by a notify call for the rows to update.
        mAdapter = new CommonAdapter<TaskListOfStaffEntity>(getThis(), R.layout.item_task_list, datas) {
            @Override
            public void convert(ViewHolder holder, TaskListOfStaffEntity s, int position) {
                holder.setText(R.id.worker_name, s.getUserName());
                // Counts are shown with a unit suffix; for example, 3 styles render as "3款" and
                // 120 pieces render as "120件".
                holder.setText(R.id.clothes_number, s.getStylesNum() + "款");
                holder.setText(R.id.type_number, s.getPiece() + "件");
                holder.setText(R.id.time_tv, s.getCreateTime());
                holder.setText(R.id.tv_type_of_work, s.getWorkType());
                holder.setText(R.id.company_tv, s.getCompanyName());
                holder.setText(R.id.address_bottom_tv, s.getAddress());
                holder.setText(R.id.tv_task_num, String.valueOf(s.getOrderCode()));
                //1待接单；2进行中；3已完成
                if (datas.get(position).getStatus() == 2) {
                    holder.setText(R.id.tv_state, "未完成");
                } else if (datas.get(position).getStatus() == 3) {
                    holder.setText(R.id.tv_state, "完成");
                } else if (datas.get(position).getStatus() == 1) {
                    holder.setVisible(R.id.rl_accept, true);
                }
                // A new Bundle is made on each bind to carry the order code to whichever screen
                // the row opens; the click lambdas capture it along with position.
                Bundle bundle = new Bundle();
                bundle.putLong("orderCode", datas.get(position).getOrderCode());
                if (datas.get(position).getStatus() == 1) {
                    holder.itemView.setOnClickListener(v -> startActivity(TaskDetailActivity1.class, bundle));
                } else if (datas.get(position).getStatus() == 2) {
                    holder.itemView.setOnClickListener(v -> startActivity(TaskDetailActivity2.class, bundle));
                } else if (datas.get(position).getStatus() == 3) {
                    // Finished tasks with pay status 1 or 2 open the salary detail screen instead
                    // of the task detail. The salary code and status are added to the bundle only
                    // when the row is clicked.
                    if (datas.get(position).getPayStatus() == 1 || datas.get(position).getPayStatus() == 2) {
                        holder.itemView.setOnClickListener(v -> {
                            bundle.putLong("salaryCode", datas.get(position).getSalaryCode());
                            bundle.putInt("status", datas.get(position).getStatus());
                            startActivityForResult(SalaryDetailActivity.class, bundle, IntentRequestCode.SalaryDetailActivity);
                        });
                    } else {
                        holder.itemView.setOnClickListener(v -> startActivityForResult(TaskDetailActivity3.class, bundle, 13400));
                    }
                }
                // Confirming asks the server to accept this row's order, and on success
                // autoRefresh reloads the list from page 1 so the row shows its new status.
                // Cancelling only dismisses the dialog.
                holder.setOnClickListener(R.id.accept_tv, (View v) -> {
                    myDialog.setGone().setMsg("是否确认？").setTitle("提示").setNegativeButton("再想想", R.color.dialog_cancel, view -> {
                        myDialog.dismiss();
                    }).setPositiveButton("确认", R.color.my_blue, view -> {
                        getLogic(IStaffLogic.class).acceptTask(s.getOrderCode()).enqueue(new MsgCallback<AppBean<String>>(getContext()) {
                            @Override
                            public void onSuccess(AppBean<String> bean) {
                                refreshLayout.autoRefresh();
                            }
                        });
                    }).show();

                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(View view) {
        // Loads the current pageNo and replaces the list only when the response carries data; it
        // does not start or finish the refresh indicator.
        getLogic(IStaffLogic.class).getTaskList(pageNo, 20, UserCache.getUserId(), mStatus).enqueue(new MsgCallback<AppBeanForRecords<TaskListOfStaffEntity>>(getThis()) {
            @Override
            public void onSuccess(AppBeanForRecords<TaskListOfStaffEntity> bean) {
                if (bean.getData() != null) {
                    datas.clear();
                    datas.addAll(bean.getData().getRecords());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * isRefresh chooses between replacing datas (refresh) and appending to it (load-more). On
     * refresh the list is cleared even when the response has no data, so a status with no tasks
     * ends with zero rows. On load-more an empty response leaves the list unchanged.
     * finishRefresh(2000) and finishLoadMore(2000) close the indicator after a 2000 ms delay.
     */
    private void getTaskList(boolean isRefresh) {
        getLogic(IStaffLogic.class).getTaskList(pageNo, 20, UserCache.getUserId(), mStatus).enqueue(new MsgCallback<AppBeanForRecords<TaskListOfStaffEntity>>(getThis()) {
            @Override
            public void onSuccess(AppBeanForRecords<TaskListOfStaffEntity> bean) {
                if (isRefresh) {
                    datas.clear();
                    if (!Objects.isNull(bean.getData())) {
                        datas.addAll(bean.getData().getRecords());
                    }
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(2000);
                } else {
                    if (!Objects.isNull(bean.getData())) {
                        datas.addAll(bean.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onFailure(Call<AppBeanForRecords<TaskListOfStaffEntity>> call, Throwable e) {
                // On a failed load-more the page counter is rolled back, so the next one requests
                // the same page again.
                super.onFailure(call, e);
                // A failed request only closes the matching indicator, with false marking it as
                // unsuccessful; the rows already shown stay as they were.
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh shows the header and fires the refresh listener, so page 1 is reloaded each
        // time the fragment resumes, for example after returning from a detail or salary screen.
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
