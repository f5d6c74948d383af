/*
 * Adapter for a RecyclerView of first-level comments, where each row shows the author's avatar,
 * name, time, text and like count. Rows act on their FirstCommentBean directly. The like button
 * toggles the like on the server and then flips the bean's state and count, the "more" link loads
 * replies five per page into a nested list, a tap opens a reply dialog, and a long press reports
 * whether the comment may be deleted. Paging state, visibility flags and loaded replies live on
 * each bean, so they survive rebinding, and each request that changes them ends in
 * notifyItemChanged to redraw the row.
 */
package org.torlador.android.sahar.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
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
import org.torlador.android.sahar.bean.recruitment.FirstCommentBean;
import org.torlador.android.sahar.bean.recruitment.SecondCommentBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.common.EditDialog;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListenerOfCheck;
import org.torlador.android.sahar.util.EffectiveClick;

import retrofit2.Call;

/**
 *
 * 一级评论适配器
 */
public class FirstCommentAdapter extends RecyclerView.Adapter<FirstCommentAdapter.MyViewHolder> {

    /**
     * The only view type, because getItemViewType returns it for every position.
     */
    public static final int TYPE_NORMAL = 1;

    private Context context;
    /**
     * Holds the holder most recently created by onCreateViewHolder, and each new holder replaces
     * it.
     */
    private MyViewHolder viewHolder;
    /**
     * Stored by reference, not copied, and the listeners in onBindViewHolder mutate the beans in
     * it in place.
     */
    private List<FirstCommentBean> datas;
    private EffectiveClick effectiveClick;
    /**
     * Sent with every second-level comment request and handed to each nested SecondCommentAdapter.
     */
    private long mid = 0;

