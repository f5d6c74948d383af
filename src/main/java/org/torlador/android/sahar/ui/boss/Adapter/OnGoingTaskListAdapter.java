/*
 * Lists ongoing tasks for the boss role as a single kind of row in a load-more RecyclerView
 * adapter. The constructor registers one RecyclerItem that names the row layout, wraps each
 * inflated row in a ViewHolder, and fills the holder's text views from a TaskListBean on every
 * bind. getItemViewType returns 0 for every bean, so every row goes through that one registered
 * item. The holder's fields are filled by OnGoingTaskListAdapter$ViewHolder_ViewBinding from the
 * ids in its @BindView annotations.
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

public class OnGoingTaskListAdapter extends LoadMoreAdapter<TaskListBean> {

    public OnGoingTaskListAdapter(Context context, List<TaskListBean> beans) {
        super(context, beans);

        // Item类型
        putItemType(new BaseAdapter.RecyclerItem<TaskListBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_task_list_ongoing_boss;
            }

            @Override
            public ViewHolder getViewHolder(View itemView) {
                return new ViewHolder(itemView);
            }

            // Writes the bean's name, counts, time, work code, company and address into the
            // holder's views on each bind. The counts go through String.valueOf, so 12 shows as
            // "12".
            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder holder, int viewType, TaskListBean bean, int dataIndex, int position) {
                //工人名
                holder.worker_name.setText(bean.getRealName());
                //成衣件数
                holder.clothes_number.setText(String.valueOf(bean.getStylesNum()));
                //工序件数
                holder.type_number.setText(String.valueOf(bean.getPieceCount()));
                //任务时间
                holder.time_tv.setText(bean.getCreateTime());
                //工种
                holder.tv_type_of_work.setText(bean.getWorkCode());
                //公司名称
                holder.company_tv.setText(bean.getCompanyName());
                //地址
                holder.address_bottom_tv.setText(bean.getAddress());
                // Every row gets the same fixed label here, whatever the bean holds.
                holder.compile_tv.setText("结算");
            }
        });

    }

    /**
     * Returns the single view type 0 for every bean, matching the one RecyclerItem registered in
     * the constructor.
     */
    @Override
    public int getItemViewType(TaskListBean bean, int position) {
        return 0;
    }

    /**
     * Its field names and ids must match those used by
     * OnGoingTaskListAdapter$ViewHolder_ViewBinding, which assigns them.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.worker_name)
        TextView worker_name;
        @BindView(R.id.clothes_number)
        TextView clothes_number;
        @BindView(R.id.type_number)
        TextView type_number;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.tv_task_num)
        ValueTextView tv_task_num;
        @BindView(R.id.tv_state)
        ValueTextView tv_state;
        @BindView(R.id.tv_type_of_work)
        TextView tv_type_of_work;
        @BindView(R.id.company_tv)
        TextView company_tv;
        @BindView(R.id.address_bottom_tv)
        TextView address_bottom_tv;
        @BindView(R.id.compile_tv)
        TextView compile_tv;


        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
