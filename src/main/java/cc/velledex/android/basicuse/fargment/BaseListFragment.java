/*
 * A list screen built on RecyclerLayout. getLayoutId returns 0, so BaseFragment calls
 * getLayoutView, which creates the RecyclerLayout in code. initView registers this fragment as the
 * layout's listener and then calls its initView, and initData starts its loading. The other
 * listener methods give defaults: refresh, load-more, empty view and start load are all on, the
 * threshold is 2, the empty view is inflated, and the click and data hooks are empty for
 * subclasses to override.
 */
package cc.velledex.android.basicuse.fargment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import cc.velledex.android.basicuse.R;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.RecyclerLayout;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

public abstract class BaseListFragment<T> extends BaseFragment implements RecyclerLayout.RecyclerListener<T> {


    public RecyclerLayout<T> mRecyclerLayout;

    @Override
    protected View getLayoutView() {
        mRecyclerLayout = new RecyclerLayout<>(getContext());
        return mRecyclerLayout;
    }

    @Override
    protected void initView(View view) {
        // Handles a subclass that returns a real layout id: getLayoutView is then not called, so
        // the layout is found by R.id.RecyclerLayout.
        if (mRecyclerLayout == null) {
            mRecyclerLayout = view.findViewById(R.id.RecyclerLayout);
        }
        // The listener is set before the layout's initView and initData run.
        mRecyclerLayout.setRecyclerListener(this);
        mRecyclerLayout.initView();
    }

    @Override
    protected void initData(View view) {
        mRecyclerLayout.initData();
    }

    @Override
    public View getEmptyView() {
        // Inflates a new empty view with no parent on each call.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
    }

    @Override
    public boolean checkDataAtGetData() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isSupportRefresh() {
        return true;
    }

    @Override
    public boolean isSupportLoad() {
        return true;
    }

    @Override
    public boolean isSupportEmptyView() {
        return true;
    }

    @Override
    public boolean isStartLoad() {
        return true;
    }



    @Override
    public int loadingTriggerThreshold() {
        return 2;
    }

    @Override
    public void onBeforeInitRecyclerView() {

    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, LoadMoreAdapter<T> adapter) {


    }


    @Override
    public void onItemClick(View view, int viewType, T item, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, int viewType, T item, int position) {
        return false;
    }

    @Override
    public void onItemChildClick(View view, int viewType, T item, int position, View childView, long childViewId) {

    }

    @Override
    public boolean onItemChildLongClick(View view, int viewType, T item, int position, View childView, long childViewId) {
        return false;
    }

    @Override
    public void onListDataChanged(List<T> listAll, List<T> listAdd) {

    }

    @Override
    public void onTestClick() {

    }

}
