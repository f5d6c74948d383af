/*
 * Lists meetings in swipeable rows on a LoadMoreAdapter base, using the single row type registered
 * in the constructor. Binding shows the meeting name, project name and phone. It then switches the
 * row between two states on the completion status text. A finished meeting shows its completion
 * time. Any other status shows the progress value in a separate row. Only taps on the top wrapper
 * are handed to the base class's child-click handling.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.recyclerview.BaseAdapter;
import cc.velledex.android.module.recyclerview.BaseViewHolder;
import cc.velledex.android.module.recyclerview.LoadMoreAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.MeetingListBean;

public class MeetingListAdapter extends LoadMoreAdapter<MeetingListBean> {

    private boolean mSwipeEnabled = false;

    public MeetingListAdapter(Context mContext, List<MeetingListBean> data, boolean mSwipeEnabled) {
        super(mContext, data);
        this.mSwipeEnabled = mSwipeEnabled;
        this.putItemType(new BaseAdapter.RecyclerItem<MeetingListBean, ViewHolder>() {


            @Override
            public int getLayoutId() {
                return R.layout.item_m_meeting_list;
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
            public void onBindViewHolder(Context mContext, View itemView, ViewHolder holder, int type, MeetingListBean bean, int dataIndex, int position) {
                holder.vMeetingName.setText(bean.getMeeting_name());
                holder.vMeetingStatus.setText(bean.getComp_status());
                // The status must be non-null, because equals is called on it. Only an exact match
                // of "已完成" counts as finished: it shows the end time and colours the status
                // lfile_colorPrimary. Any other text shows getComp_schedule in the progress row
                // and colours the status meet_red.
                if (bean.getComp_status().equals("已完成")) {
                    holder.vEndTime.setTextRight(bean.getComp_time());
                    holder.vProgress_lin.setVisibility(View.GONE);
                    holder.vEndTime.setVisibility(View.VISIBLE);
                    holder.vMeetingStatus.setTextColor(mContext.getResources().getColor(R.color.lfile_colorPrimary));
                }else{
                    // Each branch sets the visibility of both the progress row and the end-time
                    // view, so a recycled row never shows both or neither.
                    holder.vProgress_lin.setVisibility(View.VISIBLE);
                    holder.vEndTime.setVisibility(View.GONE);
                    holder.vEndProjress.setText(bean.getComp_schedule());
                    holder.vMeetingStatus.setTextColor(mContext.getResources().getColor(R.color.meet_red));
                }
                holder.vProjectName.setText(bean.getProject_name());
                holder.vPhone.setTextRight(bean.getPhone());

                // Only the top wrapper is passed; this row binds no delete view.
                setItemChildClick(itemView, type, position, holder.vTopWrapper);
            }
        });
    }

    public MeetingListAdapter(Context mContext, List<MeetingListBean> data) {
        // Rows created through this constructor cannot be swiped.
        this(mContext, data, false);
    }

    public boolean isHall() {
        return false;
    }

    @Override
    public int getItemViewType(MeetingListBean data, int position) {
        return 0;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.meet_name)
        TextView vMeetingName;
        @BindView(R.id.Meet_Status)
        TextView vMeetingStatus;
        @BindView(R.id.ProjectName)
        TextView vProjectName;
        @BindView(R.id.Phone)
        ValueTextView vPhone;
        @BindView(R.id.EndTime)
        ValueTextView vEndTime;
        @BindView(R.id.top_wrapper)
        View vTopWrapper;

        @BindView(R.id.progress_lin)
        LinearLayout vProgress_lin;
        @BindView(R.id.EndProjress)
        TextView vEndProjress;



        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
