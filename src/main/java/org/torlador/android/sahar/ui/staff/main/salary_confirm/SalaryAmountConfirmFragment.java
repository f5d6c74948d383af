/*
 * Shows the current user's salary records as a paged list with pull-to-refresh and load-more. Each
 * refresh resets to page 1 and replaces the list, and each load-more asks for the next page and
 * appends it. Results come back through the callback in getList. Each row shows the record's
 * figures and a horizontal list of work type names, and tapping a row opens
 * PayDataStaffDetailActivity for that salary code. A refresh starts automatically when data is
 * first set up and on each resume.
 */
package org.torlador.android.sahar.ui.staff.main.salary_confirm;

import android.support.v7.widget.DefaultItemAnimator;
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
import org.torlador.android.sahar.bean.staff.SalaryPayStaffEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IStaffLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Adapter.WorkerTypeAdapter;

import retrofit2.Call;

public class SalaryAmountConfirmFragment  extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list for the adapter, passed by reference; it is changed in place and then followed
     * by notifyDataSetChanged.
     */
    List<SalaryPayStaffEntity> entityList = new ArrayList<>();

    public static SalaryAmountConfirmFragment newInstance() {

        return new SalaryAmountConfirmFragment();
    }

    private CommonAdapter<SalaryPayStaffEntity> adapter;
    /**
     * One-based page number of the last page requested. It is advanced before a load-more and
     * rolled back if that load fails.
     */
    private int pageNo = 1;

    WorkerTypeAdapter mtypeAdapter;
    /**
     * Scratch list reused by every row bind, which is why each row's adapter needs its own copy.
     */
    List<String> stringdatas = new ArrayList<>();
    @Override
    protected void initView(View view) {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Resetting pageNo first makes getList(true) ask for page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the request and is rolled back on failure, so
            // a failed load-more retries that page on the next attempt.
            pageNo++;
            getList(false);
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis()));
        // The adapter reads entityList directly, so it shows whatever getList has put there at the
        // last notify.
        adapter = new CommonAdapter<SalaryPayStaffEntity>(getThis(), R.layout.item_paydata_list, entityList) {
            @Override
            protected void convert(ViewHolder holder, SalaryPayStaffEntity entity, int i) {
                holder.setText(R.id.worker_name,entity.getEmployeeName());
                holder.setText(R.id.worker_phone,entity.getPhoneNumber());
                holder.setText(R.id.worker_data,entity.getBelongMonth());
                // The real amount is shown as it comes, after a yuan sign.
                holder.setText(R.id.pay_data_money,"￥"+entity.getRealMoney());
                holder.setText(R.id.pay_data_id,"薪资单号: "+entity.getSalaryCode());
                // Each row holds its own nested horizontal list. Its layout manager and adapter
                // are rebuilt every time the row is bound, including when a recycled row is bound
                // again.
                RecyclerView rv_type = holder.getView(R.id.worker_type_rv);

                rv_type.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getThis());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_type.setLayoutManager(linearLayoutManager);
                rv_type.setItemAnimator(new DefaultItemAnimator());
                // The shared list is refilled for every bound row, and each row's adapter gets its
                // own copy of it.
                stringdatas.clear();
                stringdatas.addAll(entity.getWorkTypeNames());
                // Without the copy, every row's adapter would share stringdatas and show the work
                // types of the row bound last.
                mtypeAdapter = new WorkerTypeAdapter(getThis(), new ArrayList<>(stringdatas));
                rv_type.setAdapter(mtypeAdapter);

               holder.itemView.setOnClickListener(v->{
                   // Only the salary code is passed on; the detail screen loads everything else
                   // itself.
                   PayDataStaffDetailActivity.start(getContext(),entity.getSalaryCode());
               });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void getList(boolean isRefresh) {
        // Requests page pageNo of 20 records for the cached user id; isRefresh is captured so the
        // callback knows whether to replace or append.
        getLogic(IStaffLogic.class).pageTaskOrderSalaryConfirmation(UserCache.getUserId(),pageNo, 20L).enqueue(new MsgCallback<AppBeanForRecords<SalaryPayStaffEntity>>(getThis()) {


            @Override
            public void onSuccess(AppBeanForRecords<SalaryPayStaffEntity> data) {
                // A refresh clears the list even when the response has no data, so the list then
                // shows empty.
                if (isRefresh) {
                    entityList.clear();
                    if (!Objects.isNull(data.getData()))
                        entityList.addAll(data.getData().getRecords());
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(2000);
                } else {
                    // Load-more appends only when data is present, but it always ends the footer
                    // animation.
                    if (!Objects.isNull(data.getData())) {
                        entityList.addAll(data.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onFailure(Call<AppBeanForRecords<SalaryPayStaffEntity>> call, Throwable throwable) {
                super.onFailure(call, throwable);
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // For example, from page 2 a load-more asks for page 3; if that fails, pageNo
                    // drops back to 2.
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener above, so coming back to this fragment reloads
        // page 1 and replaces the list.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData(View view) {

        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the refreshLayout and recyclerView ids bound above.
        return R.layout.fragment_smart_list;
    }
}
