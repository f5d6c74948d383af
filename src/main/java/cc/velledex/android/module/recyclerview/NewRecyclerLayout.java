/*
 * Hosts a pull-to-refresh and load-more list whose data arrives page by page through Retrofit
 * calls supplied by a RecyclerListener. The caller sets the listener, then calls initView to
 * inflate and bind the layout and set up the refresh control, layout manager and adapter. It then
 * calls initData, which may start the first refresh. onRefresh and onLoad set the isRefreshing or
 * isLoading flag and call getData, which cancels any previous call and enqueues a new one. The
 * callback uses those flags to replace or append to mList, advances mPagerIndex after each full
 * page, turns load-more on or off, and updates the empty view through notifyDataSetChanged.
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

import cc.velledex.android.basicuse.network.AppCallback;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 基本的 RecyclerView 封装
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class NewRecyclerLayout<T> extends FrameLayout
        implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    // Public and non-final; instance fields copy them when an instance is constructed, so changing
    // them affects only instances built afterwards.
    public static int PAGER_DEFAULT_INDEX = 0;
    public static int PAGER_DEFAULT_NUMBER = 15;

    /*===============================*/
    private RecyclerListener<T> mRecyclerListener;
    /*===============================*/
    @BindView(R2.id.test_data)
    TextView mTvAddTestData; // 菜單 ，添加測試數據
    @BindView(R2.id.layout_empty)
    public FrameLayout mEmptyLayout; // 空數據提示布局
    @BindView(R2.id.swipe_refresh_layout)
    public RefreshLayout mRefreshLayout; // 刷新控件
    @BindView(R2.id.list_view_data)
    public RecyclerView mRecyclerView; // 列表控件
    public LoadMoreAdapter<T> mAdapter; // 列表适配器
    /*===============================*/
    public int mPagerDefaultIndex = PAGER_DEFAULT_INDEX; // 分页默认从第几页开始
    // Initialized after mPagerDefaultIndex, so it starts at the default page; showRefresh and
    // clearData set it back to mPagerDefaultIndex.
    public int mPagerIndex = mPagerDefaultIndex; // 当前第几页
    public int mPagerNumber = PAGER_DEFAULT_NUMBER; // 每页显示多少数据
    // Within this class it is only reset, by clearData; the callback signals the end of data
    // through setSupportLoad instead.
    public boolean mPagerLast = false; // 是否为最后一页
    /*===============================*/
    private List<T> mList = new ArrayList<>();
    // The callback reads these flags to decide whether a response is appended (loading) or
    // replaces the list (refreshing); loading is checked first.
    public boolean isLoading = false;
    public boolean isRefreshing = false;
    /*===============================*/
    Call<? extends BaseListBean<T>> mCall; // mCall 请求对象，可在关闭页面时调用 cancel() 方法
    /*===============================*/

    public NewRecyclerLayout(@NonNull Context context) {
        this(context, null);
    }

    public NewRecyclerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewRecyclerLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 初始化
    private void init() {
        // initView relies on the listener at every step, so setRecyclerListener must be called
        // before it.
        if (mRecyclerListener == null) {
            throw new NullPointerException("RecyclerListener 为空");
        }
        // Inflates the layout into this view and binds the @BindView fields; until this runs those
        // fields are null, which the setSupport* methods guard against.
        View view = LayoutInflater.from(getThis()).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this, view);
    }

    /*===============================*/
    /* ****************************
    ******* 调用入口、回调方法 **
    **************************** */

    /**
     * RecyclerLayout 的設置入口
     */
    public NewRecyclerLayout<T> setRecyclerListener(RecyclerListener<T> l) {
        // Returns this so the call can be chained with initView.
        mRecyclerListener = l;
        return this;
    }

    // 菜單，添加測試數據
    @OnClick(R2.id.test_data)
    void onClickTextViewAddTestData(){
        if (mRecyclerListener != null){
            mRecyclerListener.onTestClick();
        }
    }

    public void initView() {
        init();
        // Runs after binding, so the views exist, but before any of them are configured.
        mRecyclerListener.onBeforeInitRecyclerView();
        /* swipe layout */
        mRefreshLayout.setColorSchemeResources(cc.velledex.android.basicuse.R.color.colorPrimary);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
        setSupportRefresh(mRecyclerListener.isSupportRefresh());
        // Load-more stays off until a full page arrives in the callback.
        setSupportLoad(false); // 初始化，不允许加载更多
        setLoadingTriggerThreshold(mRecyclerListener.loadingTriggerThreshold());
        /* recycler view */
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mRecyclerListener.getLayoutManager(getContext()));
        // The listener builds the adapter from mList, the same list the callback fills and clears.
        mAdapter = getAdapter();
        mAdapter.setOnItemChildClickListener(mRecyclerListener); // 子布局点击事件
        setEmptyView();
        mRecyclerView.setAdapter(mAdapter); // RecyclerView 绑定 Adapter
        // Last hook, so the listener receives the views after the adapter is attached.
        mRecyclerListener.initRecyclerView(mRefreshLayout, mRecyclerView, mAdapter);
    }

    public void initData() {
        // If isStartLoad is false, the list stays empty until a refresh or an explicit getData.
        if (mRecyclerListener.isStartLoad()) {
            onRefresh();
        }
    }

    // 布局文件
    public int getLayoutId() {
        return cc.velledex.android.basicuse.R.layout.content_list_view;
    }

    // 设置空数据提示视图
    public void setEmptyView() {
        View view = mRecyclerListener.getEmptyView();
        if (view != null) {
            mEmptyLayout.removeAllViews();
            mEmptyLayout.addView(view);
        }
    }

    // 显示加载更多
    public void showLoad() {
        // The footer states are passed to LoadMoreAdapter. Their meaning is set there.
        mAdapter.setFooterState(LoadMoreAdapter.STATE_LOADING);
        isLoading = true;
    }

    // 隐藏加载更多
    public void hideLoad() {
        mAdapter.setFooterState(LoadMoreAdapter.STATE_LOADED);
        isLoading = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.setLoading(false);
        }
    }

    // 显示刷新
    public void showRefresh() {
        mAdapter.setFooterState(LoadMoreAdapter.STATE_REFRESH);
        if (mRefreshLayout != null && !mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        isRefreshing = true;
        // Set before getData runs, so a refresh always requests the default page again, e.g. after
        // three loaded pages mPagerIndex drops back to mPagerDefaultIndex.
        mPagerIndex = mPagerDefaultIndex; // 刷新了就相当于回到首页，页码归零
    }

    // 隐藏刷新
    public void hideRefresh() {
        isRefreshing = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    // 获取数据
    public void getData() {
        // Only one request stays active: a pending one is cancelled before the listener is asked
        // for the next.
        if (mCall != null) {
            mCall.cancel();
        }
        // When the listener rejects the request or supplies no call, both indicators are cleared
        // so that neither stays in its busy state.
        if (!mRecyclerListener.checkDataAtGetData()) { // 获取请求的验证
            hideRefresh();
            hideLoad();
            return;
        }
        mCall = mRecyclerListener.getCall(); // 调用接口获取 Call 请求对象
        if (mCall == null) {
            hideRefresh();
            hideLoad();
            return;
        }
        mCall.enqueue(getCallback());
    }

    /**
     * 获取数据的回调方法
     */
    protected AppCallback getCallback() {
        // onSuccess acts only when one of the flags is set, so a response that arrives after both
        // were cleared changes nothing.
        return new AppCallback<BaseListBean<T>>(getThis()) {
            @Override
            public void onSuccess(BaseListBean<T> baseBean) {
                List<T> data = baseBean.getData();
                if (isLoading) { // 加载更多
                    if (data != null) {
                        // 根据返回数据的数量判断是否可以继续请求
                        if (data.size() == getPagerNumber()) {
                            mPagerIndex++;
                            setSupportLoad(mRecyclerListener.isSupportLoad());
                        } else {
                            setSupportLoad(false);
                        }
                        getListData().addAll(data);
                        mRecyclerListener.onListDataChanged(getListData(), data);
                        notifyDataSetChanged();
                    }
                    // Runs even when data is null, so the footer leaves the loading state either
                    // way.
                    hideLoad();
                } else if (isRefreshing) { // 刷新
                    // Clears without notifying, then notifies once after the new data is added, so
                    // the empty view is decided on the final list; paging is reset here too, so a
                    // full first page ends at default + 1.
                    clearData(false); // 清除数据
                    if (data != null) {
                        if (data.size() == getPagerNumber()) {
                            mPagerIndex++;
                            setSupportLoad(mRecyclerListener.isSupportLoad());
                        } else {
                            setSupportLoad(false);
                        }
                        // Runs only on refresh results and after the page decision, so the size
                        // check uses the raw response size.
                        data = onRefreshDataProcess(data); // 刷新数据处理，子类实现
                        getListData().addAll(data);
                        mRecyclerListener.onListDataChanged(getListData(), data);
                    }
                    notifyDataSetChanged();
                    hideRefresh();
                }
            }

            @Override
            public void onError(String error, int code) { // 异常
                // On failure, only the flag of the running request is cleared; mList and paging
                // keep their values.
                showToast(error);
                if (isLoading) {
                    hideLoad();
                } else if (isRefreshing) {
                    hideRefresh();
                }
            }
        };
    }

    @Override
    public void onRefresh() { // SwipeRefreshLayout
        // showRefresh runs first so the page index is reset and the flag is set before the request
        // is built.
        showRefresh();
        getData();
    }

    @Override
    public void onLoad() { // RefreshLayout
        // Keeps mPagerIndex as it was advanced by the last full page.
        showLoad();
        getData();
    }

    public int getPagerNumber() {
        return mPagerNumber;
    }

    public int getPagerIndex() {
        return mPagerIndex;
    }

    public void setSupportRefresh(boolean isSupportRefresh) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(isSupportRefresh);
        }
    }

    // Does nothing while mRefreshLayout is still unbound.
    public void setSupportLoad(boolean isSupportLoad) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setCanLoad(isSupportLoad);
        }
    }

    public void setLoadingTriggerThreshold(int loadingTriggerThreshold) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setLoadingTriggerThreshold(loadingTriggerThreshold);
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RecyclerView getListView() {
        return getRecyclerView();
    }

    // Asks the listener every time it is called; initView keeps the result in mAdapter.
    public LoadMoreAdapter<T> getAdapter() {
        return mRecyclerListener.getAdapter(getContext(), getListData());
    }

    public List<T> getListData() {
        return mList;
    }

    public void setListData(List<T> list) {
        if (mList == null || list == null) {
            return;
        }
        // Neither setter notifies the adapter; callers follow with notifyDataSetChanged to update
        // the list and the empty view.
        clearData(false);
        mList.addAll(list);
    }

    public void addAllData(List<T> list) {
        if (mList == null || list == null) {
            return;
        }
        mList.addAll(list);
    }

    // 更新进行显示空视图的判断
    public void notifyDataSetChanged() {
        // 更新 Adapter
        notifyDataSetChanged(-1);
    }

    // 更新进行显示空视图的判断
    public void notifyDataSetChanged(int position) {
        // 根据列数据是否为空显示空数据提示视图
        if (getListData() == null || getListData().size() == 0) {
            // The empty view follows the list content: onDataEmpty shows it for an empty list,
            // otherwise it is hidden; both happen only if the listener supports an empty view.
            onDataEmpty();
        } else if (getListData() != null && getListData().size() != 0) {
            if (mRecyclerListener.isSupportEmptyView()) {
                mEmptyLayout.setVisibility(View.GONE);
            }
        }
        // 更新 Adapter
        if (mAdapter == null) {
            return;
        }
        // -1 rebuilds the whole list, a valid index redraws one item, and any other value changes
        // only the empty view.
        if (position == -1) {
            mAdapter.notifyDataSetChanged(); // 数据更新
        } else if (position >= 0 && position < getListData().size()) {
            mAdapter.notifyItemChanged(position); // 只更新当前 item
        }
    }

    public void clearData() {
        clearData(true);
    }

    public void clearData(boolean isNotify) {
        // Does nothing while mAdapter is null, e.g. before initView, so neither the list nor the
        // page index is reset then.
        if (mAdapter == null) {
            return;
        }
        // Paging is reset together with the data so the next request starts from the default page.
        mPagerIndex = mPagerDefaultIndex;
        mPagerLast = false; // 是否为最后一页
        mList.clear(); // 清空数据
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    protected void onDataEmpty() {
        if (mRecyclerListener.isSupportEmptyView()) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    // Context used for inflating and for the AppCallback.
    public Context getThis() {
        return getContext();
    }

    public void showToast(String text) {
        ToastUtil.showToast(text);
    }

    // 刷新数据处理
    public List<T> onRefreshDataProcess(List<T> data){
        // Hook for subclasses: refresh results pass through here before they are added; the
        // default returns them unchanged.
        return data;
    }

    /**
     * RecyclerLayout 的回调监听接口
     */
    public interface RecyclerListener<T> extends OnItemChildClickListener<T> {
        /**
         * Called when the test-data menu view is clicked.
         */
        void onTestClick();

        void onBeforeInitRecyclerView();

        void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<T> adapter);

        /**
         * Passed to the refresh control as its load-more trigger threshold.
         */
        int loadingTriggerThreshold();

        boolean isSupportRefresh();

        /**
         * Consulted after each full page to decide whether load-more stays enabled.
         */
        boolean isSupportLoad();

        boolean isStartLoad();

        boolean isSupportEmptyView();

        View getEmptyView();

        /**
         * Receives mList, which the layout later fills and clears.
         */
        LoadMoreAdapter<T> getAdapter(Context context, List<T> data);

        RecyclerView.LayoutManager getLayoutManager(Context context);

        /**
         * Receives the whole list and the page just added.
         */
        void onListDataChanged(List<T> allData, List<T> addData);

        /**
         * Returning null ends the request and hides both indicators.
         */
        Call<? extends BaseListBean<T>> getCall();

        /**
         * Returning false skips the request and hides both indicators.
         */
        boolean checkDataAtGetData();

    }

}
