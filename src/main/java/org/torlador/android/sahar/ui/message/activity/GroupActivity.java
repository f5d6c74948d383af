/*
 * Lists work groups in a vertical, padded list and opens DepartmentActivity for a tapped group.
 * BaseListActivity drives the flow: it takes the layout manager, adapter and request from the
 * overrides here. The list is loaded from IBulletinLogic.structureList, and taps are reported to
 * onItemClick.
 */
package org.torlador.android.sahar.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.activity.BaseListActivity;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.bean.basicdata.WorkGroupBean;
import org.torlador.android.sahar.network.api.IBulletinLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.WorkGroupAdapter;

import retrofit2.Call;

/**
 * 在职组织
 */

public class GroupActivity extends BaseListActivity<WorkGroupBean> {

    public static void start(Context context) {
        Intent intent = new Intent(context, GroupActivity.class);
        context.startActivity(intent);
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<WorkGroupBean> getAdapter(Context context, List<WorkGroupBean> data) {
        return new WorkGroupAdapter(context, data);
    }

    @Override
    public void initRecyclerView(RefreshLayout mRefreshLayout, RecyclerView mRecyclerView, LoadMoreAdapter<WorkGroupBean> mAdapter) {
        super.initRecyclerView(mRefreshLayout, mRecyclerView, mAdapter);

        // Values are converted from dp, so on a density-2 screen 10 and 16 dp become 20 and 32 px.
        // That gives 16 dp padding left and right, 10 dp top and bottom, and the same 10 dp passed
        // to OffsetDecoration.
        int dcm = ScreenUtil.dip2px(10);
        int dcm_h = ScreenUtil.dip2px(16);

        mRecyclerView.setPadding(dcm_h, dcm, dcm_h, dcm);
        mRecyclerView.addItemDecoration(new OffsetDecoration(dcm));
    }

    @Override
    public Call<AppListBean<WorkGroupBean>> getCall() {
        IBulletinLogic logic = getLogic(IBulletinLogic.class);
        Call<AppListBean<WorkGroupBean>> call = logic.structureList();
        return call;
    }

    @Override
    public void onItemClick(View view, int viewType, WorkGroupBean data, int position) {
        super.onItemClick(view, viewType, data, position);

        // The group's id, cid and name become the start arguments of DepartmentActivity.
        DepartmentActivity.start(this.getThis(),
                data.getId(), data.getCid(), data.getGroup_name());
    }
}
