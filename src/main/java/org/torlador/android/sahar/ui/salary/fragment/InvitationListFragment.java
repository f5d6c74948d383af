/*
 * Shows a paged list of InvitationListBean records with no arguments. The base list fragment calls
 * getCall for each page, passing the zero-based page index plus one and the page size. Unlike the
 * other lists here, it adds only padding, with no item decoration, and does not reload on resume
 * or on becoming visible. Row child clicks pass through the base handler and a redundant-click
 * check only.
 */
package org.torlador.android.sahar.ui.salary.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.InvitationListBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.ui.salary.adapter.InvitationListAdapter;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

public class InvitationListFragment extends BaseListFragment<InvitationListBean>{
    private EffectiveClick effectiveClick;

    /**
     * An empty bundle is still attached, so getArguments returns a non-null bundle.
     */
    public static InvitationListFragment newInstance() {
        InvitationListFragment fragment = new InvitationListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_pay__project_list;
    }
    @Override
    protected void initView(View view) {
        // Created before super.initView so the click check has an instance before the list can
        // deliver clicks.
        effectiveClick= EffectiveClick.create();
        super.initView(view);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
    @Override
    public LoadMoreAdapter<InvitationListBean> getAdapter(Context context, List<InvitationListBean> recyclerDataList) {
        // Anonymous adapter subclass whose only change is making isHall return true.
        return new InvitationListAdapter(context, recyclerDataList) {
            @Override
            public boolean isHall() {
                return true;
            }
        };
    }

    @Override
    public void initRecyclerView(RefreshLayout recyclerLayout, RecyclerView recyclerView, LoadMoreAdapter<InvitationListBean> adapter) {
        super.initRecyclerView(recyclerLayout, recyclerView, adapter);
        // 10dp and 12dp become pixel padding on the list itself; no OffsetDecoration is added
        // here, so no extra per-item bottom offset is applied.
        int OffsetBottom = ScreenUtil.dip2px(10);
        int OffsetLeft = ScreenUtil.dip2px(12);
        recyclerView.setPadding(OffsetLeft, 0, OffsetLeft, OffsetBottom);
    }

    @Override
    public Call<? extends BaseListBean<InvitationListBean>> getCall() {
        // Page index 0 becomes request page 1; getPagerNumber gives the page size.
        return getLogic(ISalaryLogic.class).getInvitationList(mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemChildClick(View view, int viewType, InvitationListBean item, int position, View childView, long id) {
        super.onItemChildClick(view, viewType, item, position, childView, id);
        // Repeated taps are dropped; accepted taps trigger nothing beyond the base handler.
        if(effectiveClick.isRedundantClick()){
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
    }

}
