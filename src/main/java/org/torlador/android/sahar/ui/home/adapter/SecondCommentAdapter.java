/*
 * Shows the second-level replies to a comment as RecyclerView rows, each with avatar, nickname,
 * reply date, like count and text. Tapping a row's like icon sends a like request carrying the
 * reply's current is_state. When the response has data, the bean flips between liked and not liked
 * and its count moves by one. Long-pressing a row whose can_delete is 1 opens an action sheet; its
 * item sends a delete request using mid, and a successful response removes that reply from datas.
 * Row taps go to the listener from setOnitemClickListener, which is attached only if it is set
 * before the row is bound.
 */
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

import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.contract.LikeBean;
import org.torlador.android.sahar.bean.recruitment.SecondCommentBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListener;
import org.torlador.android.sahar.util.ActionSheetDialog;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

/**
 * 二级评论列表的adapter
 */
public class SecondCommentAdapter extends RecyclerView.Adapter<SecondCommentAdapter.MyViewHolder> {
    /**
     * Used to inflate rows, to load images through Glide and ImageHelper, to build MsgCallback
     * instances and to show the action sheet.
     */
    private Context context;
    /**
     * Replaced by setData or setDate, and changed in place when a delete succeeds; getItemCount
     * treats null the same as empty.
     */
    private List<SecondCommentBean> datas;
    private EffectiveClick effectiveClick;   // 防止快速点击
    public static final int TYPE_NORMAL = 1;  // 类型1
    private MyViewHolder viewHolder;
    /**
     * Sent as the first argument of every delete request made from this adapter.
     */
    private long mid = 0;

    public SecondCommentAdapter(Context context, List<SecondCommentBean> datas, long mid) {
        this.context = context;
        this.datas = datas;
        this.mid = mid;
        this.effectiveClick = EffectiveClick.create(); // 配置防快速点击
    }

    /**
     * Copies the list into a new ArrayList, so later changes to the caller's list do not reach the
     * rows and deletes do not touch the caller's list; a null list throws NullPointerException in
     * addAll.
     */
    public void setData(List<SecondCommentBean> list) {
        List<SecondCommentBean> tmp = new ArrayList<>();
        tmp.addAll(list);
        datas = tmp;
        notifyDataSetChanged();
    }

