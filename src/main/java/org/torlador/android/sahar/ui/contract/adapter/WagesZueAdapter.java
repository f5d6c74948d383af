/*
 * Shows WagesProjectZueBean rows in a load-more list through one registered RecyclerItem that
 * supplies the layout, builds the holder and fills three labels on bind. getItemViewType returns 0
 * for all items, so that item handles every row.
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
import org.torlador.android.sahar.bean.contract.WagesProjectZueBean;

public class WagesZueAdapter extends LoadMoreAdapter<WagesProjectZueBean> {

    public WagesZueAdapter(Context context, List<WagesProjectZueBean> dataList) {
        super(context, dataList);
        putItemType(new BaseAdapter.RecyclerItem<WagesProjectZueBean, ViewHolder>() {

            @Override
            public int getLayoutId() {
                return R.layout.item_m_wages_zue;
            }

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View convertView,
                                         ViewHolder holder, int viewType,
                                         WagesProjectZueBean item, int dataIndex, int position) {
                holder.time.setText(item.getUnder_time());
                // The person label shows the attendance count. Both numbers are concatenated into
                // text so setText does not read them as resource ids.
                holder.person.setText(item.getAttend_count()+"");
                holder.amt.setText(item.getAmt()+"");
            }
        });
    }

    @Override
    public int getItemViewType(WagesProjectZueBean item, int position) {
        // Always 0, the only type this adapter registers.
        int type = 0;
        return type;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.person)
        TextView person;
        @BindView(R.id.amt)
        TextView amt;

        ViewHolder(View view) {
            super(view);
        }
    }
}
