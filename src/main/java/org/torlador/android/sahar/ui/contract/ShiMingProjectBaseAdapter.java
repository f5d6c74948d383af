/*
 * Shows six fixed label/value rows for one ShimingPersonInfo in a RecyclerView. Each row pairs a
 * label from a fixed array with the matching field of the held record, chosen by adapter position.
 * The row count is the label array length while a record is held and zero otherwise, so binding
 * only runs with a non-null record. An optional listener, set before binding, receives the row
 * view and position on click, and setData swaps the record and redraws all rows.
 */
package org.torlador.android.sahar.ui.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ShimingPersonInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class ShiMingProjectBaseAdapter extends RecyclerView.Adapter<ShiMingProjectBaseAdapter.MyViewHolder> {

    public static final int TYPE_NORMAL = 1;
    private Context context;
    private ShimingPersonInfo datas;
    private EffectiveClick effectiveClick;

    private RecycleViewOnItemClickListener onItemListener;
    
    /**
     * Drives getItemCount, and its order must match the local arrays built in onBindViewHolder
     * because position indexes all three arrays.
     */
    String[] key = {"当前项目","当前企业","入职时间","当前班组","当前工种", "劳动合同"};


    public ShiMingProjectBaseAdapter(Context mContext, ShimingPersonInfo datas) {
        context = mContext;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coco_project_base, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListener listener) {
        this.onItemListener = listener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String[] key = {"当前项目","当前企业","入职时间","当前班组","当前工种","劳动合同"};
        // Index order follows the labels: position 0 shows the project name and position 5 shows
        // the pdf path string.
        String[] value = {datas.getProject_name(),datas.getCompany_name(),datas.getEntry_time(),datas.getGroup_name()+"",datas.getWorktype_name()+"", datas.getPdf_path()+""};
        holder.nameText.setText(key[position]);
        holder.desText.setText(value[position]);

        // Hides the divider only on the final row, which is position 5 for six labels.
        if (position == key.length - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // Rows bound while no listener is set get no new click handler, so setOnitemClickListener
        // should be called before the rows are bound.
        if (onItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas!=null?key.length:0;
    }

    public void setData(ShimingPersonInfo data){
        datas = new ShimingPersonInfo();
        datas = data;
        // Rebinds every row, and a null record empties the list through getItemCount.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        View line;

        TextView nameText;

        TextView desText;


        public MyViewHolder(View view) {
            super(view);
            line = view.findViewById(R.id.coco_line);
            nameText = (TextView) view.findViewById(R.id.coco_left);
            desText = (TextView) view.findViewById(R.id.coco_right);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


}
