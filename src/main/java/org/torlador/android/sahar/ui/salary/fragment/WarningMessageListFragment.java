/*
 * Lists warning messages as WarningBean items in a vertical list with padding and item spacing,
 * fetched through ISalaryLogic.getWarningList, which takes no page index or size. The overrides
 * hand BaseListFragment its layout resource, layout manager, adapter, request and decoration.
 * newInstance stores an int under the "status" key, which initView copies into mStatus before the
 * base setup runs. The list reloads on every resume after the first and whenever the fragment
 * becomes visible, and row child taps pass an EffectiveClick filter after the base handling.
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
import org.torlador.android.sahar.bean.salary.WarningBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.ui.salary.adapter.WarningMessageListAdapter;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

public class WarningMessageListFragment extends BaseListFragment<WarningBean> {

    private List<WarningBean> list = new ArrayList<>();

    /**
     * The type goes into the arguments Bundle so it is kept when the system recreates the
     * fragment.
     */
    public static WarningMessageListFragment newInstance(int type) {
        WarningMessageListFragment fragment = new WarningMessageListFragment();
        Bundle args = new Bundle();
        args.putInt(STATUS, type);
        fragment.setArguments(args);
        return fragment;
    }

    protected static final String STATUS = "status";
    /**
     * Remains false through the first onResume, so only later resumes refresh the list.
     */
    protected boolean isCreate = false;
    private int mStatus;
    private EffectiveClick effectiveClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_pay__project_list;
    }

    @Override
    protected void initView(View view) {
        // Read before super.initView; with no arguments mStatus stays 0.
        if (getArguments() != null) {
            mStatus = getArguments().getInt(STATUS);
        }
        effectiveClick = EffectiveClick.create();
        super.initView(view);

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<WarningBean> getAdapter(Context context, List<WarningBean> list) {
        // Subclassed inline only so that isHall() returns true.
        return new WarningMessageListAdapter(context, list) {

            @Override
            public boolean isHall() {
                return true;
            }
        };
    }

    @Override
    public void initRecyclerView(RefreshLayout mRecyclerLayout, RecyclerView mRecyclerView, LoadMoreAdapter<WarningBean> adapter) {
        super.initRecyclerView(mRecyclerLayout, mRecyclerView, adapter);
        // After dip2px conversion the list gets 12dp padding on both sides, none on top and 10dp
        // below.
        mRecyclerView.setPadding(ScreenUtil.dip2px(12), 0, ScreenUtil.dip2px(12), ScreenUtil.dip2px(10));
        // Decorations accumulate, so a second call of initRecyclerView on the same RecyclerView
        // would double the offsets.
        mRecyclerView.addItemDecoration(new OffsetDecoration(ScreenUtil.dip2px(10)));
    }

    @Override
    public Call<? extends BaseListBean<WarningBean>> getCall() {
        // Takes no arguments, so the pager index and page size have no effect on the request built
        // here.
        return getLogic(ISalaryLogic.class).getWarningList();
    }

    @Override
    public void onItemChildClick(View itemView, int viewType, WarningBean data, int position, View childView, long childViewId) {
        super.onItemChildClick(itemView, viewType, data, position, childView, childViewId);
        // Taps EffectiveClick reports as redundant stop here, after the base handler has run.
        if (effectiveClick.isRedundantClick())
            return;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while mRecyclerLayout is null and on the first resume, when isCreate is still
        // false.
        if (mRecyclerLayout != null) {
            if (isCreate)
                mRecyclerLayout.onRefresh();
        }
        // Set only after the check, so this resume still reads the previous value.
        isCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can be invoked before the view exists, so the refresh needs mRecyclerLayout to be set;
        // every switch to visible reloads the list.
        if (isVisibleToUser) {
            if (mRecyclerLayout != null)
                mRecyclerLayout.onRefresh();
        }
    }
}
