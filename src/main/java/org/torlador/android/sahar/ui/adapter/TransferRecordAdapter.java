/*
 * Displays transfer records from a list of TypeTwoRecordDetailBean. For each row, onBindViewHolder
 * shows the remarks as the state and picks a card number based on those remarks. It then converts
 * the stored amount to a two-decimal string and shows the transaction date. The list is kept by
 * reference, so changes to it show only after the adapter is notified.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.TypeTwoRecordDetailBean;

/**
 * 转账记录
 */

public class TransferRecordAdapter extends RecyclerView.Adapter<TransferRecordAdapter.TransferRecordViewHolder> {
    private Context context;
    private List<TypeTwoRecordDetailBean> mDatas;

    public TransferRecordAdapter(Context context, List<TypeTwoRecordDetailBean> datas) {
        this.context = context;
        mDatas = datas;
    }

    @NonNull
    @Override
    public TransferRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_typetwo_chargerecord, parent, false);
        TransferRecordViewHolder holder = new TransferRecordViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TransferRecordViewHolder holder, int position) {
        holder.tv_chargerecorditem_state.setText(mDatas.get(position).getRemarks());
        // The null check runs first, so a record without remarks falls through to cp_medium_id
        // instead of throwing. Only remarks equal to the literal here select medium_id.
        if (mDatas.get(position).getRemarks() != null && mDatas.get(position).getRemarks().equals("开户")) {
            holder.tv_chargerecorditem_cardnum.setText(mDatas.get(position).getMedium_id());
        } else {
            holder.tv_chargerecorditem_cardnum.setText(mDatas.get(position).getCp_medium_id());
        }

        //换算
        String getAmount = new DecimalFormat("0.00").format(Long.parseLong(mDatas.get(position).getAmount()) / 100.0);

        // getAmount treats the amount string as a whole number of hundredths, divides it by 100.0
        // and formats it with two decimals. For example, "12345" becomes "123.45" and "-50"
        // becomes "-0.50". A null or non-numeric amount makes Long.parseLong throw
        // NumberFormatException.
        holder.tv_chargerecorditem_num.setText(getAmount);
        holder.tv_chargerecorditem_date.setText(mDatas.get(position).getTrx_date());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of throwing.
        if (mDatas != null && !mDatas.isEmpty()) {
            return mDatas.size();
        }
        return 0;
    }

    class TransferRecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_chargerecorditem_state)
        TextView tv_chargerecorditem_state;
        @BindView(R.id.tv_chargerecorditem_cardnum)
        TextView tv_chargerecorditem_cardnum;

        @BindView(R.id.tv_chargerecorditem_num)
        TextView tv_chargerecorditem_num;

        @BindView(R.id.tv_chargerecorditem_date)
        TextView tv_chargerecorditem_date;

        public TransferRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
