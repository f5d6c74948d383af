/*
 * Searches people by name and shows the matches in a paged list with pull-to-refresh; tapping an
 * entry opens that person's detail screen. A query is stored in record only when the search button
 * or the keyboard's search action is used. At that point pageNo is reset to 1 and getData sends
 * the request. Scrolling to the last item asks again with the same record. A reply whose name no
 * longer equals record is dropped. A page-1 reply replaces datas and later pages append to it. The
 * adapter and the click handler share datas, so a list position indexes straight into it.
 */
package org.torlador.android.sahar.ui.personManagement;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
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
import org.torlador.android.sahar.bean.contract.ShiMingInfo;
import org.torlador.android.sahar.network.api.IPersonManagementLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.contract.ShiMingAdapter;

/**
 * 人员管理-搜索
 */

public class PersonalManagementSearchActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRecyclerView;
    /**
     * This is the list instance handed to the adapter. It is cleared and refilled in place so the
     * adapter keeps reading the same list.
     */
    private final List<ShiMingInfo> datas = new ArrayList<>();
    private ShiMingAdapter mAdapter;
    /**
     * Updated from the layout manager on every scroll, then compared with the item count when
     * scrolling stops.
     */
    private int lastVisibleItem;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One-based page of the next request. Every new query and every refresh sets it back to 1.
     */
    private int pageNo = 1;
    private EditText editText;
    /**
     * Holds the last submitted query, not the live text. Paging and refresh reuse it, and replies
     * for any other name are ignored.
     */
    private String record = "";//搜索框记录
    private LinearLayout mSearchContent;
    private ImageView backIv;
    private ImageView clearSearch, no_image;
    private TextView no_text;

    /**
     * A null context just does nothing.
     */
    public static void startThisActivity(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, PersonalManagementSearchActivity.class);
            context.startActivity(intent);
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
        no_text = findViewById(R.id.no_text);
        no_image = findViewById(R.id.no_image);
        no_image.setVisibility(View.GONE);
        no_text.setVisibility(View.GONE);
        clearSearch = findViewById(R.id.iv_clear_search);
        mSearchContent = findViewById(R.id.ll_search_content);
        mSearchContent.setVisibility(View.VISIBLE);
        mRecyclerView = findViewById(R.id.fl_search_recycle);
        mRecyclerView.setHasFixedSize(true);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_light));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Places the refresh spinner between 0 and 24dp converted to pixels for the screen, e.g.
        // 72 px at density 3.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        swipeRefreshLayout.setRefreshing(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(MyApplication.getInstance());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ShiMingAdapter(getThis(), datas);
        mRecyclerView.setAdapter(mAdapter);
        //点击
        mAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes datas directly. The tapped entry's id card number and pid are
            // passed on to the detail screen.
            PersonManagementDetailActivity.start(getThis(), datas.get(position).getId_card_no(),
                    datas.get(position).getPid());
        });
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last item shown, e.g. 20 items and
                // lastVisibleItem 19. pageNo advances only when the adapter's first item has a
                // view type other than 0; otherwise the same page is asked for again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    if (mAdapter.getItemViewType(0)!=0){
                        pageNo++;
                    }
                    // Uses the stored record rather than the box text, so editing the box without
                    // submitting does not change which query is paged.
                    getData(record);
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
        //返回
        backIv = findViewById(R.id.iv_back);
        backIv.setOnClickListener(this);
        //搜索
        editText = findViewById(R.id.edit_query);
        //搜索框大小
        Drawable drawable = editText.getCompoundDrawables()[0];
        // Resizes the left drawable (index 0) to 40 by 40 pixels and keeps the other three.
        // setCompoundDrawables draws drawables with the bounds they already have.
        if (drawable != null) {
            int d = 40;
            drawable.setBounds(0, 0, d, d);
            editText.setCompoundDrawables(drawable, editText.getCompoundDrawables()[1], editText.getCompoundDrawables()[2], editText.getCompoundDrawables()[3]);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: it hides the clear button and the results
                // panel. record keeps the last query, so a refresh still reruns it.
                if (s.toString().trim().length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                } else {
                    clearSearch.setVisibility(View.GONE);
                    mSearchContent.setVisibility(View.GONE);
                    initData();
                }
            }
        });
        watchSearch();
        TextView ivSearch = findViewById(R.id.iv_search);
        initData();
        // Takes the text untrimmed. Empty text reaches getData, which returns without a request.
        ivSearch.setOnClickListener(v -> {
            record = editText.getText().toString();
            pageNo = 1;
            getData(record);
            SoftInputUtils.closeSoftInput(getThis());
        });
        // Hides the results before resetting the text. setText("") also triggers afterTextChanged
        // and its empty branch.
        clearSearch.setOnClickListener(v -> {
            mSearchContent.setVisibility(View.GONE);
            initData();
            editText.setText("");
        });

    }

    /**
     * 搜索人员列表
     */
    private void getData(String name) {
        // An empty query only stops the spinner and sends nothing. A query made only of spaces is
        // not equal to "" and is sent.
        if (name.equals("")) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The page is captured so the reply is handled as the page it asked for, even if pageNo
        // changes before it arrives.
        final int requestPage = pageNo;
        getLogic(IPersonManagementLogic.class).getProjectShiMingSearch(name, requestPage, 20)
                .enqueue(new MsgCallback<AppListBean<ShiMingInfo>>(getThis()) {
                    @Override
                    public void onSuccess(AppListBean<ShiMingInfo> bean) {
                        // Drops stale replies. For example, if "a" is searched and then "ab", a
                        // late reply for "a" is ignored.
                        if (!name.equals(record)) {
                            return;
                        }
                        // Only page 1 decides the empty state: zero results hides the list and
                        // shows the no-result image and text. Later pages just append, so an empty
                        // later page leaves the list as it was.
                        if (requestPage == 1) {
                            if (bean.getData().size()==0){
                                swipeRefreshLayout.setVisibility(View.GONE);
                                no_image.setVisibility(View.VISIBLE);
                                no_text.setVisibility(View.VISIBLE);
                            }else {
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                no_image.setVisibility(View.GONE);
                                no_text.setVisibility(View.GONE);
                            }
                            datas.clear();
                        }
                        datas.addAll(bean.getData());
                        mAdapter.notifyDataSetChanged();
                        // The results panel is shown again after any accepted reply, including one
                        // that appends.
                        mSearchContent.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }



    private void initData() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 of the stored record. With an empty record, getData only
        // stops the spinner.
        pageNo = 1;
        getData(record);
    }
    public void watchSearch(){
        // Mirrors the search button and also hides the keyboard. It returns true to consume the
        // search action and false for other actions so their default handling runs.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                //自动隐藏键盘
                InputMethodManager imm=(InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                record = editText.getText().toString();
                pageNo = 1;
                getData(record);
                return true;
            }
            return false;
        });
    }
}
