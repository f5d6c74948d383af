/*
 * Shows a project's tasks in a load-more list with one row type. Each row has a task label
 * numbered from one, the task name and its group name. Every row is filled from the
 * ProjectTaskBean at its position alone, with no state shared between rows.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.ProjectTaskBean;

/**
 * 具体的任务Item
 */
public class SpecificTaskAdapter extends LoadMoreAdapter<ProjectTaskBean> {

    public SpecificTaskAdapter(Context mContext, List<ProjectTaskBean> mList) {
        super(mContext, mList);
        putItemType(new BaseAdapter.RecyclerItem<ProjectTaskBean, SpecificTaskAdapter.ViewHolder>() {
            @Override
            public SpecificTaskAdapter.ViewHolder getViewHolder(View v) {
                return new SpecificTaskAdapter.ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(Context mContext, View v, SpecificTaskAdapter.ViewHolder holder, int type, ProjectTaskBean item, int itemIndex, int clickPosition) {
                // The number follows the position and no task field: itemIndex 0 shows 任务1, and 4
                // shows 任务5.
                holder.Index.setText("任务" + (itemIndex + 1));
                holder.Name.setText(item.getTask_name());
                holder.GroupName.setText(item.getGroup_name());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_project__specific_task;
            }
        });
    }

    @Override
    public int getItemViewType(ProjectTaskBean item, int position) {
        // Always 0, matching the single RecyclerItem registered in the constructor.
        return 0;
    }

    /**
     * ViewHolder
     */
    static class ViewHolder extends BaseViewHolder {
        /**
         * The three fields are bound by ids Index, Name and GroupName before any bind.
         */
        @BindView(R.id.Index)
        TextView Index;
        @BindView(R.id.Name)
        ValueTextView Name;
        @BindView(R.id.GroupName)
        ValueTextView GroupName;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
