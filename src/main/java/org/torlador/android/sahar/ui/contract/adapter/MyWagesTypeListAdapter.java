/*
 * Lists contract records as simple rows showing each record's name and company name. The
 * constructor registers one item type, which supplies the row layout, creates a ViewHolder for
 * each inflated row, and fills both text views when a row is bound.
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

public class MyWagesTypeListAdapter extends LoadMoreAdapter<ContractBean> {

    public MyWagesTypeListAdapter(Context context, List<ContractBean> dataList) {
        super(context, dataList);
        // This is the only item type. getItemViewType returns 0 for every record, so all rows use
        // this layout.
        putItemType(new BaseAdapter.RecyclerItem<ContractBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_wages_type_model_list;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder holder, int viewType, ContractBean data, int dataIndex, int position) {
                // Values are set as they come, so a null name or company name leaves that text
                // view empty.
                holder.vTitle.setText(data.getName());
                holder.vContent.setText(data.getCompany_name());

            }
        });
    }

    @Override
    public int getItemViewType(ContractBean bean, int position) {
        return 0;
    }

    /**
     * Its views are filled in by MyWagesTypeListAdapter$ViewHolder_ViewBinding from the Title and
     * Content ids.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Title)
        TextView vTitle;
        @BindView(R.id.Content)
        TextView vContent;


        ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
