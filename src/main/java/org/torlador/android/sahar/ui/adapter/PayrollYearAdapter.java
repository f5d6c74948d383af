/*
 * Shows one row per payroll month in a load-more list with a single item type. The RecyclerItem
 * registered in the constructor inflates item_m_salary__payroll_month and makes the ViewHolder. It
 * writes each PayrollMonthBean's year, formatted month and real amount into the row, and
 * getItemViewType returns 0 to match.
 */
package org.torlador.android.sahar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.PayrollMonthBean;
import org.torlador.android.sahar.common.ViewHelper;

public class PayrollYearAdapter extends LoadMoreAdapter<PayrollMonthBean> {
    public PayrollYearAdapter(Context context, List<PayrollMonthBean> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<PayrollMonthBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View v) {
                return new ViewHolder(v);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_salary__payroll_month;
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder holder, int viewType, PayrollMonthBean data, int dataIndex, int p) {
                // The label is the year, then 年, then the month passed through
                // TimeUtil.unitFormat, then 月.
                holder.Month.setText(data.getYear() + "年" + TimeUtil.unitFormat(data.getMonth()) + "月");
                // real_amt is parsed with Double.valueOf, which throws NumberFormatException for
                // text that is not a number. The parsed double goes to ViewHelper.getAmountOfMoney
                // with false.
                holder.Money.setText(ViewHelper.getAmountOfMoney(Double.valueOf(data.getReal_amt()), false));
            }
        });
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.Month)
        TextView Month;
        @BindView(R.id.Money)
        ValueTextView Money;

        ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(PayrollMonthBean payrollMonthBean, int position) {
        return 0;
    }
}
