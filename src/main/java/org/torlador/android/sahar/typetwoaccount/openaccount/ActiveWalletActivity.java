/*
 * Runs the SMS check that comes before setting a payment password: the user enters a phone number,
 * requests a code, types it in, and the server verifies the code before SetPayPasswordActivity
 * opens. Two text watchers keep the next button's background in step with whether both fields hold
 * text. An inner countdown timer locks the send button for sixty seconds after each successful
 * send. The isUpdate flag is read once from the starting intent and passed on unchanged to the
 * password screen, and the timer is cancelled on back press and on destroy.
 */
package org.torlador.android.sahar.typetwoaccount.openaccount;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.typetwoaccount.passwordmodel.SetPayPasswordActivity;

/**
 * 功能描述: 激活钱包
 *
 */
public class ActiveWalletActivity extends NewBaseActivity {
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    @BindView(R.id.et_typetwoopenwallet_phonenum)
    EditText et_typetwoopenwallet_phonenum;
    @BindView(R.id.et_activewallet_verificatecode)
    EditText et_activewallet_verificatecode;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_openaccountresult_next)
    TextView tv_openaccountresult_next;

    /**
     * Copied from the launching intent in initView, false when the extra is missing, and forwarded
     * under the same extra name to SetPayPasswordActivity.
     */
    private boolean isUpdate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activewallet;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }


    /**
     * Reads the bar tints through Resources.getColor(int), which exists on every API level.
     */
    @Override
    protected void initView() {
        tv_title_describe.setText("请设置支付密码");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        et_typetwoopenwallet_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the new text s for the phone field but reads the code field directly, so
                // the active drawable shows only when both are non-empty; clearing either one
                // switches back to the faded drawable.
                if (!s.toString().isEmpty() && !et_activewallet_verificatecode.getText().toString().isEmpty()) {
                    tv_openaccountresult_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                } else {
                    tv_openaccountresult_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_activewallet_verificatecode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the phone watcher: here s is the code field's text, and the phone
                // field is read directly.
                if (!s.toString().isEmpty() && !et_typetwoopenwallet_phonenum.getText().toString().isEmpty()) {
                    tv_openaccountresult_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                } else {
                    tv_openaccountresult_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_send, R.id.back, R.id.tv_openaccountresult_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:// 获取验证码
                // Only emptiness is checked; any non-empty text is sent as the phone number.
                if (et_typetwoopenwallet_phonenum.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入手机号");
                } else {
                    showProgressDialog();
                    getLogic(ILoginAndSignLogic.class).sendSmsVerificationCode(et_typetwoopenwallet_phonenum.getText().toString())
                            .enqueue(new MsgCallback<AppBean<String>>(this) {
                                @Override
                                public void onSuccess(AppBean<String> bean) {
                                    // The timer is built only after the server accepts the send,
                                    // so a request that never reaches onSuccess leaves the button
                                    // clickable; 60 * 1000 ms counted in 1000 ms steps gives about
                                    // sixty ticks.
                                    timeCountDown = new TimeCountDown(60 * 1000, 1000);
                                    closeProgressDialog();
                                    timeCountDown.start();
                                }
                            });
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_openaccountresult_next:// 下一步，跳转设置支付密码界面
                // Fields are validated in order, phone first, so with both empty only the phone
                // toast shows.
                if (et_typetwoopenwallet_phonenum.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入手机号");
                } else if (et_activewallet_verificatecode.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                } else {
                    showProgressDialog();
                    getLogic(ILoginAndSignLogic.class).checkSmsVerificationCode(et_typetwoopenwallet_phonenum.getText().toString(),
                            et_activewallet_verificatecode.getText().toString())
                            .enqueue(new MsgCallback<AppBean<String>>(this) {
                                @Override
                                public void onSuccess(AppBean<String> bean) {
                                    closeProgressDialog();

                                    // This screen is not finished here, so leaving the password
                                    // screen returns to it.
                                    Intent intent = new Intent(ActiveWalletActivity.this, SetPayPasswordActivity.class);
                                    intent.putExtra("isUpdate", isUpdate);
                                    startActivity(intent);
                                }
                            });
                }
                break;
        }
    }

    /**
     * Null until the first successful send; each later send replaces it with a fresh timer.
     */
    private TimeCountDown timeCountDown;

    /**
     * An inner, non-static class, so it can reach tv_send and the activity's resources.
     */
    public class TimeCountDown extends CountDownTimer {//计时器

        public TimeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {

            tv_send.setClickable(false);
            tv_send.setTextColor(getResources().getColor(R.color.text_99));
            // Seconds come from whole-number division, so millisUntilFinished 59400 shows (59s);
            // clickability is switched off on every tick, which keeps the button locked while the
            // count runs.
            tv_send.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s" + ")");
        }

        @Override
        public void onFinish() {
            // Once the sixty seconds are up, restores the send button's colour, its plain resend
            // label and its click handling.
            tv_send.setTextColor(getResources().getColor(R.color.blue));
            tv_send.setText("重新发送");
            tv_send.setClickable(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The timer is null if no code was ever sent; cancelling stops onTick from updating
        // tv_send after the screen closes.
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers exits that bypass onBackPressed, such as the back view's finish(); cancelling a
        // timer that was already cancelled does nothing more.
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
    }
}
