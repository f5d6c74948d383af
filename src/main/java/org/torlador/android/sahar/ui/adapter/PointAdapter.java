/*
 * Lists point entries in a load-more list with one item type; each row shows the entry's type tip,
 * time and signed amount. The RecyclerItem registered in the constructor inflates item_m_point and
 * binds each PointDetailBean. getItemViewType returns 0 for every row.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.PointDetailBean;

public class PointAdapter extends LoadMoreAdapter<PointDetailBean> {

    public PointAdapter(Context context, List<PointDetailBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<PointDetailBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_point;
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder holder, int viewType, PointDetailBean data, int dataIndex, int p) {
                holder.name.setText(data.getExpendTypeTip());
                holder.time.setText(data.getExpendTime());
                // Only amounts strictly above zero are blue with a plus sign. Zero and negatives
                // take the else branch: gray80 with a minus sign before the absolute value. For
                // example, 5 shows +5, -3 shows -3 and 0 shows -0.
                if (data.getIntegralNum() > 0) {
                    holder.number.setTextColor(context.getResources().getColor(R.color.my_blue));
                    holder.number.setText("+" + String.valueOf(data.getIntegralNum()));
                } else {
                    holder.number.setTextColor(context.getResources().getColor(R.color.gray80));
                    holder.number.setText("-" + String.valueOf(Math.abs(data.getIntegralNum())));
                }
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Tv_Name)
        TextView name;
        @BindView(R.id.Tv_time)
        TextView time;
        @BindView(R.id.Tv_number)
        TextView number;

        /**
         * The holder's three fields are filled by PointAdapter$ViewHolder_ViewBinding; the
         * constructor only hands the view to BaseViewHolder.
         */
        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(PointDetailBean pointDetailBean, int position) {
        return 0;
    }
}
