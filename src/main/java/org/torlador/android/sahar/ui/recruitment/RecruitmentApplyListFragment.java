/*
 * Pages the applicants of one recruitment, filtered by a status code, inside a pull-to-refresh
 * list driven by BaseListFragment. The base class asks for the layout manager, the adapter and a
 * request from getCall, and this class fills in the filter and the page numbers. Tapping a row
 * opens the applicant's detail. When the host forwards a successful result from that screen, the
 * list reloads if it has loaded before.
 */
package org.torlador.android.sahar.ui.recruitment;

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

import java.util.List;

import org.torlador.android.sahar.bean.recruitment.RecruitmentApplyListBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.ui.recruitment.adapter.RecruitmentApplyListAdapter;

import retrofit2.Call;

public class RecruitmentApplyListFragment extends BaseListFragment<RecruitmentApplyListBean> {
    /**
     * Read from the arguments in initView before super.initView, so they are set before the base
     * class runs its own setup.
     */
    private String mCid;
    private String mRecruitmentId;
    private int mStatus;

    /**
     * @param status 1:应征者；2：面试者；3录用者；4淘汰者
     */
    public static RecruitmentApplyListFragment newInstance(String cid, String recruitment_id, int status) {
        // Values go through the arguments bundle, which Android restores when it recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putString("recruitment_id", recruitment_id);
        args.putInt("status", status);

        RecruitmentApplyListFragment fragment = new RecruitmentApplyListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected boolean isLazyLoad() {
        // Asks the base list to defer its first load; isLoaded, checked below, reflects whether
        // that load has happened.
        return true;
    }

    @Override
    protected void initView(View view) {
        mCid = getStringExtra("cid");
        mRecruitmentId = getStringExtra("recruitment_id");
        mStatus = getIntExtra("status");
        super.initView(view);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recycler, LoadMoreAdapter<RecruitmentApplyListBean> adapter) {
        super.initRecyclerView(refreshLayout, recycler, adapter);
        // Both paddings are converted from dp to pixels, 10 vertical and 16 horizontal, and the
        // 10dp value is also passed to OffsetDecoration.
        int verticalPadding = ScreenUtil.dip2px(10.0F);
        int horizontalPadding = ScreenUtil.dip2px(16.0F);

        recycler.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        recycler.addItemDecoration(new OffsetDecoration((verticalPadding)));
    }

    @Override
    public LoadMoreAdapter<RecruitmentApplyListBean> getAdapter(Context context, List<RecruitmentApplyListBean> data) {

        return new RecruitmentApplyListAdapter(context, data);
    }

    @Override
    public Call<? extends BaseListBean<RecruitmentApplyListBean>> getCall() {
        // The request page is the pager index plus one, so index 0 requests page 1.
        return getLogic(IRecruitmentLogic.class)
                .recruitmentApplyList(mCid, mRecruitmentId, mStatus, mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemClick(View view, int viewType, RecruitmentApplyListBean bean, int position) {
        super.onItemClick(view, viewType, bean, position);
        // The ids are turned into strings by concatenation, and TYPE_ENLIST is passed whichever
        // tab the row came from.
        RecruitmentApplyInfoActivity.start(getThis(), bean.getId() + "", bean.getLid() + "", bean.getUid() + "", RecruitmentApplyInfoActivity.TYPE_ENLIST, bean.getStatus());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called by RecruitmentApplyListActivity, which forwards results to each fragment in turn.
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            case IntentRequestCode.RecruitmentApplyInfoActivity:
                // A fragment that has not loaded yet skips the refresh, so no request is made for
                // a tab that was never opened.
                if (isLoaded) {
                    //有数据变更，刷新数据
                    mRecyclerLayout.onRefresh();
                }
                break;
        }
    }
}
