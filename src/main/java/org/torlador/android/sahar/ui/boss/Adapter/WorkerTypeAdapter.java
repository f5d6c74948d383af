/*
 * Shows a list of plain strings in a RecyclerView, one text per row, using a single row layout.
 * onCreateViewHolder inflates the row, MyViewHolder finds its one text view, and onBindViewHolder
 * writes the string at the same position into it. An optional item click listener is attached to
 * the whole row and is given the row view and its position.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class WorkerTypeAdapter extends RecyclerView.Adapter<WorkerTypeAdapter.MyViewHolder> {
    //正常布局
    public static final int TYPE_NORMAL = 1;
    private EffectiveClick effectiveClick;//防止多次点击
    private Context context;
    private List<String> datas;
    private RecycleViewOnItemClickListener onItemListener;
    private MyViewHolder viewHolder;
    /**
     * The list is kept by reference, not copied; null or empty gives zero rows.
     */
    public WorkerTypeAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.item_worker_type, parent, false);
                break;
        }
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    /**
     * The listener is applied while binding, so rows already on screen only pick it up when they
     * are bound again.
     */
    public void setOnItemClickListener(RecycleViewOnItemClickListener listener) {
        this.onItemListener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                // An emptied list makes binding return early, so the row keeps whatever text it
                // showed before.
                if (datas.size() == 0) return;
                String bean = datas.get(position);
                holder.worker_type_tv.setText(bean);

                if (onItemListener != null) {
                    // The clicked index is the position captured at this bind, not looked up at
                    // click time.
                    holder.itemView.setOnClickListener((v) ->
                            onItemListener.onItemClick(holder.itemView, position));
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type, so every position maps to TYPE_NORMAL.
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
        // Returns the position as the id; RecyclerView uses this only if stable ids are enabled.
        return position;
    }


    /**
     * worker_type_tv is found only for TYPE_NORMAL and stays null for any other type.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView worker_type_tv;
        public MyViewHolder(View view, int type) {
            super(view);
            switch (type) {
                case TYPE_NORMAL:
                    worker_type_tv = view.findViewById(R.id.worker_type_tv);
                    break;
                default:
                    break;
            }

        }
    }
}
