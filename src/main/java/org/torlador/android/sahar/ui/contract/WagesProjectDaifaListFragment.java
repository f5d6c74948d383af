/*
 * Lists entries fetched for one project and company id pair, using the list handling of its base
 * class. newInstance stores the ids as arguments, and initView reads them after the base setup.
 * getCall turns them into the request, while getAdapter supplies the row adapter. The ids have to
 * be read before the first request is built, or it goes out with 0 for both.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.bean.contract.DaifaInfo;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.WagesDaifaListAdapter;

import retrofit2.Call;

public class WagesProjectDaifaListFragment extends BaseListFragment<DaifaInfo> {

    protected boolean isCreate = false;
    private List<DaifaInfo> list = new ArrayList<>();
    private int mType;
    private long mPid;
    private long mCid;

    /**
     * The keys "pid" and "cid" must match the ones initView reads back.
     */
    public static WagesProjectDaifaListFragment newInstance(long pid, long cid) {
        Bundle bundle = new Bundle();
        bundle.putLong("pid", pid);
        bundle.putLong("cid", cid);
        WagesProjectDaifaListFragment fragment = new WagesProjectDaifaListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        // Base setup runs first and the ids are read after it; with no arguments both ids stay 0.
        super.initView(view);
        if (getArguments() != null) {
            mPid = getLongExtra("pid", 0);
            mCid = getLongExtra("cid", 0);
        }

    }



    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Builds a vertical linear layout from getThis() rather than from the context parameter.
        return new LinearLayoutManager(getThis());
    }


    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<DaifaInfo> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
    }

    @Override
    public LoadMoreAdapter<DaifaInfo> getAdapter(Context context, List<DaifaInfo> list) {
        return new WagesDaifaListAdapter(context, list);
    }

    @Override
    public boolean checkDataAtGetData() {
        // When mType is -1 the data check fails and no request is made; any other value leaves the
        // decision to the base class.
        if (mType==-1){
            return false;
        }
        return super.checkDataAtGetData();
    }

    @Override
    public Call<? extends BaseListBean<DaifaInfo>> getCall() {
        // Each call builds a fresh request from the current mPid and mCid.
        return getLogic(IContractLogic.class).getProjectDaifa(mPid, mCid);
    }


    @Override
    public void onItemClick(View view, int viewType, DaifaInfo data, int position) {
        super.onItemClick(view, viewType, data, position);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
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
}
