/*
 * Shows messages in swipeable rows, with load-more support from LoadMoreAdapter. The constructor
 * adds a single row type. Creating a holder for that type turns swiping on or off. Binding a row
 * fills its title, time and content and toggles a red dot and a status label. The row's top area
 * and its delete view are passed to setItemChildClick together with the row's view type and
 * position.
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
import org.torlador.android.sahar.bean.salary.MessageListBean;

/**
 * 消息列表
 */
public class MessageListAdapter extends LoadMoreAdapter<MessageListBean> {

    private boolean mSwipeEnabled = false;

    public MessageListAdapter(Context context, List<MessageListBean> items) {
        this(context, items, false);
    }

    public MessageListAdapter(Context context, List<MessageListBean> items, boolean editable) {
        super(context, items);
        // Set before putItemType because the added row type reads it each time a holder is
        // created; the two-argument constructor leaves it false.
        mSwipeEnabled = editable;
        putItemType(new BaseAdapter.RecyclerItem<MessageListBean, ViewHolder>() {
            @Override
            public ViewHolder getViewHolder(View view) {
                ViewHolder holder = new ViewHolder(view);
                // The row layout's root must be a SwipeLayout; any other root makes this cast
                // throw.
                SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
                swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
                swipeLayout.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context context, View view, ViewHolder holder, int viewType, MessageListBean data, int dataIndex, int position) {
                holder.vTitle.setText(data.getTitle());
                // A red-dot value of 0 shows the dot; any other value, such as 1, hides it.
                if (data.getRedDot() == 0) {
                    holder.vMessage_red.setVisibility(View.VISIBLE);
                } else {
                    holder.vMessage_red.setVisibility(View.GONE);
                }
                // Only an exact match with the "已失效" text shows the status label; any other tip
                // hides it.
                if (data.getExpireTip().equals("已失效")) {
                    holder.vMessage_status.setVisibility(View.VISIBLE);
                } else {
                    holder.vMessage_status.setVisibility(View.GONE);
                }
                holder.vMessage_time.setText(data.getCreateDate());
                holder.vDes.setText(data.getContent());
                // This runs on every bind, so the position passed always matches the row a reused
                // holder is now showing.
                setItemChildClick(view, viewType, position, holder.vTopWrapper, holder.vDelete);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_m_message_list;
            }
        });
    }

    @Override
    public int getItemViewType(MessageListBean data, int position) {
        // Every message uses view type 0, matching the one row type the constructor adds.
        return 0;
    }

    public boolean isHall() {
        return false;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Title)
        TextView vTitle;

        @BindView(R.id.message_red)
        TextView vMessage_red;

        @BindView(R.id.message_status)
        TextView vMessage_status;

        @BindView(R.id.message_time)
        TextView vMessage_time;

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
