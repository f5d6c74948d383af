/*
 * Shows one salary appropriation record loaded by id and lets the user approve or refuse it. start
 * puts the id in the intent, initView wires the approver list and reads the id, and initData calls
 * net_getData, which asks ISalaryLogic for the record and hands it to ui_setData. ui_setData fills
 * the text views, builds the highlighted company and people count, and refills mList, which backs
 * the approver RecyclerView. The Cancel and Ok buttons open a remark screen. onActivityResult
 * sends that remark as a refusal or approval and then reloads the record so the page shows the new
 * state.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.SpannableStringUtil;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.widget.CircleImageView;
import cc.velledex.android.basicuse.widget.ValueTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.salary.CompanInfoBean;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.ISalaryLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.adapter.CompanyWfAuditAdapter;
import org.torlador.android.sahar.ui.base.activity.CommonEditTextActivity;

import retrofit2.Call;

/**
 * 工资划拨详情
 */
public class AppropriationDetailsActivity extends TitleActivity {
    @BindView(R.id.Name)
    TextView mName;
    @BindView(R.id.Date)
    ValueTextView mDate;
    @BindView(R.id.Money)
    ValueTextView mMoney;
    @BindView(R.id.AllPayroll)
    TextView mAllPayroll;
    @BindView(R.id.Company)
    ValueTextView mCompany;
    @BindView(R.id.LeadingOfficialAvatar)
    CircleImageView mLeadingOfficialAvatar;
    @BindView(R.id.LeadingOfficialName)
    TextView mLeadingOfficialName;
    @BindView(R.id.Explain)
    TextView mExplain;
    @BindView(R.id.RelevantPersonnel)
    TextView mRelevantPersonnel;
    @BindView(R.id.ApproverLayout)
    RecyclerView mApproverLayout;
    @BindView(R.id.Cancel)
    TextView mCancel;
    @BindView(R.id.Ok)
    TextView mOk;

    private CompanyWfAuditAdapter mAdapter;
    /**
     * Passed to mAdapter when the adapter is built. ui_setData only clears and refills this same
     * list object and never reassigns it, then calls notifyDataSetChanged.
     */
    private List<CompanInfoBean.CompanyWfAuditBean> mList = new ArrayList<>();
    /**
     * The record id from the intent, or -1 when the extra is absent. It is the key for the load
     * request and for both approval calls.
     */
    private long mId;
    @BindView(R.id.AllPayrollLayout)
    LinearLayout AllPayrollLayout;
    @BindView(R.id.LeadingOfficialLayout)
    LinearLayout LeadingOfficialLayout;
    @BindView(R.id.RelevantPersonnelLayout)
    LinearLayout RelevantPersonnelLayout;
    @BindView(R.id.ActionLayout)
    LinearLayout mActionLayout;

    /**
     * Puts the id under the key "id", which initView reads back with the same -1 default that
     * net_getData treats as "no record".
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, AppropriationDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mAdapter = new CompanyWfAuditAdapter(getThis(), mList);
        // Stops the list from taking nested scroll events itself; the linear manager stacks audit
        // rows vertically.
        mApproverLayout.setNestedScrollingEnabled(false);
        mApproverLayout.setLayoutManager(new LinearLayoutManager(getThis()));
        mApproverLayout.setAdapter(mAdapter);

        // The id is read after the adapter is set up. Nothing is fetched here, because initData
        // does the loading.
        mId = getLongExtra("id", -1);
    }

    @Override
    protected void initData() {
        net_getData();
    }

    /**
     * Used after a successful approve or refuse. It reissues the same request so the audit list
     * and the action buttons reflect the server's new state.
     */
    private void net_refreshData() {
        net_getData();
    }

