/*
 * Lists bank names, given as plain strings, in a RecyclerView and reports taps on a row to one
 * optional listener. onCreateViewHolder inflates item_typetwo_banklist for every view type.
 * onBindViewHolder writes the mDatas entry at the position and wires the row's root click.
 * getItemCount reads the same list, so the list passed to the constructor is the adapter's data
 * source.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.torlador.android.sahar.R;

public class OpenAccountBankListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> mDatas;
    /**
     * Public and null by default; it can be set directly or through setOnBankClickListener. A tap
     * with no listener set does nothing.
     */
    public OnBankListClickListener onBankListClickListener = null;

    public OpenAccountBankListAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the
        // parent's layout params still apply.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_typetwo_banklist, parent, false);
        return new BankListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BankListViewHolder bankListViewHolder = (BankListViewHolder) holder;
        bankListViewHolder.tv_typetwobanklist_bankname.setText(mDatas.get(position));
        // Each bind sets a new listener, replacing the one from the row's previous data. It
        // reports the position captured at bind time.
        bankListViewHolder.cl_typetwobanklist_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBankListClickListener != null) {
                    onBankListClickListener.onBankItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnBankClickListener(OnBankListClickListener onBankClickListener) {
        onBankListClickListener = onBankClickListener;
    }

    public interface OnBankListClickListener {
        void onBankItemClick(View v, int position);
    }

    class BankListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_typetwobanklist_root)
        ConstraintLayout cl_typetwobanklist_root;
        @BindView(R.id.tv_typetwobanklist_bankname)
        TextView tv_typetwobanklist_bankname;

        public BankListViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated binding, so both fields are filled before the
            // holder is returned.
            ButterKnife.bind(this, itemView);
        }
    }
}
