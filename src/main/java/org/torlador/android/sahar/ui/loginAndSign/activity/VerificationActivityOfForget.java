/*
 * Verification step of the forgotten-password flow. It uses the same layout, code-length rule and
 * resend countdown as VerificationActivity, but ok() always calls checkSmsVerificationCodeLogin.
 * If the response carries data, its token goes to UserCache, and the intent's isSign flag and user
 * entity are passed to SetPasswordActivityOfForget. Otherwise the server message is toasted. The
 * user needs a successful sendCode() before there is a code to enter, and each success restarts a
 * sixty-second lock on the resend text.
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
public class VerificationActivityOfForget extends ActionBarActivity {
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
     * Read once from the "phone" extra; both sendCode() and ok() send it.
     */
    private String phone;

    /**
     * Not used for routing here; it is only passed on under the "isSign" key, false when the extra
     * is missing.
     */
    private boolean isSign;

    /**
     * Passed on as received; null when the caller supplied no "user" extra.
     */
    private LoginUserEntity loginUserEntity;




    /**
     * Null until the first successful send; each later success replaces it with a fresh timer.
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
        phone = intent.getStringExtra("phone");
        tv_phone.setText(phone);
        isSign = intent.getBooleanExtra("isSign", false);
        loginUserEntity = (LoginUserEntity) intent.getSerializableExtra("user");
    }

    @Override
    protected void initView() {
        // Unusable until exactly four characters remain after trimming, as checked in the watcher
        // below.
        btn_ok.setClickable(false);
        edit_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Examples: "1234" enables the button; "123", "12345" or an empty field disable
                // it.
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
        // Trimmed, so it matches the four characters that enabled the button.
        String code = edit_verification_code.getText().toString().trim();
        showProgressDialog();
        MsgCallback<AppBean<UserEntity>> callback = new MsgCallback<AppBean<UserEntity>>(this) {
            @Override
            public void onSuccess(AppBean<UserEntity> data) {
                // A response without data is treated as a failed check; the user stays on this
                // screen with the server's message.
                if (!Objects.isNull(data.getData())) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSign", isSign);
                    bundle.putSerializable("user", loginUserEntity);
                    // The token is saved before the next screen opens, so
                    // SetPasswordActivityOfForget starts with it already in UserCache.
                    UserCache.setAloneToken(data.getData().getToken());
                    closeProgressDialog();
                    startActivity(SetPasswordActivityOfForget.class, bundle);
                }else {
                    ToastUtil.showToast(data.getMsg());
                    closeProgressDialog();
                }

            }
        };
        getLogic(ILoginAndSignLogic.class).checkSmsVerificationCodeLogin(phone, code)
                .enqueue(callback);


    }

    @OnClick(R.id.tv_send)
    public void sendCode() {
        showProgressDialog();
        MsgCallback<AppBean<String>> callback = new MsgCallback<AppBean<String>>(this) {
            @Override
            public void onSuccess(AppBean<String> data) {
                // tv_phone and tv_2 become visible only after the server accepts a send.
                tv_phone.setVisibility(View.VISIBLE);
                tv_2.setVisibility(View.VISIBLE);
                // 60000 ms total in 1000 ms steps, about a minute of ticks before onFinish
                // re-enables resending.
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

    @Override
    public void onBackPressed() {
        // Cancelling stops further ticks from writing to tv_send once the screen is being left.
        super.onBackPressed();
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Repeated here so the timer also stops on exits other than the back button.
        super.onDestroy();
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
    }

    /**
     * Non-static, so it works directly on this activity's tv_send and resources.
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
            tv_send.setClickable(false);
            tv_send.setTextColor(getResources().getColor(R.color.text_99));
            // millisUntilFinished / 1000 truncates: 30500 ms left shows "重新发送(30s)".
            tv_send.setText("重新发送(" + (millisUntilFinished / 1000) + "s)");//参数本应该为string类型，这里会自动转换
        }

        @Override
        public void onFinish() {
            // Turns the label blue and clickable again, so another send can be requested.
            tv_send.setTextColor(getResources().getColor(R.color.blue));
            tv_send.setText("重新发送");
            tv_send.setClickable(true);
        }
    }
}
