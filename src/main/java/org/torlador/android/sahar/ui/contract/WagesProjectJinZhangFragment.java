/*
 * Paged list fragment for a project's WagesProjectJinZhangBean records. BaseListFragment drives
 * the flow: it asks this class for the layout manager, the row adapter and the network call for
 * each page. getCall requests one page of 20 rows for mPid through wageprojectJinZhang, and
 * WagesAboutJinZhangAdapter renders the rows. The ids come from the arguments set by newInstance.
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

import org.torlador.android.sahar.bean.contract.WagesProjectJinZhangBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.WagesAboutJinZhangAdapter;

import retrofit2.Call;

/**
 * @Title: WagesProjectJinZhangFragment
 * @Package org.torlador.android.sahar.ui.contract
 */
public class WagesProjectJinZhangFragment extends BaseListFragment<WagesProjectJinZhangBean> {
    protected boolean isCreate = false;
    private long mPid;
    private long mCid;
    private List<WagesProjectJinZhangBean> list = new ArrayList<>();
    private int    mType;

    public static WagesProjectJinZhangFragment newInstance(long pid, long cid) {
        Bundle bundle = new Bundle();
        bundle.putLong("pid", pid);
        bundle.putLong("cid", cid);
        WagesProjectJinZhangFragment fragment = new WagesProjectJinZhangFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The base setup runs first and the ids are read afterwards. getCall reads mPid each time
        // the base class asks for a page.
        super.initView(view);
        if (getArguments() != null) {
            mPid = getLongExtra("pid", 0);
            mCid = getLongExtra("cid", 0);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // The manager is built with getThis() rather than the context passed in, and lays out rows
        // vertically.
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<WagesProjectJinZhangBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
    }

    @Override
    public LoadMoreAdapter<WagesProjectJinZhangBean> getAdapter(Context context, List<WagesProjectJinZhangBean> datas) {
        return new WagesAboutJinZhangAdapter(context, datas);
    }

    @Override
    public boolean checkDataAtGetData() {
        if (mType == -1) return false;
        return super.checkDataAtGetData();
    }


    @Override
    public Call<? extends BaseListBean<WagesProjectJinZhangBean>> getCall() {
        // Only mPid is sent; mCid is read from the arguments but is not part of this request. The
        // page number is getPagerIndex() + 1, so index 0 asks for page 1 and index 2 asks for page
        // 3. Each page holds 20 rows.
        return getLogic(IContractLogic.class)
                .wageprojectJinZhang(
                        mPid,
                        mRecyclerLayout.getPagerIndex() + 1,
                        20
                );
    }

    @Override
    public void onItemClick(View view, int viewType, WagesProjectJinZhangBean data, int position) {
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
