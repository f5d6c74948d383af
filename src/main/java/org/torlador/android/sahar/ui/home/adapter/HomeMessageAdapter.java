/*
 * Lists home-screen messages, each with a type icon, title and creation time, and sends a tap to a
 * detail screen chosen by the message's info type. Type 1 maps to the admin icon and
 * MessageDetailActivity, and type 2 to the to-do icon and AddTodoListActivity. Type 3 maps to the
 * warning icon and ProjectWarningDetailActivity. Unlike the other home adapters here, a null or
 * empty list yields zero items, so nothing is shown rather than a blank placeholder.
 */
package org.torlador.android.sahar.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.bulletin.HomeMessageBean;
import org.torlador.android.sahar.ui.salary.activity.AddTodoListActivity;
import org.torlador.android.sahar.ui.salary.activity.MessageDetailActivity;
import org.torlador.android.sahar.ui.salary.activity.ProjectWarningDetailActivity;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class HomeMessageAdapter extends RecyclerView.Adapter<HomeMessageAdapter.MyViewHolder> {


    public static final int TYPE_NORMAL = 1;
    private RecycleViewOnItemClickListener onItemListener;
    private List<HomeMessageBean> datas;
    private Context context;
    private EffectiveClick effectiveClick;
    /**
     * Holds the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    private MyViewHolder viewHolder;
    private HealthyItemAdapter mAdapter;

    public HomeMessageAdapter(Context context, List<HomeMessageBean> mList) {
        this.context = context;
        this.datas = mList;
        effectiveClick = EffectiveClick.create();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view stays null for any type other than TYPE_NORMAL, but getItemViewType returns only
        // TYPE_NORMAL.
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_newhome_message_item, parent, false);
                break;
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
    public void onBindViewHolder(MyViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                if (datas.size() == 0) {
                    return;
                }
                // final so the click listener below can capture this entry.
                final HomeMessageBean info = datas.get(position);
                // Any type other than 1 or 2, including 3 and unknown values, gets the warning
                // icon.
                if (info.getInfo_type() == 1) {
                    holder.home_type_iv.setImageResource(R.drawable.home_admin_icon);
                } else if (info.getInfo_type() == 2) {
                    holder.home_type_iv.setImageResource(R.drawable.home_todo_icon);
                } else {
                    holder.home_type_iv.setImageResource(R.drawable.home_yujing_icon);
                }
                // Title and time are set on every bind, so a recycled row shows only this entry's
                // text.
                holder.message_title.setText(info.getTitle());
                holder.message_time.setText(info.getCreate_time());
                // Each bind installs a new listener that captures this entry, replacing the
                // holder's previous one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the icon choice, the click checks 3 explicitly, so a type outside
                        // 1 to 3 shows the warning icon and does nothing on tap. Each branch
                        // passes the adapter's context and the message id to the chosen screen's
                        // start method.
                        if (info.getInfo_type() == 1) {
                            MessageDetailActivity.start(context, info.getId());
                        } else if (info.getInfo_type() == 2) {
                            AddTodoListActivity.start(context, info.getId());
                        } else if (info.getInfo_type() == 3) {
                            ProjectWarningDetailActivity.start(context, info.getId());
                        }
                    }
                });
                break;
        }
    }


    @Override
    public int getItemCount() {
        if (datas == null || datas.isEmpty()) {
            // Example: five messages give five rows; an empty or null list gives none, so
            // RecyclerView never calls onBindViewHolder for it.
            return 0;
        }
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids; they matter only if stable ids are turned on.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    /**
     * Finds the message image, type icon, title and time views once per inflated row, and only for
     * TYPE_NORMAL.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView home_message_iv;
        ImageView home_type_iv;
        TextView message_title;
        TextView message_time;

        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    home_message_iv = (ImageView) view.findViewById(R.id.home_message_iv);
                    home_type_iv = (ImageView) view.findViewById(R.id.home_type_iv);
                    message_title = (TextView) view.findViewById(R.id.message_title);
                    message_time = (TextView) view.findViewById(R.id.message_time);
                    break;
                default:
                    break;
            }
        }
    }
}
