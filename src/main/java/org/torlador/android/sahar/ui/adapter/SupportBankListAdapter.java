/*
 * Lists bank names through data binding. onCreateViewHolder inflates item_typetwo_supportbank and
 * stores the binding on the holder. onBindViewHolder then pushes the name at that position and the
 * click listener into that binding. The listener from the constructor or from
 * setOnBankClickListener is read at bind time, so a change reaches only rows bound afterwards. The
 * list is held by reference, and its size is the item count.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.torlador.android.sahar.BR;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.databinding.ItemTypetwoSupportbankBinding;

public class SupportBankListAdapter extends RecyclerView.Adapter<SupportBankListAdapter.SupportBankBindingHolder>  {



    /**
     * May be null; it is handed to each row's binding as it is.
     */
    public OnBankListClickListener onBankListClickListener = null;
    private Context mContext;
    private List<String> mDatas;


    public SupportBankListAdapter(Context context, List<String> list,OnBankListClickListener onBankListClickListener) {
        this.onBankListClickListener = onBankListClickListener;
        mContext = context;
        mDatas = list;
    }

    @Override
    @NonNull
    public SupportBankBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTypetwoSupportbankBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_typetwo_supportbank,
                parent,
                false);

        // The binding is set right after construction, because getBinding returns null until
        // setBinding runs.
        SupportBankBindingHolder holder = new SupportBankBindingHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }



    @Override
    public void onBindViewHolder(@NonNull SupportBankBindingHolder holder, int position) {
        // binding variable id of the bank name
        holder.getBinding().setVariable(BR.bankName, mDatas.get(position));
        // Reads the holder's binding field directly, the same object that getBinding returns.
        holder.binding.setItemClick(onBankListClickListener);

        // Applies the new name and listener now instead of on the next frame, so a recycled row
        // does not briefly show the previous bank.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw NullPointerException.
        return mDatas.size();
    }

    public class SupportBankBindingHolder extends RecyclerView.ViewHolder {
        private ItemTypetwoSupportbankBinding binding;

        public SupportBankBindingHolder(View itemView) {
            super(itemView);
        }

        public ItemTypetwoSupportbankBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemTypetwoSupportbankBinding binding) {
            this.binding = binding;
        }
    }

    public void setOnBankClickListener(OnBankListClickListener clickListener){
        this.onBankListClickListener = clickListener;
    }

    /**
     * Each row's binding gets this listener; a call receives the clicked view and that row's bank
     * name.
     */
    public interface OnBankListClickListener{
        void onBankItemClick(View view , String bankName);
    }
}
