/*
 * Shows the success screen after an account is opened. It displays a rules text in coloured runs
 * that the user can expand or collapse, the customer's name with its middle masked, and the last
 * characters of the account medium. Name and medium come from the custName and mediumId intent
 * extras. A missing or empty custName leaves the name blank, and a missing or empty mediumId
 * leaves that view untouched. Clicks go to onViewClick, which opens ActiveWalletActivity, toggles
 * the rules text or, on back, opens a dialog about setting a payment password.
 */
package org.torlador.android.sahar.typetwoaccount.openaccount;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.typetwoaccount.TypeTwoAccountMainActivity;
import org.torlador.android.sahar.ui.common.fragment.CommonDialogFragment;
import org.torlador.android.sahar.ui.contract.MessageEvent;

/**
 * 功能描述: 开户成功
 *
 */
public class OpenAccountResultActivity extends NewBaseActivity {
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.tv_openaccountresult_arrow2)
    TextView tv_openaccountresult_arrow2;
    @BindView(R.id.tv_openaccountresult_switch)
    TextView tv_openaccountresult_switch;
    @BindView(R.id.v_openaccountresult_shadow)
    View v_openaccountresult_shadow;
    @BindView(R.id.tv_openaccountresult_name)
    TextView tv_openaccountresult_name;
    @BindView(R.id.tv_openaccountresult_endofbanknum)
    TextView tv_openaccountresult_endofbanknum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openaccount_result;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        tv_title_describe.setText("开通成功");
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.typetwo_ghrules));
        // Colours the rules string in five runs, gray, blue, gray, blue, gray, over the ranges
        // [0,72), [72,77), [77,85), [85,90) and [90,end); the fixed offsets need the string to be
        // at least 90 characters long.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray40)),
                0, 72, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bule_39)),
                72,
                77,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray40)),
                77,
                85,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bule_39)),
                85,
                90,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray40)),
                90,
                spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_openaccountresult_arrow2.setText(spannableString);
        String custName = getIntent().getStringExtra("custName");
        String tempName = "";
        // Masking keeps the first and last characters and stars the rest, e.g. "ABCD" becomes
        // "A**D"; a two-character name keeps only its first, "AB" becomes "A*", and a single
        // character is shown as is.
        if (custName != null && !custName.isEmpty()) {
            if (custName.length() == 2) {
                tempName = custName.charAt(0) + "*";
            } else {
                int length = custName.length();
                for (int i = 0; i < length; i++) {
                    if (i == 0) {
                        tempName = tempName + custName.charAt(0);
                    } else if (i == length - 1) {
                        tempName = tempName + custName.charAt(length - 1);
                    } else {
                        tempName = tempName + "*";
                    }
                }
            }
        }
        // Set even when custName is absent, which leaves the name view empty.
        tv_openaccountresult_name.setText(tempName);

        String mediumId = getIntent().getStringExtra("mediumId");
        if (mediumId != null && !mediumId.isEmpty()) {
            // Shows the last four characters, e.g. "…1234" -> "1234". Input of four characters
            // or fewer is shown whole.
            String endOfBankNum = mediumId.substring(Math.max(0, mediumId.length() - 4));
            tv_openaccountresult_endofbanknum.setText(endOfBankNum);
        }
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_openaccountresult_switch, R.id.tv_openaccountresult_next, R.id.back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Back does not close this screen; it only opens a dialog, and this screen stays
            // beneath whichever activity the chosen button starts.
            case R.id.back: {
                Bundle bundle = new Bundle();
                bundle.putString("describe", "您还没有设置支付密码，\n\r请先设置支付密码");
                final CommonDialogFragment commonDialogFragment = CommonDialogFragment.getInstance(bundle);
                commonDialogFragment.setBtnDescribe("去设置", "暂不设置");
                commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                    @Override
                    public void onLeftClick(View view) {
                        commonDialogFragment.dismiss();
                        // The event carrying "5" is posted to EventBus subscribers before the main
                        // account screen opens.
                        EventBus.getDefault().post(new MessageEvent("5"));
                        startActivity(new Intent(OpenAccountResultActivity.this, TypeTwoAccountMainActivity.class));
                    }

                    @Override
                    public void onRightCLick(View view) {
                        commonDialogFragment.dismiss();
                        startActivity(ActiveWalletActivity.class);
                    }
                });
                commonDialogFragment.show(getSupportFragmentManager(), "");
            }
            break;
            case R.id.tv_openaccountresult_switch:
                // The label text itself holds the toggle state: while it shows the expand label,
                // the rules text is collapsed.
                if (tv_openaccountresult_switch.getText().equals("展开")) {
                    tv_openaccountresult_switch.setText("收起");
                    tv_openaccountresult_switch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up_close, 0);
                    v_openaccountresult_shadow.setVisibility(View.GONE);
                    // When expanded, the text shows up to ten lines with no shadow; collapsing
                    // returns it to three lines with the shadow visible.
                    tv_openaccountresult_arrow2.setMaxLines(10);
                } else {
                    tv_openaccountresult_switch.setText("展开");
                    tv_openaccountresult_switch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up_open, 0);
                    tv_openaccountresult_arrow2.setMaxLines(3);

                    v_openaccountresult_shadow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_openaccountresult_next:
                // Opens the same screen as the dialog's second button.
                startActivity(ActiveWalletActivity.class);
                break;
        }
    }
}
