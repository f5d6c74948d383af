/*
 * Supplies one paged list page. BaseListFragment drives loading and paging, and the overrides here
 * choose a vertical LinearLayoutManager, a WagesXinChouListAdapter for the rows and the network
 * call for each page. Every page request goes through IContractLogic.wagexinchouguanli with a
 * fixed page size of 20. Most of the remaining overrides only forward to the base class.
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

import org.torlador.android.sahar.bean.contract.XinChouGuanLiBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.WagesXinChouListAdapter;

import retrofit2.Call;

public class WagesXinChouGuanLiFragment extends BaseListFragment<XinChouGuanLiBean> {
    /**
     * The Bundle is empty, but attaching it means getArguments returns a non-null bundle.
     */
    public static WagesXinChouGuanLiFragment newInstance() {
        Bundle args = new Bundle();
        WagesXinChouGuanLiFragment fragment = new WagesXinChouGuanLiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected boolean isCreate = false;
    private int mType;

    @Override
    protected void initView(View mView) {
        super.initView(mView);

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Builds the manager from getThis() instead of the context passed in.
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<XinChouGuanLiBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);

    }

    private List<XinChouGuanLiBean> list = new ArrayList<>();

    @Override
    public LoadMoreAdapter<XinChouGuanLiBean> getAdapter(Context context, List<XinChouGuanLiBean> list) {
        // Renders whatever list the caller passes in; this override only chooses the row adapter
        // type.
        return new WagesXinChouListAdapter(context, list);
    }

    @Override
    public boolean checkDataAtGetData() {
        // An mType of -1 returns false without consulting the base check; any other value defers
        // to the base class.
        if (mType == -1) {
            return false;
        }
        return super.checkDataAtGetData();
    }

    @Override
    public Call<? extends BaseListBean<XinChouGuanLiBean>> getCall() {
         // The page number is mPagerIndex + 1, so index 0 requests page 1 and index 2 requests
         // page 3, each with 20 rows.
         return getLogic(IContractLogic.class).wagexinchouguanli(mRecyclerLayout.mPagerIndex + 1, 20);
    }

    @Override
    public void onItemClick(View parent, int viewType, XinChouGuanLiBean bean, int position) {
        // Tap handling is left entirely to the base class.
        super.onItemClick(parent, viewType, bean, position);
      
    }

    /**
     * This and the lifecycle overrides below add nothing beyond the base behaviour.
     */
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
