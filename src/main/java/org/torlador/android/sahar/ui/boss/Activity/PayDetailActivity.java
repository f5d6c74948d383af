/*
 * Loads one salary record by its code when the screen opens, then fills the header texts and one
 * row per task order from the response. A reward picked on RewardAddActivity is held in two
 * fields, shown in place of the commission, and handed with the salary code to UpImageActivity
 * when paying. The status extra only decides whether the action buttons show. A successful payment
 * result sets RESULT_OK and finishes this screen.
 */
package org.torlador.android.sahar.ui.boss.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBossPayLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.PayDetail;
import org.torlador.android.sahar.util.CommonUtil;

/**
 * 薪酬支付详情：按 salaryCode 显示 getPayDetail 的企业、月份、应入账金额、佣金与各任务单。
 * 待支付（status 0）时可添加奖励（RewardAddActivity，结果码 10 带回金额与原因）并去支付
 * （UpImageActivity 上传凭证提交支付），支付成功后以 RESULT_OK 返回；已支付（status 1）只看不改。
 */
public class PayDetailActivity extends TitleActivity {

    /**
     * Request codes let onActivityResult tell which child screen answered, so the two must differ.
     */
    private static final int REQUEST_REWARD = 13701;
    private static final int REQUEST_PAY = 13702;
    /**
     * RewardAddActivity 交回奖励时用的结果码。
     */
    private static final int RESULT_REWARD = 10;

    /**
     * Sends the two extras that initView reads; status 0 shows the action row and any other value
     * hides it.
     */
    public static void startActivity(Context context, long salaryCode, int status) {
        Intent intent = new Intent(context, PayDetailActivity.class);
        intent.putExtra("salaryCode", salaryCode);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @BindView(R.id.Company)
    TextView vCompany;
    @BindView(R.id.Month)
    TextView vMonth;
    @BindView(R.id.Amount)
    TextView vAmount;
    @BindView(R.id.Reward)
    TextView vReward;
    @BindView(R.id.Orders)
    LinearLayout vOrders;
    @BindView(R.id.Actions)
    LinearLayout vActions;

    /**
     * Read from the intent with 0 when missing, and sent unchanged to both the detail request and
     * the payment screen.
     */
    private long mSalaryCode;
    /**
     * Amount and reason stay null until RewardAddActivity answers; a non-null amount stops
     * ui_setData from replacing the reward text with the commission.
     */
    private String mRewardAmt;
    private String mRewardReason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail_boss;
    }

    @Override
    protected void initView() {
        setTitle("薪酬详情");
        mSalaryCode = getLongExtra("salaryCode", 0L);
        // Only status 0 leaves the reward and pay buttons visible, so any other status makes the
        // screen read-only.
        vActions.setVisibility(getIntExtra("status", 0) == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        showProgressDialog();
        // The request is asynchronous; the views are filled only in onSuccess, and a null data
        // field leaves them as laid out.
        getLogic(IBossPayLogic.class).getPayDetail(mSalaryCode).enqueue(new MsgCallback<AppBean<PayDetail>>(getThis()) {
            @Override
            public void onSuccess(AppBean<PayDetail> bean) {
                closeProgressDialog();
                if (bean.getData() != null) {
                    ui_setData(bean.getData());
                }
            }
        });
    }

    /**
     * Writes the header texts, then rebuilds the order list from scratch; each amount is shown
     * through CommonUtil.formatDouble.
     */
    private void ui_setData(PayDetail data) {
        vCompany.setText(data.getCompanyName());
        vMonth.setText(data.getBelongMonth());
        vAmount.setText(StringUtils.format("应入账 %s", CommonUtil.formatDouble(data.getSalaryToAccount())));
        // Guards against a load finishing after the user already added a reward, which would
        // otherwise overwrite the reward text with the commission.
        if (mRewardAmt == null) {
            vReward.setText(StringUtils.format("佣金 %s", CommonUtil.formatDouble(data.getReward())));
        }
        // Clearing first keeps a repeated load from duplicating rows; a null order list leaves the
        // section empty.
        vOrders.removeAllViews();
        if (data.getTaskOrderList() == null) {
            return;
        }
        for (PayDetail.TaskOrderListBean order : data.getTaskOrderList()) {
            // Rows are plain TextViews built in code, with 12 px top and bottom padding, since
            // setPadding takes pixels.
            TextView row = new TextView(this);
            row.setPadding(0, 12, 0, 12);
            // For example, an order for model A with payable 100, deduct 10 and real 90 reads "A
            // 劳务 100  扣款 10  实发 90", each number as formatDouble renders it.
            row.setText(StringUtils.format("%s  劳务 %s  扣款 %s  实发 %s", order.getModelName(),
                    CommonUtil.formatDouble(order.getPayableMoney()), CommonUtil.formatDouble(order.getDeductMoney()),
                    CommonUtil.formatDouble(order.getRealSalary())));
            vOrders.addView(row);
        }
    }

    @OnClick(R.id.AddReward)
    public void onVAddRewardClicked() {
        startActivityForResult(RewardAddActivity.class, REQUEST_REWARD);
    }

    @OnClick(R.id.Pay)
    public void onVPayClicked() {
        // The payment screen gets the salary code plus the reward pair; amt and reason are null
        // when no reward was added.
        Bundle bundle = new Bundle();
        bundle.putString("amt", mRewardAmt);
        bundle.putString("reason", mRewardReason);
        bundle.putLong("salcode", mSalaryCode);
        startActivityForResult(UpImageActivity.class, bundle, REQUEST_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reward is taken only with result code 10 and a non-null intent, so a cancel keeps any
        // earlier reward. For example, amt 50 and reason X shows "奖励 50（X）".
        if (requestCode == REQUEST_REWARD && resultCode == RESULT_REWARD && data != null) {
            mRewardAmt = data.getStringExtra("amt");
            mRewardReason = data.getStringExtra("reason");
            vReward.setText(StringUtils.format("奖励 %s（%s）", mRewardAmt, mRewardReason));
        } else if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
