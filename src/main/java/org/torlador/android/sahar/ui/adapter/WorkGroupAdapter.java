/*
 * Feeds WorkGroupBean models to a load-more list with one row kind. The constructor registers the
 * item that creates the ViewHolder, supplies the row layout and writes each model's group name
 * into it.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.basicdata.WorkGroupBean;

/**
 * Rows of the work-group list (GroupActivity): the group's icon and name.
 */
public class WorkGroupAdapter extends LoadMoreAdapter<WorkGroupBean> {

    public WorkGroupAdapter(Context context, List<WorkGroupBean> models) {
        super(context, models);

        putItemType(new BaseAdapter.RecyclerItem<WorkGroupBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_message__work_group;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, WorkGroupBean model, int dataIndex, int position) {
                // Only the name is bound here; the holder has no other view to fill.
                holder.Name.setText(model.getGroup_name());
            }
        });
    }

    /**
     * One row type.
     */
    @Override
    public int getItemViewType(WorkGroupBean model, int pos) {
        // Same value for every model and position, so every row is built from the one registered
        // item.
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        TextView Name;

        ViewHolder(View convertView) {
            super(convertView);
            // Looks the TextView up once per holder, so binding a recycled row only sets text.
            Name = convertView.findViewById(R.id.tv_work_group_name);
        }
    }
}
