/*
 * Shows one complaint record as eight label/value rows in a RecyclerView, adding the arrears month
 * and amount rows to the basic detail list. getItemCount reports the class-level label count
 * whenever a record is present. onBindViewHolder builds matching label and value arrays and picks
 * the entry at the row's position. setData swaps the record and redraws all rows.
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

public class TouSuDetailSaoMaBaseAdapter extends RecyclerView.Adapter<TouSuDetailSaoMaBaseAdapter.MyViewHolder> {
    public static final int TYPE_NORMAL = 1;
    private TouSuDetailInfo datas;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemClickListener onItemListener;
    private Context context;

    /**
     * Eight labels, so getItemCount reports 8 rows when a record is present. The local copy in
     * onBindViewHolder must keep the same order and length.
     */
    String[] key = new String[]{"企业名称", "项目名称", "说明", "欠薪月份", "欠薪金额(元)", "投诉时间", "投诉结果", "投诉内容"};


    public TouSuDetailSaoMaBaseAdapter(Context context, TouSuDetailInfo datas) {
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
        String[] key = new String[]{"企业名称", "项目名称", "说明", "欠薪月份", "欠薪金额(元)", "投诉时间", "投诉结果", "投诉内容",};

        // Only step_page 1 and 8 have status texts. For any other value the status row at position
        // 6 stays blank.
        String step_name = "";
        if (datas.getStep_page() == 1) {
            step_name = "待处理";
        } else if (datas.getStep_page() == 8) {
            step_name = "已解决";
        }
        // Here the amount, the time and the remark are passed without appending "", so a null value
        // reaches setText unchanged.
        String[] value = new String[]{datas.getCompanyName(), datas.getProvinceName(), datas.getItle(), datas.getUnderMonth() + "", datas.getMoney(), datas.getCreateTime(), step_name, datas.getRemark()};

        // Labels and values share indexes. For example, position 4 pairs the amount label with
        // getMoney(), and position 6 pairs the result label with step_name.
        holder.nameText.setText(key[position]);
        holder.desText.setText(value[position]);
        // Only the last row, position 7, hides its divider.
        if (position == key.length - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // Rows bound before a listener is set get no click handler until they are rebound.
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
        // A null record empties the list. Otherwise all eight rows show, whatever the record's
        // fields hold.
        if (datas != null) {
            return key.length;
        }
        return 0;
    }

    public void setData(TouSuDetailInfo datas) {
        this.datas = new TouSuDetailInfo();
        this.datas = datas;
        // Redraws every row, and passing null leaves the list empty.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView desText;
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.coco_line);
            nameText = (TextView) itemView.findViewById(R.id.coco_left);
            desText = (TextView) itemView.findViewById(R.id.coco_right);
        }
    }
}
