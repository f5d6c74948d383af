/*
 * RecyclerView adapter that lists the styles of a task detail, one card per TaskOrderStyleVOSBean.
 * Each card shows the model name, piece count, formatted unit price and a numbered heading. Every
 * position reports TYPE_NORMAL, so onCreateViewHolder always inflates item_style_detail_boss and
 * MyViewHolder always looks up its four views. A click listener set through setOnItemClickListener
 * is attached at bind time. Set it before rows are bound, since rows bound earlier get no handler
 * from it until they are bound again.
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
import org.torlador.android.sahar.ui.boss.Bean.SecondTaskDetailBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.CommonUtil;
import org.torlador.android.sahar.util.EffectiveClick;

public class SecondTaskStyleAdapter extends RecyclerView.Adapter<SecondTaskStyleAdapter.MyViewHolder> {
    /**
     * Held by reference, so changes the caller makes to the list show once the adapter is
     * notified; a null list counts as zero items.
     */
    private List<SecondTaskDetailBean.TaskOrderStyleVOSBean> datas;
    public static final int TYPE_NORMAL = 1;
    private Context context;
    /**
     * Overwritten by each onCreateViewHolder call, so it only refers to the most recently created
     * holder.
     */
    private MyViewHolder viewHolder;
    private RecycleViewOnItemClickListener onItemListener;
    private EffectiveClick effectiveClick;

    public SecondTaskStyleAdapter(Context context, List<SecondTaskDetailBean.TaskOrderStyleVOSBean> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than TYPE_NORMAL, which getItemViewType never
        // returns.
        View view = null;//布局
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.item_style_detail_boss, parent, false);
                break;
        }
        //这里可以做一些属性设置，甚至事件监听绑定
        viewHolder = new MyViewHolder(view, viewType);

        return viewHolder;
    }

    public void setOnItemClickListener(RecycleViewOnItemClickListener listener) {
        this.onItemListener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                // Returns without binding anything if the list is empty at bind time.
                if (datas.size() == 0) {
                    return;
                }
                final SecondTaskDetailBean.TaskOrderStyleVOSBean dataBean = datas.get(position);
                holder.tv_style_name.setText(dataBean.getModelName());
                // Concatenating with "" turns the piece count into text, e.g. 25 becomes "25".
                holder.tv_num.setTextRight(dataBean.getPiece()+"");
                holder.tv_unity_money.setTextRight(CommonUtil.formatDouble(dataBean.getPrice()));


                // The heading counts from one: position 0 shows 款式1 and position 2 shows 款式3.
                holder.tv_top_name.setTextLeft("款式" + (position + 1));

                if (onItemListener != null) {
                    // The lambda captures position as it was at this bind, and that index is what
                    // the listener receives.
                    holder.itemView.setOnClickListener(view -> {
                            onItemListener.onItemClick(holder.itemView, position);
                    });
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Null and empty lists both give 0, which keeps onBindViewHolder from being reached with a
        // null list.
        return datas == null || datas.isEmpty() ? 0 : datas.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_style_name;
        ValueTextView tv_num;
        ValueTextView tv_unity_money;
        ValueTextView tv_top_name;

        /**
         * Fields are filled only for TYPE_NORMAL; for any other type all four stay null.
         */
        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    tv_style_name = view.findViewById(R.id.tv_style_name);
                    tv_num = view.findViewById(R.id.tv_num);
                    tv_unity_money = view.findViewById(R.id.tv_unity_money);
                    tv_top_name = view.findViewById(R.id.tv_top_name);
                    break;
            }
        }
    }

}
