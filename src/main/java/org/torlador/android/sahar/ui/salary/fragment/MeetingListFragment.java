/*
 * Shows a paged list of meetings and opens a detail screen when a row's top area is tapped. The
 * base list fragment calls getCall with the zero-based page index plus one and the page size. Each
 * row's comp_status chooses between two detail activities. The list reloads on every resume after
 * the first and each time the fragment becomes visible, so changes made on a detail screen appear
 * on return.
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
import org.torlador.android.sahar.bean.salary.MeetingListBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.ui.salary.activity.MeetingDetailtActivity;
import org.torlador.android.sahar.ui.salary.activity.MeetingEndDetailtActivity;
import org.torlador.android.sahar.ui.salary.adapter.MeetingListAdapter;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

public class MeetingListFragment extends BaseListFragment<MeetingListBean>{
    private EffectiveClick effectiveClick;
    private List<MeetingListBean> list = new ArrayList<MeetingListBean>();
    public static MeetingListFragment newInstance() {
        MeetingListFragment fragment = new MeetingListFragment();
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
        // Created before super.initView so onItemChildClick always has a click filter.
        effectiveClick= EffectiveClick.create();
        super.initView(view);

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
    @Override
    public LoadMoreAdapter<MeetingListBean> getAdapter(Context context, List<MeetingListBean> recyclerDataList) {
        return new MeetingListAdapter(context, recyclerDataList) {
            @Override
            public boolean isHall() {
                return true;
            }
        };
    }

    @Override
    public void initRecyclerView(RefreshLayout recyclerLayout, RecyclerView recyclerView, LoadMoreAdapter<MeetingListBean> adapter) {
        super.initRecyclerView(recyclerLayout, recyclerView, adapter);
        // Pixel offsets from 10dp and 12dp. Padding insets the rows and leaves room under the last
        // one, and the same bottom value goes to an OffsetDecoration.
        int OffsetBottom = ScreenUtil.dip2px(10);
        int OffsetLeft = ScreenUtil.dip2px(12);
        recyclerView.setPadding(OffsetLeft, 0, OffsetLeft, OffsetBottom);
        recyclerView.addItemDecoration(new OffsetDecoration(OffsetBottom));
    }

    @Override
    public Call<? extends BaseListBean<MeetingListBean>> getCall() {
        // Zero-based page index 0 requests page 1, with getPagerNumber as the page size.
        return getLogic(ISalaryLogic.class).getMeetingList(mRecyclerLayout.getPagerIndex() + 1, mRecyclerLayout.getPagerNumber());
    }

    @Override
    public void onItemChildClick(View view, int viewType, MeetingListBean item, int position, View childView, long id) {
        super.onItemChildClick(view, viewType, item, position, childView, id);
        if(effectiveClick.isRedundantClick()){
            // Stops a fast double tap from opening the detail screen twice.
            return;
        }
        // Only taps on the top wrapper navigate. comp_status is compared with an exact literal,
        // and a null status throws NullPointerException, because equals is called on it.
        if(id==R.id.top_wrapper){
            if(item.getComp_status().equals("已完成")){
                // Both branches pass 1 and the meeting's mr_id; the other screen also receives
                // pid, project name and an empty string.
                MeetingEndDetailtActivity.start(getThis(),1,item.getMr_id());
            }else {
                MeetingDetailtActivity.newstart(getThis(),1,item.getMr_id(),item.getPid(),item.getProject_name(),"");
            }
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
     * False on the first resume so the initial load isn't repeated; later resumes reload, for
     * example after returning from a detail screen.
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
     * Reloads whenever the fragment is reported visible to the user. The null check skips hints
     * that arrive before the refresh layout exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mRecyclerLayout != null) {
            mRecyclerLayout.onRefresh();
        }
    }

}
