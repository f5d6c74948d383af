package org.torlador.android.sahar.ui.home.adapter;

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
import org.torlador.android.sahar.bean.salary.AllMessageListBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemNormalClickListener;
import org.torlador.android.sahar.util.EffectiveClick;
import org.torlador.android.sahar.view.NewBlackIosAlertDialog;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyViewHolder> {

    private static final int DELAY_TIME = 3000;
    private Context context;
    private List<AllMessageListBean> datas;
    public static final int TYPE_NORMAL = 1;
    private MyViewHolder viewHolder;
    private EffectiveClick effectiveClick;
    private NewBlackIosAlertDialog blackDialog;
    private RecycleViewOnItemNormalClickListener onItemListener;

    public MessageListAdapter(Context context, List<AllMessageListBean> datas) {
        this.context = context;
        this.datas = datas;
        effectiveClick = EffectiveClick.create();
        // One dialog is built per adapter, when the adapter is created.
        blackDialog = new NewBlackIosAlertDialog(context).builder();
    }

    @Override
    public MessageListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_newhome_allmessage_item, parent, false);
                break;
            default:
                break;
        }
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    public void setOnitemClickListener(RecycleViewOnItemNormalClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder vh, final @SuppressLint("RecyclerView") int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_NORMAL:

                // getItemCount returns one row for an empty list, and that row is left unbound
                // here.
                if (datas == null || datas.size() == 0) return;
                AllMessageListBean bean = datas.get(position);
                vh.admin_title.setText(bean.getTitle());
                vh.admin_message.setText(bean.getTypeName());
                // Both branches hide the title, so it never shows. A non-empty title also adds
                // 24px top padding to the message, and that padding is never reset when the holder
                // is recycled.
                if (bean.getTitle().equals("")) {
                    vh.admin_title.setVisibility(View.GONE);
                } else {
                    vh.admin_message.setPadding(0,24,0,0);
                    vh.admin_title.setVisibility(View.GONE);
                }
                vh.admin_time.setText(bean.getLatestDate());

                // A zero count hides the badge; any other count shows it, so recycled rows have
                // their visibility reset each time.
                if (bean.getInfoNum() == 0) {
                    vh.admin_number.setVisibility(View.GONE);
                } else {
                    vh.admin_number.setVisibility(View.VISIBLE);
                }
                // Only info types 99, 7, 8, 3 and 4 set an icon. Any other type keeps whatever
                // icon the recycled view last showed.
                if (bean.getInfoType() == 99) {
                    vh.admin_message_iv.setImageResource(R.drawable.admin_message);
                } else if (bean.getInfoType() == 7) {
                    vh.admin_message_iv.setImageResource(R.drawable.daibanxiaoxi_icon);
                } else if (bean.getInfoType() == 8) {
                    vh.admin_message_iv.setImageResource(R.drawable.project_waring);
                } else if (bean.getInfoType() == 3) {
                    vh.admin_message_iv.setImageResource(R.drawable.contract_message);
                } else if (bean.getInfoType() == 4) {
                    vh.admin_message_iv.setImageResource(R.drawable.money_message);
                }
                vh.admin_number.setText(String.valueOf(bean.getInfoNum()));

                if (onItemListener != null) {
                    // Clicks go on the inner layout, not on itemView, and report that layout as
                    // the clicked view.
                    vh.admin_message_lin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemListener.onItemClick(vh.admin_message_lin, position);
                        }
                    });
                }

                break;

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty or null list, which onBindViewHolder leaves unbound.
        if (datas == null || datas.isEmpty()) {
            return 1;
        }

        return datas.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout admin_message_lin;
        ImageView admin_message_iv;
        TextView admin_message;
        TextView admin_title;
        TextView admin_time;
        TextView admin_number;

        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    admin_message_lin = view.findViewById(R.id.admin_message_lin);
                    admin_message_iv = view.findViewById(R.id.admin_message_iv);
                    admin_message = view.findViewById(R.id.admin_message);
                    admin_title = view.findViewById(R.id.admin_title);
                    admin_time = view.findViewById(R.id.admin_time);
                    admin_number = view.findViewById(R.id.admin_number);
                    break;
                default:
                    break;
            }
        }
    }


}
