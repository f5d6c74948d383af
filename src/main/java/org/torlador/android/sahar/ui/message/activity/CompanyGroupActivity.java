/*
 * Shows the groups of the cached company as a one-line list and opens the member screen of a
 * tapped group. The list base class gets its layout manager, adapter, request and click handling
 * through the overrides here. checkDataAtGetData reports whether a company id is cached, and
 * getCall asks for that company's groups. Each row is drawn with Android's built-in one-line
 * layout. A tap passes the group's id, cid and name on to DepartmentActivity.
 */
package org.torlador.android.sahar.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cc.velledex.android.basicuse.activity.BaseListActivity;
import cc.velledex.android.basicuse.util.ScreenUtil;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;
import cc.velledex.android.module.recyclerview.OffsetDecoration;
import cc.velledex.android.module.recyclerview.RefreshLayout;

import java.util.List;

import org.torlador.android.sahar.bean.basicdata.CompanyGroupBean;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IBasicDataLogic;
import org.torlador.android.sahar.network.bean.AppListBean;

import retrofit2.Call;

/**
 * 组织架构：当前公司（UserCache.getCid）的班组列表，点击班组打开 DepartmentActivity。
 */
public class CompanyGroupActivity extends BaseListActivity<CompanyGroupBean> {

    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyGroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("组织架构");
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public LoadMoreAdapter<CompanyGroupBean> getAdapter(Context context, List<CompanyGroupBean> data) {
        return new CompanyGroupAdapter(context, data);
    }

    @Override
    public void initRecyclerView(RefreshLayout mRefreshLayout, RecyclerView mRecyclerView, LoadMoreAdapter<CompanyGroupBean> mAdapter) {
        // The base setup runs first, then the spacing is added on top of it.
        super.initRecyclerView(mRefreshLayout, mRecyclerView, mAdapter);
        // dip2px converts dp to pixels; on a screen of density 2, the 10dp and 16dp become 20 and
        // 32 px.
        int dcm = ScreenUtil.dip2px(10);
        int dcm_h = ScreenUtil.dip2px(16);
        // Sides get 16dp and top and bottom 10dp, so the first and last rows keep a gap from the
        // edges.
        mRecyclerView.setPadding(dcm_h, dcm, dcm_h, dcm);
        // The same 10dp value is given to OffsetDecoration for the spacing around rows.
        mRecyclerView.addItemDecoration(new OffsetDecoration(dcm));
    }

    /**
     * No company chosen (cid -1) means nothing to load.
     */
    @Override
    public boolean checkDataAtGetData() {
        return UserCache.getCid() != -1;
    }

    /**
     * UserCache.getCid() is read each time a request is built, so the company cached at that
     * moment is the one asked for.
     */
    @Override
    public Call<AppListBean<CompanyGroupBean>> getCall() {
        // search and key stay null, so Retrofit leaves them out and the whole list is asked for.
        return getLogic(IBasicDataLogic.class).getCompanyGroup(String.valueOf(UserCache.getCid()), null, null);
    }

    @Override
    public void onItemClick(View view, int viewType, CompanyGroupBean data, int position) {
        super.onItemClick(view, viewType, data, position);
        // The id and cid become the keys of the two member tabs in DepartmentActivity, and the
        // group name becomes its title.
        DepartmentActivity.start(this.getThis(), data.getId(), data.getCid(), data.getGroup_name());
    }

    /**
     * One plain text row per group, showing its name.
     */
    static class CompanyGroupAdapter extends LoadMoreAdapter<CompanyGroupBean> {

        /**
         * Only one item type is registered, and getItemViewType returns 0 for every row, so all
         * rows use it.
         */
        CompanyGroupAdapter(Context context, List<CompanyGroupBean> models) {
            super(context, models);
            putItemType(new BaseAdapter.RecyclerItem<CompanyGroupBean, ViewHolder>() {

                @Override
                public ViewHolder getViewHolder(View view) {
                    return new ViewHolder(view);
                }

                @Override
                public int getLayoutId() {
                    // Android's built-in one-line layout, whose only TextView has the id
                    // android.R.id.text1 that ViewHolder looks up.
                    return android.R.layout.simple_list_item_1;
                }

                @Override
                public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, CompanyGroupBean model, int dataIndex, int position) {
                    holder.Name.setText(model.getGroup_name());
                }
            });
        }

        @Override
        public int getItemViewType(CompanyGroupBean model, int pos) {
            return 0;
        }
    }

    /**
     * Holds the text1 view of simple_list_item_1 for each row.
     */
    static class ViewHolder extends BaseViewHolder {
        TextView Name;

        ViewHolder(View convertView) {
            super(convertView);
            Name = convertView.findViewById(android.R.id.text1);
        }
    }
}
