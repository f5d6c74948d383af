/*
 * Lists saved recruitment drafts. Row buttons either hand a draft's id back to the host activity
 * or delete the draft. Choosing a draft sets RESULT_OK with the id under the "id" extra and closes
 * the host. Deleting calls the server and, on success, removes that row from the loaded list
 * without reloading.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.RecruitmentListBean;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.recruitment.adapter.RecruitmentListAdapter;

import retrofit2.Call;

/**
 *  草稿箱
 */
public class DraftsListFragment extends BaseListFragment<RecruitmentListBean> {

    public static DraftsListFragment newInstance() {
        Bundle args = new Bundle();
        DraftsListFragment fragment = new DraftsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** cid */
    private String mCid;

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void initView(View contentView) {
        // Set before super.initView, so it already holds the cached cid while the base class sets
        // up its views.
        mCid = "" + UserCache.getCid();
        super.initView(contentView);
    }

    @Override
    public void initRecyclerView(RefreshLayout recyclerLayout, RecyclerView recyclerView, LoadMoreAdapter<RecruitmentListBean> adapter) {
        super.initRecyclerView(recyclerLayout, recyclerView, adapter);

        int h = ScreenUtil.dip2px(10);
        int p = ScreenUtil.dip2px(16);
        // Padding is 16dp on the sides and 10dp at both top and bottom, with 10dp between rows.
        recyclerView.setPadding(p, h, p, h);
        recyclerView.addItemDecoration(new OffsetDecoration(h));
    }

    @Override
    public LoadMoreAdapter<RecruitmentListBean> getAdapter(Context context, List<RecruitmentListBean> listData) {
        return new RecruitmentListAdapter(context, listData, true);
    }

    @Override
    public void onItemChildClick(View v, int i, final RecruitmentListBean bean, final int position, View child, long childId) {
        super.onItemChildClick(v, i, bean, position, child, childId);

        // The child id is compared as a view id, so only BtnCreator and BtnDelete do anything.
        int viewId = (int) childId;
        if (viewId == R.id.BtnCreator) {
            // The host activity must be a UIActivity for the cast to succeed; the id is sent as a
            // string.
            getThis().setResult(Activity.RESULT_OK, new Intent().putExtra("id", bean.getId() + ""));
            ((UIActivity)getThis()).close();
            return;

        } else if (viewId == R.id.BtnDelete) {
            showProgressDialog();
            getLogic(IRecruitmentLogic.class).deleteRecruitment(bean.getId() + "").enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                @Override
                public void onSuccess(AppBean<Boolean> booleanAppBean) {
                    closeProgressDialog();
                    showToast("删除成功");

                    // The row is removed at the position captured when the button was clicked.
                    mRecyclerLayout.getListData().remove(position);
                    mRecyclerLayout.notifyDataSetChanged();
                }
            });
            return;
        }
    }

    @Override
    public Call<? extends BaseListBean<RecruitmentListBean>> getCall() {
        return null;
    }
}
