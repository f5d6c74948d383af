/*
 * Adapter that lists ShimingPersonLvliInfo records, one row per record showing on-job time, city,
 * work type, project and company name. getItemViewType returns the single TYPE_NORMAL for every
 * position. That makes onCreateViewHolder inflate one row layout and MyViewHolder look up its five
 * text views. The row count is the list size, and a null or empty list gives 0 rows. The list is
 * kept by reference, so outside changes appear only after the caller notifies the adapter.
 */
package org.torlador.android.sahar.ui.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ShimingPersonLvliInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class PersonLvliAdapter extends RecyclerView.Adapter<PersonLvliAdapter.MyViewHolder> {
    /**
     * The only view type getItemViewType produces; onCreateViewHolder and MyViewHolder both switch
     * on it.
     */
    public static final int TYPE_NORMAL = 1;                 // 正常数据
    private Context context;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemClickListener onItemListener;
    private MyViewHolder viewHolder;
    private List<ShimingPersonLvliInfo> datas;
    private long pid;

    public PersonLvliAdapter(Context context, List<ShimingPersonLvliInfo> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // For any type other than TYPE_NORMAL the view stays null. Because getItemViewType always
        // returns TYPE_NORMAL, that path is not reached by the code shown.
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL://正常数据
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_shiming_person_lvli_item, parent, false);
                break;
        }
        // The viewHolder field is overwritten on every call, so it always refers to the most
        // recently created holder, not to any particular row.
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                // An extra guard for an empty list. With getItemCount returning 0 in that case,
                // binding is not normally requested at all.
                if (datas.size() == 0) {
                    return;
                }
                ShimingPersonLvliInfo projectBaseInfo = datas.get(position);
                holder.time_tv.setText(projectBaseInfo.getOnjob_time());
                holder.city_tv.setText(projectBaseInfo.getCurrent_city_name());
                holder.worker_type_tv.setText(projectBaseInfo.getWorktype_name());
                holder.project_tv.setText(projectBaseInfo.getProject_name());
                holder.company_tv.setText(projectBaseInfo.getCompany_name());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows, so no empty-state row is ever shown.
        if (datas != null && !datas.isEmpty()) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Text view fields are filled only for TYPE_NORMAL; for any other type they remain null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView time_tv;
        TextView city_tv;
        TextView worker_type_tv;
        TextView project_tv;
        TextView company_tv;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);

            switch (viewType) {
                case TYPE_NORMAL:

                    time_tv = (TextView) itemView.findViewById(R.id.time_tv);
                    city_tv = (TextView) itemView.findViewById(R.id.city_tv);
                    worker_type_tv = (TextView) itemView.findViewById(R.id.worker_type_tv);
                    project_tv = (TextView) itemView.findViewById(R.id.project_tv);
                    company_tv = (TextView) itemView.findViewById(R.id.company_tv);


                    break;
                default:
                    break;
            }

        }
    }

}
