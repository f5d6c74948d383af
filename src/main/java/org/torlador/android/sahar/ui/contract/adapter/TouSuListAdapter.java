/*
 * Shows a paged list of TouSuListBean records, one row per record, built from the
 * item_m_tousu_list layout. The constructor registers a single row type whose callbacks supply the
 * layout and wrap each inflated view in a ViewHolder. They also copy the record's company,
 * project, title, complaint time and step text into the row, then tint the step text by the
 * record's numeric step state.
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
import org.torlador.android.sahar.bean.contract.TouSuListBean;

public class TouSuListAdapter extends LoadMoreAdapter<TouSuListBean> {

    public TouSuListAdapter(Context context, List<TouSuListBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<TouSuListBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_m_tousu_list;
            }


            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View convertView, ViewHolder holder, int viewType,
                                         TouSuListBean data, int dataIndex, int position) {
                holder.company_name.setText(data.getCompanyName());
                holder.project_name.setText(data.getProjectName());
                holder.des_tv.setText(data.getTitle());
                holder.tousu_time.setText(data.getComplainTime());
                holder.tousu_end.setText(data.getStepStateF());

                // The color comes from getStepState, not from the displayed text: 4 gives my_blue,
                // 5 gives red, and any other value, for example 3, falls through to my_dark_yello.
                // Because one branch always runs, a recycled row never keeps the previous record's
                // tint.
                if(data.getStepState() == 4){
                    holder.tousu_end.setTextColor(context.getResources().getColor(R.color.my_blue));
                }else if (data.getStepState() == 5){
                    holder.tousu_end.setTextColor(context.getResources().getColor(R.color.red));
                }else{
                    holder.tousu_end.setTextColor(context.getResources().getColor(R.color.my_dark_yello));
                }



            }
        });
    }



    /**
     * Every record reports view type 0, since the constructor registers only one row type.
     */
    @Override
    public int getItemViewType(TouSuListBean data, int position) {
        return 0;
    }

    /**
     * WagesDaifa-style binding does not apply here; these five fields are assigned by
     * TouSuListAdapter$ViewHolder_ViewBinding from the row's views.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.company_name)
        TextView company_name;
        @BindView(R.id.project_name)
        TextView project_name;
        @BindView(R.id.des_tv)
        TextView des_tv;
        @BindView(R.id.tousu_time)
        TextView tousu_time;
        @BindView(R.id.tousu_end)
        TextView tousu_end;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
