/*
 * Shows one worker's payroll records for a given time value as a grouped list with sticky headers,
 * pull-to-refresh and load-more. The worker id and time come in as intent extras set by start and
 * are read in initView. Each request also sends the signed-in user's id and the current page.
 * Every page's records are kept in childgroups and regrouped into groups, the list the adapter was
 * built with. pageNo holds the paging state: refresh resets it to 1, load-more advances it, and a
 * failed load-more steps it back.
 */
package org.torlador.android.sahar.ui.staff.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Adapter.StaffNoFooterAdapter;
import org.torlador.android.sahar.ui.boss.Bean.ChildEntity;
import org.torlador.android.sahar.ui.boss.Bean.GroupEntity;
import org.torlador.android.sahar.ui.boss.Bean.GroupModel;

import retrofit2.Call;

public class StaffPayrollListActivity extends TitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private StaffNoFooterAdapter adapter;
    private LinearLayoutManager layoutManager;
    protected boolean isCreate = false;

    private String mTime;
    private long mWorkid;
    private int pageNo = 1;
    private List<String> credentials = new ArrayList<>();


    /**
     * The extra keys "workerId" and "time" must match the ones read in initView. A missing
     * workerId falls back to 0 there.
     */
    public static void start(Context context, long workerId, String time) {
        Intent starter = new Intent(context, StaffPayrollListActivity.class);
        starter.putExtra("workerId", workerId);
        starter.putExtra("time", time);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_list_add_title_select;
    }

    @Override
    protected void initView() {
        mTime = getStringExtra("time");
        mWorkid = getLongExtra("workerId", 0L);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // groups is already a non-null empty list here, because field initializers run before
        // initView. getList later clears and refills this same list rather than replacing it, then
        // calls notifyDataSetChanged.
        adapter = new StaffNoFooterAdapter(this, groups  );
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                Log.e("eee", adapter.toString()+"  "+holder.toString());
            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
            }
        });
        recyclerView.setAdapter(adapter);




        setTitle("工资单");

        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        // Pull-to-refresh restarts from the first page and, in getList, discards everything loaded
        // so far.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getList(true);
        });
        // pageNo is bumped before the request and rolled back on failure, so a failed load-more
        // retries that page on the next attempt.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            getList(false);
        });
    }


    @Override
    protected void initData() {
        // The first load goes through the refresh path, so it clears both lists and ends with
        // finishRefresh.
        getList(true);
    }


    /**
     * isRefresh chooses between replacing the data with the returned page and appending the page
     * to it. Pages are requested 20 records at a time.
     */
    private void getList(boolean isRefresh) {
        getLogic(IBossPayLogic.class).staffviewEmployeePayroll(
                mWorkid,
                UserCache.getUserId(),
                mTime,
                pageNo,
                20L
        ).enqueue(new MsgCallback<AppBeanForRecords<ChildEntity>>(getThis()) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onSuccess(AppBeanForRecords<ChildEntity> records) {
                if (isRefresh) {


                    childgroups.clear();
                    groups.clear();
                    // When data is null both lists stay empty, so the screen shows no records
                    // rather than the old ones.
                    if (!Objects.isNull(records.getData())){

                        childgroups.addAll(records.getData().getRecords());
                        // Groups are rebuilt from all loaded records, so on load-more a new page's
                        // records are merged into earlier groups.
                        groups.addAll(GroupModel.getGroups(records.getData().getRecords()));
                    }
                    adapter.notifyDataSetChanged();
                    // The argument is a delay in milliseconds before the refresh header closes.
                    refreshLayout.finishRefresh(2000);
                } else {

                    if (!Objects.isNull(records.getData())){

                        // Example: with 20 records from page 1 and 20 from page 2, childgroups
                        // holds 40 and groups is rebuilt from all 40.
                        childgroups.addAll(records.getData().getRecords());
                        groups.clear();
                        groups.addAll(GroupModel.getGroups(childgroups));
                        adapter.notifyDataSetChanged();
                    }

                    // Load-more is finished even when data is null, and the list stays unchanged.
                    refreshLayout.finishLoadMore(2000);
                }
            }

            @Override
            public void onFailure(Call<AppBeanForRecords<ChildEntity>> call, Throwable e) {
                super.onFailure(call, e);
                // A failed refresh keeps whatever was shown before. Only the header is closed,
                // with a failure state.
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // Example: at page 3 a load-more sets pageNo to 4. If that request fails,
                    // pageNo returns to 3.
                    pageNo--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    private ArrayList<GroupEntity> groups = new ArrayList<>();
    private ArrayList<ChildEntity> childgroups = new ArrayList<>();





    @Override
    public void onResume() {
        super.onResume();
        isCreate = true;
    }
}
