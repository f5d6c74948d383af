/*
 * Loads one worker's payroll records for the company stored in UserCache and shows them as a
 * grouped list with sticky headers, pull-to-refresh and load-more paging. The caller passes a
 * worker id and a time through start, and initView reads them back. initView also hands the shared
 * groups list to the adapter and hooks up the refresh layout, and initData sends the first
 * request. Every request goes through getList, which fetches 20 records of page pageNo.
 * childgroups keeps every record loaded since the last refresh, and groups is the grouped form of
 * it that the adapter draws. pageNo is reset to 1 on refresh, raised on load-more and stepped back
 * when a load-more fails.
 */
package org.torlador.android.sahar.ui.boss.Activity;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.bean.AppBeanForRecords;
import org.torlador.android.sahar.ui.boss.Adapter.NoFooterAdapter;
import org.torlador.android.sahar.ui.boss.Bean.ChildEntity;
import org.torlador.android.sahar.ui.boss.Bean.GroupEntity;
import org.torlador.android.sahar.ui.boss.Bean.GroupModel;

import retrofit2.Call;

public class PayrollListActivity extends TitleActivity   {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    protected boolean isCreate = false;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private NoFooterAdapter                         adapter;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page number sent by getList: reset to 1 on refresh and raised by one on load-more.
     */
    private int                                     pageNo     = 1;
    private List<String> credentials=new ArrayList<>();
    private       String                            mTime;    //获取上个控件传递的时间
    private       long                              mWorkid;  //获取上个控件传递的id号
    /**
     * Grouped rows drawn by the adapter. This same list object is passed to the adapter in
     * initView, so it is cleared and refilled in place and never replaced.
     */
    private ArrayList<GroupEntity> groups = new ArrayList<>();
    /**
     * Every record fetched since the last refresh. Load-more appends here and then regroups the
     * whole list into groups.
     */
    private ArrayList<ChildEntity> childgroups = new ArrayList<>();
    /**
     * Opens the list for one worker. Both extras are read back in initView under the same keys.
     */
    public static void start(Context activity, long workerId,String time) {
        Intent intent = new Intent(activity, PayrollListActivity.class);
        intent.putExtra("workerId",workerId);
        intent.putExtra("time",time);
        activity.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_list_add_title_select;
    }

    @Override
    protected void initView() {
        //接收点击工资单传递的相应时间和相应工人id号
        mTime = getStringExtra("time");
        // With no workerId extra the id falls back to 0, and that 0 is then sent as the worker id
        // in every request.
        mWorkid = getLongExtra("workerId", 0L);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter =new NoFooterAdapter(PayrollListActivity.this,groups);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                Log.e("eee",adapter.toString()+"  "+holder.toString());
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
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // A refresh always restarts from the first page, so the cleared lists are refilled
            // from the top.
            pageNo = 1;
            getList(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page is incremented before the request and is rolled back in onFailure, so a
            // failed load-more retries that page next time.
            pageNo++;
            getList(false);
        });
    }
    @Override
    protected void initData() {
        getList(true);
    }
    private void getList(boolean isRefresh) {
        // Requests page pageNo with a page size of 20 for the company id in UserCache and the
        // worker id from the intent. isRefresh decides whether the result replaces or extends the
        // loaded records.
        getLogic(IBossPayLogic.class)
                .viewEmployeePayroll(UserCache.getCompanyId2(),mWorkid,pageNo,20L)
                .enqueue(new MsgCallback<AppBeanForRecords<ChildEntity>>(getThis()) {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onSuccess(AppBeanForRecords<ChildEntity> records) {
                        if(isRefresh){
                            // A refresh replaces everything. Both lists are emptied even when the
                            // response carries no data, which leaves an empty list on screen.
                            childgroups.clear();
                            groups.clear();
                            if(!Objects.isNull(records.getData())){
                                childgroups.addAll(records.getData().getRecords());
                                // Groups are built from this page's records; load-more rebuilds
                                // them from all records loaded so far.
                                groups.addAll(GroupModel.getGroups(records.getData().getRecords()));
                            }
                            adapter.notifyDataSetChanged();

                            // The argument is a delay in milliseconds before the refresh header
                            // closes. The footer uses the same delay on load-more.
                            refreshLayout.finishRefresh(2000);

                        }else {
                            if (!Objects.isNull(records.getData())) {
                                childgroups.addAll(records.getData().getRecords());
                                groups.clear();
                                groups.addAll(GroupModel.getGroups(childgroups));
                                adapter.notifyDataSetChanged();

                            }
                            refreshLayout.finishLoadMore(2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<AppBeanForRecords<ChildEntity>> call, Throwable e) {
                        super.onFailure(call, e);
                        if(isRefresh){
                            // Passing false ends the refresh as failed, and the lists keep
                            // whatever they showed before.
                            refreshLayout.finishRefresh(false);
                        }else{
                            pageNo--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume and never reset to false in this class.
        isCreate = true;
    }

    /**
     * 转化时间为固定格式
     */
    public String getTime(Date timelog){
        // Formats the date as a four-digit year and a two-digit month joined by a hyphen, using
        // the device's default locale and time zone.
        SimpleDateFormat timeforhint = new SimpleDateFormat("yyyy-MM");
        String timestr=timeforhint.format(timelog);
        return timestr;
    }
}
