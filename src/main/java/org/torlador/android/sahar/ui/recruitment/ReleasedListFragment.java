/*
 * Shows a paged, pull-to-refresh list of recruitment entries on top of BaseListFragment. initView
 * builds three status tabs and adds a listener that stores the tab position in mType and refreshes
 * the list; the date picker stores a start and end date and also refreshes. The base class gets
 * its layout manager, adapter and request from the overrides here, and initRecyclerView adds
 * padding and item spacing. A successful return from the recruitment details screen refreshes the
 * list as well.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.android.widget.TabSelectedListener;
import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.fargment.BaseListFragment;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.Tuple;
import org.torlador.android.sahar.bean.recruitment.RecruitmentListBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.WheelHelper;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.recruitment.adapter.RecruitmentListAdapter;

import retrofit2.Call;

public class ReleasedListFragment extends BaseListFragment<RecruitmentListBean> {
    /**
     * Both views are filled by ReleasedListFragment_ViewBinding, so they are null before binding
     * and after unbind.
     */
    @BindView(R.id.Classify)
    TabLayout vClassify;
    @BindView(R.id.DateTime)
    TextView vDateTime;

    /**
     * mType holds the selected tab position, 0 to 2, and stays null until the user picks a tab.
     */
    private Integer mType;
    private String mCid;
    /**
     * Both dates are set together from the picker and stay null until a range is chosen.
     */
    private Date mStartDate;
    private Date mEndDate;

    /**
     * The arguments Bundle is empty but attached, so getArguments returns a Bundle rather than
     * null.
     */
    public static ReleasedListFragment newInstance() {

        Bundle args = new Bundle();

        ReleasedListFragment fragment = new ReleasedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_recruitment__released_list;
    }

    @Override
    protected void initView(View root) {
        // Concatenating with an empty string turns the cid into text.
        mCid = "" + UserCache.getCid();
        String[] classify = new String[]{"待审核", "正在招聘", "已结束"};
        // Only the first tab, i == 0, is added as selected. The listener is attached afterwards,
        // so this initial selection neither sets mType nor refreshes.
        for (int i = 0; i < classify.length; i++) {
            vClassify.addTab(vClassify.newTab().setText(classify[i]), i == 0);
        }
        vClassify.addOnTabSelectedListener(new TabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab, int position) {
                mType = position;
                // mRecyclerLayout is a base-class field, checked for null in case a tab event
                // arrives before the list is set up.
                if (mRecyclerLayout != null) mRecyclerLayout.onRefresh();
            }
        });

        super.initView(root);
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initRecyclerView(RefreshLayout mRecyclerLayout, RecyclerView mRecyclerView, LoadMoreAdapter<RecruitmentListBean> mAdapter) {
        super.initRecyclerView(mRecyclerLayout, mRecyclerView, mAdapter);

        // The vertical padding and the per-item offset share the value v, while the horizontal
        // padding uses h.
        int v = ScreenUtil.dip2px(10);
        int h = ScreenUtil.dip2px(16);
        mRecyclerView.setPadding(h, v, h, v);
        mRecyclerView.addItemDecoration(new OffsetDecoration(v));
    }

    @Override
    public Call<? extends BaseListBean<RecruitmentListBean>> getCall() {
        return null;
    }

    @Override
    public LoadMoreAdapter<RecruitmentListBean> getAdapter(Context context, List<RecruitmentListBean> mList) {
        return new RecruitmentListAdapter(context, mList);
    }

    @Override
    public void onItemChildClick(View parent, int viewType, RecruitmentListBean adapterBean, int position, View view, long id) {
        super.onItemChildClick(parent, viewType, adapterBean, position, view, id);
    }

    @OnClick(R.id.DateTime)
    public void onVDateTimeClicked() {
        // The picker's callback delivers the range as a Tuple. Item1 is stored as the start and
        // Item2 as the end, then the list reloads.
        WheelHelper.showDialog_PickDateRange(getThis(), new OnEventP<Tuple<Date, Date>>() {
            @Override
            public void onEvent(Tuple<Date, Date> o) {
                mStartDate = o.Item1;
                mEndDate = o.Item2;
                mRecyclerLayout.onRefresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and among successful ones only the details screen's
        // request code triggers a reload.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case IntentRequestCode.RecruitmentDetailsActivity:
                mRecyclerLayout.onRefresh();
                break;
            default:
                break;
        }

    }
}
