/*
 * Lists contract beans in a load-more recycler adapter with a single row type whose views are
 * bound to a ViewHolder by resource id. The constructor registers the row layout, holder creation
 * and binding as one item, and getItemViewType reports the same type for every bean.
 */
package org.torlador.android.sahar.ui.personManagement.adapter;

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
import org.torlador.android.sahar.bean.personalMagagement.ContractListBean;

public class MyPersonalContractListAdapter extends LoadMoreAdapter<ContractListBean> {
    public MyPersonalContractListAdapter(Context context, List<ContractListBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<ContractListBean, ViewHolder>(){

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder viewHolder, int itemViewType, ContractListBean bean, int dataIndex, int adapterPosition) {
                // The title shows the name, the content view shows the company name and the corner
                // badge shows the bean's number, each passed through without formatting.
                viewHolder.vTitle.setText(bean.getName());
                viewHolder.vContent.setText(bean.getCompany_name());
                viewHolder.vState.setText(bean.getNo());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_contract__contract_model_list;
            }
        });
    }

    @Override
    public int getItemViewType(ContractListBean bean, int position) {
        // Returning 0 for every bean keeps all rows on the one item type registered in the
        // constructor.
        return 0;
    }
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Title)
        TextView vTitle;
        @BindView(R.id.State)
        CornerTextView vState;
        @BindView(R.id.Content)
        ValueTextView vContent;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
