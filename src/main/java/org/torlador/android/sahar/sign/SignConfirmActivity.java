/*
 * Shows a contract passed in as the serializable extra "contractinfo" and sends an approval on
 * request. initView fills the start date, end date, pay schedule, salary and signature image from
 * the ContractInfo and picks one of two layouts by getHtqx(). Tapping the confirm view calls
 * examingStaff with the contract's ids. A reply counts as success unless it is non-null with code
 * 500; on success a DefultDate event is posted on the default EventBus and the screen closes.
 */
package org.torlador.android.sahar.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBossStaffLogic;
import org.torlador.android.sahar.network.bean.AppBean;

public class SignConfirmActivity extends NewBaseActivity {

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.tv_signconfirm_starttime)
    TextView tv_signconfirm_starttime;
    @BindView(R.id.tv_signconfirm_endtime)
    TextView tv_signconfirm_endtime;
    @BindView(R.id.tv_signconfirm_daytime)
    TextView tv_signconfirm_daytime;
    @BindView(R.id.tv_signconfirm_salarytype)
    TextView tv_signconfirm_salarytype;
    @BindView(R.id.tv_signconfirm_salary)
    TextView tv_signconfirm_salary;
    @BindView(R.id.im_signconfirm_root)
    ImageView im_signconfirm_root;
    @BindView(R.id.tv_signconfirm_arrow4)
    TextView tv_signconfirm_arrow4;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.tv_signconfirm_arrow7)
    TextView tv_signconfirm_arrow7;

    /**
     * Read once in initView and reused by the confirm click, so both depend on the extra being
     * present.
     */
    private ContractInfo contractInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signconfirm;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initView() {
        tv_title_describe.setText("合同确认");
        contractInfo = (ContractInfo) getIntent().getSerializableExtra("contractinfo");
        // When getHtqx() is 1, the end-date row (its text, arrow and line3) is hidden and fixed
        // texts fill the pay timing, pay type and salary label. Any other value shows the end date
        // and the pay day from getFxsj().
        if (contractInfo.getHtqx() == 1) {
            tv_signconfirm_arrow4.setVisibility(View.GONE);
            tv_signconfirm_endtime.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            tv_signconfirm_daytime.setText("本月内");
            tv_signconfirm_salarytype.setText("日结");
            tv_signconfirm_arrow7.setText("日工资");
        } else {
            // Dates are cut to their first 10 characters, so a 19-character timestamp keeps only
            // its first 10. A null or shorter string leaves the view's existing text in place.
            if (null != contractInfo.getHtjssj() && contractInfo.getHtjssj().length() >= 10) {
                tv_signconfirm_endtime.setText(contractInfo.getHtjssj().substring(0, 10));
            }
            // The value of getFxsj() is placed between a fixed prefix and a fixed suffix.
            tv_signconfirm_daytime.setText("每月" + contractInfo.getFxsj() + "号发薪");
            tv_signconfirm_salarytype.setText("月结");
        }
        if (null != contractInfo.getHtkssj() && contractInfo.getHtkssj().length() >= 10) {
            tv_signconfirm_starttime.setText(contractInfo.getHtkssj().substring(0, 10));
        }
        tv_signconfirm_salary.setText(String.valueOf(contractInfo.getSalary()));
        // Glide loads the signature URL asynchronously into the image view.
        Glide.with(this).load(contractInfo.getSignatureUrl()).into(im_signconfirm_root);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.tv_signconfirm_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_signconfirm_confirm:
                // The last argument is "2" when getHtqx() is 1 and "1" otherwise, and workerId is
                // sent as a string.
                getLogic(IBossStaffLogic.class).examingStaff(contractInfo.getId(), contractInfo.getCompanyId(), String.valueOf(contractInfo.getWorkerId()),
                        contractInfo.getHtqx() == 1 ? "2" : "1").enqueue(new MsgCallback<AppBean<DefultDate>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<DefultDate> bean) {
                        // The progress dialog is closed before the result is checked.
                        SignConfirmActivity.this.closeProgressDialog();
                        // A null bean also counts as success here; only a non-null bean with code
                        // 500 shows the failure toast and keeps the screen open.
                        if (null == bean || bean.getCode() != 500) {
                            ToastUtil.showToast("审批成功");
                            // Posting DefultDate lets EventBus subscribers react to the approval
                            // before this screen finishes.
                            EventBus.getDefault().post(new DefultDate());
                            SignConfirmActivity.this.finish();
                        } else {
                            ToastUtil.showToast("审批失败");
                        }
                    }
                });
                break;
        }
    }
}