    private void net_getData() {
        // With no valid id, no request is sent and the page keeps its layout defaults.
        if (mId == -1) return;
        showProgressDialog();
        getLogic(ISalaryLogic.class)
                .companInfo(mId)
                .enqueue(new MsgCallback<AppBean<CompanInfoBean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<CompanInfoBean> bean) {
                        closeProgressDialog();
                        // getData may be null; ui_setData handles that by emptying the approver
                        // list.
                        ui_setData(bean.getData());
                    }

                    @Override
                    public void onFailure(Call<AppBean<CompanInfoBean>> call, Throwable e) {
                        super.onFailure(call, e);
                    }
                });
    }

    private void ui_setData(CompanInfoBean bean) {
        // The list is cleared before the null check, so a null bean still empties the approver
        // list and a refresh never leaves old audit rows behind.
        mList.clear();
        if (bean == null) {
            mAdapter.notifyDataSetChanged();
            return;
        }

        mName.setText(bean.getProname());
        mDate.setText(TimeUtil.getServerDate(bean.getTime()));
        mMoney.setText(bean.getModel());

        // For example, company_sum "12" and people "456" give 共12公司，456人, with the two numbers
        // spanned in the primary colour.
        int color = ContextCompat.getColor(getThis(), R.color.colorPrimary);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("共");
        builder.append(SpannableStringUtil.span(bean.getCompany_sum(), color));
        builder.append("公司，");
        builder.append(SpannableStringUtil.span(bean.getPeople(), color));
        builder.append("人");
        mAllPayroll.setText(builder);

        mCompany.setText(bean.getSource());
        mLeadingOfficialName.setText(bean.getCharge());
        mExplain.setText(bean.getApply_desc());
        // The personnel value is shown as given, followed by 人.
        mRelevantPersonnel.setText(bean.getPersonnel() + "人");

        List<CompanInfoBean.CompanyWfAuditBean> company_wf_audit = bean.getCompany_wf_audit();
        // A null or empty audit list leaves mList empty, so the RecyclerView shows no rows.
        if (company_wf_audit != null && company_wf_audit.size() > 0)
            mList.addAll(company_wf_audit);
        mAdapter.notifyDataSetChanged();
        // The Cancel/Ok bar is shown only when the server's isdisplay flag is true; otherwise it
        // is removed from the layout.
        mActionLayout.setVisibility(bean.isIsdisplay() ? View.VISIBLE : View.GONE);
    }

    private CompanInfoBean getDebugData() {
        CompanInfoBean bean = new CompanInfoBean();
        bean.setProject_name("这是测试项目名称");
        bean.setTime(new Date());
        bean.setModel("1523.57万元");
        bean.setCompany_sum("12");
        bean.setPeople("456");
        bean.setSource("这是测试项目名称Source");
        bean.setCharge("测试负责人");
        bean.setApply_desc("测试描述");
        bean.setPersonnel("测试,小测试,大测试");
        List<CompanInfoBean.CompanyWfAuditBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CompanInfoBean.CompanyWfAuditBean auditBean = new CompanInfoBean.CompanyWfAuditBean();
            auditBean.setUser_photo("https://avatars.example/u/1?s=300");
            auditBean.setAudit_time(new Date());
            auditBean.setName("测试名称" + i);
            auditBean.setStatus("测试状态" + i);
            list.add(auditBean);
        }
        bean.setCompany_wf_audit(list);
        return bean;
    }

    @OnClick(R.id.AllPayrollLayout)
    public void onAllPayrollLayoutClicked() {
    }

    @OnClick(R.id.LeadingOfficialLayout)
    public void onLeadingOfficialLayoutClicked() {
    }

    @OnClick(R.id.Company)
    public void onMCompanyClicked() {
    }

    @OnClick(R.id.RelevantPersonnelLayout)
    public void onRelevantPersonnelLayoutClicked() {
    }

    @OnClick(R.id.Cancel)
    public void onMCancelClicked() {
        // The remark screen returns under the refuse request code with its text in the "text1"
        // extra. This variant passes a hint for the reason, while Ok passes null.
        CommonEditTextActivity.start(getThis(), IntentRequestCode.AppropriationDetailsActivity_Refuse, CommonEditTextActivity.FIELD_1,
                "拒绝审批", "审核批语", "拒绝理由");
    }

    @OnClick(R.id.Ok)
    public void onMOkClicked() {
        CommonEditTextActivity.start(getThis(), IntentRequestCode.AppropriationDetailsActivity_Adopt, CommonEditTextActivity.FIELD_1,
                "同意审批", "审核批语", null);
    }

    /**
     * Results other than RESULT_OK are ignored. Each branch also requires the "text1" extra, sends
     * it with mId, and on success closes the dialog, shows a toast and reloads the record.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == IntentRequestCode.AppropriationDetailsActivity_Refuse) {
            // Without a remark, no request is sent and no progress dialog is opened.
            if (data == null || !data.hasExtra("text1")) return;
            String text1 = data.getStringExtra("text1");
            showProgressDialog();
            getLogic(ISalaryLogic.class)
                    .refuseApproval(mId, text1)
                    .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                        @Override
                        public void onSuccess(AppBean<Boolean> bean) {
                            closeProgressDialog();
                            showToast("审批拒绝");
                            net_refreshData();
                        }
                    });
        } else if (requestCode == IntentRequestCode.AppropriationDetailsActivity_Adopt) {
            if (data == null || !data.hasExtra("text1")) return;
            String text1 = data.getStringExtra("text1");
            showProgressDialog();
            getLogic(ISalaryLogic.class)
                    .adoptApproval(mId, text1)
                    .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                        @Override
                        public void onSuccess(AppBean<Boolean> bean) {
                            closeProgressDialog();
                            showToast("审批通过");
                            net_refreshData();
                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        // All @BindView ids above must exist in this layout.
        return R.layout.activity_m_salary__appropriation_details;
    }
}
