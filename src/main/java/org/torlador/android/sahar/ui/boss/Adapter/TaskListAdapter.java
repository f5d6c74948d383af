/*
 * Paged task list adapter on LoadMoreAdapter, with one item type inflated from item_task_list.
 * Each bind copies a TaskListBean's worker name, style count, piece count, creation time, work
 * code, company and address into the holder's text views.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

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
import org.torlador.android.sahar.ui.boss.Bean.TaskListBean;

public class TaskListAdapter extends LoadMoreAdapter<TaskListBean> {


    public TaskListAdapter(Context context, List<TaskListBean> datas) {
        super(context, datas);

        // 设置每种布局的item类型
        putItemType(new BaseAdapter.RecyclerItem<TaskListBean, ViewHolder>() {

            @Override
            public ViewHolder getViewHolder(View itemView) {
                ViewHolder holder = new ViewHolder(itemView);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType, TaskListBean data, int dataIndex, int position) {
                // TextView.setText with a null String shows empty text rather than failing.
                holder.worker_name.setText(data.getRealName());
                // Both counts must be non-null, or intValue throws here. intValue drops the
                // fraction of a fractional number type, so 3.7 would show as 3.
                holder.clothes_number.setText("" + data.getStylesNum().intValue());
                holder.type_number.setText("" + data.getPieceCount().intValue());
                holder.time_tv.setText(data.getCreateTime());
                holder.tv_type_of_work.setText(data.getWorkCode());
                holder.company_tv.setText(data.getCompanyName());
                holder.address_bottom_tv.setText(data.getAddress());

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_task_list;
            }
        });
    }

    @Override
    public int getItemViewType(TaskListBean data, int position) {
        return 0;
    }

    /**
     * Holds the nine row views; its fields are assigned and cleared by
     * TaskListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_task_num)
        ValueTextView tv_task_num;
        @BindView(R.id.tv_state)
        ValueTextView tv_state;
        @BindView(R.id.worker_name)
        TextView worker_name;
        @BindView(R.id.clothes_number)
        TextView clothes_number;
        @BindView(R.id.type_number)
        TextView type_number;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.tv_type_of_work)
        TextView tv_type_of_work;
        @BindView(R.id.company_tv)
        TextView company_tv;
        @BindView(R.id.address_bottom_tv)
        TextView address_bottom_tv;

        ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