    /**
     * mid is fixed for the adapter's life, while the list can later be swapped through setDate.
     */
    public FirstCommentAdapter(Context context, List<FirstCommentBean> datas, long mid) {
        this.context = context;
        this.datas = datas;
        this.mid = mid;
        effectiveClick = EffectiveClick.create();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_NORMAL inflates a layout, and getItemViewType returns nothing else.
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(context).inflate(R.layout.fragment_m_firstcomment_item, parent, false);
                break;
        }
        viewHolder = new MyViewHolder(view, viewType);
        return viewHolder;
    }

    /**
     * When this is null, rows get no tap handler (so no reply dialog), and long presses do
     * nothing.
     */
    private RecycleViewOnItemClickListenerOfCheck onItemListener;

    public void setOnitemClickListener(RecycleViewOnItemClickListenerOfCheck onItemListener) {
        this.onItemListener = onItemListener;
    }


    /**
     * Replaces the list and redraws every row. Passing null or an empty list leaves the single
     * placeholder row that getItemCount reports.
     */
    public void setDate(List<FirstCommentBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * The listeners below capture this position and the bean at bind time, and notifyItemChanged
     * in the callbacks uses that captured index. The annotation silences the lint warning about
     * holding on to the position.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_NORMAL:
                // getItemCount reports 1 for an empty or null list so that a placeholder row is
                // laid out. This return keeps that row from indexing into the list. A null list is
                // treated the same way.
                if(datas == null || datas.size() == 0 ){
                    return;
                }
                // info is the live bean from the list, so changes made by the listeners persist
                // across rebinds.
                FirstCommentBean info = datas.get(position);
                // The nested reply list is rebuilt on each bind from the bean's current replies,
                // and rows whose replies were never opened hide it.
                if(info.isShowSecondRC()) {
                    holder.rv_second_comment.setVisibility(View.VISIBLE);
                    // Vertical scrolling is turned off so the nested list measures to its full
                    // height and scrolling is left to the outer list.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                    linearLayoutManager.setAutoMeasureEnabled(true);
                    holder.rv_second_comment.setLayoutManager(linearLayoutManager);

                    // A fresh adapter on each bind picks up the reply list that the paging
                    // callbacks stored on the bean.
                    SecondCommentAdapter secondCommentAdapter = new SecondCommentAdapter(context, info.getSecondComment(),mid);
                    holder.rv_second_comment.setAdapter(secondCommentAdapter);
                    holder.rv_second_comment.setNestedScrollingEnabled(false);
                }
                else{
                    holder.rv_second_comment.setVisibility(View.GONE);
                }
                //加载头像
                ImageHelper.loadAvatar(context, holder.iv_icon, info.getProfile_photo());
                holder.tv_name.setText(info.getNick_name());
                holder.tv_time.setText(info.getDiscuss_date());

                // is_state 2 draws the selected like icon, and any other value draws the normal
                // black one. The same rule redraws the icon after a toggle.
                if (info.getIs_state() == 2){
                    Glide.with(context).load(R.drawable.video_like_select).into(holder.iv_like);
                }
                else {
                    Glide.with(context).load(R.drawable.video_like_normal_black).into(holder.iv_like);
                }
                // A holder may come back while its last like request was pending.
                holder.iv_like.setEnabled(true);
                // Each bind installs a new listener, so a recycled holder's icon acts on the newly
                // bound bean.
                holder.iv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The like icon stays disabled until the server answers.
                        holder.iv_like.setEnabled(false);
                        // Sends the comment id, 1 and the current is_state, which is the state
                        // before the toggle. The bean's state and count change only in onSuccess.
                        LogicHelper.getLogic(IContractLogic.class).getEduDetailCommentLike(info.getDiscuss_id(), 1, info.getIs_state()).enqueue(new MsgCallback<AppBean<LikeBean>>(context){
                            @Override
                            public void onSuccess(AppBean<LikeBean> bean) {
                                holder.iv_like.setEnabled(true);
                                // The toggle runs only when data is present. For example, like_num
                                // 5 with is_state 2 shows 4 and sets state 1, while like_num 5
                                // with state 1 shows 6 and sets state 2.
                                if(bean.getData() != null) {
                                    if(info.getIs_state() == 2){
                                        holder.tv_like.setText("" + (info.getLike_num()-1));
                                        info.setLike_num(info.getLike_num()-1);
                                        info.setIs_state(1);
                                    }
                                    else {
                                        holder.tv_like.setText("" + (info.getLike_num()+1));
                                        info.setLike_num(info.getLike_num()+1);
                                        info.setIs_state(2);
                                    }
                                    if (info.getIs_state() == 2){
                                        Glide.with(context).load(R.drawable.video_like_select).into(holder.iv_like);
                                    }
                                    else {
                                        Glide.with(context).load(R.drawable.video_like_normal_black).into(holder.iv_like);
                                    }
                                }
                            }

                            @Override
                            public void baseError(Call<AppBean<LikeBean>> call, Throwable t, int code) {
                                super.baseError(call, t, code);
                                // On failure the icon is re-enabled so the user can try again, and
                                // the count and state stay unchanged.
                                holder.iv_like.setEnabled(true);
                            }
                        });
                    }
                });
                // Shows the bean's count as of this bind, which includes toggles made before a
                // rebind.
                holder.tv_like.setText("" + info.getLike_num());
                holder.tv_comment_main.setText(info.getOne_content());

                //评论更多
                if( ((info.getReply_total() > 0)&(!info.isShowAll()))){
                    // Shown while the comment has replies and not all pages are loaded. A
                    // reply_total of 0 hides it from the start.
                    holder.lin_comment_more.setVisibility(View.VISIBLE);
                }else{
                    holder.lin_comment_more.setVisibility(View.GONE);
                }
                // The listener is attached even when the link is hidden. A tap requests the next
                // page of five replies.
                holder.lin_comment_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is set before the request is sent, so it stays true even if the
                        // request fails, and the nested list appears on the next rebind.
                        info.setShowSecondRC(true);
                        LogicHelper.getLogic(IContractLogic.class).getEduDetailSecondCommentList(mid, info.getDiscuss_id(), info.getPageNo(), 5).enqueue(new MsgCallback<AppListBean<SecondCommentBean> >(context){
                            @Override
                            public void onSuccess(AppListBean<SecondCommentBean> bean) {
                                if(bean.getData() != null) {
                                    // With reply_total 12, 12/5.0 is 2.4 and ceil gives 3, so
                                    // pages 1 and 2 keep the link and the response to page 3 sets
                                    // showAll. pageNo here is still the page just requested.
                                    double maxPage = info.getReply_total()/5.0;
                                    // The "more" link is hidden once the last page has been
                                    // loaded.
                                    if((info.getPageNo() >= Math.ceil(maxPage))){
                                        info.setShowAll(true);
                                    }else{
                                        info.setShowAll(false);
                                    }
                                    if(info.getPageNo() == 1) { //第一次返回数据
                                        // Page 1 replaces any replies already held, such as after
                                        // the reset that follows posting a reply.
                                        info.setSecondComment(bean.getData());
                                    }else{
                                        // Later pages go into a new list holding the earlier
                                        // replies followed by this page.
                                        List<SecondCommentBean> mList = new ArrayList<SecondCommentBean>();
                                        mList.addAll(info.getSecondComment());
                                        mList.addAll(bean.getData());
                                        info.setSecondComment(mList);
                                    }
                                    // Advancing after the merge makes the next tap ask for the
                                    // following page.
                                    info.setPageNo(info.getPageNo()+1);

                                    // Rebinding recreates the nested adapter with the merged
                                    // replies and reapplies the link's visibility from showAll.
                                    notifyItemChanged(position);
                                }
                            }
                        });
                    }
                });
                //写二级评论
                if(onItemListener!=null) {
                    // Tapping the row opens a dialog for replying to this comment's author.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            info.isShowSecondRC();
                            View dialogView = View.inflate(context, R.layout.activity_space_edit_dialog, null);
                            final EditDialog.Builder dialog = new EditDialog.Builder(context);
                            // The positive button, labelled 取消, clears the input and closes the
                            // dialog. The negative one, labelled 发送, sends the reply.
                            dialog.setTitle("写评论")
                                    .setContentView(dialogView).sethind("回复@" + info.getUser_name())
                                    .setPositiveButton("取消",
                                            new android.content.DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialog.setsentext("");
                                                    dialogInterface.dismiss();
                                                }
                                            })
                                    .setNegativeButton("发送",
                                            new android.content.DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                    dialog.setsentext("");
                                                    String content = dialog.getedit();
                                                    // The reply is posted with mid, the value 1, the
                                                    // typed text, and this first-level comment's uid,
                                                    // user name, photo and discuss id.
                                                    LogicHelper.getLogic(IContractLogic.class).getEduDetailSecondComment(mid, 1, content,
                                                            info.getUid(), info.getUser_name(), info.getProfile_photo(), info.getDiscuss_id()).enqueue(new MsgCallback<AppBean<String> >(context){
                                                        @Override
                                                        public void onSuccess(AppBean<String> bean) {
                                                            if(bean.getData() != null) {
                                                                // When the replies are already open, paging restarts
                                                                // at page 1, so the refreshed first page replaces
                                                                // the list.
                                                                if (info.isShowSecondRC() == true) {
                                                                    info.setPageNo(1);
                                                                    //发送评论之后刷新评论内容
                                                                    LogicHelper.getLogic(IContractLogic.class).getEduDetailSecondCommentList(mid, info.getDiscuss_id(), info.getPageNo(), 5).enqueue(new MsgCallback<AppListBean<SecondCommentBean> >(context){
                                                                        @Override
                                                                        public void onSuccess(AppListBean<SecondCommentBean> bean) {
                                                                            if(bean.getData() != null) {
                                                                                double maxPage = info.getReply_total()/5.0;
                                                                                if((info.getPageNo() >= Math.ceil(maxPage))){
                                                                                    info.setShowAll(true);
                                                                                }else{
                                                                                    info.setShowAll(false);
                                                                                }
                                                                                if(info.getPageNo() == 1) { //第一次返回数据
                                                                                    info.setSecondComment(bean.getData());
                                                                                }else{
                                                                                    List<SecondCommentBean> mList = new ArrayList<SecondCommentBean>();
                                                                                    mList.addAll(info.getSecondComment());
                                                                                    mList.addAll(bean.getData());
                                                                                    info.setSecondComment(mList);
                                                                                }
                                                                                info.setPageNo(info.getPageNo()+1);

                                                                                notifyItemChanged(position);
                                                                            }
                                                                        }
                                                                    });
                                                                    // Rebinds right away, before the refresh answers,
                                                                    // and the refreshed page triggers a second rebind.
                                                                    notifyItemChanged(position);
                                                                }
                                                                else{
                                                                    // When the replies were closed, they are opened and
                                                                    // the page at the bean's current pageNo is loaded.
                                                                    info.setShowSecondRC(true);
                                                                    //发送评论之后刷新评论内容
                                                                    LogicHelper.getLogic(IContractLogic.class).getEduDetailSecondCommentList(mid, info.getDiscuss_id(), info.getPageNo(), 5).enqueue(new MsgCallback<AppListBean<SecondCommentBean> >(context){
                                                                        @Override
                                                                        public void onSuccess(AppListBean<SecondCommentBean> bean) {
                                                                            if(bean.getData() != null) {
                                                                                double maxPage = info.getReply_total()/5.0;
                                                                                if((info.getPageNo() >= Math.ceil(maxPage))){
                                                                                    info.setShowAll(true);
                                                                                }else{
                                                                                    info.setShowAll(false);
                                                                                }
                                                                                if(info.getPageNo() == 1) { //第一次返回数据
                                                                                    info.setSecondComment(bean.getData());
                                                                                }else{
                                                                                    List<SecondCommentBean> mList = new ArrayList<SecondCommentBean>();
                                                                                    mList.addAll(info.getSecondComment());
                                                                                    mList.addAll(bean.getData());
                                                                                    info.setSecondComment(mList);
                                                                                }
                                                                                info.setPageNo(info.getPageNo()+1);

                                                                                notifyItemChanged(position);
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        }
                                                    });
                                                }
                                            }).create().show();
                        }
                    });
                }
                // 长按删除一级评论
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // A value of 1 for can_delete allows deletion, and the listener receives
                        // this as its boolean argument. Nothing happens when no listener is set.
                        if(FirstCommentAdapter.this.onItemListener == null) {
                            return false;
                        }
                        if(info.getCan_delete() == 1) {
                            FirstCommentAdapter.this.onItemListener.onItemClick(holder.itemView, holder.getAdapterPosition(), true);
                        }else{
                            FirstCommentAdapter.this.onItemListener.onItemClick(holder.itemView, position, false);
                        }
                        // Returning false marks the long press as unhandled, so on release the
                        // view still performs its click and opens the reply dialog when one is
                        // set.
                        return false;
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (datas == null || datas.isEmpty()) {
            return 1;
        }
        return datas.size();
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the comment.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * Views are looked up once per holder. For any view type other than TYPE_NORMAL, every field
     * stays null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_icon;
        TextView tv_name;
        TextView tv_time;
        ImageView iv_like;
        TextView tv_like;
        TextView tv_comment_main;
        LinearLayout lin_comment_more;
        RecyclerView rv_second_comment;

        public MyViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_NORMAL:
                    iv_icon = (CircleImageView) view.findViewById(R.id.iv_icon);
                    tv_name = (TextView) view.findViewById(R.id.tv_name);
                    tv_time = (TextView) view.findViewById(R.id.tv_time);
                    iv_like = (ImageView) view.findViewById(R.id.iv_like);
                    tv_like = (TextView) view.findViewById(R.id.tv_like);
                    tv_comment_main = (TextView) view.findViewById(R.id.tv_comment_main);
                    lin_comment_more = (LinearLayout) view.findViewById(R.id.lin_comment_more);
                    rv_second_comment = (RecyclerView) view.findViewById(R.id.rv_second_comment);
                    break;
            }
        }
    }
}
