/*
 * Binds a NewRecyclerLayout's empty-view container, RecyclerView, RefreshLayout and test-data
 * TextView by resource id, and sends clicks on that TextView to target.onClickTextViewAddTestData.
 * The constructor fills the target's fields and sets the click listener. unbind nulls the fields,
 * removes the listener, and may run only once.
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

public class NewRecyclerLayout_ViewBinding implements Unbinder {
    private NewRecyclerLayout target;

    private View mTvAddTestDataView;

    @UiThread
    public NewRecyclerLayout_ViewBinding(NewRecyclerLayout target) {
        // Searches the target's own view tree, so its layout must already be inflated when this
        // runs.
        this(target, target);
    }

    @UiThread
    public NewRecyclerLayout_ViewBinding(final NewRecyclerLayout target, View source) {
        this.target = target;

        View view;
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.content_list_empty_layout, "field 'mEmptyLayout'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_list_listview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_list_refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        // The raw view is kept so that unbind can detach the click listener after the target field
        // has been cleared.
        view = Utils.findRequiredView(source, R.id.content_list_TextView_AddTestData, "field 'mTvAddTestData' and method 'onClickTextViewAddTestData'");
        target.mTvAddTestData = Utils.castView(view, R.id.content_list_TextView_AddTestData, "field 'mTvAddTestData'", TextView.class);
        mTvAddTestDataView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
        // it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickTextViewAddTestData();
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        NewRecyclerLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind fails at the check above
        // instead of touching views that are already gone.
        this.target = null;

        target.mEmptyLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvAddTestData = null;

        mTvAddTestDataView.setOnClickListener(null);
        mTvAddTestDataView = null;
    }
}
