/*
 * Shows one complaint record as a fixed list of label/value rows in a RecyclerView. getItemCount
 * takes the row count from the class-level label array whenever a record is present.
 * onBindViewHolder builds matching label and value arrays and picks the entry at the row's
 * position. setData swaps the record and redraws every row, and a listener set through
 * setOnitemClickListener is attached to rows as they are bound.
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
import org.torlador.android.sahar.bean.contract.TouSuDetailInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class TouSuDetailBaseAdapter extends RecyclerView.Adapter<TouSuDetailBaseAdapter.MyViewHolder> {
    public static final int TYPE_NORMAL = 1;
    private TouSuDetailInfo datas;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemClickListener onItemListener;
    private Context context;

    /**
     * Its length, 6, is the row count reported by getItemCount. onBindViewHolder indexes a local
     * copy with the same entries, so both arrays must keep the same length and order.
     */
    String[] key = new String[]{"企业名称", "项目名称", "说明", "投诉时间", "投诉结果", "投诉内容"};


    public TouSuDetailBaseAdapter(Context context, TouSuDetailInfo datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coco_project_base, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListener mlistener) {
        this.onItemListener = mlistener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String[] key = new String[]{"企业名称", "项目名称", "说明", "投诉时间", "投诉结果", "投诉内容",};

        // step_page values 1 to 7 each pick a status text, and any other value leaves the status
        // row blank.
        String step_name = "";
        if (datas.getStep_page() == 1) {
            step_name = "待劳资员处理";
        } else if (datas.getStep_page() == 2) {
            step_name = "劳资员已处理";
        } else if (datas.getStep_page() == 3) {
            step_name = "劳资员已解决";
        } else if (datas.getStep_page() == 4) {
            step_name = "待网格员处理";
        } else if (datas.getStep_page() == 5) {
            step_name = "网格员已处理";
        } else if (datas.getStep_page() == 6) {
            step_name = "网格员已解决";
        } else if (datas.getStep_page() == 7) {
            step_name = "未解决";
        }
        // Values line up with the labels by index, so position 4 shows the status text; with
        // step_page 3 that row reads 劳资员已解决. Appending "" turns a null time or remark into the
        // text "null" instead of passing null.
        String[] value = new String[]{datas.getCompanyName(), datas.getProvinceName(), datas.getItle(), datas.getCreateTime() + "", step_name, datas.getRemark() + ""};

        holder.nameText.setText(key[position]);
        holder.desText.setText(value[position]);
        // Only the last row, position 5, hides its divider line.
        if (position == key.length - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // The listener is read at bind time, so rows bound before setOnitemClickListener was
        // called get no click handler until they are bound again.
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
        // With no record the list is empty. With a record, all six rows show even if some of its
        // fields are null.
        if (datas != null) {
            return key.length;
        }
        return 0;
    }

    public void setData(TouSuDetailInfo datas) {
        this.datas = new TouSuDetailInfo();
        this.datas = datas;
        // Redraws every row, and passing null makes getItemCount return 0.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public long getItemId(int position) {
        // Each row is a fixed field of the single record, so its position serves as its id.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView desText;
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Finds the divider and the two text views in item_coco_project_base once per holder,
            // so binding a row does not search the layout again.
            line = itemView.findViewById(R.id.coco_line);
            nameText = (TextView) itemView.findViewById(R.id.coco_left);
            desText = (TextView) itemView.findViewById(R.id.coco_right);
        }
    }
}
