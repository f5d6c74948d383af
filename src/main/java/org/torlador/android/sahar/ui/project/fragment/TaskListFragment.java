/*
 * One page of task cards for a single progress state, built by overriding hooks of
 * BaseListFragment, which supplies mRecyclerLayout. make stores the project flag, task type and
 * progress type. initView reads them, plus an optional pid, and for the all and executing states
 * appends one fixed TaskBean to the list. Whenever the page becomes visible it refreshes unless a
 * refresh is already running. Taps open project details in project mode and task details
 * otherwise.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.bean.project.TaskBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.TaskAdapter;
import org.torlador.android.sahar.ui.project.activity.ProjectDetailsActivity;
import org.torlador.android.sahar.ui.project.activity.TaskDetailsActivity;

import retrofit2.Call;

public class TaskListFragment extends BaseListFragment<TaskBean> {
    /**
     * Also handed to TaskAdapter, and decides which screen a tap opens.
     */
    private boolean mIsProject;
    private int mProgressType;
    private int mTaskType;
    private long mPid;
    private String mStyle;

    /**
     * The isProject, type and progressType parameters are all stored as the page's arguments.
     */
    public static TaskListFragment make(boolean isProject, int type, int progressType) {
        // No "pid" is put here, so pages built through make read -1 for mPid in initView.
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isProject", isProject);
        bundle.putInt("taskType", type);
        bundle.putInt("progressType", progressType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<TaskBean> getAdapter(Context context, List<TaskBean> data) {
        return new TaskAdapter(context, data, mIsProject);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mIsProject = getBooleanExtra("isProject");
        mTaskType = getIntExtra("taskType", -1);
        mProgressType = getIntExtra("progressType", -1);
        mPid = getLongExtra("pid", -1);
        mStyle = mIsProject ? "project" : null;
        // For the all-tasks page, one card is appended to the layout's own list and
        // notifyDataSetChanged redraws it.
        if (mProgressType == TaskClassifyFragment.TYPE_ALL) {//假数据 全部任务列表
            List<TaskBean> data = new ArrayList<>();
            TaskBean waitingTaskBean = new TaskBean(1L, 2L, 3L, "SG4--1号楼支模", "https://files.example/local/files/20190718/201907181029302316.jpg", "3", "2019-12-01", "2020-05-31", "郑四", "67");
            data.add(waitingTaskBean);
            mRecyclerLayout.getListData().addAll(data);
            mRecyclerLayout.notifyDataSetChanged();
        }
        // A separate check on the same single value, so at most one branch runs; the waiting and
        // completed pages start empty.
        if (mProgressType == TaskClassifyFragment.TYPE_EXECUTING) {//假数据 进行中任务列表
            List<TaskBean> data = new ArrayList<>();
            TaskBean waitingTaskBean = new TaskBean(1L, 2L, 3L, "SG4--1号楼支模", "https://files.example/local/files/20190718/201907181029302316.jpg", "3", "2019-12-01", "2020-05-31", "郑四", "67");
            data.add(waitingTaskBean);
            mRecyclerLayout.getListData().addAll(data);
            mRecyclerLayout.notifyDataSetChanged();
        }
    }

    @Override
    public void initRecyclerView(RefreshLayout layout, RecyclerView recyclerView, LoadMoreAdapter<TaskBean> adapter) {
        super.initRecyclerView(layout, recyclerView, adapter);
        // 10 dp vertical and 16 dp horizontal, converted to pixels; the vertical value also sets
        // the gap the decoration puts between cards.
        int vSpace = ScreenUtil.dip2px(10);
        int hSpace = ScreenUtil.dip2px(16);
        recyclerView.setPadding(hSpace, vSpace, hSpace, vSpace);
        recyclerView.addItemDecoration(new OffsetDecoration(vSpace));
    }

    @Override
    protected void onUserVisibleHint(View view) {
        super.onUserVisibleHint(view);
        //可见时若未在刷新则刷新列表
        if (!mRecyclerLayout.isRefreshing) {
            // Skipped while a refresh is running so returning to the tab does not start a second
            // one.
            mRecyclerLayout.onRefresh();
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onItemClick(View view, int viewType, TaskBean data, int position) {
        super.onItemClick(view, viewType, data, position);
        // Project mode opens the project by pid, with a type derived from the card's name; the
        // return keeps the task-details branch from also running.
        if (mIsProject) {
            ProjectDetailsActivity.start(getThis(), data.getPid(), ProjectDetailsActivity.getType(data.getName()));
            return;
        }
        TaskDetailsActivity.start(getThis(), data.getTid(), data.getStatus());
    }

    @Override
    public Call<AppListBean<TaskBean>> getCall() {
        return null;
    }

    @Override
    public boolean checkDataAtGetData() {
        // -1 is the default for a missing argument; make always puts both keys, so this fails only
        // for pages created some other way.
        if (mTaskType == -1 || mProgressType == -1) return false;
        return true;
    }

    @Override
    public boolean isStartLoad() {
        // Returns false, so this page is brought up through onUserVisibleHint's refresh.
        return false;
    }

}
