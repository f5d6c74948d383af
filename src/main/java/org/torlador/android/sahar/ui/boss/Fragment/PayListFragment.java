/*
 * Lists salary payment records for the company id held in UserCache, 20 per page, in a
 * pull-to-refresh list. The refresh listener resets pageNo to 1 and calls getList, whose callback
 * refills the shared datas list and notifies the adapter. Each row shows the worker name, phone,
 * salary time and formatted real amount, colours the status by payStatus, and on tap opens
 * PayDetailActivity with the salary code and a mode derived from that status. onResume runs
 * autoRefresh, so the list reloads whenever the fragment is shown again.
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
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Activity.PayDetailActivity;
import org.torlador.android.sahar.ui.boss.Bean.PayListBean;
import org.torlador.android.sahar.util.CommonUtil;

import retrofit2.Call;

public class PayListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected boolean isCreate=false;
    /**
     * Backing list handed to mAdapter by reference; getList edits it in place before notifying.
     */
    List<PayListBean> datas = new ArrayList<>();
    private CommonAdapter<PayListBean> mAdapter;
    /**
     * Page index sent with each request; the refresh listener sets it back to 1.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_list;
    }

    /**
     * The arguments bundle is empty; the company id used by getList comes from UserCache.
     */
    public static PayListFragment newInstance() {
        PayListFragment fragment = new PayListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getList(true);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        mAdapter = new CommonAdapter<PayListBean>(getThis(), R.layout.item_pay_list_boss, datas) {
            @Override
            public void convert(final ViewHolder holder, PayListBean t, int position) {
                // Returns without binding anything when the backing list is empty.
                if(datas==null||datas.size()==0) return;
                holder.setText(R.id.worker_name, t.getRealName());
                holder.setText(R.id.worker_phone,t.getPhoneNumber());
                holder.setText(R.id.worker_time,t.getSalaryTime());
                // Status 1 is shown red and status 2 blue; any other value sets no status text or
                // colour in this method.
                if (t.getPayStatus()==1) {
                    holder.setText(R.id.worker_status,"待支付");
                    holder.setTextColor(R.id.worker_status,getContext().getResources().getColor(R.color.red));
                } else if (t.getPayStatus()==2) {
                    holder.setText(R.id.worker_status,"已支付");
                    holder.setTextColor(R.id.worker_status,getContext().getResources().getColor(R.color.blue));
                }
                // The amount passes through CommonUtil.formatDouble before it is displayed.
                holder.setText(R.id.worker_amt, CommonUtil.formatDouble(t.getRealMoney()));

                // A tap maps payStatus 1 to mode 0 and status 2 to mode 1 for PayDetailActivity,
                // passing the salary code; other statuses do nothing. The status label is
                // rewritten with the text it already shows.
                holder.itemView.setOnClickListener(v -> {
                    if (t.getPayStatus()==1) {
                        holder.setText(R.id.worker_status,"待支付");
                        PayDetailActivity.startActivity(getContext(),t.getSalaryCode(),0);
                    } else if (t.getPayStatus()==2) {
                        holder.setText(R.id.worker_status,"已支付");
                        PayDetailActivity.startActivity(getContext(),t.getSalaryCode(),1);
                    }
                });
            }
        };

        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData(View view) {
        getList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches page pageNo of 20 records for the UserCache company id; isRefresh chooses between
     * replacing and appending to datas, and between closing the refresh header and the load-more
     * footer.
     */
    private void getList(final boolean isRefresh) {
        getLogic(IBossPayLogic.class).getPayList(
                UserCache.getCompanyId(), pageNo, 20).
                enqueue(new MsgCallback<AppBeanForRecords<PayListBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBeanForRecords<PayListBean> appbean) {
                        if (isRefresh) {
                            // Clearing before the null check means a refresh whose response has no
                            // data empties the list.
                            datas.clear();
                            if (!Objects.isNull(appbean.getData()))
                                datas.addAll(appbean.getData().getRecords());
                            mAdapter.notifyDataSetChanged();
                            // The header closes after a 2000 ms delay.
                            refreshLayout.finishRefresh(2000);
                        } else {
                            if (!Objects.isNull(appbean.getData())) {
                                datas.addAll(appbean.getData().getRecords());
                                mAdapter.notifyDataSetChanged();
                            }
                            refreshLayout.finishLoadMore(2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<PayListBean>> call, Throwable e) {
                        super.onFailure(call, e);
                        // On failure the existing rows stay, the indicator is closed as failed,
                        // and pageNo is left unchanged.
                        if (isRefresh)
                            refreshLayout.finishRefresh(false);
                        else
                            refreshLayout.finishLoadMore(false);
                    }
                });
    }
}
