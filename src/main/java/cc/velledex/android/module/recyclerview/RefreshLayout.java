package cc.velledex.android.module.recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * SwipeRefreshLayout that also loads more: when its RecyclerView is scrolled down to within
 * loadingTriggerThreshold rows of the end, it sets itself loading and calls OnLoadListener.onLoad().
 * Loading more happens only while setCanLoad(true) is in force and no refresh or load is running;
 * the owner calls setLoading(false) when the page has arrived.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener mOnLoadListener;
    private boolean mCanLoad;
    private boolean mLoading;
    private int mLoadingTriggerThreshold;
    private RecyclerView mTarget;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && shouldLoad(recyclerView)) {
                mLoading = true;
                // Posted so the adapter is not changed inside the scroll callback.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnLoadListener != null) {
                            mOnLoadListener.onLoad();
                        }
                    }
                });
            }
        }
    };

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }

    public void setCanLoad(boolean canLoad) {
        mCanLoad = canLoad;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    /** How many rows before the last one the next page is asked for. */
    public void setLoadingTriggerThreshold(int threshold) {
        mLoadingTriggerThreshold = Math.max(0, threshold);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findTarget();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTarget == null) {
            findTarget();
        }
    }

    private void findTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                mTarget = (RecyclerView) child;
                mTarget.addOnScrollListener(mScrollListener);
                return;
            }
        }
    }

    private boolean shouldLoad(RecyclerView recyclerView) {
        if (!mCanLoad || mLoading || isRefreshing() || mOnLoadListener == null) {
            return false;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (manager == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            last = -1;
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        } else {
            return false;
        }
        return last >= adapter.getItemCount() - 1 - mLoadingTriggerThreshold;
    }
}
