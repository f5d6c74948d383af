/*
 * Searches recruitment leads by keyword and shows the results in a list. A search button or the
 * keyboard's search action stores the text in record and loads page 1, which replaces the list.
 * Scrolling to the end loads the next page for the same record, and pull-to-refresh reloads page
 * 1. getData skips any request when record is empty. pageNo and record are shared between the
 * scroll listener, the refresh callback and the search handlers.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.velledex.android.basicuse.activity.BaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.SoftInputUtils;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.MyApplication;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.NewRecruitmentListBean;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.recruitment.adapter.NewRecruitmentListAdapter;

/**
 * 搜索招工线索报备的界面
 */

public class ClueReportListSearchActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private NewRecruitmentListAdapter mAdapter;
    private List<NewRecruitmentListBean> datas = new ArrayList<>();
    /**
     * Written in onScrolled and read when scrolling stops, so it holds the last visible position
     * as of the most recent scroll event.
     */
    private int lastVisibleItem;
    private ImageView backIv,clearSearch;
    private EditText editText;
    private LinearLayout mSearchContent;
    /**
     * Pages are one-based; pageNo grows during scroll paging and is reset whenever a request
     * for page 1 starts.
     */
    private int pageNo = 1;
    /**
     * The last submitted keyword, not the live text. Clearing the field does not reset it, so
     * pull-to-refresh still searches the previous keyword.
     */
    private String record = "";

    /**
     * A null context does nothing.
     */
    public static void startThisActivity(Context context) {
        if(context!=null){
            context.startActivity(new Intent(context, ClueReportListSearchActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realanme_search);
        initView();
        initData();
    }

    private void initView() {
        clearSearch = (ImageView) findViewById(R.id.iv_clear_search);
        mSearchContent = (LinearLayout) findViewById(R.id.ll_search_content);
        mSearchContent.setVisibility(View.VISIBLE);
        mRecyclerView = (RecyclerView) findViewById(R.id.fl_search_recycle);
        mRecyclerView.setHasFixedSize(true);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_light));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Converts 24dp to pixels for the end offset of the refresh spinner.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        swipeRefreshLayout.setRefreshing(false);

        final LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(MyApplication.getInstance());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new NewRecruitmentListAdapter(this,datas,false);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This fires only when scrolling stops with the last adapter item visible. For
                // example, with 20 items, position 19 being visible gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    //当前没有数据不能加载更多
                    if (mAdapter.getItemViewType(0) != 0){
                        pageNo = pageNo+1;
                    }
                    getData(pageNo,record);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 屏幕中最后一个可见子项的position
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });

        backIv = (ImageView) findViewById(R.id.iv_back);
        backIv.setOnClickListener(this);
        editText = (EditText) findViewById(R.id.edit_query);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Only whitespace-only or empty text hides the clear icon and the results
                // container.
                if (s.toString().trim().length()>0){
                    clearSearch.setVisibility(View.VISIBLE);
                }else{
                    clearSearch.setVisibility(View.GONE);
                    mSearchContent.setVisibility(View.GONE);
                    initData();
                }
            }
        });

        watchSearch();

        TextView searchImageView = (TextView) findViewById(R.id.iv_search);

        initData();

        searchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is stored untrimmed, so input made only of spaces is not equal to ""
                // and is still sent.
                record = editText.getText().toString();
                getData(1,record);
                SoftInputUtils.closeSoftInput(getThis());
            }
        });

        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchContent.setVisibility(View.GONE);
                initData();
                editText.setText("");
            }
        });
    }

    private void initData(){
    }

    /**
     * Page 1 resets pageNo and clears the list on success; any other page appends to it. Pages are
     * requested 20 rows at a time. An empty record only stops the spinner and returns.
     */
    private void getData(final int page,String record){
        if (record.equals("")){
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (page == 1){
            pageNo = 1;
        }
        getLogic(IRecruitmentLogic.class).recruitmentList(record,page,20).enqueue(new MsgCallback<AppListBean<NewRecruitmentListBean>>(getThis()) {
            @Override
            public void onSuccess(AppListBean<NewRecruitmentListBean> appListBean) {
                swipeRefreshLayout.setRefreshing(false);
                if (page == 1){
                    datas.clear();
                }
                datas.addAll(appListBean.getData());
                mAdapter.notifyDataSetChanged();
                // The results container is shown again after every successful load, including
                // after a clear has hidden it.
                mSearchContent.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showDialog(String msg, @NonNull DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", okListener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the back icon is handled; other views that use this listener fall through.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * A pull always restarts from page 1 with the stored record.
     */
    @Override
    public void onRefresh() {
        getData(1,record);
    }

    public void watchSearch() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other editor actions are passed on by
                // returning false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    record = editText.getText().toString();
                    getData(1,record);
                    return true;
                }
                return false;
            }
        });
    }

}
