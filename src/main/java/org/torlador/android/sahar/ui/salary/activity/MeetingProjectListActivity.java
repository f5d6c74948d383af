/*
 * Shows a meeting participant's profile header above a paged, pull-to-refresh list of meeting
 * projects, and opens the detail, search, photo and edit screens from it. initView wires the
 * refresh layout, the click listeners and the RecyclerView, and reads the "mid" extra. initData
 * resets paging and starts two independent requests: getDataList for the project list and
 * getPersonData for the header. Their callbacks fill shared fields: MeetprojectListdatas backs the
 * adapter, while homeBean, mr_id, mName and mPhone feed later clicks and the edit dialog.
 * Scrolling to the end asks for more rows, and pull-to-refresh reruns initData.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.MediaActivity;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.network.SilenceCallback;
import cc.velledex.android.basicuse.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.MyApplication;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.MeetprojectHomeBean;
import org.torlador.android.sahar.bean.salary.MeetprojectListBean;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.base.activity.MediaActivity3;
import org.torlador.android.sahar.ui.recruitment.MeetingListSearchActivity;
import org.torlador.android.sahar.ui.salary.adapter.MeetProjectListAdapter;
import org.torlador.android.sahar.view.PersonAlertDialog;

public class MeetingProjectListActivity extends MediaActivity3 implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.Avatar)
    CircleImageView Avatar;
    @BindView(R.id.fragment_my_top_background)
    View fragmentMyTopBackground;
    @BindView(R.id.Name)
    TextView Name;
    @BindView(R.id.edit_iv)
    ImageView editIv;
    @BindView(R.id.Phone)
    TextView Phone;
    @BindView(R.id.user_lin)
    LinearLayout userLin;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.meeting_project_list)
    RecyclerView meetingProjectList;//会议列表
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;
    /**
     * Wait in milliseconds before the edit dialog's confirm handler rereads the name and phone
     * from UserCache.
     */
    private static final int DELAY_TIME = 500;
    private MeetProjectListAdapter meetingprojectListAdapter;
    private String mid;
    /**
     * Rows handed to the adapter at construction. getDataList clears or extends this same list and
     * then calls notifyDataSetChanged, and item clicks index into it by position.
     */
    private List<MeetprojectListBean> MeetprojectListdatas = new ArrayList<>();
    /**
     * Next page to request, counted from 1. initData resets it to 1, and only the scroll listener
     * advances it.
     */
    private int pageNo = 1;
    /**
     * Last visible adapter position. It is updated on every scroll and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * getPersonData replaces this bean only when its response has data. Until then it is a freshly
     * constructed bean, which item clicks and the search button still pass along.
     */
    private MeetprojectHomeBean homeBean = new MeetprojectHomeBean();
    /**
     * Static, so the value is shared by every instance of this activity. getPersonData sets it and
     * persondialog prefills the dialog with it.
     */
    private static String mName;//姓名
    private static String mPhone;//电话号码
    private PersonAlertDialog personAlertDialog;
    /**
     * Set from the home response and passed to the edit dialog's confirm button.
     */
    private long mr_id;//会议id

    /**
     * Opens the list for one meeting. initView reads the id back under the same "mid" key.
     */
    public static void start(Context context, String mid) {
        Intent intent = new Intent(context, MeetingProjectListActivity.class);
        intent.putExtra("mid", mid);
        context.startActivity(intent);
    }

    /**
     * If an instance is already in the task, CLEAR_TOP finishes the activities above it and
     * SINGLE_TOP hands the intent to that instance instead of creating a new one. No "mid" extra
     * is added.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MeetingProjectListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        //下拉刷新
        SwipeRefreshLayout.setColorSchemeColors(getResources().getColor(
                android.R.color.holo_blue_light));
        SwipeRefreshLayout.setOnRefreshListener(this);
        // End offset of the refresh spinner: 24 dp converted to pixels for the current screen, for
        // example 48 px at density 2.0.
        SwipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        SwipeRefreshLayout.setRefreshing(false);

        editIv.setOnClickListener(this);
        Avatar.setOnClickListener(this);
        send.setOnClickListener(this);
        // Item clicks and the search button forward this id.
        mid = getStringExtra("mid");
        meetingProjectList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(MyApplication.getInstance());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        meetingProjectList.setLayoutManager(mLayoutManager);
        meetingProjectList.setItemAnimator(new DefaultItemAnimator());
        meetingprojectListAdapter = new MeetProjectListAdapter(getThis(), MeetprojectListdatas, 0);
        meetingProjectList.setAdapter(meetingprojectListAdapter);
        meetingprojectListAdapter.setOnitemClickListener(new RecycleViewOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes MeetprojectListdatas directly, so the list and the
                // adapter's rows must stay in step. The pid becomes a string by concatenation.
                MeetingDetailtActivity.newstart(MeetingProjectListActivity.this, 2, homeBean.getMr_id(), MeetprojectListdatas.get(position).getPid() + "", MeetprojectListdatas.get(position).getName(), mid);
            }
        });
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        meetingProjectList.setNestedScrollingEnabled(false);
        meetingProjectList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped with the last row visible. With 20
                // items, lastVisibleItem 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == meetingprojectListAdapter.getItemCount()) {
                    // pageNo advances only when the adapter reports a nonzero view type at
                    // position 0. Otherwise the same page is requested again.
                    if (meetingprojectListAdapter.getItemViewType(0) != 0) {
                        pageNo = pageNo + 1;
                    }
                    getDataList(pageNo);
                }
            }
        });
    }

    /**
     * Requests one page of 20 projects with an empty third argument. The parameter shadows the
     * pageNo field, so the callback sees the page that was requested: page 1 replaces the list,
     * and any other page appends to it.
     */
    private void getDataList(final int pageNo) {
        showProgressDialog();
        getLogic(ISalaryLogic.class).getMeetProject(pageNo, 20, "").enqueue(new MsgCallback<AppListBean<MeetprojectListBean>>(this) {
            @Override
            public void onSuccess(AppListBean<MeetprojectListBean> datas) {
                // The progress dialog is closed whenever a result arrives, even with null data.
                closeProgressDialog();
                // A null data body leaves the list and the adapter unchanged.
                if (datas.getData() != null) {
                    if (pageNo == 1) {
                        MeetprojectListdatas.clear();
                    }
                    MeetprojectListdatas.addAll(datas.getData());
                    meetingprojectListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Runs on first load and again on pull-to-refresh, which always restarts at page 1 and
     * resets the pageNo field.
     */
    @Override
    protected void initData() {
        pageNo = 1;
        getDataList(1);
        getPersonData();
    }

    /**
     * 获取个人信息
     */
    private void getPersonData() {
        getLogic(ISalaryLogic.class).getMeetProjecthome(mid).enqueue(new SilenceCallback<AppBean<MeetprojectHomeBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<MeetprojectHomeBean> data) {

                // The refresh spinner is stopped whenever a home result arrives, even with null data.
                SwipeRefreshLayout.setRefreshing(false);
                if (data.getData() != null) {
                    // The name, phone and avatar are copied into the views, the static fields and
                    // UserCache. The edit dialog and its delayed refresh read them back from
                    // there.
                    homeBean = data.getData();
                    ImageHelper.loadAvatar(getThis(), Avatar, data.getData().getAvatar());
                    Name.setText(data.getData().getJoin_name());
                    mName = data.getData().getJoin_name();
                    Phone.setText(data.getData().getPhone());
                    mPhone = data.getData().getPhone();
                    // The screen title is the meeting name from the same response.
                    setTitle(data.getData().getMeeting_name());
                    mr_id = data.getData().getMr_id();
                    UserCache.setMeeticon(data.getData().getAvatar());
                    UserCache.setMeetjoinname(data.getData().getJoin_name());
                    UserCache.setMeetphone(data.getData().getPhone());
                }
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_meeting_project_list;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * Stores the name passed in as the meeting avatar in UserCache and reloads the avatar view
     * from it, after the superclass has handled the result.
     */
    @Override
    protected void onUploadResult(int tag, String name) {
        super.onUploadResult(tag, name);
        UserCache.setMeeticon(name);
        ImageHelper.loadAvatar(getThis(), Avatar, name);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_iv:
                persondialog();
                break;
            case R.id.Avatar:
                // Asks for a square (1:1), cropped photo with upload enabled and an empty name.
                selectPhoto(new MediaActivity.Photo().setAspectRatio(1, 1).setUpload(true).setCrop(true).setName(""));
                break;
            case R.id.send:
                // Passes the current homeBean, which is still the default bean if the home request
                // has not returned.
                MeetingListSearchActivity.startThisActivity(this, homeBean, mid);
                break;
        }
    }

    /**
     * 修改个人信息的弹窗
     */
    private void persondialog() {
        // A new dialog is built on every click and kept in the field, so the cancel handler
        // dismisses the dialog currently shown.
        personAlertDialog = new PersonAlertDialog(getThis()).builder();
        // The name and phone come from the static mName and mPhone, which are set only when
        // getPersonData succeeds.
        personAlertDialog.setGone()
                .setTitle("修改信息")
                .setMsg(mName, mPhone)
                .setNegativeButton("取消", R.color.colorTextUnfocused, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        personAlertDialog.dismiss();
                    }
                }).setPositiveButton(mr_id, mid, "确定", R.color.lfile_colorPrimary, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm handler does not update the views directly. It posts a runnable that
                // runs DELAY_TIME later, and the views then show whatever UserCache holds at that
                // moment.
                final Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        Name.setText(UserCache.getMeetjoinname());
                        Phone.setText(UserCache.getMeetphone());

                    }
                };//这是要延时动的内容 封装在了Runnable里
                handler.postDelayed(runnable, DELAY_TIME);//延时500毫秒 这里的handler就是上面定义的
            }
        }).show();
    }

    /**
     * Reloads page 1 and the header. The header callback stops the spinner.
     */
    @Override
    public void onRefresh() {
        initData();
    }
}
