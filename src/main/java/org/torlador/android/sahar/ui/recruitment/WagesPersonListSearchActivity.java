/*
 * Search screen that looks up workers by a typed keyword and shows the matching ShiMingInfo
 * records in a paged list. A search starts from the search button, the keyboard's search action, a
 * pull to refresh, or scrolling to the end. Each path calls getData, which skips an empty keyword
 * and otherwise requests a page of 20 through IContractLogic. The shared record field holds the
 * last submitted keyword, pageNo the page reached by scrolling, and datas the list shared with
 * ShiMingAdapter.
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
import org.torlador.android.sahar.bean.contract.ShiMingInfo;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.contract.ShiMingAdapter;

public class WagesPersonListSearchActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
   private ImageView backIv,clearSearch;
   private EditText editText;
   /**
    * Last visible adapter position, updated on every scroll and read when scrolling stops.
    */
   private int lastVisibleItem;
   private LinearLayout mSearchContent;
   private RecyclerView mRecyclerView;
   private SwipeRefreshLayout swipeRefreshLayout;
   private ShiMingAdapter mAdapter;
   /**
    * Page number used for scroll loads; it is set back to 1 whenever a page-1 response with data
    * arrives.
    */
   private int pageNo = 1;
   /**
    * The adapter is given this list, so results are changed in place and the adapter is notified
    * rather than the list being replaced.
    */
   private List<ShiMingInfo> datas = new ArrayList<>();
   /**
    * Last submitted keyword, not the live text. Refresh and scroll loads reuse it, and because it
    * starts empty they send nothing before the first search.
    */
   private String record = "";

    public static void startThisActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, WagesPersonListSearchActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realanme_search);
        initView();
        initData();
    }

    private void initData() {

    }

   private void initView() {
       clearSearch = (ImageView) findViewById(R.id.iv_clear_search);
       mSearchContent = (LinearLayout) findViewById(R.id.ll_search_content);
       // The result area starts visible. It is hidden whenever the text becomes empty or is
       // cleared, and a response with data shows it again.
       mSearchContent.setVisibility(View.VISIBLE);
       mRecyclerView = (RecyclerView) findViewById(R.id.fl_search_recycle);
       mRecyclerView.setHasFixedSize(true);
       swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
       swipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_light));
       // 设置下拉刷新的监听
       swipeRefreshLayout.setOnRefreshListener(this);
       // Sets the refresh spinner's end offset to 24dp, converted to pixels with the display
       // metrics.
       swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
               .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
       swipeRefreshLayout.setRefreshing(false);
       // The layout manager is final so the scroll listener can call findLastVisibleItemPosition
       // on it.
       final LinearLayoutManager mLayoutManager = new LinearLayoutManager(MyApplication.getInstance());
       mRecyclerView.setLayoutManager(mLayoutManager);
       mRecyclerView.setItemAnimator(new DefaultItemAnimator());
       mAdapter = new ShiMingAdapter(this, datas, 0L);
       mRecyclerView.setAdapter(mAdapter);
       mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
           @Override
           public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
               super.onScrollStateChanged(recyclerView, newState);
               // 滚动到底部时加载下一页
               if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                   // The page advances only when the first item's view type is non-zero; otherwise
                   // the same page is requested again.
                   if (mAdapter.getItemViewType(0) != 0) pageNo++;
                   getData(pageNo,record);
               }
           }

           @Override
           public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
               super.onScrolled(recyclerView, dx, dy);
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
           public void afterTextChanged(Editable editable) {
               // Text of only spaces counts as empty here, so it hides both the clear icon and the
               // result area without changing record.
               if (editable.toString().trim().length() > 0) {
                   clearSearch.setVisibility(View.VISIBLE);
               } else {
                   clearSearch.setVisibility(View.GONE);
                   mSearchContent.setVisibility(View.GONE);
                   initData();
               }
           }
       });
       watchSearch();
       TextView searchIv = (TextView) findViewById(R.id.iv_search);
       initData();
       searchIv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The raw, untrimmed text becomes the new keyword and the search restarts at page
               // 1; text of only spaces is not equal to "", so it still sends a request.
               record = editText.getText().toString();
               getData(1, record);
               SoftInputUtils.closeSoftInput(getThis());
           }
       });
       clearSearch.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Setting the text to empty also fires afterTextChanged, which hides the clear
               // icon; record keeps the old keyword.
               mSearchContent.setVisibility(View.GONE);
               initData();
               editText.setText("");
           }
       });
   }

    /**
     * The pageNo parameter shadows the field, so the callback resets the field through
     * WagesPersonListSearchActivity.this. An empty keyword stops the refresh spinner and sends no
     * request.
     */
    private void getData(final int pageNo, String record) {
        if (record.equals("")) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The keyword, page number and page size 20 are the varying arguments; the rest are passed
        // as 0 or empty strings.
        getLogic(IContractLogic.class).getProjectShiMing(0L, record, "", "", "", "", 0, pageNo, 20).enqueue(new MsgCallback<AppListBean<ShiMingInfo>>(getThis()) {
            @Override
            public void onSuccess(AppListBean<ShiMingInfo> shiMingAppListBean) {
                // The spinner stops before the null check, so a response without data still ends
                // the refresh but leaves the list and its visibility unchanged.
                swipeRefreshLayout.setRefreshing(false);
                if (shiMingAppListBean.getData() == null) {
                } else {
                    // Page 1 replaces the list, and later pages are appended. A new search resets
                    // to page 1 here, and the pageNo field is reset with it.
                    if (pageNo == 1) {
                        datas.clear();
                        WagesPersonListSearchActivity.this.pageNo = 1;
                    }
                    // Later pages are appended; for example, page 2 after a full page 1 leaves
                    // datas holding up to 40 entries.
                    datas.addAll(shiMingAppListBean.getData());
                    mAdapter.notifyDataSetChanged();
                    mSearchContent.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void showDialog(String message, @NonNull DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(message);
        dialog.setPositiveButton("确定", onClickListener);
        dialog.setNegativeButton("取消", null);
        dialog.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                // The back icon is the only id handled; any other view routed here does nothing.
                finish();
            }
            break;
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the last submitted keyword from page 1; with no earlier search,
        // getData just stops the spinner.
        getData(1, record);
    }
    /*set editText search event*/
    public void watchSearch() {
        // Treats the keyboard's search key like the search button and returns true to consume it;
        // other actions return false and keep their default handling.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //获取editText的文本
                    record = editText.getText().toString();
                    getData(1, record);
                    return true;
                }
                return false;
            }
        });
    }
}
