/*
 * Supplies a second paged list page with the same structure as the other list fragment, but for
 * XinChouYuJingBean rows. BaseListFragment handles loading and paging. The overrides here pick a
 * vertical LinearLayoutManager, a WagesXinChouWarningListAdapter and the call
 * IContractLogic.wagexinchouyujing, which is always asked for 20 rows per page. The lifecycle and
 * click overrides only forward to the base class.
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
import org.torlador.android.sahar.bean.contract.XinChouYuJingBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.WagesXinChouWarningListAdapter;

import retrofit2.Call;

public class WagesXinChouWarningFragment extends BaseListFragment<XinChouYuJingBean> {
    /**
     * The arguments Bundle is empty but still attached, so getArguments does not return null.
     */
    public static WagesXinChouWarningFragment newInstance() {
        Bundle args = new Bundle();
        WagesXinChouWarningFragment fragment = new WagesXinChouWarningFragment();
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
        // Uses getThis() for the manager and ignores the context parameter.
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<XinChouYuJingBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);

    }

    private List<XinChouGuanLiBean> list = new ArrayList<>();

    @Override
    public LoadMoreAdapter<XinChouYuJingBean> getAdapter(Context context, List<XinChouYuJingBean> list) {
        // Only the row adapter type is chosen here; the list comes from the caller.
        return new WagesXinChouWarningListAdapter(context, list);
    }

    @Override
    public boolean checkDataAtGetData() {
        // Returns false for an mType of -1 before the base check runs; for other values the base
        // class decides.
        if (mType == -1) {
            return false;
        }
        return super.checkDataAtGetData();
    }

    @Override
    public Call<? extends BaseListBean<XinChouYuJingBean>> getCall() {
         // Requests page mPagerIndex + 1 with 20 rows, so index 0 fetches page 1 and index 1
         // fetches page 2.
         return getLogic(IContractLogic.class).wagexinchouyujing(mRecyclerLayout.mPagerIndex + 1, 20);
    }

    @Override
    public void onItemClick(View parent, int viewType, XinChouYuJingBean bean, int position) {
        // Tap behaviour comes wholly from BaseListFragment.
        super.onItemClick(parent, viewType, bean, position);
    }

    /**
     * These lifecycle overrides, down to onStop, only call through to the base class.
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
