/*
 * Shows XinChouYuJingBean rows in a load-more list through one registered RecyclerItem that
 * supplies the row layout, creates the holder and fills it. Every item gets view type 0, so that
 * item serves all rows. Binding writes the time, the project name, the attendance count and the
 * value of getAmtF into four of the holder's labels.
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
import org.torlador.android.sahar.bean.contract.XinChouYuJingBean;

public class WagesXinChouWarningListAdapter extends LoadMoreAdapter<XinChouYuJingBean> {

    public WagesXinChouWarningListAdapter(Context context, List<XinChouYuJingBean> dataList) {
        super(context, dataList);
        putItemType(new BaseAdapter.RecyclerItem<XinChouYuJingBean, ViewHolder>() {

            @Override
            public int getLayoutId() {
                return R.layout.item_m_wages_xinchou_yujing;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View convertView,
                                         ViewHolder holder, int viewType,
                                         XinChouYuJingBean item, int dataIndex, int position) {
                holder.time_tv.setText(item.getUnder_time());
                holder.project_tv.setText(item.getProject_name());
                // Concatenation turns the count and the amount into text, so setText takes them as
                // a CharSequence rather than as a resource id.
                holder.check_work_tv.setText(item.getAttend_count()+"");
                holder.amt_tv.setText(item.getAmtF()+"");

            }
        });
    }

    @Override
    public int getItemViewType(XinChouYuJingBean item, int position) {
        // Always 0. Only one item type is registered, so there is no other type to return.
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
        @BindView(R.id.amt_tv)
        TextView amt_tv;

        ViewHolder(View view) {
            super(view);
        }
    }
}
