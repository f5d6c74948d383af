/*
 * Displays a list of project entries as single-text rows inside a load-more RecyclerView adapter.
 * The constructor registers one item type whose holder wraps the row view and shows each bean's
 * project name. Every item reports view type 0, so all rows use that one registration.
 */
package org.torlador.android.sahar.ui.project.adapter;

import android.content.Context;
import android.view.View;

import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.DownProjectBean;

// 下一级
public class DownProjectAdapter extends LoadMoreAdapter<DownProjectBean> {

    /**
     * The third argument is not read here. The two-argument constructor passes false for it.
     */
    public DownProjectAdapter(Context context, List<DownProjectBean> objectList, boolean isLoadMore) {
        super(context, objectList);

        // Only one RecyclerItem is registered. getItemViewType always returns 0, so every row is
        // built from this layout and bound by this onBindViewHolder.
        putItemType(new BaseAdapter.RecyclerItem<DownProjectBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, DownProjectBean data, int dataIndex, int position) {
                // The row shows only the project name; no other bean field is displayed.
                holder.vName.setText(data.getProject_name());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_common__next;
            }
        });
    }

    public DownProjectAdapter(Context context, List<DownProjectBean> objectList) {
        this(context, objectList, false);
    }

    @Override
    public int getItemViewType(DownProjectBean bean, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {

        ValueTextView vName;

        ViewHolder(View itemView) {
            super(itemView);
            // The item view itself is cast, so the root of the row layout must be a ValueTextView
            // or this throws ClassCastException.
            vName = (ValueTextView) itemView;
        }
    }
}
