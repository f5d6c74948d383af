/*
 * Lists contracts in a load-more RecyclerView by registering one item type with the
 * LoadMoreAdapter base. The registered RecyclerItem supplies the row layout and wraps each
 * inflated view in a ViewHolder whose vTitle is bound by ButterKnife. It writes each
 * ContractBean's template name into that title. getItemViewType returns 0 for every data item.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ContractBean;

public class ContractListAdapter extends LoadMoreAdapter<ContractBean> {

    public ContractListAdapter(Context context, List<ContractBean> list) {
        super(context, list);
        // Registered in the constructor, so the item type exists before the adapter can be
        // attached and bound.
        putItemType(new BaseAdapter.RecyclerItem<ContractBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_contract__contract_list;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder viewHolder, int viewType, ContractBean data, int dataIndex, int position) {
                // The title is overwritten on every bind, so a recycled holder never keeps an
                // earlier contract's name.
                viewHolder.vTitle.setText(data.getContracttemp_name());
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {

        /**
         * Filled by ContractListAdapter$ViewHolder_ViewBinding, which throws if R.id.Title is
         * absent from the row layout.
         */
        @BindView(R.id.Title)
        TextView vTitle;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(ContractBean data, int position) {
        return 0;
    }
}
