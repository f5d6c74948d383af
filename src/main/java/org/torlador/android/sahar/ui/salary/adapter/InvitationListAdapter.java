/*
 * Lists invitation records in swipeable rows on a LoadMoreAdapter base, with one row type
 * registered in the constructor. Binding swaps the top wrapper's background so the first row has
 * rounded top corners and the last row has rounded bottom corners. It then fills in the real name,
 * the tips from getInvitedTip and getAuthenticeTip, and the invite time. Clicks on the wrapper and
 * the delete view are handed to the base class.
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
import org.torlador.android.sahar.bean.salary.InvitationListBean;

public class InvitationListAdapter extends LoadMoreAdapter<InvitationListBean> {

    private boolean mSwipeEnabled = false;

    public InvitationListAdapter(Context mContext, List<InvitationListBean> data, boolean mSwipeEnabled) {
        super(mContext, data);
        this.mSwipeEnabled = mSwipeEnabled;
        this.putItemType(new BaseAdapter.RecyclerItem<InvitationListBean, ViewHolder>() {


            @Override
            public int getLayoutId() {
                return R.layout.item_m_pay_invitation_list;
            }

            @Override
            public ViewHolder getViewHolder(View itemView) {
                ViewHolder holder = new ViewHolder(itemView);
                // The row's root must be a SwipeLayout, or this cast throws. Whether the row can
                // swipe is fixed at creation from the constructor argument.
                SwipeLayout vSwipe = (SwipeLayout) holder.itemView;
                vSwipe.setShowMode(SwipeLayout.ShowMode.LayDown);
                vSwipe.setSwipeEnabled(mSwipeEnabled);
                return holder;
            }

            @Override
            public void onBindViewHolder(Context mContext, View itemView, ViewHolder holder, int type, InvitationListBean bean, int dataIndex, int position) {
                /*将Item 背景改为圆角*/
                if (position == 0) {
                    holder.vTopWrapper.setBackgroundResource(R.drawable.shape_topcircle_my);
                } else if (position + 1 == data.size()) {
                    holder.vTopWrapper.setBackgroundResource(R.drawable.shape_bottomcircle_my);
                } else {
                    // Every branch sets a background, so a recycled row never keeps a rounded
                    // shape from an earlier position.
                    holder.vTopWrapper.setBackgroundResource(R.color.white);
                }
                holder.vTvName.setText(bean.getRealName());
                holder.vTvInvitationStatus.setText(bean.getInvitedTip());
                holder.vTvPersonStatus.setText(bean.getAuthenticeTip());
                holder.vTvInvitationTime.setText(bean.getInvitedTime());
                setItemChildClick(itemView, type, position, holder.vTopWrapper, holder.vDelete);
            }
        });
    }

    public InvitationListAdapter(Context mContext, List<InvitationListBean> data) {
        // Rows created through this constructor cannot be swiped.
        this(mContext, data, false);
    }

    public boolean isHall() {
        return false;
    }

    @Override
    public int getItemViewType(InvitationListBean data, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.Tv_Name)
        TextView vTvName;
        @BindView(R.id.Tv_invitation_status)
        TextView vTvInvitationStatus;
        @BindView(R.id.Tv_person_status)
        TextView vTvPersonStatus;
        @BindView(R.id.Tv_invitation_time)
        TextView vTvInvitationTime;
        @BindView(R.id.Delete)
        TextView vDelete;
        @BindView(R.id.top_wrapper)
        View vTopWrapper;


        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
