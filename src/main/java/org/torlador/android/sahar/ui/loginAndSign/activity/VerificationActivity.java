/*
 * Second step for both sign-up and SMS login. The screen shows the phone number passed in, lets
 * the user request a code, then verifies the four-character code typed. The isSign extra picks the
 * route. When true, checkSmsVerificationCode is called and SetPasswordActivity opens with the user
 * entity. When false, checkSmsVerificationCodeLogin is called, its token is stored in UserCache,
 * and SetPasswordActivity opens. After each successful send, a TimeCountDown locks the resend text
 * for sixty seconds; it is cancelled when the screen is left.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.ActionBarActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.Objects;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;

@SuppressLint("NonConstantResourceId")
public class VerificationActivity extends ActionBarActivity {
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.edit_verification_code)
    EditText edit_verification_code;
    @BindView(R.id.tv_2)
    TextView tv_2;

    /**
     * Set once from the intent and used by both the send request and the verify request.
     */
    private String phone;
    private boolean isEntry;

    /**
     * From the "isSign" extra, false when absent; it decides which verify endpoint ok() calls.
     */
    private boolean isSign;

    /**
     * Passed on to SetPasswordActivity as received; it is null if the caller supplied no "user"
     * extra.
     */
    private LoginUserEntity loginUserEntity;




    /**
     * Created anew on each successful send and null before the first one, hence the null checks
     * when leaving.
     */
    private TimeCountDown timeCountDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected int getActionLayoutId() {
        isShowActionBar(false);
        setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Sign1Activity sets all three extras read here, with isSign true.
        phone = intent.getStringExtra("phone");
        tv_phone.setText(phone);
        isSign = intent.getBooleanExtra("isSign", false);
        loginUserEntity = (LoginUserEntity) intent.getSerializableExtra("user");
    }

    @Override
    protected void initView() {
        // The button stays unusable until the code field holds exactly four characters after
        // trimming.
        btn_ok.setClickable(false);
        edit_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is measured after trimming: "1234" and " 1234 " enable the button, while
                // "123" and "12345" disable it.
                if (s.toString().trim().length() == 4) {
                    btn_ok.setBackgroundResource(R.drawable.radius_blue_22dp);
                    btn_ok.setClickable(true);
                }else {
                    btn_ok.setBackgroundResource(R.drawable.radius_blue66_22dp);
                    btn_ok.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.btn_ok)
    public void ok() {
        String code = edit_verification_code.getText().toString().trim();
        showProgressDialog();
        // The sign-up route only checks the code; the login route also returns a user whose token
        // is kept.
        if (isSign) {
            MsgCallback<AppBean<String>> callback = new MsgCallback<AppBean<String>>(this) {
                @Override
                public void onSuccess(AppBean<String> data) {
                    Bundle bundle = new Bundle();
                    // Both puts write the same key with true, and this branch runs only when
                    // isSign is true, so the next screen receives isSign true.
                    bundle.putBoolean("isSign", isSign);
                    bundle.putBoolean("isSign", true);
                    bundle.putSerializable("user", loginUserEntity);
                    closeProgressDialog();
                    startActivity(SetPasswordActivity.class, bundle);
                }
            };
            getLogic(ILoginAndSignLogic.class).checkSmsVerificationCode(phone, code)
                    .enqueue(callback);
        }else {
            MsgCallback<AppBean<UserEntity>> callback = new MsgCallback<AppBean<UserEntity>>(this) {
                @Override
                public void onSuccess(AppBean<UserEntity> data) {
                    // A response without data counts as failure: the server message is toasted,
                    // the dialog is closed, and the user stays here to retry.
                    if (!Objects.isNull(data.getData())) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSign", isSign);
                        bundle.putSerializable("user", loginUserEntity);
                        // Stored before startActivity, so the token is already in UserCache when
                        // SetPasswordActivity starts.
                        UserCache.setAloneToken(data.getData().getToken());
                        closeProgressDialog();
                        startActivity(SetPasswordActivity.class, bundle);
                    }else {
                        ToastUtil.showToast(data.getMsg());
                        closeProgressDialog();
                    }

                }
            };
            getLogic(ILoginAndSignLogic.class).checkSmsVerificationCodeLogin(phone, code)
                    .enqueue(callback);
        }


    }

    @OnClick(R.id.tv_send)
    public void sendCode() {
        showProgressDialog();
        MsgCallback<AppBean<String>> callback = new MsgCallback<AppBean<String>>(this) {
            @Override
            public void onSuccess(AppBean<String> data) {
                // The number and the tv_2 text are revealed only once a send has succeeded.
                tv_phone.setVisibility(View.VISIBLE);
                tv_2.setVisibility(View.VISIBLE);
                // 60000 ms total with 1000 ms steps gives roughly sixty onTick calls, counting
                // down from 59s, then onFinish.
                timeCountDown = new TimeCountDown(60000, 1000);
                closeProgressDialog();
                timeCountDown.start();
            }
        };
        getLogic(ILoginAndSignLogic.class).sendSmsVerificationCode(phone).enqueue(callback);
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    /**
     * Stops the countdown so its ticks no longer update this screen's views after leaving.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Also cancelled here, which covers exits that do not go through onBackPressed.
        super.onDestroy();
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
    }

    /**
     * Inner, non-static class, so it can reach tv_send and the activity's getResources().
     */
    public class TimeCountDown extends CountDownTimer {

        /**
         * @param millisInFuture 总的时间
         * @param countDownInterval 倒计时的间隔
         */
        public TimeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Resending is blocked for the whole count, and the label turns grey (text_99).
            tv_send.setClickable(false);
            tv_send.setTextColor(getResources().getColor(R.color.text_99));
            // Whole seconds come from integer division: 59987 ms left shows "重新发送(59s)", and 999
            // ms shows "(0s)".
            tv_send.setText("重新发送(" + (millisUntilFinished / 1000) + "s)");//参数本应该为string类型，这里会自动转换
        }

        @Override
        public void onFinish() {
            // Restores the blue label and makes it clickable again, so the user can request
            // another code.
            tv_send.setTextColor(getResources().getColor(R.color.blue));
            tv_send.setText("重新发送");
            tv_send.setClickable(true);
        }
    }
}
