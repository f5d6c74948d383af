/*
 * Shows one applicant's details for a recruitment posting and lets the employer invite, employ or
 * eliminate them. initView reads the extras written by start and connects two RecyclerViews to
 * adapters backed by this activity's lists. initData fetches the detail by lid and uid, and on
 * success ui_SetData fills the header, the work-type chips, the blacklist and the resume list, and
 * decides which action buttons show. Invite and employ open InvitationOrEmployActivity using
 * header values cached by ui_SetData. Eliminate asks for confirmation, posts status 4 for mId and
 * sets RESULT_OK so the screen that started this one can refresh.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.DataTransfer;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ViewUtils;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.CornerTextView;
import cc.velledex.android.basicuse.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.RecruitmentApplyInfoBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.recruitment.adapter.BlackInfoAdapter;
import org.torlador.android.sahar.ui.recruitment.adapter.NodeDecoration;
import org.torlador.android.sahar.ui.recruitment.adapter.ResumeInfoAdapter;

public class RecruitmentApplyInfoActivity extends TitleActivity {

    /**
     * Entry-type values for the "type" extra; RecruitmentApplyListFragment always passes
     * TYPE_ENLIST.
     */
    public static final int TYPE_HALL = 1;//大厅入口
    public static final int TYPE_ENLIST = 2;//应征者

    /**
     * mId is the application record sent with eliminate, while mLid and mUid select the detail to
     * fetch and are forwarded to the invite and employ screen; mCid comes from the user cache, not
     * the intent.
     */
    private String mId;
    private String mLid;
    private String mUid;
    private String mCid;

    private int mType;
    /**
     * recruitment_status from the response; 4 is the same code net_Eliminate posts and the value
     * that keeps the action buttons hidden.
     */
    private int mStatus;

    /**
     * Handed by reference to the adapters in initView, so ui_SetData appends to these same
     * instances and then notifies the adapters.
     */
    private List<RecruitmentApplyInfoBean.LabourerBlackInfoBean> mBlackInfoList = new ArrayList<>();
    private List<RecruitmentApplyInfoBean.LabourerResumeInfoBean> mResumeInfoList = new ArrayList<>();

    private BlackInfoAdapter mBlackInfoAdapter;
    private ResumeInfoAdapter mResumeInfoAdapter;

    /**
     * Cached by ui_SetData and reused as InvitationOrEmployActivity arguments; they stay null
     * until a detail with labourer info has loaded.
     */
    private String mAvatar;
    private String mGenderAndAge;
    private String mPhone;
    private String mRealName;
    private String mWorkTypeName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_recruitment__apply_info;
    }

    /**
     * 应征者
     */
    @SuppressWarnings("unused")
    public static void start(Activity context, String id, String lid, String uid, int type, int status) {
        // The keys "id", "lid", "uid" and "type" are read back under the same names in initView.
        Intent intent = new Intent(context, RecruitmentApplyInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("lid", lid);
        intent.putExtra("uid", uid);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        // request code checked by the apply list screens
        context.startActivityForResult(intent, IntentRequestCode.RecruitmentApplyInfoActivity);
    }


    /**
     * The Phone, Invitation, Employ, Eliminate and Close views also receive the click handlers
     * below through the binding class.
     */
    @BindView(R.id.Avatar)
    CircleImageView vAvatar;
    @BindView(R.id.RealName)
    TextView vRealName;
    @BindView(R.id.GenderAndAge)
    TextView vGenderAndAge;
    @BindView(R.id.Phone)
    TextView vPhone;
    @BindView(R.id.State)
    CornerTextView vState;
    @BindView(R.id.WorkTypeLayout)
    FlowLayout vWorkTypeLayout;
    @BindView(R.id.BlackInfo)
    RecyclerView vBlackInfo;
    @BindView(R.id.ResumeInfo)
    RecyclerView vResumeInfo;
    @BindView(R.id.Invitation)
    TextView vInvitation;
    @BindView(R.id.Employ)
    TextView vEmploy;
    @BindView(R.id.Eliminate)
    TextView vEliminate;
    @BindView(R.id.Close)
    TextView vClose;

    @Override
    protected void initView() {
        mId = getStringExtra("id");
        mLid = getStringExtra("lid");
        mUid = getStringExtra("uid");
        // Falls back to -1 when the caller supplied no type.
        mType = getIntExtra("type", -1);
        mBlackInfoAdapter = new BlackInfoAdapter(getThis(), mBlackInfoList);
        mResumeInfoAdapter = new ResumeInfoAdapter(getThis(), mResumeInfoList);

        vBlackInfo.setAdapter(mBlackInfoAdapter);
        vBlackInfo.setLayoutManager(new LinearLayoutManager(getThis()));

        vResumeInfo.setAdapter(mResumeInfoAdapter);
        vResumeInfo.setLayoutManager(new LinearLayoutManager(getThis()));
        vResumeInfo.addItemDecoration(new NodeDecoration());

        DataTransfer.data().isDebug();
        // String concatenation turns the cached cid into text, for example 12 becomes "12", as
        // updateRecruitment expects.
        mCid = "" + UserCache.getCid();
    }

    @Override
    protected void initData() {
        // closeProgressDialog is called only in onSuccess; any other outcome is left to
        // MsgCallback.
        showProgressDialog();
        getLogic(IRecruitmentLogic.class)
                .recruitmentApplyInfo(mLid, mUid)
                .enqueue(new MsgCallback<AppBean<RecruitmentApplyInfoBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<RecruitmentApplyInfoBean> bean) {
                        closeProgressDialog();
                        // getData may be null, and ui_SetData then returns without touching the
                        // views.
                        ui_SetData(bean.getData());
                    }
                });

    }

    /**
     * Each call adds chips and list rows on top of any added earlier, because nothing is cleared
     * first. It therefore assumes one successful load per screen.
     */
    private void ui_SetData(RecruitmentApplyInfoBean bean) {
        if (bean == null) {
            return;
        }
        mStatus = bean.getRecruitment_status();

        // All four action buttons start hidden; the actions show for an applicant not eliminated.
        ViewUtils.setVisibility(false, vInvitation, vEmploy, vEliminate, vClose);
        // For example, status 2 shows invite, employ and eliminate, while status 4 leaves all
        // three hidden; vClose stays hidden in both cases.
        ViewUtils.setVisibility(mStatus != 4, vInvitation, vEmploy, vEliminate);

        RecruitmentApplyInfoBean.LabourerinfoBean info = bean.getLabourerinfo();
        if (info != null) {
            mAvatar = info.getUser_photo();
            // The gender and the formatted age are joined by a single space.
            mGenderAndAge = StringUtils.format("%s %s", info.getGender(), ViewHelper.getAgeFormat(info.getBirthday(), true));
            mPhone = info.getMobilephone();
            mRealName = info.getReal_name();
            ImageHelper.loadAvatar(getThis(), vAvatar, mAvatar);
            vRealName.setText(mRealName);
            vPhone.setText(mPhone);
            vGenderAndAge.setText(mGenderAndAge);
        }

        //状态
        ViewUtils.setTextAndVisibility(vState, bean.getReal_state());

        //工种名称
        mWorkTypeName = bean.getWorktype_name();
        if (!StringUtils.isEmpty(mWorkTypeName)) {
            TextView view = (TextView) LayoutInflater.from(getThis()).inflate(R.layout.item_m_recruitment__work_type_name, vWorkTypeLayout, false);
            // The current work type is tinted with one colour, translucent for the background and
            // opaque for the text; history chips keep the layout's default look.
            view.setBackgroundColor(0x1630AFFF);
            view.setTextColor(0xFF30AFFF);
            view.setText(mWorkTypeName);
            vWorkTypeLayout.addView(view);
        }

        //工种历史名称
        String worktype_name_history = bean.getWorktype_name_history();
        if (!StringUtils.isEmpty(worktype_name_history)) {
            // Splitting is on single spaces, so "A B" gives two chips, while "A  B" also yields an
            // empty middle item and therefore an empty chip.
            String[] divide = worktype_name_history.split(" ");
            for (String item : divide) {
                TextView view = (TextView) LayoutInflater.from(getThis()).inflate(R.layout.item_m_recruitment__work_type_name, vWorkTypeLayout, false);
                view.setText(item);
                vWorkTypeLayout.addView(view);
            }
        }

        // The layout is hidden only when neither a current nor a historical work type produced a
        // chip.
        if (vWorkTypeLayout.getChildCount() == 0) {
            vWorkTypeLayout.setVisibility(View.GONE);
        }

        //个人黑名单信息
        RecruitmentApplyInfoBean.LabourerBlackInfoBean black_info = bean.getLabourer_black_info();
        // The response carries at most one blacklist entry, which is wrapped into the adapter's
        // list.
        if (black_info != null) {
            mBlackInfoList.add(black_info);
            mBlackInfoAdapter.notifyDataSetChanged();
        }

        List<RecruitmentApplyInfoBean.LabourerResumeInfoBean> labourerResumeInfo = bean.getLabourer_resume_info();
        // A null or empty resume list leaves the adapter untouched.
        if (labourerResumeInfo != null && labourerResumeInfo.size() > 0) {
            mResumeInfoList.addAll(labourerResumeInfo);
            mResumeInfoAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.Phone)
    public void onVPhoneClicked() {

    }

    /**
     * Sends status 4 for mId under mCid. On success it disables the eliminate button, hides invite
     * and employ, and records RESULT_OK.
     */
    private void net_Eliminate() {
        showProgressDialog();
        getLogic(IRecruitmentLogic.class).
                updateRecruitment(mCid, 4, mId).
                enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<Boolean> bean) {
                        closeProgressDialog();
                        vEliminate.setEnabled(false);
                        vEliminate.setText("已淘汰");
                        showToast("已淘汰");
                        ViewUtils.setVisibility(false, vEmploy, vInvitation);
                        // setResult only records the result. Once this screen finishes,
                        // RecruitmentApplyListActivity receives it under
                        // IntentRequestCode.RecruitmentApplyInfoActivity and forwards it to every
                        // tab.
                        setResult(RESULT_OK);
                    }
                });


    }

    @OnClick(R.id.Invitation)
    public void onVInvitationClicked() {
        // 2 and 3 have the same values as TYPE_INVITATION and TYPE_EMPLOY in
        // RecruitmentApplyListActivity.
        InvitationOrEmployActivity.start(getThis(), 2, mLid, mUid, mRealName, mAvatar, mGenderAndAge, mPhone, mWorkTypeName);
    }

    @OnClick(R.id.Employ)
    public void onVEmployClicked() {
        InvitationOrEmployActivity.start(getThis(), 3, mLid, mUid, mRealName, mAvatar, mGenderAndAge, mPhone, mWorkTypeName);
    }

    @OnClick(R.id.Eliminate)
    public void onVEliminateClicked() {
        // The network call happens only from the dialog's confirm listener, so dismissing the
        // dialog changes nothing.
        ViewHelper.showDialog_Confirm(getThis(), "提示", "确认淘汰？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                net_Eliminate();
            }
        });
    }


    @OnClick(R.id.Close)
    public void onVCloseClicked() {
        close();
    }

}
