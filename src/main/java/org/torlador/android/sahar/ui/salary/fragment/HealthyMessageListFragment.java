/*
 * Shows a list of HealthyBean records fetched in one request, with no paging arguments. The base
 * list fragment calls getCall to load and builds the list through getLayoutManager, getAdapter and
 * initRecyclerView. The list reloads on every resume after the first, and also each time the
 * fragment is reported visible to the user. Row child clicks go through the base handler and a
 * redundant-click check, with no further action.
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
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.HealthyBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.ui.salary.adapter.HealthyMessageListAdapter;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

public class HealthyMessageListFragment extends BaseListFragment<HealthyBean>{
    private EffectiveClick effectiveClick;
    /**
     * Argument key shared by newInstance and initView, so the write and the read always use the
     * same name.
     */
    protected static final String STATUS = "status";
    private List<HealthyBean> list = new ArrayList<HealthyBean>();
    private int mStatus;

    public static HealthyMessageListFragment newInstance(int status) {
        HealthyMessageListFragment fragment = new HealthyMessageListFragment();
        Bundle args = new Bundle();
        args.putInt(STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_pay__project_list;
    }

    @Override
    protected void initView(View view) {
        // Without arguments mStatus keeps its default of 0; with arguments but no key, getInt also
        // returns 0.
        if (getArguments() != null) {
            mStatus = getArguments().getInt(STATUS);
        }
        // Created before super.initView so it exists before any click can arrive.
        effectiveClick= EffectiveClick.create();
        super.initView(view);

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
    @Override
    public LoadMoreAdapter<HealthyBean> getAdapter(Context context, List<HealthyBean> recyclerDataList) {
        return new HealthyMessageListAdapter(context, recyclerDataList) {
            @Override
            public boolean isHall() {
                return true;
            }
        };
    }

    @Override
    public void initRecyclerView(RefreshLayout recyclerLayout, RecyclerView recyclerView, LoadMoreAdapter<HealthyBean> adapter) {
        super.initRecyclerView(recyclerLayout, recyclerView, adapter);
        // 10dp bottom and 12dp side offsets in pixels: padding insets the rows and leaves space
        // under the last one, and the bottom value also goes to an OffsetDecoration.
        int OffsetBottom = ScreenUtil.dip2px(10);
        int OffsetLeft = ScreenUtil.dip2px(12);
        recyclerView.setPadding(OffsetLeft, 0, OffsetLeft, OffsetBottom);
        recyclerView.addItemDecoration(new OffsetDecoration(OffsetBottom));
    }

    @Override
    public Call<? extends BaseListBean<HealthyBean>> getCall() {
        // No page index or size is passed, so each load asks for the whole list whatever page the
        // refresh layout is on.
        return getLogic(ISalaryLogic.class).getHealthList();
    }

    @Override
    public void onItemChildClick(View view, int viewType, HealthyBean item, int position, View childView, long id) {
        super.onItemChildClick(view, viewType, item, position, childView, id);
        // Filters repeated taps; nothing follows the check yet.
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

    /**
     * Stays false through the first resume so the initial load is not doubled, then makes every
     * later resume reload.
     */
    protected boolean isCreate = false;//避免重复加载代码
    @Override
    public void onResume() {
        super.onResume();
        if(mRecyclerLayout != null && isCreate){
            mRecyclerLayout.onRefresh();
        }
        isCreate = true;
    }

    /**
     * This hint can arrive before the view is built, so the null check skips the reload until
     * mRecyclerLayout exists. A fragment shown while already resumed may get a reload from both
     * this method and onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mRecyclerLayout != null) {
            mRecyclerLayout.onRefresh();
        }
    }

}
