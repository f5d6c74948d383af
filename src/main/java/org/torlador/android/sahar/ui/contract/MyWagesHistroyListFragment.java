/*
 * Shows a paged, vertical list of wage-history entries on top of BaseListFragment. newInstance
 * puts an int "type" into the arguments, and initView reads it back. checkDataAtGetData then
 * refuses to load while that value is missing. getCall builds the request for the current page
 * from the refresh layout's pager values, and getAdapter supplies the row adapter. The lifecycle
 * and click overrides below only hand off to the superclass.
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

import org.torlador.android.sahar.bean.contract.WagesHistoryBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.MyWagesHistoryListAdapter;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

public class MyWagesHistroyListFragment extends BaseListFragment<WagesHistoryBean> {

    private int mType;
    private IosAlertDialog myDialog;
    protected boolean isCreate = false;
    private List<WagesHistoryBean> list = new ArrayList<>();

    /**
     * The key "type" written here must match the key initView reads, or mType stays at its default
     * of -1 and no data is requested.
     */
    public static MyWagesHistroyListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        MyWagesHistroyListFragment fragment = new MyWagesHistroyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Falls back to -1 when the argument is absent, for example if the fragment was created
        // without newInstance. checkDataAtGetData treats -1 as "do not load".
        mType = getIntExtra("type", -1);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout pagerLayout, RecyclerView recyclerView, LoadMoreAdapter<WagesHistoryBean> adapter) {
        super.initRecyclerView(pagerLayout, recyclerView, adapter);
        // Both values are in dp and converted to pixels for the current screen: 10dp vertical and
        // 16dp horizontal. The vertical value is reused as the gap OffsetDecoration puts between
        // rows, so edge padding and row spacing stay equal.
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
    public LoadMoreAdapter<WagesHistoryBean> getAdapter(Context context, List<WagesHistoryBean> list) {
        return new MyWagesHistoryListAdapter(context, list);
    }

    @Override
    public boolean checkDataAtGetData() {
        // Only -1 blocks loading; any other type falls through to the superclass check. The type
        // value itself is not passed to the request in getCall.
        if (mType == -1) return false;
        return super.checkDataAtGetData();
    }

    @Override
    public Call<? extends BaseListBean<WagesHistoryBean>> getCall() {
        // The layout's pager index is sent with one added, so an index of 0 goes out as page 1.
        // The second argument is the layout's pager number, read unchanged from the same layout.
        return getLogic(IContractLogic.class).wagesHisttoryList(
                mRecyclerLayout.getPagerIndex() + 1,
                mRecyclerLayout.getPagerNumber()
        );
    }

    @Override
    public void onItemClick(View itemView, int viewType, WagesHistoryBean data, int position) {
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
