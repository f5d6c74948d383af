/*
 * Shows task order entries in a RecyclerView, one row each using a single row layout with a model
 * name, a piece count and a price passed through CommonUtil.formatDouble. onCreateViewHolder
 * inflates the row, and MyViewHolder looks up its three views once per layout. onBindViewHolder
 * then fills those views from the list entry at the same position. The list is kept by reference,
 * so a caller that changes it must also notify the adapter. An item click listener, if set, is
 * attached to the whole row and receives the row view and its position.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.TaskDetailBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.EffectiveClick;

public class TaskStyleAdapter extends RecyclerView.Adapter<TaskStyleAdapter.MyViewHolder> {
    //正常布局
    public static final int TYPE_NORMAL = 1;
    private EffectiveClick effectiveClick;//防止多次点击
    private Context context;
    private List<TaskDetailBean.TaskOrdersParamsBean> datas;
    private RecycleViewOnItemClickListener onItemListener;
    private MyViewHolder viewHolder;
    /**
     * Keeps the given list itself, not a copy; a null list gives zero rows through getItemCount.
     */
    public TaskStyleAdapter(Context context, List<TaskDetailBean.TaskOrdersParamsBean> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.item_style_detail_boss, parent, false);
                break;
        }
        // viewHolder is overwritten on every creation, so it only ever points at the most recently
        // created row.
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    /**
     * The listener is read when a row is bound, so rows bound before this call get no click
     * handler until they are bound again.
     */
    public void setOnItemClickListener(RecycleViewOnItemClickListener listener) {
        this.onItemListener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                // Returns early if the list was emptied after the count was taken, leaving the
                // row's earlier text in place.
                if (datas.size() == 0) return;
                TaskDetailBean.TaskOrdersParamsBean bean = datas.get(position);
                holder.tv_style_name.setText(bean.getModelName());
                holder.tv_num.setTextRight(bean.getPiece());
                holder.tv_unity_money.setTextRight(CommonUtil.formatDouble(bean.getPrice()));

                if (onItemListener != null) {
                    // position is captured at bind time, so a click reports the index the row had
                    // when it was last bound.
                    holder.itemView.setOnClickListener((v) ->
                            onItemListener.onItemClick(holder.itemView, position));
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        if (datas == null || datas.isEmpty()) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions; RecyclerView only relies on them when stable ids are turned on.
        return position;
    }


    /**
     * For any type other than TYPE_NORMAL the view fields stay null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_style_name;
        ValueTextView tv_num,tv_unity_money;
        public MyViewHolder(View view, int type) {
            super(view);
            switch (type) {
                case TYPE_NORMAL:
                    tv_style_name = view.findViewById(R.id.tv_style_name);
                    tv_num = view.findViewById(R.id.tv_num);
                    tv_unity_money = view.findViewById(R.id.tv_unity_money);
                    break;
                default:
                    break;
            }

        }
    }
}
