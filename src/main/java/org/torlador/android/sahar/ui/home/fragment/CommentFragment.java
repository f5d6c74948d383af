/*
 * Shows a bottom-anchored dialog listing the first-level comments of one item, whose id arrives in
 * the arguments bundle. After onCreateView binds the views, getNum fetches the comment count and a
 * profile photo, and only a nonzero count makes initData load up to 20 comments into the shared
 * date list that the adapter displays. A plain row click opens a reply editor that posts a
 * second-level comment and closes the fragment on success. A row click reporting hasReply offers a
 * delete action that removes the row once the server answers. Taps on the comment bar or the
 * empty-state text go to the listener from setOnitemClickListener.
 */
package org.torlador.android.sahar.ui.home.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.velledex.android.basicuse.common.LogicHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Utils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.MyApplication;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.FirstCommentBean;
import org.torlador.android.sahar.bean.recruitment.FirstCommentNumBean;
import org.torlador.android.sahar.network.api.IContractLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.common.EditDialog;
import org.torlador.android.sahar.ui.home.adapter.FirstCommentAdapter;
import org.torlador.android.sahar.ui.salary.activity.CommentItemlClickListener;
import org.torlador.android.sahar.ui.salary.activity.RecycleViewOnItemClickListenerOfCheck;
import org.torlador.android.sahar.util.ActionSheetDialog;

// 底部评论弹窗
public class CommentFragment extends DialogFragment {


    /**
     * Inflated only once; if onCreateView runs again for the same instance, the same root is
     * returned and the lookups below rebind to the same views.
     */
    private View mRootView;

    private RecyclerView rv_comment;
    private ImageView Avatar;
    private TextView space_right;
    private TextView tv_comment_all;
    private TextView comment_lin;
    private LinearLayout lin_empty;
    private ImageView iv_colse;
    private TextView empty_comment_tv;
    /**
     * Backing list shared with FirstCommentAdapter; initData clears and refills it and the delete
     * action shrinks it, each change followed by an adapter notification.
     */
    List<FirstCommentBean> date = new ArrayList<>();
    FirstCommentAdapter mAdapter;
    /**
     * While this is 1, each load in initData replaces the list instead of appending to it.
     */
    private int pageNo = 1;
    /**
     * Count from the last getNum response; it stays at its previous value, initially 0, when the
     * response carries no data, and 0 leads to the empty state.
     */
    private int mNum = 0;
    /**
     * Item id read from the "id" argument in onCreateView and passed to every request and to the
     * adapter.
     */
    long mId;
    private CommentItemlClickListener onItemListener;


