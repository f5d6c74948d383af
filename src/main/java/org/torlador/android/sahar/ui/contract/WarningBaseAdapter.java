/*
 * Shows one WarningDetailInfo record as a fixed list of label/value rows, one row for each entry
 * in the key array. onBindViewHolder builds a parallel value array from the record's getters and
 * picks both entries by row position, so labels and values must keep the same length and order.
 * The divider is hidden on the last row, and row taps go to an optional listener.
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
import org.torlador.android.sahar.bean.contract.WarningDetailInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class WarningBaseAdapter extends RecyclerView.Adapter<WarningBaseAdapter.MyViewHolder> {
    private Context context;
    private WarningDetailInfo datas ;
    private EffectiveClick   effectiveClick;
    /**
     * Its length sets the row count in getItemCount, so it must keep the same length as the label
     * array rebuilt in onBindViewHolder, which is eight entries.
     */
    String[] key = new String[]{"项目名称", "施工总包单位", "所属辖区", "累计实名制人数", "累计考勤人数", "发薪总人数","发薪日", "开户银行"};

    private RecycleViewOnItemClickListener onItemListener;

    /**
     * Keeps the record by reference; a null record gives zero rows until setData supplies one.
     */
    public WarningBaseAdapter(Context context, WarningDetailInfo list) {
        this.context = context;
        this.datas = list;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_coco_project_base, parent, false);
        return new MyViewHolder(itemView);
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListener listener) {
        this.onItemListener = listener;
    }

    @Override
    public void onBindViewHolder(final WarningBaseAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String[] key = new String[]{"项目名称", "施工总包单位", "所属辖区", "累计实名制人数", "累计考勤人数", "发薪总人数", "发薪日","开户银行"};

        // Values line up with the labels by index. Numeric fields become text by appending an
        // empty string, and the payday gets the 日 suffix, so a day of 15 shows as 15日.
        String[] value = new String[]{datas.getProject_name(), datas.getCompany_name(), datas.getUnder_area(), datas.getAll_real_name_num()+"", datas.getAll_attend_num()+"",  datas.getAll_salary_num()+"", datas.getSalary_day()+"日", datas.getBank_name()};

        holder.nameText.setText(key[position]);
        holder.desText.setText(value[position]);

        // With eight rows only position 7 hides the divider; every other bind sets it back to
        // visible, which matters when views are recycled.
        if (position == key.length - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        if (null != onItemListener) {
            // The handler reports the position this row was bound with, together with the row's
            // view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    onItemListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The getters are called only while binding, and binding never happens while this returns
        // 0, so a null record is never read.
        if (datas != null) {
            return key.length;
        } else {
            return 0;
        }

    }


    /**
     * Replaces the record and redraws every row; passing null empties the list.
     */
    public void setData(WarningDetailInfo datas) {
        this.datas = new WarningDetailInfo();
        this.datas =datas;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public static final int TYPE_NORMAL = 1;

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so a single view type is enough.
        return TYPE_NORMAL;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, desText;
        View line;

        public MyViewHolder(View view) {
            super(view);
            line = view.findViewById(R.id.coco_line);
            nameText = (TextView) view.findViewById(R.id.coco_left);
            desText = (TextView) view.findViewById(R.id.coco_right);
        }
    }
}
