/*
 * Shows payroll entries in a load-more RecyclerView adapter, one PayRollListBean per row, with
 * optional swiping. The constructor stores the swipe flag, then registers one RecyclerItem that
 * inflates item_payroll_list. For each new row, that item sets the SwipeLayout root to LayDown
 * mode and turns swiping on or off from the flag. getItemViewType returns 0 for every bean, so all
 * rows use this item. The holder's fields come from PayRollListAdapter$ViewHolder_ViewBinding.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.PayRollListBean;

/**
 * 工资单 Adapter
 */
public class PayRollListAdapter extends LoadMoreAdapter<PayRollListBean> {

    /**
     * Read when each holder is created in getViewHolder, so it decides swiping for rows built from
     * then on.
     */
    private boolean mSwipeEnabled = false;

    public PayRollListAdapter(Context context, List<PayRollListBean> beans) {
        // Defaults to rows that cannot be swiped.
        this(context, beans, false);
    }

    public PayRollListAdapter(Context context, List<PayRollListBean> beans, boolean swipeEnabled) {
        super(context, beans);
        this.mSwipeEnabled = swipeEnabled;
        // Item类型
        putItemType(new BaseAdapter.RecyclerItem<PayRollListBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_payroll_list;
            }

            @Override
            public ViewHolder getViewHolder(View itemView) {
                ViewHolder holder = new ViewHolder(itemView);
                // 加入侧滑功能
                SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
                swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
                swipeLayout.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder holder, int viewType, PayRollListBean bean, int dataIndex, int position) {

            }
        });
    }

    @Override
    public int getItemViewType(PayRollListBean bean, int position) {
        return 0;
    }

    /**
     * Returns false for every instance of this adapter.
     */
    public boolean isHall() {
        return false;
    }


    /**
     * Its field names and ids must match PayRollListAdapter$ViewHolder_ViewBinding, which assigns
     * each field by id.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.vtv_order)
        ValueTextView vtv_order;
        @BindView(R.id.vtv_actual)
        ValueTextView vtv_actual;
        @BindView(R.id.vtv_should)
        ValueTextView vtv_should;
        @BindView(R.id.vtv_deduction)
        ValueTextView vtv_deduction;
        @BindView(R.id.vtv_grant_time)
        ValueTextView vtv_grant_time;
        @BindView(R.id.vtv_salary_confirm)
        ValueTextView vtv_salary_confirm;
        @BindView(R.id.vtv_pay_card)
        ValueTextView vtv_pay_card;
        ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
