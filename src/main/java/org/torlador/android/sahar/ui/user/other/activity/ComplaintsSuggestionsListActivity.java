/*
 * Shows the user's complaints and suggestions as a vertical paged list. BaseListActivity calls the
 * hooks here: a linear layout manager, a ComplaintsSuggestionsAdapter over the shared data list,
 * padding and item spacing for the RecyclerView, and the IBulletinLogic feedbackList request that
 * supplies the rows. Tapping a row opens the details screen for that row's id, and the test hook
 * fills the list locally without a request.
 */
package org.torlador.android.sahar.ui.user.other.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.velledex.android.basicuse.activity.BaseListActivity;
import cc.velledex.android.basicuse.network.bean.BaseListBean;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.bean.user.ComplaintsSuggestionsBean;
import org.torlador.android.sahar.network.api.IBulletinLogic;
import org.torlador.android.sahar.ui.adapter.ComplaintsSuggestionsAdapter;

import retrofit2.Call;

public class ComplaintsSuggestionsListActivity
  extends BaseListActivity<ComplaintsSuggestionsBean> {
  public static void start(Context context) {
    context.startActivity(new Intent(context, ComplaintsSuggestionsListActivity.class));
  }

  @Override
  public RecyclerView.LayoutManager getLayoutManager(Context context) {
    return new LinearLayoutManager(context);
  }

  @Override
  public LoadMoreAdapter<ComplaintsSuggestionsBean> getAdapter(Context context,
    List<ComplaintsSuggestionsBean> data) {
    return new ComplaintsSuggestionsAdapter(context, data);
  }

  @Override
  public void initRecyclerView(RefreshLayout recyclerLayout, RecyclerView recyclerView,
    LoadMoreAdapter<ComplaintsSuggestionsBean> adapter) {
    super.initRecyclerView(recyclerLayout, recyclerView, adapter);
    // Both values go through ScreenUtil.dip2px, so the padding and spacing below scale the same
    // way on every screen.
    int dip10 = ScreenUtil.dip2px(10);
    int dip16 = ScreenUtil.dip2px(16);

    // Padding is 16 on the left, top and right but only 10 at the bottom, and OffsetDecoration
    // adds a 10 offset between rows.
    recyclerView.setPadding(dip16, dip16, dip16, dip10);
    recyclerView.addItemDecoration(new OffsetDecoration(dip10));
  }

  @Override
  public Call<? extends BaseListBean<ComplaintsSuggestionsBean>> getCall() {
    return getLogic(IBulletinLogic.class).feedbackList();
  }

  @Override
  public void onItemClick(View view, int viewType, ComplaintsSuggestionsBean data, int position) {
    // super runs first so the base class's click handling still happens before navigation.
    super.onItemClick(view, viewType, data, position);
    // The details screen gets only the id of the tapped bean, so it must load the rest of the
    // record itself.
    ComplaintsSuggestionsDetailsActivity.start(getThis(), data.getId());
  }

  @Override
  public void onTestClick() {
    super.onTestClick();
    // The ten default-constructed beans are appended after any rows already loaded, not put in
    // their place.
    List<ComplaintsSuggestionsBean> data = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      data.add(new ComplaintsSuggestionsBean());
    }

    mRecyclerLayout.addAllData(data);
    // The notify call is needed because addAllData alone does not make the RecyclerView redraw
    // with the new rows.
    mRecyclerLayout.notifyDataSetChanged();
  }
}
