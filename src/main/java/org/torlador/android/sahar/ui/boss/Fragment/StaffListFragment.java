/*
 * Shows a paged, pull-to-refresh list of a company's staff, filtered by a status value passed in
 * through newInstance and read back in initView. A refresh resets pageNo to 1 and getList replaces
 * the shared datas list; a load-more raises pageNo and getList appends to it. The CommonAdapter
 * renders datas row by row, building a horizontal inner list of work types for each row. For rows
 * whose status is 2 it also wires an agree-leave dialog that posts to the server and then triggers
 * a refresh. onResume calls autoRefresh, so each return to the fragment reloads from the first
 * page.
 */
package org.torlador.android.sahar.ui.boss.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import org.torlador.android.sahar.network.api.IBossStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Activity.StaffDetailActivity;
import org.torlador.android.sahar.ui.boss.Adapter.WorkerTypeAdapter;
import org.torlador.android.sahar.ui.boss.Bean.StaffListBean;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

public class StaffListFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    protected boolean isCreate = false;
    /**
     * Rows rendered by mAdapter, which holds this same list. It is cleared and refilled on
     * refresh, appended to on load-more, and indexed by bind position in the row click handlers.
     */
    List<StaffListBean> datas = new ArrayList<>();
    /**
     * Replaced with a new list on each bind, so each row's inner adapter keeps its own work types.
     */
    List<String> stringdatas = new ArrayList<>();
    private CommonAdapter<StaffListBean> mAdapter;
    WorkerTypeAdapter mtypeAdapter;
    IosAlertDialog myDialog;
    /**
     * Status filter taken from the "status" argument and sent as a query parameter. In convert, 1
     * shows the employee-type label and 3 shows the leave time; any other value leaves both views'
     * visibility as it was.
     */
    int mStatus;
    /**
     * One-based page number passed to getStaffList. It goes back to 1 on refresh and goes up by
     * one on each load-more.
     */
    private int pageNo = 1;

    /**
     * The status is stored under the "status" key, which initView reads into mStatus.
     */
    public static StaffListFragment newInstance(int status) {
        Bundle args = new Bundle();
        StaffListFragment fragment = new StaffListFragment();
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
        // Built once here and reused by the agree button of every row.
        myDialog = new IosAlertDialog(getThis()).builder();
        // With no arguments, mStatus stays 0, so the list is requested with status 0 and convert
        // takes neither label branch.
        if (getArguments() != null) {
            mStatus = getIntExtra("status");
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Refresh always starts again from page 1 so that getList(true) can replace the list
        // rather than append to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and is rolled back if the request fails.
            pageNo++;
            getList(false);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // The adapter is constructed over datas itself, so changing datas and then calling
        // notifyDataSetChanged is enough to redraw.
        mAdapter = new CommonAdapter<StaffListBean>(getThis(), R.layout.item_staff_list_normal, datas) {
            @Override
            public void convert(ViewHolder holder, final StaffListBean staffListBean, final int position) {
                TextView typetv = holder.getView(R.id.worker_type_tv);
                TextView leaveTime = holder.getView(R.id.worker_leave_tv);
                if (mStatus == 1) {
                    holder.setVisible(R.id.worker_type_tv, true);
                    holder.setVisible(R.id.worker_leave_tv, false);
                    // 判断是临时工还是长工
                    if (staffListBean.getEmployeeType() == 1) {
                        typetv.setText("长工");
                    } else {
                        typetv.setText("临时工");
                    }
                } else if (mStatus == 3) {
                    holder.setVisible(R.id.worker_type_tv, false);
                    holder.setVisible(R.id.worker_leave_tv, true);
                    leaveTime.setText("离职时间: " + staffListBean.getLeaveTime());

                }
                holder.setText(R.id.worker_name, staffListBean.getRealName());
                holder.setText(R.id.worker_phone, staffListBean.getPhoneNumber());
                // Rows are recycled, so each bind gives the inner RecyclerView a fresh layout
                // manager and a fresh adapter for the row being shown.
                RecyclerView recyclerView2 = holder.getView(R.id.worker_type_rv);
                recyclerView2.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView2.setLayoutManager(linearLayoutManager);
                recyclerView2.setItemAnimator(new DefaultItemAnimator());
                stringdatas = new ArrayList<>();
                // The work codes arrive as one comma-separated string. For example, "A,B" becomes
                // two inner items, and a null value gives an empty inner list.
                String workCodeName = staffListBean.getWorkCodeName();
                if (workCodeName != null) {
                    String[] split = workCodeName.split(",");
                    for (int i = 0; i < split.length; i++) {
                        stringdatas.add(split[i]);
                    }
                }
                // This field is overwritten on every bind, so afterwards it refers only to the
                // most recently bound row's adapter.
                mtypeAdapter = new WorkerTypeAdapter(getContext(), stringdatas);
                recyclerView2.setAdapter(mtypeAdapter);


                // Status 2 shows the pending-leave panel; other statuses hide it.
                if (staffListBean.getStatus() == 2) {
                    holder.setVisible(R.id.rl_leave, true);
                    holder.setOnClickListener(R.id.tv_agree, view -> {
                        myDialog.setGone()
                                .setMsg("同意离职后，该员工将成为离职员工，不可再给该员工指派工作任务")
                                .setTitle("是否同意员工离职")
                                .setNegativeButton("再想想", R.color.dialog_cancel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        myDialog.dismiss();
                                    }
                                })
                                .setPositiveButton("同意离职", R.color.my_blue, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        showProgressDialog();
                                        // The employee is looked up by the position captured at
                                        // bind time. On success the server message is shown, the
                                        // dialog and progress indicator are closed, and
                                        // autoRefresh reloads page 1 so that the row's new status
                                        // is displayed.
                                        getLogic(IBossStaffLogic.class)
                                                .agreeLeave(UserCache.getCompanyId2(), datas.get(position).getEmployeId())
                                                .enqueue(new MsgCallback<AppBeanForRecords<String>>(getThis()) {
                                                    @Override
                                                    public void onSuccess(AppBeanForRecords<String> data) {
                                                        showToast(data.getMsg());
                                                        myDialog.dismiss();
                                                        closeProgressDialog();
                                                        refreshLayout.autoRefresh();
                                                    }
                                                });

                                    }
                                })
                                .show();

                    });
                } else {
                    holder.setVisible(R.id.rl_leave, false);
                }

                // Opens the detail screen, passing the row's employeId and status in a Bundle.
                holder.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putLong("employeId", datas.get(position).getEmployeId());
                    bundle.putInt("status", datas.get(position).getStatus());
                    startActivity(StaffDetailActivity.class, bundle);
                });


            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * With isRefresh true, datas is replaced by the returned page, or emptied if the data is null.
     * Otherwise the records are appended, and null data leaves the list unchanged. Pages hold 20
     * records. The finish calls close the header or footer after a 2000 ms delay. For example, if
     * the load-more for page 3 fails, pageNo drops back to 2, so the next load-more asks for page
     * 3 again.
     */
    private void getList(final boolean isRefresh) {
        getLogic(IBossStaffLogic.class).getStaffList(UserCache.getCompanyId2(), mStatus, pageNo, 20).enqueue(new MsgCallback<AppBeanForRecords<StaffListBean>>(getThis()){
            @Override
            public void onSuccess(AppBeanForRecords<StaffListBean> data) {
                if (isRefresh) {
                    datas.clear();
                    if (!Objects.isNull(data.getData())) {
                        datas.addAll(data.getData().getRecords());
                    }
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(2000);
                } else {
                    if (!Objects.isNull(data.getData())) {
                        datas.addAll(data.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onFailure(Call<AppBeanForRecords<StaffListBean>> call, Throwable t) {
                super.onFailure(call, t);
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
    protected void initData(View view) {
        // The first load is treated as a refresh, so it replaces whatever datas holds.
        getList(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs the refresh listener, so page 1 is fetched on every resume, including
        // the first one after initData.
        refreshLayout.autoRefresh();
    }

    /**
     * This override and the lifecycle overrides around it only delegate to the superclass and add
     * no behavior.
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
