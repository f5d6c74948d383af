/*
 * Shows XinChouGuanLiBean rows in a load-more list through one registered RecyclerItem that gives
 * the layout, builds the holder and fills it on bind. getItemViewType returns 0 for all items, so
 * that item serves every row. Binding copies the time and project name, writes four numeric values
 * as text, and shows warning_tv only when the bean's feedback flag is true.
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
import org.torlador.android.sahar.bean.contract.XinChouGuanLiBean;

public class WagesXinChouListAdapter extends LoadMoreAdapter<XinChouGuanLiBean> {

    public WagesXinChouListAdapter(Context context, List<XinChouGuanLiBean> dataList) {
        super(context, dataList);
        putItemType(new BaseAdapter.RecyclerItem<XinChouGuanLiBean, ViewHolder>() {

            @Override
            public int getLayoutId() {
                return R.layout.item_m_wages_xinchou_guanli;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View convertView,
                                         ViewHolder holder, int viewType,
                                         XinChouGuanLiBean item, int dataIndex, int position) {
                holder.time_tv.setText(item.getUnder_time());
                // Both branches are needed because holders are reused. GONE also frees the label's
                // space when there is no feedback.
                if (item.isIs_feedback()){
                    holder.warning_tv.setVisibility(View.VISIBLE);
                }else {
                    holder.warning_tv.setVisibility(View.GONE);
                }
                holder.project_tv.setText(item.getProject_name());
                // Concatenating with the empty string literal turns the value into text, so the
                // CharSequence overload of setText is used. Passing an int directly would select
                // setText(int), which treats the number as a string resource id.
                holder.check_work_tv.setText(item.getAttend_count()+"");
                holder.issued_tv.setText(item.getPay_count()+"");
                holder.confirmed_tv.setText(item.getSalary_confirm_count()+"");
                holder.amt_tv.setText(item.getAmt()+"");

            }
        });
    }

    @Override
    public int getItemViewType(XinChouGuanLiBean item, int position) {
        // Always 0, matching the single item type registered in the constructor.
        int type = 0;
        return type;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.warning_tv)
        TextView warning_tv;
        @BindView(R.id.project_tv)
        TextView project_tv;
        @BindView(R.id.check_work_tv)
        TextView check_work_tv;
        @BindView(R.id.issued_tv)
        TextView issued_tv;
        @BindView(R.id.confirmed_tv)
        TextView confirmed_tv;
        @BindView(R.id.amt_tv)
        TextView amt_tv;

        ViewHolder(View view) {
            super(view);
        }
    }
}
