/*
 * Lists progress entries of one task on a BaseListFragment page. newInstance stores the task id.
 * initData reads it, appends one fixed entry and only then hands over to the base class.
 * checkDataAtGetData reports the page unusable while the id is still -1.
 */
package org.torlador.android.sahar.ui.project.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.bean.project.TaskPayrollsBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.TaskProgressAdapter;

import retrofit2.Call;

public class TaskProgressFragment extends BaseListFragment<TaskPayrollsBean> {

    /**
     * -1 until initData reads the argument, and also when "tid" was never put.
     */
    private long mTid;

    public static TaskProgressFragment newInstance(long tid) {
        Bundle b = new Bundle();
        b.putLong("tid", tid);
        TaskProgressFragment fragment = new TaskProgressFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<TaskPayrollsBean> getAdapter(Context context, List<TaskPayrollsBean> data) {
        return new TaskProgressAdapter(context, data);
    }

    @Override
    public Call<AppListBean<TaskPayrollsBean>> getCall() {
        return null;
    }

    @Override
    public boolean checkDataAtGetData() {
        return mTid != -1;
    }

    @Override
    protected void initData(View view) {
        // Read here rather than in initView, so checkDataAtGetData sees -1 if it runs before
        // initData.
        mTid = getLongExtra("tid", -1);
        List<TaskPayrollsBean> data = new ArrayList<>();
        TaskPayrollsBean taskPayrollsBean = new TaskPayrollsBean();
        taskPayrollsBean.setReal_name("钱五");
        taskPayrollsBean.setStatus(1);
        data.add(taskPayrollsBean);
        mRecyclerLayout.getListData().addAll(data);
        mRecyclerLayout.notifyDataSetChanged();
        // Called last, so the appended entry is already in the list when the base class's initData
        // runs.
        super.initData(view);
    }
}