    /**
     * Read only while a row is being bound, so rows already on screen get no click handler until
     * they are bound again.
     */
    private RecycleViewOnItemClickListener onItemListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_secondcomment_item, parent, false);
                break;
        }
        viewHolder = new MyViewHolder(view, viewType);

        return viewHolder;
    }

    public void setOnitemClickListener(RecycleViewOnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }


    /**
     * Unlike setData, keeps the caller's own list, so deletes made here also remove entries from
     * that list.
     */
    public void setDate(List<SecondCommentBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(MyViewHolder vh, @SuppressLint("RecyclerView") final int position) {
        switch (getItemViewType(position)) {
            case TYPE_NORMAL:
                if (datas.size() == 0) {
                    return;
                }
                final SecondCommentBean info = datas.get(position);

                // Holders are reused, so every field is written again on each bind rather than
                // only when a holder is created.
                ImageHelper.loadAvatar(context, vh.iv_icon, info.getProfile_photo());

                vh.tv_name.setText(info.getNick_name());
                vh.tv_time.setText(info.getReply_date());
                // 是否点赞
                if (info.getIs_state() == 2) {
                    Glide.with(context).load(R.drawable.video_like_select).into(vh.iv_like);
                } else {
                    Glide.with(context).load(R.drawable.video_like_normal_black).into(vh.iv_like);
                }
                // A holder may come back while its last like request was pending.
                vh.iv_like.setEnabled(true);
                vh.iv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled until the server answers, which prevents a second request with
                        // the same, still unflipped, is_state.
                        vh.iv_like.setEnabled(false);
                        // Passes the reply id, the fixed value 2 and the is_state from before the
                        // tap; any response with non-null data counts as accepted.
                        LogicHelper.getLogic(IContractLogic.class).getEduDetailCommentLike(info.getReply_id(), 2, info.getIs_state()).enqueue(new MsgCallback<AppBean<LikeBean>>(context) {
                            @Override
                            public void onSuccess(AppBean<LikeBean> entity) {
                                vh.iv_like.setEnabled(true);
                                if (entity.getData() != null) {
                                    // 是否点赞
                                    if (info.getIs_state() == 2) {
                                        vh.tv_like.setText("" + (info.getLike_num() - 1));
                                        info.setLike_num(info.getLike_num() - 1);
                                        info.setIs_state(1);
                                    } else {
                                        vh.tv_like.setText("" + (info.getLike_num() + 1));
                                        info.setLike_num(info.getLike_num() + 1);
                                        info.setIs_state(2);
                                    }
                                    // 是否点赞
                                    if (info.getIs_state() == 2) {
                                        Glide.with(SecondCommentAdapter.this.context).load(R.drawable.video_like_select).into(vh.iv_like);
                                    } else {
                                        Glide.with(SecondCommentAdapter.this.context).load(R.drawable.video_like_normal_black).into(vh.iv_like);
                                    }
                                }
                            }

                            @Override
                            public void baseError(Call<AppBean<LikeBean>> call, Throwable t, int code) {
                                super.baseError(call, t, code);
                                vh.iv_like.setEnabled(true);
                            }
                        });

                    }
                });
                vh.tv_like.setText("" + info.getLike_num());
                vh.tv_comment_main.setText(info.getSecond_content());
                // 点击评论
                if (onItemListener != null) {
                    // Passes the position this row had when it was bound, not its current adapter
                    // position.
                    vh.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemListener.onItemClick(vh.itemView, position);
                        }
                    });
                }

                // 长按删除评论
                vh.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Only replies with can_delete equal to 1 open the sheet; the method
                        // returns false in both cases, so the long press is never reported as
                        // handled.
                        if (info.getCan_delete() == 1) {
                            new ActionSheetDialog(context)
                                    .builder()
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(false)
                                    .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    // Sends mid, the fixed value 1, the reply id and the
                                                    // fixed value 2; a response with null data leaves
                                                    // the list unchanged.
                                                    LogicHelper.getLogic(IContractLogic.class).getEduDetailDeleteComment(mid, 1, info.getReply_id(), 2).enqueue(new MsgCallback<AppBean<String>>(context) {
                                                        @Override
                                                        public void onSuccess(AppBean<String> entity) {
                                                            if (entity.getData() != null) {
                                                                // Removes the reply where it stands now, as rows
                                                                // below an earlier removal were not rebound.
                                                                int index = datas.indexOf(info);
                                                                datas.remove(index);
                                                                notifyItemRemoved(index);
                                                                // After the removal the row that moved into index is
                                                                // bound again. Example: removing index 2 of 5 moves
                                                                // the old row 3 up to 2 and refreshes it.
                                                                notifyItemChanged(index);

                                                            }
                                                        }
                                                    });

                                                }
                                            }).show();

                        }
                        return false;
                    }
                });
                break;
        }
    }


    // 获取recycleView的数量
    @Override
    public int getItemCount() {
        if (datas != null && !datas.isEmpty()) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids move when a row is removed.
        return i;
    }


    // 设置布局的类型
    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_icon;
        TextView tv_name;
        TextView tv_time;
        ImageView iv_like;
        TextView tv_like;
        TextView tv_comment_main;
        LinearLayout lin_comment_more;
        RecyclerView rv_second_comment;


        /**
         * Looks up views only for TYPE_NORMAL; any other type would leave every field null.
         */
        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    iv_icon = (CircleImageView) itemView.findViewById(R.id.iv_icon);
                    tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                    tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                    iv_like = (ImageView) itemView.findViewById(R.id.iv_like);
                    tv_like = (TextView) itemView.findViewById(R.id.tv_like);
                    tv_comment_main = (TextView) itemView.findViewById(R.id.tv_comment_main);

                    break;

            }
        }
    }
}
