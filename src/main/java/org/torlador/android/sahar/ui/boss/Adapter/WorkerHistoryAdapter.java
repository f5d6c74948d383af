/*
 * Lists a staff member's work history in a RecyclerView, one row per entry with company name,
 * address and work date. A look text view in each row is shown only when the entry's job status is
 * 0 and is hidden otherwise. onCreateViewHolder inflates the single row layout, and MyViewHolder
 * finds the four text views once. onBindViewHolder copies the entry at the same position into
 * them. An item click listener, if set, is attached to the look view rather than the whole row,
 * but it is passed the whole row view and the position.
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
import org.torlador.android.sahar.ui.boss.Bean.StaffDetailBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class WorkerHistoryAdapter extends RecyclerView.Adapter<WorkerHistoryAdapter.MyViewHolder> {
    //正常布局
    public static final int TYPE_NORMAL = 1;
    private EffectiveClick effectiveClick;//防止多次点击
    private Context context;
    private List<StaffDetailBean.ResumeDTOListBean> datas;
    private RecycleViewOnItemClickListener onItemListener;
    private MyViewHolder viewHolder;
    /**
     * Keeps the given list by reference; a null list gives zero rows.
     */
    public WorkerHistoryAdapter(Context context, List<StaffDetailBean.ResumeDTOListBean> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.item_worker_history, parent, false);
                break;
        }
        // Only the newest holder is held in viewHolder; each creation replaces it.
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    /**
     * Read during binding, so it only reaches rows bound after it is set.
     */
    public void setOnItemClickListener(RecycleViewOnItemClickListener listener) {
        this.onItemListener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                // Returns without touching the row if the list has been emptied since the count
                // was taken.
                if (datas.size() == 0) return;
                StaffDetailBean.ResumeDTOListBean bean = datas.get(position);
                holder.name_tv.setText(bean.getCompanyName());
                holder.address_tv.setText(bean.getAddress());
                holder.time_tv.setText(bean.getWorkDate());

                // Both branches set visibility so a recycled row does not keep the previous
                // entry's state; for example status 0 shows the look view and status 1 hides it.
                if (bean.getJobStatus()==0){
                    holder.look_tv.setVisibility(View.VISIBLE);
                }else {
                    holder.look_tv.setVisibility(View.GONE);
                }

                // The tap is taken from look_tv, but the callback receives the whole row view.
                // Because a GONE view gets no taps, only rows with status 0 can report.
                if (onItemListener != null) {
                    holder.look_tv.setOnClickListener((v) ->
                            onItemListener.onItemClick(holder.itemView, position));
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All entries share the one normal layout.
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
        // Position doubles as id; it is only used by RecyclerView when stable ids are on.
        return position;
    }


    /**
     * Fields are looked up only for TYPE_NORMAL; any other type leaves all four null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv,address_tv,time_tv,look_tv;
        public MyViewHolder(View view, int type) {
            super(view);
            switch (type) {
                case TYPE_NORMAL:
                    name_tv = view.findViewById(R.id.name_tv);
                    address_tv = view.findViewById(R.id.address_tv);
                    time_tv = view.findViewById(R.id.time_tv);
                    look_tv = view.findViewById(R.id.look_tv);
                    break;
                default:
                    break;
            }

        }
    }
}