    /**
     * Stores the id under "id", the key onCreateView reads back; arguments survive fragment
     * recreation, unlike constructor parameters.
     */
    public static CommentFragment newInstance(long ID) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", ID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is configured in onStart because the DialogFragment's dialog exists by
        // then.
        Window window = getDialog().getWindow();
        // 设置fragment宽度、高度
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Bottom gravity with match-parent width makes the dialog span the screen along its lower
        // edge; the transparent ColorDrawable(0) above removes the default window background so
        // only the layout's own background shows.
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onStart, so this replaces the WRAP_CONTENT height with a fixed 400dp
        // in pixels; at a density of 3.0 that is 1200 px.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getContext(), 400.0F));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.activity_co_space_comment_dialog, container, false);
        }
        // Requires creation through newInstance, since the arguments bundle is read without a null
        // check.
        mId = getArguments().getLong("id");
        rv_comment = (RecyclerView) mRootView.findViewById(R.id.rv_comment);
        Avatar = (ImageView) mRootView.findViewById(R.id.Avatar);
        comment_lin = (TextView) mRootView.findViewById(R.id.comment_lin);
        space_right = (TextView) mRootView.findViewById(R.id.space_right);
        lin_empty = (LinearLayout) mRootView.findViewById(R.id.lin_empty);
        tv_comment_all = (TextView) mRootView.findViewById(R.id.tv_comment_all);
        iv_colse = (ImageView) mRootView.findViewById(R.id.iv_colse);
        empty_comment_tv = (TextView) mRootView.findViewById(R.id.empty_comment_tv);
        // 列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getInstance());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_comment.setLayoutManager(linearLayoutManager);
        rv_comment.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds the same date list, so later edits to date only need a notify call to
        // show up.
        mAdapter = new FirstCommentAdapter(getContext(), date, mId);
        // Two callbacks: the one with a hasReply flag drives deletion, the plain position click
        // drives replying.
        mAdapter.setOnitemClickListener(new RecycleViewOnItemClickListenerOfCheck() {
            @Override
            public void onItemClick(View view, final int position, boolean hasReply) {
                // Only a true hasReply offers the delete sheet; otherwise this click does nothing.
                if (hasReply) {
                    new ActionSheetDialog(CommentFragment.this.getContext())
                            .builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue,
                                    v -> {
                                        // The comment is captured when the item is clicked, and its
                                        // current row is looked up again when the request returns.
                                        final FirstCommentBean item = date.get(position);
                                        LogicHelper
                                                .getLogic(IContractLogic.class)
                                                .getEduDetailDeleteComment(mId, 1, item.getDiscuss_id(), 1)
                                                .enqueue(new MsgCallback<AppBean<String>>(getContext()) {
                                                    @Override
                                                    public void onSuccess(AppBean<String> data) {
                                                        // 适配器
                                                        if (data.getData() != null) {
                                                            // The row is looked up again because the list may
                                                            // have been reloaded or shortened while the request
                                                            // was in flight; if the comment is gone (index -1)
                                                            // nothing is removed. For example, if an earlier row
                                                            // was deleted first, a comment clicked at position 3
                                                            // is found at 2.
                                                            int index = date.indexOf(item);
                                                            if (index >= 0) {
                                                                date.remove(index);
                                                                mAdapter.notifyItemRemoved(index);
                                                                mAdapter.notifyItemChanged(index);
                                                            }
                                                        }
                                                    }
                                                });
                                    }
                            ).show();
                }
            }

            // The editor's hint names the clicked comment's author, as "回复@" followed by the user
            // name.
            @Override
            public void onItemClick(View view, final int position) {
                // 二级评论
                View dialogView = View.inflate(CommentFragment.this.getContext(), R.layout.activity_space_edit_dialog, null);
                final EditDialog.Builder builder = new EditDialog.Builder(CommentFragment.this.getContext());
                builder.setTitle("写评论")
                        .setContentView(dialogView).sethind("回复@" + date.get(position).getUser_name())
                        .setPositiveButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        builder.setsentext("");
                                        dialog.dismiss();
                                    }
                                })
                        .setNegativeButton("发送",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                        builder.setsentext("");
                                        String sendname = builder.getedit();
                                        // The position is read again when send is pressed, so the
                                        // reply goes to whatever comment occupies that row at that
                                        // moment.
                                        addSecondComment(date.get(position), sendname);
                                    }
                                }).create().show();

            }
        });

        rv_comment.setAdapter(mAdapter);
        rv_comment.setNestedScrollingEnabled(false);
        // 关闭按钮
        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentFragment.this.dismiss();
            }
        });
        // Starts the load chain: getNum chooses between the empty state and the list, and it is
        // the only caller of initData.
        getNum();
        // The listener is checked once here, so it must be set before the view is created; a
        // listener set later is never attached to these two views.
        if (onItemListener != null) {
            comment_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemListener.onItemClick();
                }
            });
            empty_comment_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemListener.onItemClick();
                }
            });
        }
        return mRootView;
    }

    /**
     * Posts a reply to the given first-level comment, sending the parent's uid, user name, photo
     * and discuss id with the text. A response with non-null data closes the whole dialog rather
     * than updating the list, so the new reply is not shown here.
     */
    final void addSecondComment(FirstCommentBean detailItem, String sendname) {
        LogicHelper
                .getLogic(IContractLogic.class)
                .getEduDetailSecondComment(mId, 1, sendname, detailItem.getUid(), detailItem.getUser_name(), detailItem.getProfile_photo(), detailItem.getDiscuss_id())
                .enqueue(new MsgCallback<AppBean<String>>(getContext()) {
                    @Override
                    public void onSuccess(AppBean<String> data) {
                        if (data.getData() != null) {
                            CommentFragment.this.dismiss();
                        }
                    }
                });
    }

    // 评论数量
    private void getNum() {
        // Fetches the item's comment total and a profile photo; the result decides whether the
        // list or the empty layout is visible.
        LogicHelper
                .getLogic(IContractLogic.class)
                .getEduFirstCommentNum(mId)
                .enqueue(new MsgCallback<AppBean<FirstCommentNumBean>>(getContext()) {
                    @Override
                    public void onSuccess(AppBean<FirstCommentNumBean> data) {
                        // The response can arrive after the fragment has been detached;
                        // getContext() is then null, so the callback returns before touching Glide
                        // or the views.
                        if (CommentFragment.this.getContext() == null) {
                            return;
                        }
                        if (data.getData() != null) {
                            mNum = data.getData().getDiscuss_num();
                            Glide.with(CommentFragment.this.getContext())
                                    .load(data.getData().getProfile_photo())
                                    .into(Avatar);
                        }
                        // For a count of 12 the label reads "共12条评论".
                        tv_comment_all.setText("共" + mNum + "条评论");
                        // A zero count shows lin_empty and hides the list without requesting
                        // comments; any other count shows the list and loads it through initData.
                        if (mNum == 0) {
                            rv_comment.setVisibility(View.GONE);
                            lin_empty.setVisibility(View.VISIBLE);
                        } else {
                            rv_comment.setVisibility(View.VISIBLE);
                            lin_empty.setVisibility(View.GONE);
                            initData();
                        }
                    }
                });
    }

    // 评论列表
    private void initData() {
        // Requests the first 20 comments for mId, as page 1 with a page size of 20.
        LogicHelper
                .getLogic(IContractLogic.class)
                .getEduFirstComment(mId, 1, 20)
                .enqueue(new MsgCallback<AppListBean<FirstCommentBean>>(getContext()) {
                    @Override
                    public void onSuccess(AppListBean<FirstCommentBean> data) {
                        // 适配器
                        if (data.getData() != null) {
                            // Clearing first makes repeated loads replace the rows instead of
                            // duplicating them; a null data field leaves the current rows
                            // untouched.
                            if (pageNo == 1) {
                                date.clear();
                            }
                            date.addAll(data.getData());
                            // A full refresh, since the whole list may have changed.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Takes effect only if called before onCreateView, where the comment bar and empty-state text
     * are wired to it.
     */
    public void setOnitemClickListener(CommentItemlClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
