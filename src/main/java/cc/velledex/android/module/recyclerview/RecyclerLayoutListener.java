/*
 * Declares the same callbacks as RecyclerLayout.RecyclerListener, but getCall returns exactly
 * Call<BaseListBean<T>> and getLayoutManager takes no Context. setRecyclerListener accepts only
 * RecyclerListener, so implementing just this interface does not fit it.
 */
package cc.velledex.android.module.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.network.bean.BaseListBean;

import java.util.List;

import retrofit2.Call;

public interface RecyclerLayoutListener<T> extends OnItemChildClickListener<T> {

    void onBeforeInitRecyclerView();

    void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<T> adapter);

    boolean isSupportRefresh();

    boolean isSupportLoad();

    int loadingTriggerThreshold();

    boolean isSupportEmptyView();

    View getEmptyView();

    boolean isStartLoad();

    boolean checkDataAtGetData();

    /**
     * A call whose bean is a subclass of BaseListBean does not match this return type.
     */
    Call<BaseListBean<T>> getCall();

    LoadMoreAdapter<T> getAdapter(Context context, List<T> data);

    RecyclerView.LayoutManager getLayoutManager();

    void onListDataChanged(List<T> listAll, List<T> listAdd);

    /****************************** 测试 ******************************/
    void onTestClick();
}
