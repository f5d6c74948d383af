/*
 * Shows one BeiAnInfo record as six fixed label/value rows. The key array fixes the row count.
 * onBindViewHolder reads the record's getters into a value array of the same order and shows the
 * pair at each position. The last row hides its divider, and taps are forwarded to an optional
 * listener with the bound position.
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
import org.torlador.android.sahar.bean.contract.BeiAnInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class WarningBeiAnAdapter extends RecyclerView.Adapter<WarningBeiAnAdapter.MyViewHolder> {
    private Context context;
    private BeiAnInfo datas;
    private EffectiveClick   effectiveClick;
    /**
     * Six entries, which gives six rows. Position i pairs this label with the i-th value built in
     * onBindViewHolder, so the two arrays must be edited together.
     */
    String[] key = new String[]{"专户名称", "开户银行", "银行账号", "经办人", "联系方式", "备案时间"};
    private RecycleViewOnItemClickListener onItemListener;

    /**
     * Holds the record by reference; with null, getItemCount reports 0 and no row is bound.
     */
    public WarningBeiAnAdapter(Context context, BeiAnInfo list) {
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
    public void onBindViewHolder(final WarningBeiAnAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String[] key = new String[]{"专户名称", "开户银行", "银行账号", "经办人", "联系方式", "备案时间"};

        // The agent name, phone and record time are turned into text with an empty-string append;
        // the account name, bank and account number are used as returned.
        String[] value = new String[]{datas.getAccount_name(), datas.getBank_name(), datas.getAccount_no(), datas.getAgent_name()+"", datas.getAgent_phone()+"",  datas.getRecord_timeF()+"", };

        holder.nameText.setText(key[position]);
        holder.desText.setText(value[position]);

        // Only position 5, the sixth row, hides the divider; the else branch restores it for
        // recycled views.
        if (position == key.length - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        if (null != onItemListener) {
            // A listener set after rows are bound takes effect only when those rows are bound
            // again.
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
        // Binding, and so every getter call, happens only when this count is above zero, which
        // keeps a null record from being read.
        if (datas != null) {
            return key.length;
        } else {
            return 0;
        }

    }


    /**
     * Swaps in the new record by reference and rebinds all six rows; null clears the list.
     */
    public void setData(BeiAnInfo datas) {
        this.datas = new BeiAnInfo();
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
        // One layout serves every row, so there is only one view type.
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
