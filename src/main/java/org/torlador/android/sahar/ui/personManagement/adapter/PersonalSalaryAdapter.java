/*
 * Lists pay records with one row type showing month, project, real amount, creation time and an
 * abnormal marker. The constructor registers the layout, holder creation and binder as a single
 * item, and every record reports view type 0 so all rows use it. Binding reads only the record
 * passed in and keeps no state between rows.
 */
package org.torlador.android.sahar.ui.personManagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.personalMagagement.PersonalSalaryBean;

public class PersonalSalaryAdapter extends BaseAdapter<PersonalSalaryBean.Pay> {


    public PersonalSalaryAdapter(Context context, List<PersonalSalaryBean.Pay> list) {
        super(context, list);
        putItemType(new BaseAdapter.RecyclerItem<PersonalSalaryBean.Pay, ViewHolder>(){

            @Override
            public ViewHolder getViewHolder(View view) {
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder viewHolder, int itemViewType, PersonalSalaryBean.Pay pay, int dataIndex, int adapterPosition) {
                // tv_month takes the under_time value and tv_time takes the create_time value,
                // each shown as returned.
                viewHolder.tv_month.setText(pay.getUnder_time());
                viewHolder.tv_name.setText(pay.getProject_name());
                // The amount is prefixed with a full-width yen sign, so a real amount of 3500
                // shows as ￥3500.
                viewHolder.tv_amt.setText("￥"+pay.getReal_amt());
                viewHolder.tv_time.setText(pay.getCreate_time());
                // The abnormal marker is made visible only when the pay has feedback; otherwise
                // it is hidden.
                if (pay.isIs_feedback()){
                    viewHolder.tv_abnormal.setVisibility(View.VISIBLE);
                } else {
                    // Setting visibility in both branches matters because a recycled row could
                    // otherwise keep the marker from the pay it showed before.
                    viewHolder.tv_abnormal.setVisibility(View.GONE);
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_personal_salary;
            }
        });
    }

    @Override
    public int getItemViewType(PersonalSalaryBean.Pay pay, int position) {
        return 0;
    }

    @SuppressLint("NonConstantResourceId")
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_month)
        TextView tv_month;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_amt)
        TextView tv_amt;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_abnormal)
        TextView tv_abnormal;
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
