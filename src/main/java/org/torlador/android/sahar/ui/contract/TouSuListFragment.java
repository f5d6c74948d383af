/*
 * Lists complaints of one type in a paged, refreshable list built on BaseListFragment. newInstance
 * stores the type in the fragment arguments, and initView reads it back. getCall uses that type
 * with the current page to request each page from IContractLogic. TouSuListAdapter shows the
 * items, and tapping one opens TouSuDetailActivity for that item's id.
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

import org.torlador.android.sahar.bean.contract.TouSuListBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.TouSuListAdapter;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

public class TouSuListFragment extends BaseListFragment<TouSuListBean> {
    private int mType;
    /**
     * The type travels in the arguments Bundle under "type", which the fragment manager keeps when
     * it recreates the fragment, unlike a constructor parameter.
     */
    public static TouSuListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        TouSuListFragment fragment = new TouSuListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // -1 marks a fragment created without a type, and checkDataAtGetData uses it to skip
        // loading.
        mType = getIntExtra("type", -1);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<TouSuListBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
    }

    @Override
    public LoadMoreAdapter<TouSuListBean> getAdapter(Context context, List<TouSuListBean> list) {
        return new TouSuListAdapter(context, list);
    }

    @Override
    public boolean checkDataAtGetData() {
        // Returns false when no type was given, so no request is made. Otherwise the base class
        // decides.
        return mType == -1 ? false : super.checkDataAtGetData();
    }

    protected boolean isCreate = false;
    @Override
    public Call<? extends BaseListBean<TouSuListBean>> getCall() {
        // The requested page is one above the layout's pager index, so pager index 0 asks for page
        // 1. The page size comes from getPagerNumber().
        return getLogic(IContractLogic.class).TouSuList(mType,mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());

    }

    private List<TouSuListBean> list = new ArrayList<>();

    @Override
    public void onItemClick(View view, int viewType, TouSuListBean bean, int position) {
        super.onItemClick(view, viewType, bean, position);
        // After the base class has handled the click, only the tapped item's id is passed to the
        // detail screen.
        TouSuDetailActivity.start(getContext(), bean.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private IosAlertDialog myDialog;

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
