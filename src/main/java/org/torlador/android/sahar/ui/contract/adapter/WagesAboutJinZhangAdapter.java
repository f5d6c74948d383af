/*
 * Shows a paged list of WagesProjectJinZhangBean records in rows built from item_m_wages_jinzhang.
 * The constructor registers one row type whose bind step writes the record's transaction time,
 * counterparty account name and amount into three TextViews.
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
import org.torlador.android.sahar.bean.contract.WagesProjectJinZhangBean;

public class WagesAboutJinZhangAdapter extends LoadMoreAdapter<WagesProjectJinZhangBean> {

    public WagesAboutJinZhangAdapter(Context context, List<WagesProjectJinZhangBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<WagesProjectJinZhangBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_wages_jinzhang;
            }


            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType,
                                         WagesProjectJinZhangBean data, int dataIndex, int position) {

                // The time and amount come from the getters ending in F, while the account name is
                // shown as returned.
                holder.jinzhang_time.setText(data.getTrans_timeF());
                holder.jinzhang_name.setText(data.getOther_bank_account_name());
                // Concatenating with a String turns whatever getAmtF returns into text before it
                // reaches setText.
                holder.jinzhang_amt.setText(data.getAmtF()+"");

            }
        });
    }



    /**
     * One view type covers all records, matching the single registration in the constructor.
     */
    @Override
    public int getItemViewType(WagesProjectJinZhangBean data, int position) {
        return 0;
    }

    /**
     * Its three fields are assigned by WagesAboutJinZhangAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.jinzhang_time)
        TextView jinzhang_time;
        @BindView(R.id.jinzhang_name)
        TextView jinzhang_name;
        @BindView(R.id.jinzhang_amt)
        TextView jinzhang_amt;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
