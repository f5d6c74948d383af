/*
 * Searches meeting projects by name and lists the matches in a pull-to-refresh list. Tapping the
 * search icon stores the trimmed query in mRecord and calls onRefresh, which also serves the swipe
 * gesture; both fetch the first page of 20 for that query and replace mData. The "home" and "mid"
 * extras are only kept to pass on, with the tapped item's pid and name, when opening
 * MeetingDetailtActivity.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.velledex.android.basicuse.activity.BaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.SoftInputUtils;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.MeetprojectHomeBean;
import org.torlador.android.sahar.bean.salary.MeetprojectListBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.salary.activity.MeetingDetailtActivity;
import org.torlador.android.sahar.ui.salary.adapter.MeetProjectListAdapter;

/**
 * 会议项目搜索：按项目名称查询会议项目（getMeetProject），点结果进入该会议下这个项目的签到
 * （MeetingDetailtActivity，与会议项目列表相同的入口）。
 */
public class MeetingListSearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static void startThisActivity(Context context, MeetprojectHomeBean homeBean, String mid) {
        Intent intent = new Intent(context, MeetingListSearchActivity.class);
        intent.putExtra("home", homeBean);
        intent.putExtra("mid", mid);
        context.startActivity(intent);
    }

    /**
     * Same list instance the adapter reads; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing it.
     */
    private final List<MeetprojectListBean> mData = new ArrayList<>();
    private MeetProjectListAdapter mAdapter;
    private SwipeRefreshLayout vRefresh;
    private EditText vQuery;
    private TextView vNoText;
    private MeetprojectHomeBean mHome;
    private String mMid;
    /**
     * Last submitted query; empty until the first search, and onRefresh does nothing while it is
     * empty.
     */
    private String mRecord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realanme_search);
        mHome = (MeetprojectHomeBean) getSerializableExtra("home");
        // A missing extra becomes an empty bean so the click handler's getMr_id call has an object
        // to read.
        if (mHome == null) {
            mHome = new MeetprojectHomeBean();
        }
        mMid = getStringExtra("mid");

        vNoText = findViewById(R.id.no_text);
        vNoText.setVisibility(View.GONE);
        findViewById(R.id.no_image).setVisibility(View.GONE);
        vRefresh = findViewById(R.id.swipeRefreshLayout);
        vRefresh.setOnRefreshListener(this);
        RecyclerView list = findViewById(R.id.fl_search_recycle);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MeetProjectListAdapter(getThis(), mData, 0);
        // The constant 2 is passed as is; the pid is turned into a string by concatenation with
        // "".
        mAdapter.setOnitemClickListener((View view, int position) -> MeetingDetailtActivity.newstart(getThis(), 2,
                mHome.getMr_id(), mData.get(position).getPid() + "", mData.get(position).getName(), mMid));
        list.setAdapter(mAdapter);

        vQuery = findViewById(R.id.edit_query);
        vQuery.setHint("请输入项目名称");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Clearing the box leaves mRecord and the list untouched, so a swipe still reruns the last
        // search.
        findViewById(R.id.iv_clear_search).setOnClickListener(v -> vQuery.setText(""));
        findViewById(R.id.iv_search).setOnClickListener(v -> {
            mRecord = vQuery.getText().toString().trim();
            SoftInputUtils.closeSoftInput(getThis());
            onRefresh();
        });
    }

    @Override
    public void onRefresh() {
        // Stops the spinner a swipe started, since no request will end it.
        if (mRecord.isEmpty()) {
            vRefresh.setRefreshing(false);
            return;
        }
        // Only the first page of 20 is fetched; further matches are not shown.
        getLogic(ISalaryLogic.class).getMeetProject(1, 20, mRecord).enqueue(new MsgCallback<AppListBean<MeetprojectListBean>>(getThis()) {
            @Override
            public void onSuccess(AppListBean<MeetprojectListBean> bean) {
                vRefresh.setRefreshing(false);
                mData.clear();
                if (bean.getData() != null) {
                    mData.addAll(bean.getData());
                }
                mAdapter.notifyDataSetChanged();
                // The empty text appears only after a search returns nothing, never before the
                // first search.
                vNoText.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
