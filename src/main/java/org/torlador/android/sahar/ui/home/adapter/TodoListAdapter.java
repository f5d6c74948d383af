package org.torlador.android.sahar.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.TodoTexListBean;
import org.torlador.android.sahar.ui.salary.activity.AddTodoListActivity;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemNormalClickListener;
import org.torlador.android.sahar.util.EffectiveClick;

public class TodoListAdapter extends RecyclerView.Adapter<TodoListAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's list is kept as given; getItemCount treats null the same as empty.
     */
    private List<TodoTexListBean> datas;
    private EffectiveClick effectiveClick;   // 防止快速点击
    public static final int TYPE_NORMAL = 1;  // 类型1
    private MyViewHolder viewHolder;
    private View contentView;
    private PopupWindow popupWindow;

    public TodoListAdapter(Context context, List<TodoTexListBean> datas) {
        this.context = context;
        this.datas = datas;
        this.effectiveClick = EffectiveClick.create(); // 配置防快速点击

    }

    private RecycleViewOnItemNormalClickListener onItemListener;

    public void setOnitemClickListener(RecycleViewOnItemNormalClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                // getItemViewType always returns TYPE_NORMAL, so this layout is the only one
                // inflated.
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_todo_lsit_item, parent, false);

                break;
        }

        viewHolder = new TodoListAdapter.MyViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder vh, @SuppressLint("RecyclerView") final int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                // Guards the datas.get call when the list is empty.
                if (datas.size() == 0) {
                    return;
                }
                final TodoTexListBean info = datas.get(position);


                // Finished entries show import_iv in place of the urgency label, and both
                // visibilities are set each time because holders are reused.
                if (info.isIs_finish()) {
                    vh.import_iv.setVisibility(View.VISIBLE);
                    vh.import_tv.setVisibility(View.GONE);
                } else {
                    vh.import_iv.setVisibility(View.GONE);
                    vh.import_tv.setVisibility(View.VISIBLE);
                    // 颜色
                    vh.import_tv.setText(info.getUrgent_level_tip());
                    // "较低" and "普通" share the same blue, "紧急" is orange and "非常紧急" is red; a tip
                    // matching none of the four keeps whatever colour an earlier bind left on the
                    // view, and a null tip throws in equals.
                    if (info.getUrgent_level_tip().equals("较低")) {
                        vh.import_tv.setTextColor(Color.parseColor("#2faae5"));
                    } else if (info.getUrgent_level_tip().equals("普通")) {
                        vh.import_tv.setTextColor(Color.parseColor("#2faae5"));
                    } else if (info.getUrgent_level_tip().equals("紧急")) {
                        vh.import_tv.setTextColor(Color.parseColor("#e37806"));
                    } else if (info.getUrgent_level_tip().equals("非常紧急")) {
                        vh.import_tv.setTextColor(Color.parseColor("#e11212"));
                    }
                }
                vh.todo_time.setText(info.getTip_time());
                vh.todo_des_tv.setText(info.getText_tip());


                // 点击
                if (onItemListener != null) {
                    // Passes the position this row had when it was bound.
                    vh.todo_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemListener.onItemClick(vh.todo_iv, position);
                        }
                    });
                }


                // Always attached, and opens the editor by entry id rather than by position.
                vh.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddTodoListActivity.start(context, info.getId());

                    }
                });

                break;
        }
    }

    // 获取recycleView的数量
    @Override
    public int getItemCount() {
        // Both a null list and an empty list give zero rows.
        if (datas != null && !datas.isEmpty()) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position.
        return i;
    }

    // 设置布局的类型
    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView import_tv;
        TextView todo_time;
        ImageView todo_iv;
        TextView todo_des_tv;
        ImageView import_iv;

        /**
         * Finds the five row views only for TYPE_NORMAL, the only type this adapter returns.
         */
        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    import_tv = (TextView) itemView.findViewById(R.id.import_tv);
                    todo_time = (TextView) itemView.findViewById(R.id.todo_time);
                    todo_des_tv = (TextView) itemView.findViewById(R.id.todo_des_tv);
                    todo_iv = (ImageView) itemView.findViewById(R.id.todo_iv);
                    import_iv = (ImageView) itemView.findViewById(R.id.import_iv);
                    break;
            }
        }
    }
}
