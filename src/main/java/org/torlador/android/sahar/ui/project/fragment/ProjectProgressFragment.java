/*
 * Shows a project's construction progress as a vertical list on top of BaseListFragment. The
 * fragment supplies a LinearLayoutManager, a TaskProgressAdapter and a taskPayrolls call for the
 * stored project id. A -1 id makes checkDataAtGetData return false.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.bean.project.TaskPayrollsBean;
import org.torlador.android.sahar.network.api.IProjectLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.TaskProgressAdapter;

import retrofit2.Call;

/**
 * 施工进度
 */
public class ProjectProgressFragment extends BaseListFragment<TaskPayrollsBean> {

    private long mPid;

    /**
     * The id is stored under "pid" and read back in initData with -1 as the default.
     */
    public static ProjectProgressFragment newInstance(long pid) {
        Bundle args = new Bundle();
        args.putLong("pid", pid);
        ProjectProgressFragment fragment = new ProjectProgressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<TaskPayrollsBean> getAdapter(Context context, List<TaskPayrollsBean> mData) {
        return new TaskProgressAdapter(context, mData);
    }

    @Override
    public boolean checkDataAtGetData() {
        // Returns false when no "pid" argument was supplied, since -1 is the default read in
        // initData.
        return mPid != -1;
    }

    @Override
    public Call<AppListBean<TaskPayrollsBean>> getCall() {
        // The request is built from whatever mPid holds at call time, so mPid must be read before
        // the base class requests data.
        return getLogic(IProjectLogic.class)
                .taskPayrolls(mPid);
    }

    @Override
    protected void initData(View view) {
        // mPid is set before super.initData, so checkDataAtGetData and getCall already see the
        // real id if the base class calls them from there.
        mPid = getLongExtra("pid", -1L);
        super.initData(view);
    }
}
