/*
 * Adapter listing ShiMingInfo entries. Each row shows the real name, the group name after the
 * label "班组: ", and the work type after "工种: ". Every position has the single TYPE_NORMAL type, so
 * one row layout is inflated and bound. Clicks go to the listener given to setOnItemClickListener,
 * along with the position the row was bound at. One constructor also stores a pid value; the other
 * leaves it at 0.
 */
package org.torlador.android.sahar.ui.contract;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ShiMingInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class ShiMingAdapter extends RecyclerView.Adapter<ShiMingAdapter.MyViewHolder> {
    public static final int TYPE_NORMAL = 1;                 // 正常数据
    private Context context;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemClickListener onItemListener;
    private MyViewHolder viewHolder;
    private List<ShiMingInfo> datas;
    private long pid;

    /**
     * Identical to the two-argument constructor except that it also records pid.
     */
    public ShiMingAdapter(Context context, List<ShiMingInfo> datas, long pid) {
        this.context = context;
        this.datas = datas;
        this.pid = pid;
        effectiveClick = EffectiveClick.create();
    }

    /**
     * pid keeps its default of 0 when this constructor is used.
     */
    public ShiMingAdapter(Context context, List<ShiMingInfo> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        switch (viewType) {
            case TYPE_NORMAL://正常数据
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_shiming_item, parent, false);
                break;
        }
        // The viewHolder field holds only the most recently created holder and is replaced on each
        // call.
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    /**
     * Rows that are already bound keep whatever listener they had until they are bound again. The
     * listener should therefore be set before data is shown.
     */
    public void setOnItemClickListener(RecycleViewOnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                // An empty-list guard. Since getItemCount returns 0 for an empty list, this is
                // normally not reached.
                if (datas.size() == 0) {
                    return;
                }
                ShiMingInfo projectBaseInfo = datas.get(position);
                holder.worker_name.setText(projectBaseInfo.getReal_name());
                // The labels are joined by string concatenation, so a null group or work-type name
                // displays as the text "null" after the label.
                holder.class_group.setText("班组: " + projectBaseInfo.getGroup_name());
                holder.worker_type.setText("工种: " + projectBaseInfo.getWorktype_name());
                if (onItemListener != null) {
                    // The lambda captures the position at bind time, so the callback reports that
                    // position even if items move without this row being rebound.
                    holder.itemView.setOnClickListener(view -> onItemListener.onItemClick(holder.itemView, position));
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so no placeholder row is ever shown.
        if (datas != null && !datas.isEmpty()) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * worker_icon, worker_name, class_group and worker_type are looked up only for TYPE_NORMAL;
     * for any other type they remain null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView worker_icon;
        TextView worker_name;
        TextView class_group;
        TextView worker_type;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);

            switch (viewType) {
                case TYPE_NORMAL:
                    worker_icon = (ImageView) itemView.findViewById(R.id.worker_icon);
                    worker_name = (TextView) itemView.findViewById(R.id.worker_name);
                    class_group = (TextView) itemView.findViewById(R.id.class_group);
                    worker_type = (TextView) itemView.findViewById(R.id.worker_type);

                    break;
                default:
                    break;
            }

        }
    }

}
