/*
 * Lays out one salary record as a fixed table of six label/value rows. The key array supplies the
 * left-hand labels, and onBindViewHolder builds the matching value array from the
 * XinChouDetailInfo getters, so index i in both arrays must describe the same field. getItemCount
 * reports six rows while a record is held and none when it is null. setData swaps the record and
 * redraws every row, and an optional click listener receives the row view and its position.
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
import org.torlador.android.sahar.bean.contract.XinChouDetailInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class XinChouDetailBaseAdapter extends RecyclerView.Adapter<XinChouDetailBaseAdapter.MyViewHolder> {
    public static final int TYPE_NORMAL = 1;
    private Context         context;

    private XinChouDetailInfo datas;
    private RecycleViewOnItemClickListener onItemListener;
    private EffectiveClick  effectiveClick;
    public XinChouDetailBaseAdapter(Context context, XinChouDetailInfo datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    /**
     * Its length drives getItemCount. The local copy in onBindViewHolder must keep the same order
     * and length, or labels and values fall out of step.
     */
    String[] key = new String[]{"发放金额", "发放企业", "项目名称", "发放年月", "考勤天数","是否确认"};

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(context).inflate(R.layout.item_coco_project_base, parent, false);

        return new MyViewHolder(view);
    }
    public void setOnitemClickListener(RecycleViewOnItemClickListener listener){
        onItemListener = listener;
    }
    @Override
    public void onBindViewHolder(XinChouDetailBaseAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String[] key = new String[]{"发放金额", "发放企业", "项目名称", "发放年月", "考勤天数","是否确认"};
        // Maps the confirm flag: exactly 1 gives the first string, and any other value, including
        // 0, gives the second.
        String visable = datas.getSalary_confirm() == 1 ? "是" : "否";
        // Rebuilt on each bind, so it always reflects the current record. Its order matches key:
        // position 0 pairs the first label with getReal_amt(), and position 5 pairs the last label
        // with the confirm text.
        String[] values = new String[]{datas.getReal_amt()+"",datas.getCompany_name(),datas.getProject_name(),datas.getMonth()+"",datas.getAttend_count()+"",visable+""};
        holder.nameText.setText(key[position]);
        holder.desText.setText(values[position]);
        // Only the last row, position 5, hides its divider. The visibility is set in both branches
        // because a recycled holder keeps whatever an earlier bind left.
        if (position==key.length-1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
        // The listener is read at bind time, so one set later reaches a row only when that row is
        // bound again. The click reports the position captured at that bind.
        if (onItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemListener.onItemClick(holder.itemView,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the field key, six, so positions stay within the six-entry values
        // array.
        if(datas != null)
        return key.length;
        else{
            return 0;
        }
    }
    public void setData( XinChouDetailInfo datas) {
        // The new instance is at once replaced by the argument, so passing null leaves datas null
        // and getItemCount returns 0.
        this.datas = new XinChouDetailInfo();
        this.datas = datas;
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        long itemId = 0;
        // The id equals the position; row 2 gets id 2.
        itemId = itemId + Long.parseLong(position + "");

        return itemId;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView desText;
        View line;

        public MyViewHolder(View view) {
            super(view);
            line = view.findViewById(R.id.coco_line);
            nameText = (TextView) view.findViewById(R.id.coco_left);
            desText = (TextView) view.findViewById(R.id.coco_right);


        }
    }
}
