/*
 * Searches recruitment postings by a typed keyword and shows the matches in a pull-to-refresh list
 * that loads 20 more results each time the user scrolls to its end. A search starts from the
 * keyboard's search action or the search button, and also from pull-to-refresh and the scroll-end
 * trigger: `record` holds the last submitted query, `pageNo` the page, and both feed `getData`.
 * `getData` fills `datas`, the list the adapter displays. Each search or refresh resets `pageNo`
 * to 1 before fetching. The response callback drops any reply whose page or query no longer
 * matches, so a slow earlier request cannot overwrite newer results.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.annotation.SuppressLint;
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
import cc.velledex.android.module.recyclerview.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.MyApplication;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.RecruitmentListBean2;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.recruitment.adapter.RecruitmentListAdapter2;

public class RecruitmentListSearchActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{
    /**
     * Passed to the adapter when it is built and then changed in place, each change followed by
     * notifyDataSetChanged.
     */
    private final List<RecruitmentListBean2> datas = new ArrayList<>();
    private ImageView backIv;
    private ImageView clearSearch;
    private RecruitmentListAdapter2 mAdapter;

    private LinearLayout mSearchContent;
    private RecyclerView mRecyclerView;
    private TextView no_text;
    private ImageView no_image;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Updated on every scroll, and read when scrolling stops to decide whether the end of the list
     * is visible.
     */
    private int lastVisibleItem;
    private EditText editText;
    /**
     * Page numbers start at 1, and every new search or refresh sets the page back to 1.
     */
    private int pageNo = 1;
    /**
     * The last submitted query, not the live text in the field; it stays empty until a search is
     * submitted, and getData sends no request for an empty query.
     */
    private String record = "";


    /**
     * A null context is ignored and starts nothing.
     */
    public static void startThisActivity (Context context) {
        if (null != context) {
            Intent intent = new Intent(context, RecruitmentListSearchActivity.class);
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

    @SuppressLint("WrongConstant")
    private void initView() {
        no_text = findViewById(R.id.no_text);
        no_image = findViewById(R.id.no_image);
        no_image.setVisibility(View.GONE);
        no_text.setVisibility(View.GONE);
        clearSearch = findViewById(R.id.iv_clear_search);
        mSearchContent = findViewById(R.id.ll_search_content);
        mSearchContent.setVisibility(View.VISIBLE);

        //RecyclerView
        mRecyclerView = findViewById(R.id.fl_search_recycle);
        mRecyclerView.setHasFixedSize(true);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_light));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Places the refresh spinner between 0 and 24dp, converted to pixels for the current
        // screen density.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        swipeRefreshLayout.setRefreshing(false);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(MyApplication.getInstance());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new RecruitmentListAdapter2(getThis(), datas, true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<RecruitmentListBean2>() {
            @Override
            public void onItemClick(View view, int viewType, RecruitmentListBean2 item, int position) {
                // Tapping a row opens the detail screen for that posting's post id.
                RecruitmentDetailActivity.start(getThis(), item.getPost_id());
            }

            @Override
            public boolean onItemLongClick(View view, int viewType, RecruitmentListBean2 item, int position) {
                return false;
            }

            @Override
            public void onItemChildClick(View view, int viewType, RecruitmentListBean2 item, int position, View childView, long viewId) {
            }

            @Override
            public boolean onItemChildLongClick(View view, int viewType, RecruitmentListBean2 item, int position, View childView, long viewId) {
                return false;
            }
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last row on screen: with 20 items, the last
                // visible position is 19, and 19 + 1 equals the item count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mAdapter.getItemCount()) {
                    // The page number only advances when the adapter reports a view type other
                    // than 0 at position 0; otherwise the same page number is requested again.
                    if (mAdapter.getItemViewType(0) != 0) {
                        pageNo = pageNo + 1;
                    }
                    getData(record);
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });


        backIv = findViewById(R.id.iv_back);
        backIv.setOnClickListener(this);
        editText = findViewById(R.id.edit_query);

        Drawable drawable = editText.getCompoundDrawables()[0];
        if (drawable != null) {
            // setCompoundDrawables draws the drawable inside its own bounds, so the search icon is
            // sized to 40 by 40 pixels before it is put back with the other three drawables.
            drawable.setBounds(0, 0, 40, 40);
            editText.setCompoundDrawables(drawable, editText.getCompoundDrawables()[1], editText.getCompoundDrawables()[2], editText.getCompoundDrawables()[3]);
        }

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means text made only of spaces counts as empty here, which hides the
                // clear button and the results panel.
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

        TextView iv_search = findViewById(R.id.iv_search);
        initData();
        // Copies the typed text into record before fetching, so the staleness check in the
        // callback compares replies against this query.
        iv_search.setOnClickListener(view -> {
            record = editText.getText().toString();
            pageNo = 1;
            getData(record);
            SoftInputUtils.closeSoftInput(getThis());
        });

        // Setting the text to empty also runs the text watcher, which hides the clear button.
        clearSearch.setOnClickListener(view -> {
            mSearchContent.setVisibility(View.GONE);
            initData();
            editText.setText("");
        });
    }


    @SuppressLint("CheckResult")
    private void getData(String searchName) {
        // Only the exact empty string is skipped, so a query of only spaces is still sent;
        // skipping also stops a refresh spinner started on an empty query.
        if (searchName.equals("")) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        // The page is captured when the request is sent so the callback can compare it with pageNo
        // when the reply arrives. If the user starts a new search while page 2 is loading, pageNo
        // becomes 1 and that page-2 reply is dropped.
        final int requestPage = pageNo;
        // Asks for pages of 20 results for the given query.
        getLogic(IRecruitmentLogic.class).getRecruitPageListSearch(pageNo, 20, searchName, 1).enqueue(new MsgCallback<AppListBean<RecruitmentListBean2>>(getThis()) {
            @Override
            public void onSuccess(AppListBean<RecruitmentListBean2> response) {
                // A response for a page or query that is no longer current is ignored.
                if (requestPage != pageNo || !searchName.equals(record)) {
                    return;
                }
                // The first page replaces the list and sets the empty state, hiding the list and
                // showing the no-results image and text when it holds nothing. Later pages are
                // appended: after pages 1 and 2 of 20 results each, the list holds 40 items.
                if (requestPage == 1) {
                    if (response.getData().size() == 0) {
                        swipeRefreshLayout.setVisibility(View.GONE);
                        no_image.setVisibility(View.VISIBLE);
                        no_text.setVisibility(View.VISIBLE);
                    } else {
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        no_image.setVisibility(View.GONE);
                        no_text.setVisibility(View.GONE);
                    }
                    datas.clear();
                }
                // 添加新数据
                datas.addAll(response.getData());
                mAdapter.notifyDataSetChanged();

                // The results panel is shown for every accepted reply, including an empty first
                // page.
                mSearchContent.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so a click on it finishes the
        // screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initData() {

    }


    @Override
    public void onRefresh() {
        // Reloads page 1 of the last submitted query, not of whatever is currently typed.
        pageNo = 1;
        getData(record);
    }

    public void watchSearch() {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                record = editText.getText().toString();
                pageNo = 1;
                getData(record);
                return true;
            }
            return false;
        });
    }
}
