/*
 * Binds the four views that RecyclerLayout marks with @BindView, by resource id, and sends clicks
 * on the test-data TextView to its onClickTextViewAddTestData. Each required lookup fails if the
 * id is absent or the view has another type. unbind nulls the fields, removes the click listener,
 * and may be called only once.
 */
package cc.velledex.android.module.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.velledex.android.basicuse.R;

public class RecyclerLayout_ViewBinding implements Unbinder {
    private RecyclerLayout target;

    private View mTvAddTestDataView;

    @UiThread
    public RecyclerLayout_ViewBinding(RecyclerLayout target) {
        // Uses the target itself as the root of the view search.
        this(target, target);
    }

    @UiThread
    public RecyclerLayout_ViewBinding(final RecyclerLayout target, View source) {
        this.target = target;

        View view;
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.content_list_empty_layout, "field 'mEmptyLayout'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_list_listview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_list_refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.content_list_TextView_AddTestData, "field 'mTvAddTestData' and method 'onClickTextViewAddTestData'");
        target.mTvAddTestData = Utils.castView(view, R.id.content_list_TextView_AddTestData, "field 'mTvAddTestData'", TextView.class);
        // Held so that unbind can remove the listener from the exact view it was set on.
        mTvAddTestDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickTextViewAddTestData();
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        RecyclerLayout target = this.target;
        // A second unbind throws, because the first call nulls the target reference just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvAddTestData = null;

        mTvAddTestDataView.setOnClickListener(null);
        mTvAddTestDataView = null;
    }
}
