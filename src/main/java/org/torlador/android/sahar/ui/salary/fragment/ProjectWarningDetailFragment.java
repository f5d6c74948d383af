/*
 * Shows project warnings as ProjectWarningListBean items in a padded vertical list, paged through
 * ISalaryLogic.getProjectWarningList. The long passed to newInstance is stored under the "status"
 * key, read back into mStatus in initView, and sent with every request together with the page
 * number and page size. The overrides supply BaseListFragment with its layout resource, layout
 * manager, adapter, request and item spacing. The list reloads on each resume after the first and
 * whenever the fragment becomes visible, and row child taps are filtered by EffectiveClick after
 * the base handling.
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
import org.torlador.android.sahar.bean.salary.ProjectWarningListBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.ui.salary.adapter.ProjectWarningAdapter;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

public class ProjectWarningDetailFragment extends BaseListFragment<ProjectWarningListBean> {
    private List<ProjectWarningListBean> list = new ArrayList<>();

    /**
     * The value is stored as a long under STATUS, so initView must read it back with getLong to
     * get it.
     */
    public static ProjectWarningDetailFragment newInstance(long type) {
        ProjectWarningDetailFragment fragment = new ProjectWarningDetailFragment();
        Bundle args = new Bundle();
        args.putLong(STATUS, type);
        fragment.setArguments(args);
        return fragment;
    }

    protected static final String STATUS = "status";
    /**
     * False until the first onResume finishes, so only resumes after that refresh the list.
     */
    protected boolean isCreate = false;
    /**
     * Sent as the first argument of each project warning request; stays 0 when the fragment has no
     * arguments.
     */
    private long mStatus;
    private EffectiveClick effectiveClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_pay__project_list;
    }

    @Override
    protected void initView(View view) {
        // Read before super.initView so mStatus already holds the argument by the time the base
        // setup runs and getCall can use it.
        if (getArguments() != null) {
            mStatus = getArguments().getLong(STATUS);
        }
        effectiveClick = EffectiveClick.create();
        super.initView(view);

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<ProjectWarningListBean> getAdapter(Context context, List<ProjectWarningListBean> list) {
        // The anonymous subclass changes only isHall(), making it return true.
        return new ProjectWarningAdapter(context, list) {

            @Override
            public boolean isHall() {
                return true;
            }
        };
    }

    @Override
    public void initRecyclerView(RefreshLayout mRecyclerLayout, RecyclerView mRecyclerView, LoadMoreAdapter<ProjectWarningListBean> adapter) {
        super.initRecyclerView(mRecyclerLayout, mRecyclerView, adapter);
        // Sizes are converted from dp: 12dp padding left and right, none on top, 10dp at the
        // bottom.
        mRecyclerView.setPadding(ScreenUtil.dip2px(12), 0, ScreenUtil.dip2px(12), ScreenUtil.dip2px(10));
        // Each call adds another decoration, so initRecyclerView is expected to run once per
        // RecyclerView.
        mRecyclerView.addItemDecoration(new OffsetDecoration(ScreenUtil.dip2px(10)));
    }


    @Override
    public Call<? extends BaseListBean<ProjectWarningListBean>> getCall() {
        // With mStatus 7 and pager index 1, this requests status 7, page 2, with getPagerNumber()
        // items per page.
        return getLogic(ISalaryLogic.class).getProjectWarningList(mStatus, mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemChildClick(View itemView, int viewType, ProjectWarningListBean data, int position, View childView, long childViewId) {
        super.onItemChildClick(itemView, viewType, data, position, childView, childViewId);
        // Repeated taps are filtered here, after the base class has handled them.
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
        // No refresh while the refresh layout is unset or on the first resume, when isCreate is
        // still false.
        if (mRecyclerLayout != null) {
            if (isCreate)
                mRecyclerLayout.onRefresh();
        }
        // Updated after the check so the current resume is judged by the old value.
        isCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can arrive before the view is created, so the refresh waits for mRecyclerLayout; each
        // time the page turns visible the list reloads.
        if (isVisibleToUser) {
            if (mRecyclerLayout != null)
                mRecyclerLayout.onRefresh();
        }
    }
}
