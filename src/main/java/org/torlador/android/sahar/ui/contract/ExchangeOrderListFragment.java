/*
 * Lists exchange orders of one type, with paging and refresh supplied by BaseListFragment, and
 * lets the user delete an order from a row. newInstance stores the type in the arguments, and
 * initView reads it back and builds the shared confirm dialog. getCall uses the type and the pager
 * position to request each page. A click on a row's delete control opens the dialog; a confirmed
 * delete sends the order's two ids and refreshes the list when the reply arrives.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.OrderListBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.contract.adapter.ExchangeOrderListAdapter;
import org.torlador.android.sahar.view.IosAlertDialog;

import retrofit2.Call;

public class ExchangeOrderListFragment extends BaseListFragment<OrderListBean> {


    /**
     * Use this factory rather than the constructor: the type travels in the arguments bundle under
     * "type", which is the key initView reads.
     */
    public static ExchangeOrderListFragment newInstance(int type) {

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ExchangeOrderListFragment fragment = new ExchangeOrderListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private int mType;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // -1 marks a missing type, which then makes checkDataAtGetData return false.
        mType = getIntExtra("type", -1);

        // One dialog instance is reused for every delete prompt, so it must exist before any row
        // click reaches ToastDelDialog.
        myDialog = new IosAlertDialog(getContext()).builder();

    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context thiz) {
        return  new LinearLayoutManager(getThis());
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<OrderListBean> adapter) {
        super.initRecyclerView(refreshLayout, recyclerView, adapter);
        int space = ScreenUtil.dip2px(10);
        // The same 10dp gap pads the top and bottom of the list and separates the rows through the
        // offset decoration.
        recyclerView.setPadding(0, space, 0, space);
        recyclerView.addItemDecoration(new OffsetDecoration(space));
    }

    @Override
    public LoadMoreAdapter<OrderListBean> getAdapter(Context thiz, List<OrderListBean> list) {
        return new ExchangeOrderListAdapter(thiz, list);
    }

    @Override
    public boolean checkDataAtGetData() {
        // Without a type from the arguments, the check fails outright instead of deferring to the
        // base class.
        if (mType==-1) {
            return false;
        }
        return super.checkDataAtGetData();
    }

    @Override
    public Call<? extends BaseListBean<OrderListBean>> getCall() {
        // The page sent is the pager index plus one, so index 0 requests page 1. The second paging
        // value comes from getPagerNumber.
        return getLogic(ISalaryLogic.class).getOrderList(mType, mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }
    @Override
    public void onItemClick(View v, int viewType, OrderListBean data, int position) {
        super.onItemClick(v, viewType, data, position);


    }
    @Override
    public void onItemChildClick(View v, int viewType, OrderListBean data, int position, View childView, long childId) {
        super.onItemChildClick(v, viewType, data, position, childView, childId);
        // Only the row's delete control reacts here; other child clicks get nothing beyond the
        // base handling.
        if (childId==R.id.Bt_Del){
            ToastDelDialog(data.getOid(),data.getOdid());
        }
    }

    private IosAlertDialog myDialog;
    protected boolean isCreate=false;
    private List<OrderListBean> list=new ArrayList<>();

    /**
     * Reconfigures the shared dialog on each call with the ids of the clicked order, so each
     * prompt deletes the order it was opened for.
     */
    private void ToastDelDialog(final long mOid,final long modid) {
        myDialog.setGone()
                .setMsg("是否确定删除订单")
                .setTitle("提示")
                .setNegativeButton("取消", R.color.dialog_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", R.color.my_blue, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getLogic(ISalaryLogic.class).Del(mOid,modid).enqueue(new MsgCallback<AppBean<String>>(getContext()) {
                            @Override
                            public void onSuccess(AppBean<String> data) {
                                if (data.getCode() == 0) {
                                    ToastUtil.showShortToast(data.getMsg());
                                }else if (data.getCode() ==1){
                                    ToastUtil.showShortToast(data.getMsg());
                                }
                                // The list reloads after any successful reply, whatever its code,
                                // so a row stays only if the server still returns it.
                                mRecyclerLayout.onRefresh();
                            }
                        });

                    }
                })
                .show();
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
