/*
 * Shows one ShimingPersonInfo record as a fixed four-row table of label and value: name, gender,
 * ID card number and phone. Each position indexes into two parallel arrays, key for labels and des
 * for values. The row count is the length of key while a record is present, and 0 otherwise.
 * setData swaps in a new record and redraws every row. The divider is hidden on the last row only.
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

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ShimingPersonInfo;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class ShiMingPersonBaseAdapter extends RecyclerView.Adapter<ShiMingPersonBaseAdapter.MyViewHolder> {
    public static final int TYPE_NORMAL = 1;                 // 正常数据
    private Context context;
    private EffectiveClick effectiveClick;
    private RecycleViewOnItemClickListener onItemListener;

    private ShimingPersonInfo datas;

    /**
     * This field array sets the row count in getItemCount. The local copy in onBindViewHolder and
     * the des array must keep the same order and length, or binding reads past an array's end.
     */
    String[] key = {"姓名", "性别", "身份证号", "手机号码"};

    public ShiMingPersonBaseAdapter(Context context, ShimingPersonInfo datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_coco_project_base, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        String[] key = {"姓名", "性别", "身份证号", "手机号码"};
        // Value order must match the labels. Concatenating the phone with "" turns it into text,
        // and a null phone would show as "null".
        String[] des = {datas.getReal_name(), datas.getGender(), datas.getId_card_no(), "" + datas.getPhone()};

        holder.nameText.setText(key[position]);
        holder.desText.setText(des[position]);
        // With four labels the last index is 3, so only that row hides its divider. The else
        // branch restores the divider on recycled holders.
        if (position == key.length - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // The click listener is attached only if one was set before binding, and it reports the
        // position captured at bind time.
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
        // Returns the fixed label count of 4 whenever a record is present, regardless of which of
        // its fields are filled.
        if (datas != null) {
            return key.length;
        } else {
            return 0;
        }
    }


    public void setData(ShimingPersonInfo datas) {
        // The instance created here is replaced at once by the argument, so the adapter ends up
        // holding the passed record. Passing null makes getItemCount return 0.
        this.datas = new ShimingPersonInfo();
        this.datas = datas;
        // A full refresh is used because all four rows are built from the single record.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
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

}
