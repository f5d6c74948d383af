/*
 * Loads a job post by its string id with getRecruitmentDetail and fills the views through
 * ui_setData, including a horizontal tag list backed by mTags. The send button is enabled only
 * while send_state is 0. A successful submitResume sets RESULT_OK and calls initData again, so the
 * page reloads and ui_setData redraws the button from the new send_state.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;

import java.util.ArrayList;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.RecruitmentDetailBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.recruitment.adapter.RecruitmentPostTagAdapter;

/**
 * 职位详情：显示 getRecruitmentDetail 的职位、薪酬、公司、要求、地址、联系方式、标签与工作职责；
 * 未投递（send_state 为 0）时可投递简历（submitResume），投递后以 RESULT_OK 返回。
 */
public class RecruitmentDetailActivity extends TitleActivity {

    /**
     * Started for a result under IntentRequestCode.RecruitmentDetailsActivity; RESULT_OK is set
     * once a resume has been sent.
     */
    public static void start(Activity activity, String postId) {
        Intent intent = new Intent(activity, RecruitmentDetailActivity.class);
        intent.putExtra("post_id", postId);
        activity.startActivityForResult(intent, IntentRequestCode.RecruitmentDetailsActivity);
    }

    @BindView(R.id.Logo)
    ImageView vLogo;
    @BindView(R.id.PostName)
    TextView vPostName;
    @BindView(R.id.Salary)
    TextView vSalary;
    @BindView(R.id.Company)
    TextView vCompany;
    @BindView(R.id.Require)
    TextView vRequire;
    @BindView(R.id.Address)
    TextView vAddress;
    @BindView(R.id.Contact)
    TextView vContact;
    @BindView(R.id.PostTag)
    RecyclerView vPostTag;
    @BindView(R.id.Memo)
    TextView vMemo;
    @BindView(R.id.Send)
    TextView vSend;

    private String mPostId;
    private RecruitmentDetailBean mData;
    /**
     * Backing list handed to the tag adapter in initView; cleared and refilled in place so the
     * adapter keeps the same reference.
     */
    private final ArrayList<String> mTags = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_recruitment__recruitment_detail;
    }

    @Override
    protected void initView() {
        setTitle("职位详情");
        mPostId = getStringExtra("post_id");
        vPostTag.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.HORIZONTAL, false));
        vPostTag.setAdapter(new RecruitmentPostTagAdapter(getThis(), mTags));
    }

    @Override
    protected void initData() {
        // Without a post id no request is made and the views keep their layout contents.
        if (mPostId == null) {
            return;
        }
        showProgressDialog();
        getLogic(IRecruitmentLogic.class).getRecruitmentDetail(mPostId).enqueue(new MsgCallback<AppBean<RecruitmentDetailBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<RecruitmentDetailBean> bean) {
                closeProgressDialog();
                mData = bean.getData();
                if (mData != null) {
                    ui_setData(mData);
                }
            }
        });
    }

    /**
     * Joins several fields per line with StringUtils.format; e.g. work years "1-3", education
     * "college" and 5 recruits give "1-3 · college · 招5人".
     */
    private void ui_setData(RecruitmentDetailBean data) {
        ImageHelper.loadImage(getThis(), vLogo, data.getCompany_logo());
        vPostName.setText(data.getPost_name());
        vSalary.setText(data.getSalary_tip());
        vCompany.setText(StringUtils.format("%s %s", data.getCompany_name(), data.getProject_name()));
        vRequire.setText(StringUtils.format("%s · %s · 招%d人", data.getWork_years(), data.getEducation(), data.getRecruit_num()));
        vAddress.setText(StringUtils.format("%s %s", data.getCity_county(), data.getAddress()));
        vContact.setText(StringUtils.format("%s %s", data.getTelephone(), data.getEmail()));
        vMemo.setText(data.getMemo());
        mTags.clear();
        // A null tag list leaves the tags empty instead of failing in addAll.
        if (data.getPost_tag() != null) {
            mTags.addAll(data.getPost_tag());
        }
        // The adapter is fetched from the view because no field holds it.
        vPostTag.getAdapter().notifyDataSetChanged();
        // Any send_state other than 0 disables the button and shows the sent label.
        vSend.setEnabled(data.getSend_state() == 0);
        vSend.setText(data.getSend_state() == 0 ? "投递简历" : "已投递");
    }

    @OnClick(R.id.Send)
    public void onVSendClicked() {
        // Besides the disabled button, this guards taps before data loads and after a resume was
        // sent.
        if (mData == null || mData.getSend_state() != 0) {
            return;
        }
        showProgressDialog();
        // Sends the loaded post's tag list and work type along with the post id.
        getLogic(IRecruitmentLogic.class).submitResume(mPostId, mData.getPost_tag(), mData.getWorktype_no(), mData.getWorktype_name())
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        closeProgressDialog();
                        showToast("投递成功");
                        // The result is set before reloading, and the activity stays open;
                        // initData then refreshes mData and the button.
                        setResult(RESULT_OK);
                        initData();
                    }
                });
    }
}
