/*
 * Shows warning messages as WarningBean items in a vertical list with side and bottom padding and
 * spacing between items, loaded through ISalaryLogic.getWarningList, which takes no arguments. The
 * overrides give BaseListFragment its layout resource, layout manager, adapter, request and list
 * styling. The int passed to newInstance is stored under the "status" key and read back into
 * mStatus in initView. The list reloads on each resume after the first and whenever the fragment
 * becomes visible, and row child taps go through an EffectiveClick filter after the base handling.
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
import org.torlador.android.sahar.ui.salary.adapter.ProjectMessageListAdapter;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

public class ProjectMessageListFragment extends BaseListFragment<WarningBean> {

    private List<WarningBean> list = new ArrayList<>();

    /**
     * Keeping type in the arguments Bundle lets it survive when the system recreates the fragment
     * from its arguments.
     */
    public static ProjectMessageListFragment newInstance(int type) {
        ProjectMessageListFragment fragment = new ProjectMessageListFragment();
        Bundle args = new Bundle();
        args.putInt(STATUS, type);
        fragment.setArguments(args);
        return fragment;
    }

    protected static final String STATUS = "status";
    /**
     * False until the first onResume completes; only later resumes trigger a refresh.
     */
    protected boolean isCreate = false;
    private int mStatus;
    private EffectiveClick effectiveClick;

    /**
     * Replaces the base layout with the shared project list layout used by the other salary list
     * fragments here.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_pay__project_list;
    }

    @Override
    protected void initView(View view) {
        // Runs before super.initView; without arguments mStatus keeps its default of 0.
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
        // Overridden only to make isHall() return true.
        return new ProjectMessageListAdapter(context, list) {

            @Override
            public boolean isHall() {
                return true;
            }
        };
    }

    @Override
    public void initRecyclerView(RefreshLayout mRecyclerLayout, RecyclerView mRecyclerView, LoadMoreAdapter<WarningBean> adapter) {
        super.initRecyclerView(mRecyclerLayout, mRecyclerView, adapter);
        // dip2px turns the dp values into pixels: 12dp left and right, nothing on top, 10dp at the
        // bottom.
        mRecyclerView.setPadding(ScreenUtil.dip2px(12), 0, ScreenUtil.dip2px(12), ScreenUtil.dip2px(10));
        // A new decoration is added on every call, so this relies on initRecyclerView running once
        // per RecyclerView; a second call would stack offsets.
        mRecyclerView.addItemDecoration(new OffsetDecoration(ScreenUtil.dip2px(10)));
    }

    @Override
    public Call<? extends BaseListBean<WarningBean>> getCall() {
        // No page index or size is passed, so the request built here is the same whatever the
        // pager state.
        return getLogic(ISalaryLogic.class).getWarningList();
    }

    @Override
    public void onItemChildClick(View itemView, int viewType, WarningBean data, int position, View childView, long childViewId) {
        super.onItemChildClick(itemView, viewType, data, position, childView, childViewId);
        // Taps EffectiveClick marks as redundant return here, after the base class has already
        // handled them.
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
        // Skips the refresh when no refresh layout is set, and on the very first resume because
        // isCreate is still false.
        if (mRecyclerLayout != null) {
            if (isCreate)
                mRecyclerLayout.onRefresh();
        }
        // Set after the check so the current resume still reads the old value.
        isCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can be called before the view is built, hence the null check; each time the page turns
        // visible the list reloads.
        if (isVisibleToUser) {
            if (mRecyclerLayout != null)
                mRecyclerLayout.onRefresh();
        }
    }
}
