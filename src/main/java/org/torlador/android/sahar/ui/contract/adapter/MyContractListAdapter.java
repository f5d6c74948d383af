/*
 * Lists contracts in a loading-more list, each row showing one ContractBean: its name as the
 * title, its company name as the content and its number in the state label. One row type is
 * registered in the constructor and getItemViewType returns 0, so every bean goes through that
 * type.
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

/**
 * 类描述:合同列表
 *
 */
public class MyContractListAdapter extends LoadMoreAdapter<ContractBean> {
    public MyContractListAdapter(Context context, List<ContractBean> data) {
        super(context, data);
        putItemType(new BaseAdapter.RecyclerItem<ContractBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, final ViewHolder holder,
                                         final int viewType, final ContractBean bean, int dataIndex, int position) {
                // Each bind overwrites all three texts, so a recycled row shows nothing from its
                // previous contract.
                holder.vTitle.setText(bean.getName());
                holder.vContent.setText(bean.getCompany_name());
                holder.vState.setText(bean.getNo());
            }


            @Override
            public int getLayoutId() {
                return R.layout.item_m_contract__contract_model_list;
            }
        });
    }

    @Override
    public int getItemViewType(ContractBean bean, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Title)
        TextView vTitle;
        /**
         * vState is a CornerTextView even though it shows the contract number; its declared type
         * must match the cast in the binding class.
         */
        @BindView(R.id.State)
        CornerTextView vState;
        @BindView(R.id.Content)
        ValueTextView vContent;


        ViewHolder(View view) {
            super(view);
        }
    }
}
