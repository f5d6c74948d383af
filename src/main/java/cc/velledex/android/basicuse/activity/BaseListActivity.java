/*
 * Shows a RecyclerLayout list under the title bar and acts as its listener, with default answers a
 * subclass can override. Because getLayoutId returns 0, ActionBarActivity.onCreate takes the
 * content from getLayoutView. That method creates the RecyclerLayout and stores it in
 * mRecyclerLayout before initView and initData hand control to it.
 */
package cc.velledex.android.basicuse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.R;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.RecyclerLayout;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

public abstract class BaseListActivity<T> extends TitleActivity
                                            implements RecyclerLayout.RecyclerListener<T> {

    public RecyclerLayout<T> mRecyclerLayout;

    @Override
    protected void initView() {
        // The id lookup runs only when getLayoutView did not set the field, for example when a
        // subclass returns a positive layout id whose layout contains R.id.RecyclerLayout.
        if (mRecyclerLayout == null) {
            mRecyclerLayout = mLayoutContent.findViewById(R.id.RecyclerLayout);
        }
        // This activity is registered as the listener before the layout's own initView runs.
        this.mRecyclerLayout.setRecyclerListener(this);
        this.mRecyclerLayout.initView();
    }

    @Override
    protected void initData() {
        this.mRecyclerLayout.initData();
    }

    @Override
    public boolean checkDataAtGetData() {
        return true;
    }

    @Override
    public void initRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView,
                                 LoadMoreAdapter<T> loadMoreAdapter) {

    }

    @Override
    public View getEmptyView() {
        return null;
    }

    /**
     * Defaults: loading starts at once, refresh and the empty view are on, and load-more stays off
     * unless a subclass returns true from isSupportLoad.
     */
    @Override
    public boolean isStartLoad() {
        return true;
    }

    @Override
    public boolean isSupportEmptyView() {
        return true;
    }

    @Override
    public boolean isSupportLoad() {
        return false;
    }

    @Override
    public boolean isSupportRefresh() {
        return true;
    }

    @Override
    public void onBeforeInitRecyclerView() {

    }

    @Override
    public void onItemChildClick(View view, int viewType, T t, int position, View childView,
                                 long childId) {

    }

    @Override
    public boolean onItemChildLongClick(View view, int viewType, T t, int position,
                                        View childView, long childId) {
        return false;
    }

    @Override
    public void onItemClick(View view, int viewType, T t, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, int viewType, T t, int position) {
        return false;
    }

    @Override
    public void onListDataChanged(List<T> listAll, List<T> listAdd) {

    }

    /**
     * The list view is created here and kept in the field, because onCreate adds whatever this
     * returns to the content container.
     */
    @Override
    protected View getLayoutView() {
        this.mRecyclerLayout = new RecyclerLayout<>(getThis());
        return mRecyclerLayout;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int loadingTriggerThreshold() {
        return 2;
    }

    @Override
    public void onTestClick() {
    }

}
