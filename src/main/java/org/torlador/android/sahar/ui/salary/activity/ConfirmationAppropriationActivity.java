/*
 * Lists AppropriationBean records fetched through ISalaryLogic.companList and opens the detail
 * screen for a record when it is tapped. BaseListActivity drives the list: it asks this class for
 * the layout manager, the adapter and the Retrofit call, and passes taps back through onItemClick.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.activity.BaseListActivity;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.bean.salary.AppropriationBean;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.adapter.AppropriationAdapter;

import retrofit2.Call;

/**
 * 拨款确认列表
 */
public class ConfirmationAppropriationActivity extends BaseListActivity<AppropriationBean> {

    public static void start(Context context) {
        Intent intent = new Intent(context, ConfirmationAppropriationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<AppropriationBean> getAdapter(Context context,
                                                         List<AppropriationBean> listData) {
        return new AppropriationAdapter(context,listData);
    }

    @Override
    public void initRecyclerView(RefreshLayout recyclerLayout, RecyclerView recyclerView,
                                 LoadMoreAdapter<AppropriationBean> adapter) {
        super.initRecyclerView(recyclerLayout, recyclerView, adapter);
        // Sets 10dp top and bottom padding and a 10dp gap between items, with 16dp side padding.
        int itemOffsetPad = ScreenUtil.dip2px(10);
        int activityPad = ScreenUtil.dip2px(16);
        recyclerView.setPadding(activityPad, itemOffsetPad, activityPad, itemOffsetPad);
        recyclerView.addItemDecoration(new OffsetDecoration(itemOffsetPad));
    }

    @Override
    public Call<AppListBean<AppropriationBean>> getCall() {

        // Returns a new, not-yet-executed Call each time; the base list class decides when to
        // enqueue it.
        return getLogic(ISalaryLogic.class).companList();
    }

    @Override
    public void onItemClick(View view, int viewType, AppropriationBean bean, int position) {
        super.onItemClick(view, viewType, bean, position);
        // Passes the tapped record's id, taken from the bean rather than the position, to
        // AppropriationDetailsActivity.
        AppropriationDetailsActivity.start(getThis(),bean.getId());
    }

    @Override
    public void onTestClick() {
        super.onTestClick();
        // Opens the detail screen with the fixed id 1 instead of an id taken from a list item.
        AppropriationDetailsActivity.start(getThis(),1L);
    }


}
