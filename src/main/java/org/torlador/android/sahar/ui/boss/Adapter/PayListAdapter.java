/*
 * Shows the boss's pay list as a load-more RecyclerView adapter, one row per PayListBean. The
 * constructor records whether swiping is allowed, then registers one RecyclerItem. That item
 * inflates the row, sets up its SwipeLayout root from the flag, and on each bind writes name,
 * phone, salary time, status and real money into the text views. getItemViewType returns 0 for
 * every bean, so all rows share this item.
 */
package org.torlador.android.sahar.ui.boss.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Bean.PayListBean;

/**
 * 工资（老板） Adapter
 */
public class PayListAdapter extends LoadMoreAdapter<PayListBean> {
    /**
     * Read in getViewHolder when each row is created, so a row that already exists keeps the value
     * it got then.
     */
    private boolean mSwipeEnabled = false;
    public PayListAdapter(Context context, List<PayListBean> beans) {
        // Defaults to rows that cannot be swiped.
        this(context, beans, false);
    }

    public PayListAdapter(Context context, List<PayListBean> beans, boolean swipeEnabled) {
        super(context, beans);
        this.mSwipeEnabled = swipeEnabled;
        // Item类型
        putItemType(new BaseAdapter.RecyclerItem<PayListBean, ViewHolder>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_pay_list_boss;
            }

            @Override
            public ViewHolder getViewHolder(View itemView) {
                ViewHolder holder = new ViewHolder(itemView);
                // 加入侧滑功能
                SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
                // Show mode and swipe state are set once per holder at creation and not on bind,
                // so they carry over when the holder is reused.
                swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
                swipeLayout.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View itemView, ViewHolder holder, int viewType, PayListBean bean, int dataIndex, int position) {
                holder.worker_name.setText(bean.getRealName());
                holder.worker_phone.setText(bean.getPhoneNumber());
                holder.worker_time.setText(bean.getSalaryTime());
                // payStatus is shown as its numeric text.
                holder.worker_status.setText(String.valueOf(bean.getPayStatus()));
                // Real money is shown through String.valueOf without formatting, unlike the
                // two-decimal format in GroupedListAdapter.
                holder.worker_amt.setText(String.valueOf(bean.getRealMoney()));
                // Runs on every bind, so the position handed over belongs to this bind and not to
                // an earlier use of the reused holder.
                setItemChildClick(itemView, viewType, position, holder.itemView);

            }
        });
    }

    @Override
    public int getItemViewType(PayListBean bean, int position) {
        return 0;
    }

    /**
     * Returns false for every instance of this adapter.
     */
    public boolean isHall() {
        return false;
    }

    /**
     * Its fields are filled by PayListAdapter$ViewHolder_ViewBinding from the ids in the
     * annotations, so names and ids must stay in step with that class.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.worker_icon)
        ImageView worker_icon;
        @BindView(R.id.worker_name)
        TextView worker_name;
        @BindView(R.id.worker_phone)
        TextView worker_phone;
        @BindView(R.id.worker_time)
        TextView worker_time;
        @BindView(R.id.worker_status)
        TextView worker_status;
        @BindView(R.id.worker_amt)
        TextView worker_amt;
        ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
