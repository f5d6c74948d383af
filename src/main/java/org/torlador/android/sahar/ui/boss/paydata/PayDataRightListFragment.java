/*
 * Shows a paged, pull-to-refresh list of pay records for the cached company id and the status
 * given at creation, and that status is sent with every request. Each row shows name, phone,
 * month, amount and salary code, plus the work codes in a nested horizontal list. Tapping a row
 * opens EditDetailActivity with the entity for status 2, otherwise PayDataDetailActivity with the
 * status and salary code. right_tv can show only for status 4 and opens SalaryPayListActivity.
 * Each onResume starts an automatic refresh, which reloads page 1 through the same clear path as a
 * pull.
 */
package org.torlador.android.sahar.ui.boss.paydata;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.fargment.BaseFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.staff.PayDataEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Adapter.WorkerTypeAdapter;
import org.torlador.android.sahar.ui.boss.salarypay.SalaryPayListActivity;

import retrofit2.Call;

public class PayDataRightListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.right_tv)
    TextView right_tv;
    /**
     * Status read from the arguments in initView. It stays 0 when there are no arguments. It picks
     * the records requested, whether right_tv can show, and where a row tap goes.
     */
    int mStatus;
    protected boolean isCreate = false;
    private CommonAdapter<PayDataEntity> adapter;

    /**
     * Backing list shared with the adapter. It is only changed in place, so the adapter keeps the
     * same reference.
     */
    private List<PayDataEntity> entityList = new ArrayList<>();
    //每个员工工种列表
    WorkerTypeAdapter mtypeAdapter;
    List<String> stringdatas = new ArrayList<>();

    /**
     * One-based page index shared by all requests. Each request asks for 20 records per page.
     */
    private int pageNo = 1;

    /**
     * 创建Fragment实例
     *
     * @param status 状态
     */
    public static PayDataRightListFragment newInstance(int status) {
        Bundle args = new Bundle();
        PayDataRightListFragment fragment = new PayDataRightListFragment();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_data_right_list;
    }

    @Override
    protected void initView(View topView) {
        // Without arguments mStatus keeps its default of 0, so right_tv is hidden and row taps go
        // to PayDataDetailActivity.
        if (getArguments() != null) {
            mStatus = getIntExtra("status");
        }

        if (mStatus == 4) {
            right_tv.setVisibility(View.VISIBLE);
        } else {
            right_tv.setVisibility(View.GONE);
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Refresh goes back to page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getPayDataList(true);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. getPayDataList rolls it back if the load
            // fails.
            pageNo = pageNo + 1;
            getPayDataList(false);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        adapter = new CommonAdapter<PayDataEntity>(getThis(), R.layout.item_paydata_list, entityList) {
            @Override
            protected void convert(ViewHolder holder, PayDataEntity entity, int position) {
                holder.setText(R.id.worker_name, entity.getRealName());
                holder.setText(R.id.worker_phone, entity.getPhoneNumber());
                holder.setText(R.id.worker_data, entity.getBelongMonth());
                // The amount is prefixed with the yuan sign and joined as text, so a null amount
                // shows as "￥null".
                holder.setText(R.id.pay_data_money, "￥" + entity.getRealMoney());
                holder.setText(R.id.pay_data_id, "薪资单号: " + entity.getSalaryCode());

                RecyclerView mRecyclerView = holder.getView(R.id.worker_type_rv);
                mRecyclerView.setHasFixedSize(true);

                //设置布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(getThis());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                // Each bind gets its own list, so every row's WorkerTypeAdapter shows its own codes.
                stringdatas = new ArrayList<>();
                String workCode = entity.getWorkCode();
                // A row with an empty workCode gets an adapter with an empty list.
                if (workCode != null && !workCode.equals("")) {
                    // For example, "a,b" gives two chips, "a" and "b". Java's split drops trailing
                    // empty strings.
                    String[] array = workCode.split(",");//按","拆分工种
                    stringdatas.addAll(Arrays.asList(array));
                }
                mtypeAdapter = new WorkerTypeAdapter(getThis(), stringdatas);
                mRecyclerView.setAdapter(mtypeAdapter);

                // Status 2 opens the editable view with the whole entity. Every other status opens
                // the detail view by salary code.
                holder.itemView.setOnClickListener(v -> {
                    if (mStatus == 2) {
                        EditDetailActivity.start(getContext(), entity);
                    } else {
                        PayDataDetailActivity.start(getContext(), mStatus, entity.getSalaryCode());
                    }

                });

            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads page 1 once. An empty result hides right_tv; a later refresh with records shows it
     * again for status 4, so the status 4 rule from initView still applies.
     */
    @Override
    protected void initData(View topView) {
        getLogic(IStaffLogic.class)
                .getPayDataList(pageNo, 20, UserCache.getCompanyId(), mStatus)
                .enqueue(new MsgCallback<AppBeanForRecords<PayDataEntity>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<PayDataEntity> appBean) {
                        // Null data leaves the rows as they are.
                        if (appBean.getData() != null) {
                            entityList.clear();
                            entityList.addAll(appBean.getData().getRecords());
                            adapter.notifyDataSetChanged();
                            if (entityList.size() == 0) {
                                right_tv.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Loads page pageNo. With clear=true it replaces the rows and ends the refresh header. With
     * clear=false it appends the page and ends the load-more footer. A failed load-more steps
     * pageNo back by one.
     */
    private void getPayDataList(boolean clear) {
        getLogic(IStaffLogic.class)
                .getPayDataList(pageNo, 20, UserCache.getCompanyId(), mStatus)
                .enqueue(new MsgCallback<AppBeanForRecords<PayDataEntity>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<PayDataEntity> appBean) {
                        if (clear) {
                            entityList.clear();
                            if (!Objects.isNull(appBean.getData())) {
                                entityList.addAll(appBean.getData().getRecords());
                            }
                            adapter.notifyDataSetChanged();
                            // This path only ever makes right_tv visible and never hides it.
                            if (mStatus == 4 && entityList.size() > 0) {
                                right_tv.setVisibility(View.VISIBLE);
                            }
                            refreshLayout.finishRefresh(2000);
                        } else {
                            // Null data on a load-more appends nothing, but the footer is still
                            // finished below.
                            if (!Objects.isNull(appBean.getData())) {
                                entityList.addAll(appBean.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore(2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<PayDataEntity>> call, Throwable tr) {
                        super.onFailure(call, tr);
                        if (clear) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            // Undoes the pageNo + 1 from the load-more listener. For example, a
                            // failed load of page 4 leaves pageNo at 3.
                            pageNo = pageNo - 1;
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
        // autoRefresh runs the refresh listener, so the list reloads from page 1 each time the
        // fragment resumes, for example after returning from a detail screen.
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

    @OnClick(R.id.right_tv)
    public void onSendRightClicked() {
        // Opens SalaryPayListActivity. The button is only visible for status 4.
        SalaryPayListActivity.start(getContext());
    }


}
