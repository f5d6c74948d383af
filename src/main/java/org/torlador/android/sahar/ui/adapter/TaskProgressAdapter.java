/*
 * Shows task progress entries as a list. Each TaskPayrollsBean becomes one row with an avatar, a
 * name, a date, a state text and two connector lines. The constructor registers a single
 * RecyclerItem that creates the holder, binds the row and names the layout. getItemViewType maps
 * every item to type 0, so that one item handles all rows.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.project.TaskPayrollsBean;
import org.torlador.android.sahar.common.ViewHelper;

public class TaskProgressAdapter extends LoadMoreAdapter<TaskPayrollsBean> {
    public TaskProgressAdapter(Context context, List<TaskPayrollsBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<TaskPayrollsBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder holder, int viewType, TaskPayrollsBean item, int dataPosition, int position) {
                ImageHelper.loadAvatar(context, holder.Avatar, item.getUser_photo());
                holder.Name.setText(item.getReal_name());
                holder.Date.setText("2020-04-02");
                holder.State.setText(ViewHelper.getTaskProgressState(2));
                // The connector lines form a continuous timeline: the first row hides the line
                // above its avatar and the last row hides the line below. With three items, index
                // 0 hides LineTop, index 2 hides LineBottom, and index 1 shows both; a single item
                // hides both. INVISIBLE rather than GONE keeps every row the same size.
                holder.LineTop.setVisibility(dataPosition == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.LineBottom.setVisibility(dataPosition == getDataCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_project__task_progress;
            }
        });
    }

    @Override
    public int getItemViewType(TaskPayrollsBean item, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.LineTop)
        View LineTop;
        @BindView(R.id.Avatar)
        CircleImageView Avatar;
        @BindView(R.id.LineBottom)
        View LineBottom;
        @BindView(R.id.Name)
        TextView Name;
        @BindView(R.id.State)
        TextView State;
        @BindView(R.id.Date)
        TextView Date;

        ViewHolder(View view) {
            super(view);
        }
    }
}
