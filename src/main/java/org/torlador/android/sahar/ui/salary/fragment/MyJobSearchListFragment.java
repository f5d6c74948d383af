/*
 * Shows a paged, vertical list of MyJobSearchListBean rows loaded through
 * ISalaryLogic.getMyJobSearchList, and opens RecruitmentDetailActivity for the post of a row whose
 * top_wrapper is tapped. The overrides supply BaseListFragment with the layout manager, adapter
 * and request it works with. The list reloads on each resume after the first and whenever the
 * fragment becomes visible to the user. Row child taps pass through the base handling first, then
 * through an EffectiveClick filter.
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
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.MyJobSearchListBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.ui.recruitment.RecruitmentDetailActivity;
import org.torlador.android.sahar.ui.salary.adapter.MyJobSearchListAdapter;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

public class MyJobSearchListFragment extends BaseListFragment<MyJobSearchListBean> {
    private List<MyJobSearchListBean> list = new ArrayList<>();

    /**
     * Attaches an empty Bundle, so getArguments() is non-null for fragments made here even though
     * no values are stored.
     */
    public static MyJobSearchListFragment newInstance() {
        MyJobSearchListFragment fragment = new MyJobSearchListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays false until the first onResume has run, so that first resume skips the refresh and
     * every later one performs it.
     */
    protected boolean isCreate = false;
    /**
     * Assigned in initView and used unguarded in onItemChildClick, so child clicks must not arrive
     * before initView has run.
     */
    private EffectiveClick effectiveClick;

    @Override
    protected void initView(View view) {
        effectiveClick = EffectiveClick.create();
        super.initView(view);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<MyJobSearchListBean> getAdapter(Context context, List<MyJobSearchListBean> list) {
        // The anonymous subclass only changes isHall() to return true; all other behaviour comes
        // from MyJobSearchListAdapter.
        return new MyJobSearchListAdapter(context, list) {

            @Override
            public boolean isHall() {
                return true;
            }
        };
    }

    @Override
    public void initRecyclerView(RefreshLayout mRecyclerLayout, RecyclerView mRecyclerView, LoadMoreAdapter<MyJobSearchListBean> adapter) {
        super.initRecyclerView(mRecyclerLayout, mRecyclerView, adapter);

    }

    @Override
    public Call<? extends BaseListBean<MyJobSearchListBean>> getCall() {
        // The page number sent is the layout's pager index plus one, so index 0 requests page 1
        // and index 2 requests page 3; the page size comes from getPagerNumber().
        return getLogic(ISalaryLogic.class).getMyJobSearchList(mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemChildClick(View itemView, int viewType, MyJobSearchListBean data, int position, View childView, long childViewId) {
        super.onItemChildClick(itemView, viewType, data, position, childView, childViewId);
        // The check comes after the super call, so the base class still sees every tap and only
        // the navigation below is dropped for a tap EffectiveClick marks as redundant.
        if (effectiveClick.isRedundantClick())
            return;
        if (childViewId == R.id.top_wrapper) {
            // Appending an empty string passes the post id as a String, for example 42 becomes
            // "42".
            RecruitmentDetailActivity.start(getThis(), data.getPost_id() + "");
        }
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
        // The null check skips the refresh when no refresh layout is set yet.
        if (mRecyclerLayout != null) {
            if (isCreate)
                mRecyclerLayout.onRefresh();
        }
        // Set after the check, so the resume in progress still sees the old value.
        isCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May be called before the view exists, so the refresh runs only once mRecyclerLayout is
        // set; when the page becomes visible and also resumes, both paths can refresh.
        if (isVisibleToUser) {
            if (mRecyclerLayout != null)
                mRecyclerLayout.onRefresh();
        }
    }
}
