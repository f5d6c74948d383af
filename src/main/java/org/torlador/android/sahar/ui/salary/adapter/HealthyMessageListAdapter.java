/*
 * Shows HealthyBean messages in swipeable rows on a LoadMoreAdapter base. The constructor
 * registers one row type through an anonymous RecyclerItem, which supplies the layout, creates the
 * holders and binds them. getItemViewType returns 0 for every item, so that single type is used
 * throughout. Swiping is switched on or off for each row once, when its holder is created, from
 * the constructor flag.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.HealthyBean;

public class HealthyMessageListAdapter extends LoadMoreAdapter<HealthyBean> {

    private boolean mSwipeEnabled = false;

    public HealthyMessageListAdapter(Context mContext, List<HealthyBean> data, boolean mSwipeEnabled) {
        super(mContext, data);
        this.mSwipeEnabled = mSwipeEnabled;
        this.putItemType(new BaseAdapter.RecyclerItem<HealthyBean, ViewHolder>() {


            @Override
            public int getLayoutId() {
                return R.layout.item_m_message_list;
            }

            @Override
            public ViewHolder getViewHolder(View itemView) {
                ViewHolder holder = new ViewHolder(itemView);
                // The row layout's root must be a SwipeLayout, or this cast throws. LayDown mode
                // leaves the hidden layer in place while the top layer slides off it.
                SwipeLayout vSwipe = (SwipeLayout) holder.itemView;
                vSwipe.setShowMode(SwipeLayout.ShowMode.LayDown);
                // Inside the anonymous class, mSwipeEnabled refers to the constructor argument,
                // which shadows the field. It is read once for each holder, at creation.
                vSwipe.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context mContext, View itemView, ViewHolder holder, int type, HealthyBean bean, int dataIndex, int position) {
                holder.vTitle.setText(bean.getTitle());
                // The red marker and the status view are hidden on every bind, so a recycled row
                // never shows them.
                holder.vMessage_red.setVisibility(View.GONE);
                holder.vMessage_status.setVisibility(View.GONE);
                holder.vMessage_time.setText(bean.getNewstime());
                holder.vDes.setText(bean.getInfo_tip());

                // Hands the top wrapper and the delete view, along with the row's type and
                // position, to the base class's child-click handling.
                setItemChildClick(itemView, type, position, holder.vTopWrapper, holder.vDelete);
            }
        });
    }

    public HealthyMessageListAdapter(Context mContext, List<HealthyBean> data) {
        // Rows created through this constructor cannot be swiped.
        this(mContext, data, false);
    }

    public boolean isHall() {
        return false;
    }

    @Override
    public int getItemViewType(HealthyBean data, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Title)
        TextView vTitle;
        @BindView(R.id.message_red)
        TextView vMessage_red;
        @BindView(R.id.message_time)
        TextView vMessage_time;
        @BindView(R.id.message_status)
        TextView vMessage_status;
        @BindView(R.id.Des)
        TextView vDes;
        @BindView(R.id.Delete)
        TextView vDelete;
        @BindView(R.id.top_wrapper)
        View vTopWrapper;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
