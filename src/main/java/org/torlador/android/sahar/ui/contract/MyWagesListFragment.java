/*
 * Presents a paged, vertical list of wage records using BaseListFragment. The screen needs an int
 * "type" argument: newInstance stores it, initView reads it, and checkDataAtGetData stops loading
 * while it is unset. Each page request comes from getCall, which takes its paging values from
 * mRecyclerLayout. Rows are rendered by MyWagesListAdapter, and the remaining overrides just call
 * through to the superclass.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.bean.contract.ContractBean;
import org.torlador.android.sahar.bean.contract.WagesListBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.MyWagesListAdapter;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

public class MyWagesListFragment extends BaseListFragment<WagesListBean> {

    private int mType;
    private IosAlertDialog myDialog;
    protected boolean isCreate = false;
    private List<ContractBean> list = new ArrayList<>();

    /**
     * Stores the type under "type"; initView looks up that same key, so the two must change
     * together.
     */
    public static MyWagesListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        MyWagesListFragment fragment = new MyWagesListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // -1 is the fallback when no "type" argument was supplied, and it doubles as the "not
        // ready" marker tested in checkDataAtGetData.
        mType = getIntExtra("type", -1);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout pagerLayout, RecyclerView recyclerView, LoadMoreAdapter<WagesListBean> adapter) {
        super.initRecyclerView(pagerLayout, recyclerView, adapter);
        // Converts 10dp and 16dp to pixels. The list gets 16dp padding left and right and 10dp top
        // and bottom, and OffsetDecoration adds the same 10dp between rows.
        int DVPadding = ScreenUtil.dip2px(10f);
        int DHPadding = ScreenUtil.dip2px(16f);
        recyclerView.setPadding(
                DHPadding,
                DVPadding,
                DHPadding,
                DVPadding
        );
        recyclerView.addItemDecoration(new OffsetDecoration(DVPadding));
    }

    @Override
    public LoadMoreAdapter<WagesListBean> getAdapter(Context context, List<WagesListBean> list) {
        return new MyWagesListAdapter(context, list);
    }

    @Override
    public boolean checkDataAtGetData() {
        // A missing type (-1) returns false without asking the superclass; otherwise the
        // superclass decides.
        if (mType == -1) return false;
        return super.checkDataAtGetData();
    }

    @Override
    public Call<? extends BaseListBean<WagesListBean>> getCall() {
        // One is added to the pager index, so a layout index of 2 requests page 3. The page count
        // argument is passed unchanged.
        return getLogic(IContractLogic.class).wagesList(mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemClick(View itemView, int viewType, WagesListBean data, int position) {
        super.onItemClick(itemView, viewType, data, position);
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
