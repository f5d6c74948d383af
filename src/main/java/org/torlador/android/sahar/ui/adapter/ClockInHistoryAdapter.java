/*
 * Lists monthly clock-in totals, each row built from a Tuple3 of year, month and count.
 * getViewHolder sets the count view's fixed left and right texts once per holder. Each bind writes
 * only the month heading and the number, so recycled rows keep their fixed texts. Every tuple maps
 * to view type 0.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.common.Tuple3;

public class ClockInHistoryAdapter extends LoadMoreAdapter<Tuple3<Integer, String, Integer>> {
    public ClockInHistoryAdapter(Context context, List<Tuple3<Integer, String, Integer>> list) {
        super(context, list);

        putItemType(new BaseAdapter.RecyclerItem<Tuple3<Integer, String, Integer>, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                ViewHolder holder =  new ViewHolder(view);
                // Set here, not in onBindViewHolder, because these texts are the same on every
                // row.
                holder.Money.setTextLeft("打卡：");
                holder.Money.setTextRight("次");
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder h, int viewType, Tuple3<Integer, String, Integer> b, int dataIndex, int position) {
                // Item1 and Item2 are joined around the year and month characters; a null part
                // prints as the word null.
                h.Month.setText(b.Item1 + "年" + b.Item2 + "月");
                // Appending an empty string turns the Integer count into text, so 12 shows as "12"
                // and null shows as "null".
                h.Money.setText(b.Item3 + "");
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_salary__payroll_month;
            }
        });
    }

    @Override
    public int getItemViewType(Tuple3<Integer, String, Integer> tuple3, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Month)
        TextView Month;
        @BindView(R.id.Money)
        ValueTextView Money;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
