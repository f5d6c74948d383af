/*
 * Lists one person's contracts on top of BaseListFragment, which takes the layout manager, adapter
 * and request from the overrides here. initView first runs the base setup, then stores the id card
 * and pid from the arguments. getCall builds the contract-list request from those two fields, so
 * it depends on initView having run. initRecyclerView adds padding and item spacing to the list
 * the base class supplies.
 */
package org.torlador.android.sahar.ui.personManagement;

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
import org.torlador.android.sahar.bean.personalMagagement.ContractListBean;
import org.torlador.android.sahar.network.api.IPersonManagementLogic;
import org.torlador.android.sahar.ui.personManagement.adapter.MyPersonalContractListAdapter;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

public class PersonalContractFragment extends BaseListFragment<ContractListBean> {
    private static final String ID_CARD_NO = "ID_CARD_NO";
    private static final String PID = "PID";

    private String mIdCardNo;
    private long mPid;

    protected boolean isCreate = false;
    private IosAlertDialog myDialog;
    private List<ContractBean> list = new ArrayList<>();

    /**
     * Stores both the id card and the pid in the arguments bundle under the keys initView reads.
     */
    public static PersonalContractFragment newInstance(String idCard,long pid) {
        Bundle args = new Bundle();
        args.putString(ID_CARD_NO, idCard);
        args.putLong(PID, pid);
        PersonalContractFragment fragment = new PersonalContractFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The base setup runs before the arguments are read.
        super.initView(view);
        mIdCardNo = getStringExtra(ID_CARD_NO);
        mPid = getLongExtra(PID);

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // The layout manager is built with getThis() instead of the context argument.
        return new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<ContractListBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
        // The same 10dp value is used as the top and bottom padding and for the OffsetDecoration
        // between items, while the sides get 16dp.
        int offset = ScreenUtil.dip2px(10);
        int padding = ScreenUtil.dip2px(16);
        recyclerView.setPadding(padding, offset, padding, offset);
        recyclerView.addItemDecoration(new OffsetDecoration(offset));
    }

    @Override
    public LoadMoreAdapter<ContractListBean> getAdapter(Context context, List<ContractListBean> mDatas) {
        return new MyPersonalContractListAdapter(context, mDatas);
    }

    @Override
    public Call<? extends BaseListBean<ContractListBean>> getCall() {
        // A new Call is built from mIdCardNo and mPid each time this method is invoked.
        return getLogic(IPersonManagementLogic.class).getPersonalContractList(mIdCardNo,mPid);
    }

    @Override
    public void onItemClick(View view, int viewType, ContractListBean item, int position) {
        // Only forwards to the base implementation; taps on contracts add no behavior of their own
        // here.
        super.onItemClick(view, viewType, item, position);
    }
}
