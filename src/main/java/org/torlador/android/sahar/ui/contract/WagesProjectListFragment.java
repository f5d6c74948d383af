/*
 * Shows pages of project records for a single type code and routes taps on a record to the detail
 * screen. initView reads the type from the fragment arguments, checkDataAtGetData gates loading on
 * it, and getCall sends it with each page request. The base list fragment supplies the refresh
 * layout, paging and click dispatch. A tap on the row and a tap on each listed child view all open
 * the same detail screen with the record's pid, cid and the record itself, and differ only in the
 * final number passed.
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

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ContractBean;
import org.torlador.android.sahar.bean.contract.WagesProjectListBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.ui.contract.adapter.WagesProjectListAdapter;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

/**
 * 管理合同 工资 项目列表
 *
 */
public class WagesProjectListFragment extends BaseListFragment<WagesProjectListBean> {


    protected boolean isCreate = false;

    private List<ContractBean> list = new ArrayList<>();
    private IosAlertDialog myDialog;

    private int mType;

    /**
     * Use this factory rather than the constructor so the type code travels in the arguments
     * bundle, which Android keeps when the fragment is re-created.
     */
    public static WagesProjectListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        WagesProjectListFragment fragment = new WagesProjectListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View fragmentRootView) {
        super.initView(fragmentRootView);
        // -1 marks a missing type argument, and checkDataAtGetData looks for exactly that value.
        mType = getIntExtra("type", -1);
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Each record is laid out in a single vertical list.
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<WagesProjectListBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
    }

    @Override
    public LoadMoreAdapter<WagesProjectListBean> getAdapter(Context context, List<WagesProjectListBean> list) {
        return new WagesProjectListAdapter(context, list);
    }

    @Override
    public boolean checkDataAtGetData() {
        // Without a type code this returns false without consulting the base class check.
        if (mType == -1) {
            return false;
        }

        return super.checkDataAtGetData();
    }

    @Override
    public Call<? extends BaseListBean<WagesProjectListBean>> getCall() {
        // Sends the type, the layout's pager index plus one as the page number, and the layout's
        // page size; for example, index 0 requests page 1.
        return getLogic(IContractLogic.class).wageprojectList(mType, mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemClick(View view, int viewType, WagesProjectListBean data, int position) {
        super.onItemClick(view, viewType, data, position);
        // A tap on the row itself passes 0 as the last argument to the detail screen.
        WagesProjectDetailListActivity.start(getContext(), data.getPid(), data.getCid(), data, 0);
    }


    @Override
    public void onItemChildClick(View parentView, int viewType, WagesProjectListBean data, int position, View childView, long childViewId) {
        super.onItemChildClick(parentView, viewType, data, position, childView, childViewId);
        // Each listed child id picks its own last argument for the detail screen, from 2 to 7. Any
        // other id matches no branch and opens nothing beyond what the base class does.
        if (childViewId == R.id.qes_tv) {
            WagesProjectDetailListActivity.start(getContext(), data.getPid(), data.getCid(), data, 7);
        } else if (childViewId == R.id.contract_lx_tv) {
            WagesProjectDetailListActivity.start(getContext(), data.getPid(), data.getCid(), data, 2);
        } else if (childViewId == R.id.contract_likt_tv) {
            WagesProjectDetailListActivity.start(getContext(), data.getPid(), data.getCid(), data, 3);
        } else if (childViewId == R.id.contract_qkd_tv) {
            WagesProjectDetailListActivity.start(getContext(), data.getPid(), data.getCid(), data, 4);
        } else if (childViewId == R.id.baocun) {
            WagesProjectDetailListActivity.start(getContext(), data.getPid(), data.getCid(), data, 5);
        } else if (childViewId == R.id.baog_tv) {
            WagesProjectDetailListActivity.start(getContext(), data.getPid(), data.getCid(), data, 6);
        }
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
