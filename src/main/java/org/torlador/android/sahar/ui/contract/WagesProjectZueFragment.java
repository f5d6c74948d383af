/*
 * Lists pages of records for one project, keyed by the pid passed in through the fragment
 * arguments. initView reads pid and cid, and getCall requests each page by pid with a fixed page
 * size. The base list fragment handles refresh, paging and item taps, and taps here do nothing
 * beyond the base behaviour.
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

import org.torlador.android.sahar.bean.contract.WagesProjectZueBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.WagesZueAdapter;

import retrofit2.Call;

public class WagesProjectZueFragment extends BaseListFragment<WagesProjectZueBean> {

    protected boolean isCreate = false;

    private List<WagesProjectZueBean> list = new ArrayList<>();

    /**
     * Both default to 0 when the arguments lack these keys, and getCall uses only mPid.
     */
    private long mPid,mCid;

    private int mType;

    /**
     * The two ids go into the arguments bundle so initView can read them back after creation.
     */
    public static WagesProjectZueFragment newInstance(long pid,long cid) {
        Bundle args = new Bundle();
        args.putLong("pid",pid);
        args.putLong("cid",cid);
        WagesProjectZueFragment fragment = new WagesProjectZueFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View fragmentRootView) {
        super.initView(fragmentRootView);
        // Without arguments both ids stay 0.
        if (getArguments()!=null){
            mPid=getLongExtra("pid",0);
            mCid=getLongExtra("cid",0);
        }

    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Records are shown in a single vertical list.
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<WagesProjectZueBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
    }

    @Override
    public LoadMoreAdapter<WagesProjectZueBean> getAdapter(Context context, List<WagesProjectZueBean> list) {
        // Rows are built by WagesZueAdapter from the list the base class hands in.
        return new WagesZueAdapter(context, list);
    }

    @Override
    public boolean checkDataAtGetData() {
        if (mType == -1) {
            return false;
        }

        return super.checkDataAtGetData();
    }

    @Override
    public Call<? extends BaseListBean<WagesProjectZueBean>> getCall() {
        // The page number is the pager index plus one, so index 0 requests page 1. The page size
        // is fixed at 20 rather than taken from the layout.
        return getLogic(IContractLogic.class).wageprojectZue(mPid, mRecyclerLayout.getPagerIndex() + 1, 20);
    }

    @Override
    public void onItemClick(View view, int viewType, WagesProjectZueBean data, int position) {
        // Taps go only to the base class, so no screen is opened from here.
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
