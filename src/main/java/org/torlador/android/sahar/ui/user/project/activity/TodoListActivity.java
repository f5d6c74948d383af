package org.torlador.android.sahar.ui.user.project.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cc.velledex.android.basicuse.activity.BaseListActivity;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.bean.project.TodoBean;
import org.torlador.android.sahar.common.AppCache;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IProjectLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.TodoAdapter;

import retrofit2.Call;

public class TodoListActivity extends BaseListActivity<TodoBean> {

    public static void start(Context context) {
        // When the actor check returns true, the method returns before building the Intent, so the
        // screen never opens.
        if (AppCache.checkUserActor(AppCache.actorCompanyOrLabourer())) {
            return;
        }
        context.startActivity(new Intent(context, TodoListActivity.class));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<TodoBean> getAdapter(Context context, List<TodoBean> data) {
        return new TodoAdapter(context, data);
    }

    @Override
    public Call<AppListBean<TodoBean>> getCall() {
        // Reads mCid, so it gives the right id only after initData has set it.
        return getLogic(IProjectLogic.class).todoList(mCid);
    }

    @Override
    public boolean checkDataAtGetData() {
        // Gives false only when the cached id is -1. Any other value, including 0, counts as
        // usable.
        return mCid != -1L;
    }

    private long mCid;

    @Override
    protected void initData() {
        // This must run before super.initData(), because the base loading path can call getCall
        // and checkDataAtGetData, and both read mCid.
        mCid = UserCache.getCid();
        super.initData();
    }
}
