/*
 * Hosts a pull-to-refresh RefreshLayout, a RecyclerView and an empty-view container, and pages
 * list data from a Retrofit call into a LoadMoreAdapter. A RecyclerListener supplies the adapter,
 * layout manager, request and flags, and must be set before initView inflates, binds and wires the
 * views. Pulling down runs onRefresh and reaching the threshold runs onLoad; each sets its flag
 * and footer state before getData enqueues the call. The callback reads those flags to replace or
 * append items in mList, advances mPagerIndex after a full page, and hides the indicator.
 */
package cc.velledex.android.module.recyclerview;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.velledex.android.basicuse.R;
import cc.velledex.android.basicuse.R2;
import cc.velledex.android.basicuse.network.AppCallback;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RecyclerLayout<T> extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    /**
     * 在接口请求参数中{@code pagesize} 指定一页的内容数量
     * 默认值：{@link #PAGER_DEFAULT_NUMBER}
     */
    public int mPagerNumber = PAGER_DEFAULT_NUMBER;
    /**
     * 用于区分下拉刷新({@link SwipeRefreshLayout.OnRefreshListener#onRefresh()})加载和上拉加载({@link RefreshLayout.OnLoadListener#onLoad()})
     */
    public boolean isLoading = false;
    /**
     * Set by showRefresh and cleared by hideRefresh. The callback tests isLoading first, so if
     * both flags are true, a response is appended as the next page.
     */
    public boolean isRefreshing = false;

    /**
     * 加载数据会用到的请求接口
     */
    Call<? extends BaseListBean<T>> mCall;
    /**
     * Null until initView runs; clearData and notifyDataSetChanged(int) return early while it is
     * null.
     */
    public LoadMoreAdapter<T> mAdapter;
    public int mPagerDefaultIndex = PAGER_DEFAULT_INDEX;
    /**
     * Copied from mPagerDefaultIndex at construction, and PAGER_DEFAULT_INDEX has no initializer,
     * so paging starts at 0. A later change to the default applies only at the next reset in
     * showRefresh or clearData.
     */
    public int mPagerIndex = mPagerDefaultIndex;
    public boolean mPagerLast = false;
    /**
     * 数据
     */
    private List<T> mList = new ArrayList<>();

    /**
     * Read into mPagerNumber when each instance is created, so changing it affects only layouts
     * built afterwards.
     */
    public static int PAGER_DEFAULT_NUMBER = 20;
    public static int PAGER_DEFAULT_INDEX;

    /*********************** Layout ***********************/
    /**
     * 用来显示数据为空的Layout
     */
    @BindView(R2.id.content_list_empty_layout)
    public FrameLayout mEmptyLayout;

    /**
     * recyclerView
     */
    @BindView(R2.id.content_list_listview)
    public RecyclerView mRecyclerView;

    /**
     * 刷新控件
     */
    @BindView(R2.id.content_list_refreshLayout)
    public RefreshLayout mRefreshLayout;

    @BindView(R2.id.content_list_TextView_AddTestData)
    TextView mTvAddTestData;
    /*********************** Layout ***********************/

    private RecyclerListener<T> mRecyclerListener;

    public RecyclerLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        if (mRecyclerListener == null) {
            throw new NullPointerException("RecyclerListener 为空");
        }

        int resLayoutId = getLayoutId();
        View rootView = LayoutInflater.from(getThis()).inflate(resLayoutId, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**************** 设置数据 ****************/
    public RecyclerLayout<T> setRecyclerListener(RecyclerListener<T> recyclerListener) {
        mRecyclerListener = recyclerListener;
        return this;
    }


    /**************** 测试相关 ****************/

    @OnClick(R2.id.content_list_TextView_AddTestData)
    void onClickTextViewAddTestData() {
        if (mRecyclerListener != null) {
            mRecyclerListener.onTestClick();
        }
    }
    /**************** 初始化 ****************/

    public void initView() {
        // Must come first, because every following step uses views that exist only after binding.
        init();
        mRecyclerListener.onBeforeInitRecyclerView();
        /* 刷新事件 */
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
        // Load-more is turned on here and then off again by setSupportLoad(false) below. It stays
        // off until the callback receives a full first page.
        mRefreshLayout.setCanLoad(true);
        setSupportRefresh(mRecyclerListener.isSupportRefresh());
        setSupportLoad(false);
        setLoadingTriggerThreshold(mRecyclerListener.loadingTriggerThreshold());

        /* RecyclerView */
        mRecyclerView.setLayoutManager(mRecyclerListener.getLayoutManager(getContext()));
        // The listener receives mList itself, which is the same list the callback later appends
        // to.
        mAdapter = getAdapter();
        // RecyclerView点击事件传递到该类中
        mAdapter.setOnItemChildClickListener(mRecyclerListener);
        setEmptyView();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerListener.initRecyclerView(mRefreshLayout, mRecyclerView, mAdapter);
    }

    /**
     * Call this after initView, since onRefresh sets the adapter footer; nothing is requested when
     * isStartLoad returns false.
     */
    public void initData() {
        if (mRecyclerListener.isStartLoad()) {
            onRefresh();
        }
    }

    /**
     * 可根据特殊需求重写
     *
     * @return layout id
     */
    public int getLayoutId() {
        return R.layout.content_list_view;
    }

    /**
     * 可根据特殊需求重写
     * 当内容为空时显示一个空页面
     */
    public void setEmptyView() {
        View view = mRecyclerListener.getEmptyView();
        if (view != null) {
            mEmptyLayout.removeAllViews();
            mEmptyLayout.addView(view);
        }
    }

    /**************** 加载 ****************/

    public void showLoad() {
        // The footer state codes are passed through to LoadMoreAdapter; STATE_REFRESH is used for
        // refresh, STATE_LOADING for loading and STATE_LOADED after loading.
        mAdapter.setFooterState(LoadMoreAdapter.STATE_LOADING);
        isLoading = true;
    }

    /**
     * Called after each load response, on success or error, and when getData stops early, so the
     * footer and load indicator are reset on each of those paths.
     */
    public void hideLoad() {
        mAdapter.setFooterState(LoadMoreAdapter.STATE_LOADED);
        isLoading = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.setLoading(false);
        }
    }

    /**************** 刷新 ****************/

    public void showRefresh() {
        mAdapter.setFooterState(LoadMoreAdapter.STATE_REFRESH);
        if (mRefreshLayout != null && !mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        isRefreshing = true;

        // 下拉刷新是重置页码
        mPagerIndex = mPagerDefaultIndex;
    }

    public void hideRefresh() {
        isRefreshing = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 获取数据
     * 子类实现方式应该是这样的:
     * {@code Call<BaseListBean<Product>> mCall = NetWorkUtil.getService(App.getContext()).xxxx(mUserId, mRecyclerLayout.getPagerIndex());
     * }
     */
    @SuppressWarnings("unchecked")
    public void getData() {

        // Any earlier request still pending is cancelled, so only the newest one is in flight.
        if (mCall != null) {
            mCall.cancel();
        }
        // Both indicators are hidden because the caller may have come through either onRefresh or
        // onLoad.
        if (!mRecyclerListener.checkDataAtGetData()) {
            hideRefresh();
            hideLoad();
            return;
        }
        mCall = mRecyclerListener.getCall();
        if (mCall == null) {
            hideRefresh();
            hideLoad();
            return;
        }
        // The response arrives asynchronously in getCallback's AppCallback, which chooses between
        // append and replace from the flags.
        mCall.enqueue(getCallback());
    }

    protected AppCallback getCallback() {
        return new AppCallback<BaseListBean<T>>(getThis()) {

            @Override
            public void onSuccess(BaseListBean<T> bean) {
                // 在 loading or refreshing 中
                List<T> list = bean.getData();
                //用来判断是否需要加载或者下拉刷新
                if (isLoading) {
                    // 加载中
                    if (list != null) {
                        // A page is full when its size equals mPagerNumber. With 20, a 20-item
                        // page moves mPagerIndex from 0 to 1 and lets the listener re-enable
                        // load-more, while a 7-item page turns load-more off.
                        if (list.size() == getPagerNumber()) {
                            mPagerIndex++;
                            setSupportLoad(mRecyclerListener.isSupportLoad());
                        } else {
                            setSupportLoad(false);
                        }
                        getListData().addAll(list);
                        mRecyclerListener.onListDataChanged(getListData(), list);
                        notifyDataSetChanged();
                    }
                    // Runs even when the page list is null, so the footer still returns to its
                    // loaded state.
                    hideLoad();
                } else if (isRefreshing) {
                    // 刷新中
                    clearData(false);
                    // The list was emptied and the page index reset just above, without a notify,
                    // so the single notify below covers both.
                    if (list != null) {
                        if (list.size() == getPagerNumber()) {
                            mPagerIndex++;
                            setSupportLoad(mRecyclerListener.isSupportLoad());
                        } else {
                            setSupportLoad(false);
                        }
                        // Only the refresh path passes the page through onRefreshDataProcess; load
                        // pages are appended unchanged.
                        list = onRefreshDataProcess(list);
                        getListData().addAll(list);
                        mRecyclerListener.onListDataChanged(getListData(), list);
                    }
                    // Notifies even when the page is null, so an emptied list still switches to
                    // the empty view.
                    notifyDataSetChanged();
                    hideRefresh();
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                showToast(errorMsg);
                // Only the indicator of the active mode is hidden, and the list and page index are
                // left unchanged.
                if (isLoading) {
                    hideLoad();
                } else if (isRefreshing) {
                    hideRefresh();
                }
            }
        };
    }

    /**
     * 刷新事件
     */
    @Override
    public void onRefresh() {
        showRefresh();
        getData();
    }

    /**
     * 加载事件
     */
    @Override
    public void onLoad() {
        showLoad();
        getData();
    }

    /**************** setter && getter ****************/

    public int getPagerNumber() {
        return mPagerNumber;
    }

    public int getPagerIndex() {
        return mPagerIndex;
    }

    public void setSupportRefresh(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(enable);
        }
    }

    public void setSupportLoad(boolean enable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setCanLoad(enable);
        }
    }

    public void setLoadingTriggerThreshold(int threshold) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setLoadingTriggerThreshold(threshold);
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RecyclerView getListView() {
        return getRecyclerView();
    }

    /**
     * 该方法在{@link #initView()}时会调用一次，之后不会主动调用
     * 获取列表的{@link android.support.v7.widget.RecyclerView.Adapter 适配器}
     */
    public LoadMoreAdapter<T> getAdapter() {
        return mRecyclerListener.getAdapter(getContext(), getListData());
    }

    /**
     * 记得setList之后调用{@link #notifyDataSetChanged()}
     *
     * @return 列表数据
     */
    public List<T> getListData() {
        return mList;
    }

    /**
     * Replaces the contents only once the adapter exists. Before initView, clearData returns early
     * and the items are appended to any already present. Neither path notifies the adapter.
     */
    public void setListData(List<T> list) {
        if (mList == null || list == null) {
            return;
        }
        clearData(false);
        mList.addAll(list);
    }

    public void addAllData(List<T> list) {
        if (mList == null || list == null) {
            return;
        }
        mList.addAll(list);
    }

    public void notifyDataSetChanged() {
        notifyDataSetChanged(-1);
    }

    /**
     * If the listener supports an empty view, this shows it for an empty list and hides it
     * otherwise. Then -1 refreshes every row and an index inside the list refreshes that row. Any
     * other value, such as 5 on a 3-item list, updates only the empty view.
     */
    public void notifyDataSetChanged(int position) {
        if (getListData() == null || getListData().size() == 0) {
            onDataEmpty();
        }
        if (getListData() != null && getListData().size() != 0) {
            if (mRecyclerListener.isSupportEmptyView()) {
                mEmptyLayout.setVisibility(GONE);
            }
        }
        if (mAdapter == null) {
            return;
        }
        if (position == -1) {
            // 全体刷新
            mAdapter.notifyDataSetChanged();
        } else if (position >= 0 && position < getListData().size()) {
            // 刷新指定位置
            mAdapter.notifyItemChanged(position);
        }
    }

    public void clearData() {
        clearData(true);
    }

    public void clearData(boolean needToNotifyDataSetChanged) {
        // Before initView there is no adapter, so nothing is cleared or reset at all.
        if (mAdapter == null)//未初始化Adapter
        {
            return;
        }
        // Resets paging as well, so the next request starts again from the first page.
        mPagerIndex = mPagerDefaultIndex;
        mPagerLast = false;
        mList.clear();
        if (needToNotifyDataSetChanged)//需要刷新列表
        {
            notifyDataSetChanged();
        }
    }

    /**
     * Protected hook called from notifyDataSetChanged(int) whenever the list is empty; a subclass
     * may override it to show something other than mEmptyLayout.
     */
    protected void onDataEmpty() {
        if (mRecyclerListener.isSupportEmptyView()) {
            mEmptyLayout.setVisibility(VISIBLE);
        }
    }

    /**************** RecyclerView监听器 ****************/

    public interface RecyclerListener<T> extends OnItemChildClickListener<T> {

        /**
         * initView calls these in order: onBeforeInitRecyclerView, isSupportRefresh,
         * loadingTriggerThreshold, getLayoutManager, getAdapter, getEmptyView, then
         * initRecyclerView with the ready views.
         */
        void onBeforeInitRecyclerView();

        void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<T> adapter);

        boolean isSupportRefresh();

        /**
         * Consulted only after a full page; a short page disables load-more whatever this returns.
         */
        boolean isSupportLoad();

        int loadingTriggerThreshold();

        boolean isSupportEmptyView();

        View getEmptyView();

        boolean isStartLoad();

        boolean checkDataAtGetData();

        /**
         * Returning null ends the request, just as checkDataAtGetData returning false does.
         */
        Call<? extends BaseListBean<T>> getCall();

        LoadMoreAdapter<T> getAdapter(Context context, List<T> data);

        RecyclerView.LayoutManager getLayoutManager(Context context);

        /**
         * Receives the whole mList and the newly added page, after appending and before the
         * adapter is notified.
         */
        void onListDataChanged(List<T> listAll, List<T> listAdd);

        /****************************** 测试 ******************************/
        /**
         * 调试用，这里提供一个获取假数据的方式
         */
        void onTestClick();
    }

    /**************** Other ****************/

    public Context getThis() {
        return getContext();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Returns the list unchanged by default; an override may return a filtered or transformed
     * list, and that list is what gets appended on refresh.
     */
    public List<T> onRefreshDataProcess(List<T> list) {
        return list;
    }
}
