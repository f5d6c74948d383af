/*
 * Lists contract samples in a load-more RecyclerView by registering one item type with the
 * LoadMoreAdapter base. Each row shows the bean's name as its title, its company name as content,
 * and a fixed state label written on every bind. The ViewHolder's three views are bound by
 * ContractModelListAdapter$ViewHolder_ViewBinding, and getItemViewType returns 0 for every item.
 * It shares ContractBean with ContractListAdapter but reads getName instead of the template name.
 */
package org.torlador.android.sahar.ui.contract.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.ContractBean;

public class ContractModelListAdapter extends LoadMoreAdapter<ContractBean> {

    public ContractModelListAdapter(Context context, List<ContractBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<ContractBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_contract__contract_model_list;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder viewHolder, int viewType, ContractBean data, int dataIndex, int position) {
                viewHolder.vTitle.setText(data.getName());
                viewHolder.vContent.setText(data.getCompany_name());
                // The state text is the same constant for every row, whatever the bean holds.
                viewHolder.vState.setText("合同样本");
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Title)
        TextView vTitle;

        /**
         * The binding casts to CornerTextView and ValueTextView exactly, so the row layout must
         * declare these widget types for R.id.State and R.id.Content.
         */
        @BindView(R.id.State)
        CornerTextView vState;

        @BindView(R.id.Content)
        ValueTextView vContent;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
    @Override
    public int getItemViewType(ContractBean data, int position) {
        return 0;
    }
}
