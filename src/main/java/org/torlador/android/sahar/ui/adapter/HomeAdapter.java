/*
 * Shows home entries, each HomeItem as a row with an icon, a name and a red dot. The constructor
 * passes the list to LoadMoreAdapter and registers one item type. That item type builds the
 * ViewHolder from item_m_home__home and fills it. Every row reports view type 0.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.home.HomeItem;

public class HomeAdapter extends LoadMoreAdapter<HomeItem> {

    public HomeAdapter(Context context, List<HomeItem> models) {
        super(context, models);

        putItemType(new BaseAdapter.RecyclerItem<HomeItem, ViewHolder>() {

            @Override
        public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
        public int getLayoutId() {
                return R.layout.item_m_home__home;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, HomeItem model, int dataIndex, int position) {
                // getIcon is passed straight to setImageResource, so it must hold a drawable
                // resource id.
                holder.icon.setImageResource(model.getIcon());
                holder.name.setText(model.getName());
                // Both outcomes are set explicitly, so a holder reused for another item never
                // keeps an earlier item's dot; GONE also drops the dot's space.
                holder.RedPoint.setVisibility(model.isNewMsg()?View.VISIBLE:View.GONE);
            }
        });
    }

    @Override
    public int getItemViewType(HomeItem model, int pos) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.RedPoint)
        ImageView RedPoint;
        public ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
