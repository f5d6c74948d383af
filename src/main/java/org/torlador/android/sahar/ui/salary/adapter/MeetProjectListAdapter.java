/*
 * Lists the projects of a meeting as rows, each showing the project name and an arrow. Every
 * position uses TYPE_NORMAL, so onCreateViewHolder always inflates the same row layout and
 * MyViewHolder always finds its three views. When from is 0, the first row is drawn highlighted.
 * Row taps go to the listener from setOnitemClickListener. That listener must be set before rows
 * are bound, because the click handler is attached during binding.
 */
package org.torlador.android.sahar.ui.salary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.MeetprojectListBean;
import org.torlador.android.sahar.ui.home.adapter.HealthyItemAdapter;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

/***
 *    说明：会议列表的项目
 */

public class MeetProjectListAdapter extends RecyclerView.Adapter<MeetProjectListAdapter.MyViewHolder> {

    private Context context;
    private List<MeetprojectListBean> datas;
    private HealthyItemAdapter mAdapter;
    private RecycleViewOnItemClickListener onItemListener;
    /**
     * Holds only the most recently created holder, since each onCreateViewHolder call replaces it.
     */
    private MyViewHolder viewHolder;
    private int from;
    private EffectiveClick effectiveClick;

    public MeetProjectListAdapter(Context context, List<MeetprojectListBean> datas, int from) {
        this.context = context;
        this.datas = datas;
        this.from = from;
        effectiveClick = EffectiveClick.create();

    }

    /**
     * The only view type: getItemViewType returns it for every position.
     */
    public static final int TYPE_NORMAL = 1;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_meet_project_item, parent, false);
                break;
            // Other types are never requested, since getItemViewType always returns TYPE_NORMAL.
            default:
                break;
        }
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder vh, @SuppressLint("RecyclerView") int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_NORMAL:
                // With an empty list getItemCount already reports 0, so this guard is reached only
                // if binding happens anyway.
                if (datas.size() == 0) {
                    return;
                }
                final MeetprojectListBean bean = datas.get(position);
                // With from 0, row 0 gets white text on my_blue and a white arrow. With any other
                // from, every row, row 0 included, gets gray80 text on white with the plain arrow.
                // Both branches set all three properties, so a recycled highlighted row is reset.
                if (position == 0 && from == 0) {
                    vh.ProjectName.setTextColor(context.getResources().getColor(R.color.white));
                    vh.message_lin.setBackgroundColor(context.getResources().getColor(R.color.my_blue));
                    vh.message_right.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_right_white));
                } else {
                    vh.ProjectName.setTextColor(context.getResources().getColor(R.color.gray80));
                    vh.message_lin.setBackgroundColor(context.getResources().getColor(R.color.white));
                    vh.message_right.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_right_arrow));
                }
                vh.ProjectName.setText(bean.getName());
                // The click handler is attached only if a listener exists at bind time. It reports
                // the row view and the position captured when the row was bound.
                if (onItemListener != null) {
                    vh.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemListener.onItemClick(vh.itemView, position);

                        }
                    });

                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows instead of failing on datas.size().
        if (datas == null || datas.isEmpty()) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        // Each item id equals its position, so ids change when rows move.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ProjectName;
        LinearLayout message_lin;
        ImageView message_right;

        /**
         * The view type decides which views are looked up. Only TYPE_NORMAL finds any; other types
         * leave all three fields null.
         */
        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    ProjectName = (TextView) view.findViewById(R.id.Name);
                    message_lin = (LinearLayout) view.findViewById(R.id.message_lin);
                    message_right = (ImageView) view.findViewById(R.id.message_right);
                    break;
                default:
                    break;
            }
        }
    }
}
