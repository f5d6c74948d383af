/*
 * Shows one recruitment posting fetched by its int id and lets the current user apply to it.
 * initData loads the posting into mData and the text views; the apply handler depends on that
 * loaded mData, since it sends the posting's id and company id together with the cached user id.
 */
package org.torlador.android.sahar.ui.recruitment;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.recruitment.NewRecruitmentInfoBean;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IRecruitmentLogic;
import org.torlador.android.sahar.network.bean.AppBean;

/**
 * 招聘详情（招聘大厅）：显示 recruitmentInfo 的标题、薪资、公司、地址、内容与电话，
 * 点“我要应聘”以当前用户提交 addRecruitmentApply。
 */
public class NewRecruitmentDetailsActivity extends TitleActivity {

    /**
     * addRecruitmentApply 的 op_source：应聘者在招聘详情里自己应聘。
     */
    private static final int OP_SOURCE_APPLY = 1;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, NewRecruitmentDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @BindView(R.id.Title)
    TextView vTitle;
    @BindView(R.id.Amt)
    TextView vAmt;
    @BindView(R.id.Company)
    TextView vCompany;
    @BindView(R.id.Address)
    TextView vAddress;
    @BindView(R.id.Content)
    TextView vContent;
    @BindView(R.id.Phone)
    TextView vPhone;

    /**
     * -1 when the extra is missing, in which case nothing is loaded and apply stays inert.
     */
    private int mId;
    private NewRecruitmentInfoBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_recruitment__new_recruitment_details;
    }

    @Override
    protected void initView() {
        setTitle("招聘详情");
        mId = getIntExtra("id", -1);
    }

    @Override
    protected void initData() {
        // No request is made without an id, so the views keep their layout contents.
        if (mId == -1) {
            return;
        }
        showProgressDialog();
        getLogic(IRecruitmentLogic.class).recruitmentInfo(mId).enqueue(new MsgCallback<AppBean<NewRecruitmentInfoBean>>(getThis()) {
            @Override
            public void onSuccess(AppBean<NewRecruitmentInfoBean> bean) {
                closeProgressDialog();
                mData = bean.getData();
                // A null body keeps mData null and the views unchanged, so apply then does
                // nothing.
                if (mData == null) {
                    return;
                }
                vTitle.setText(mData.getTitle());
                vAmt.setText(mData.getAmt_text());
                vCompany.setText(mData.getCompany_name());
                vAddress.setText(mData.getAddress());
                vContent.setText(mData.getContent());
                vPhone.setText(mData.getPhone());
            }
        });
    }

    @OnClick(R.id.Apply)
    public void onVApplyClicked() {
        // Ignores taps before the posting has loaded or when loading returned nothing.
        if (mData == null) {
            return;
        }
        showProgressDialog();
        // Every tap that passes the check sends a new request; nothing here records that the user
        // already applied.
        getLogic(IRecruitmentLogic.class).addRecruitmentApply(String.valueOf(mData.getId()), mData.getCid(), OP_SOURCE_APPLY,
                UserCache.getUserId()).enqueue(new MsgCallback<AppBean<Object>>(getThis()) {
            @Override
            public void onSuccess(AppBean<Object> bean) {
                closeProgressDialog();
                showToast("应聘成功");
            }
        });
    }
}
