/*
 * Adapter for a salary list. Each SalarLisInfo row shows its 1-based order number, the real name,
 * attendance days, the formatted real amount, and whether the salary is confirmed, with a warning
 * view shown when it is not. When the list is null or empty, getItemCount reports one item and
 * getItemViewType returns 0. That causes a single empty-state layout to be inflated and left
 * unbound. Row clicks are passed to the listener from setOnitemClickListener together with the
 * row's bound position.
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

import java.text.DecimalFormat;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.SalarLisInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class SalarLisAdapter extends RecyclerView.Adapter<SalarLisAdapter.MyViewHolder> {
    /**
     * Data rows use type 1; the empty-state row uses the literal 0 in onCreateViewHolder and
     * getItemViewType.
     */
    public static final int TYPE_NORMAL = 1;                 // 正常数据
    private Context context;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemClickListener onItemListener;
    private MyViewHolder viewHolder;
    private List<SalarLisInfo> datas;

    public SalarLisAdapter(Context context, List<SalarLisInfo> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        switch (viewType) {
            // The placeholder holder leaves every text field null. onBindViewHolder sends type 0
            // to its default branch, so those fields are never touched.
            case 0://没有数据
                view = LayoutInflater.from(context).inflate(R.layout.no_info_coco, parent, false);
                break;
            case TYPE_NORMAL://正常数据
                view = LayoutInflater.from(context).inflate(R.layout.item_salar_list, parent, false);
                break;
        }
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * The type depends on whether the whole list is empty, not on the position. The adapter
     * therefore shows either all data rows or only the one placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        if (datas != null && !datas.isEmpty()) {
            return TYPE_NORMAL;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                SalarLisInfo projectBaseInfo = datas.get(position);
                // Row 0 gets a 20-pixel top margin, given in raw pixels rather than dp. Every
                // other row is reset to 0 because holders are recycled: a holder that once showed
                // row 0 would otherwise keep the extra margin.
                if (position == 0) {
                    ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).setMargins(0, 20, 0, 0);
                } else {
                    ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).setMargins(0, 0, 0, 0);
                }
                // Positions are 0-based, so the first row shows "1" and the fifth shows "5".
                holder.noText.setText((position + 1) + "");
                holder.nameText.setText(projectBaseInfo.getReal_name());
                // 出勤天数
                if (projectBaseInfo.getAttend_count() == 0) {
                    holder.daysText.setText("--");
                } else {
                    holder.daysText.setText(projectBaseInfo.getAttend_count() + "");
                }

                // The pattern groups digits by thousands and shows no decimals, so 1234567 becomes
                // "1,234,567". A new formatter is created on every bind.
                DecimalFormat myformat = new DecimalFormat("###,###,###,###");
                myformat.format(projectBaseInfo.getReal_amt());
                holder.moneyText.setText("￥" + myformat.format(projectBaseInfo.getReal_amt()));
                // Only a value of 1 counts as confirmed, showing "是" and hiding the warning. Any
                // other value shows "否" and makes the warning visible. Both views are set in each
                // branch so recycled rows do not keep stale state.
                if (projectBaseInfo.getSalary_confirm() == 1) {
                    holder.signText.setText("是");
                    holder.warning_tv.setVisibility(View.GONE);
                } else {
                    holder.signText.setText("否");
                    holder.warning_tv.setVisibility(View.VISIBLE);
                }
                // The listener is attached only if it was set before this row was bound. The
                // position is captured at bind time, so the callback reports the position the row
                // had when it was last bound.
                if (onItemListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemListener.onItemClick(holder.itemView, position);
                        }
                    });
                }

                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // In the empty case one row is still counted so the list has an item to render, which is
        // the placeholder chosen by getItemViewType.
        if (datas != null && !datas.isEmpty()) {
            return datas.size();
        } else {
            return 1;// 没有数据，这页随便显示一张空图片(不这么做第三方没有下拉刷新功能)
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so they shift when the list contents change.
        return position;
    }

    /**
     * Fields are resolved only for TYPE_NORMAL rows; placeholder holders keep them null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView noText;
        TextView nameText;
        TextView daysText;
        TextView moneyText;
        TextView signText;
        TextView warning_tv;


        public MyViewHolder(View itemView, int viewType) {
            super(itemView);

            switch (viewType) {
                case TYPE_NORMAL:
                    noText = (TextView) itemView.findViewById(R.id.item_salar_no);
                    nameText = (TextView) itemView.findViewById(R.id.item_salar_name);
                    daysText = (TextView) itemView.findViewById(R.id.item_salar_days);
                    moneyText = (TextView) itemView.findViewById(R.id.item_salar_money);
                    signText = (TextView) itemView.findViewById(R.id.item_salar_sign);
                    warning_tv = (TextView) itemView.findViewById(R.id.warning_tv);
                    break;
                default:
                    break;
            }

        }
    }

}
