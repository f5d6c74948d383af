/*
 * Registers a new account by phone number in two steps. sendCode first checks the phone and the
 * image verification code, then asks the server to text an SMS code and starts a resend countdown.
 * onNext checks the agreement box, phone, SMS code and password, then submits the registration.
 * The image code and its key come from ImageVerificationCodeHelper, built in initView over the
 * phone field, code input and image view. The countdown object is created lazily, reused for every
 * send, and cancelled in onDestroy.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.activity.WebActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.TimeCount;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.ImageVerificationCodeHelper;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.EditTextFormatUtil;

public class RegisterActivity
        extends TitleActivity {

    @BindView(R.id.activity_register_text_register_agreement)
    TextView mAgreement;
    @BindView(R.id.activity_register_edit_password)
    EditText mEditPassword;
    @BindView(R.id.activity_register_text_send_verification_code)
    TextView mTextSendVerificationCode;
    @BindView(R.id.activity_register_edit_verification_code)
    EditText mEditVerificationCode;
    @BindView(R.id.activity_register_edit_phone)
    EditText mEditPhone;
    @BindView(R.id.activity_register_text_register_agree_agreement)
    CheckBox mAgreeAgreement;
    @BindView(R.id.ImageVerificationCode)
    EditText vImageVerificationCode;
    @BindView(R.id.ImageVerificationCodeImg)
    ImageView vImageVerificationCodeImg;

    /**
     * Created on the first successful send and restarted on later sends; null until then.
     */
    private TimeCount mTimeCount;
    /**
     * Supplies the typed image code and the key sent with it in sendCode.
     */
    private ImageVerificationCodeHelper mImageVerificationCodeHelper;

    /**
     * Opened for a result; the caller picks the request code.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RegisterActivity.class), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_user__register;
    }


    @Override
    protected void initView() {
        // Replaces the back arrow with a close icon for this screen.
        mToolbar.setNavigationIcon(R.drawable.icon_close);
        EditTextFormatUtil.formatNumberLetter(mEditPassword);

        mImageVerificationCodeHelper = new ImageVerificationCodeHelper(getThis(), mEditPhone, vImageVerificationCode
                , vImageVerificationCodeImg);
    }

    @Override
    protected void initData() {
    }

    /**
     * 开始计时
     */
    public void startTime() {
        if (mTimeCount == null) {
            // TimeCount receives the button's label at creation; onFinish writes back the text it
            // is given and re-enables the button.
            mTimeCount = new TimeCount(mTextSendVerificationCode.getText()) {
                @Override
                public void onTick(long millisUntilFinished, long interval) {
                    // The tick value is shown as-is with the resend suffix, so 59 gives
                    // "59秒后重新发送". Disabling on every tick keeps the button blocked for the whole
                    // countdown.
                    String text = millisUntilFinished + "秒后重新发送";
                    mTextSendVerificationCode.setText(text);
                    mTextSendVerificationCode.setEnabled(false);
                }

                @Override
                public void onFinish(CharSequence text) {
                    mTextSendVerificationCode.setText(text);
                    mTextSendVerificationCode.setEnabled(true);
                }
            };
        }
        // Each call restarts the countdown from the beginning, even if one is already running.
        mTimeCount.restart();
    }

    @OnClick(R.id.activity_register_text_send_verification_code)
        //发送验证码
    void sendCode() {
        String phone = mEditPhone.getText().toString();
        // The phone number is only checked for being non-empty here; its format is left to the
        // server.
        if (phone.length() == 0) {
            showToast_NotEmpty("手机号");
            return;
        }

        String code = mImageVerificationCodeHelper.getCode();
        // A blank image code shows the input's own hint as the toast, so the message matches the
        // field.
        if (StringUtils.isBlank(code)) {
            showToast(vImageVerificationCode.getHint());
            return;
        }

        showProgressDialog();
        getLogic(IUserLogic.class)
                .getVerificationCode(phone, 1, mImageVerificationCodeHelper.getCodeKey(), code)
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> bean) {
                        RegisterActivity.this.closeProgressDialog();
                        RegisterActivity.this.showToast("验证码已发送，请注意查收短信");
                        // The countdown starts only after the server accepts the request. A failed
                        // send leaves the button enabled for retry.
                        RegisterActivity.this.startTime();
                    }
                });
    }

    @OnClick(R.id.activity_register_text_next)
    void onNext() {
        // The agreement is checked before any field, so an unticked box blocks submission even
        // when every field is filled.
        if(!mAgreeAgreement.isChecked()){
            showToast("请先阅读并同意《用户注册协议》");
            return;
        }

        String phone = mEditPhone.getText().toString();
        if (phone.length() == 0) {
            showToast_NotEmpty("手机号");
            return;
        }
        String verificationCode = mEditVerificationCode.getText().toString();
        if (verificationCode.length() == 0) {
            showToast_PleaseEnter("验证码");
            return;
        }
        String password = mEditPassword.getText().toString();
        if (password.length() == 0) {
            showToast_NotEmpty("密码");
            return;
        }
        // ViewHelper.isPwd decides whether the password is acceptable. On false this method
        // returns without a toast of its own.
        if (!ViewHelper.isPwd(password, true)) {
            return;
        }
        //注册
        showProgressDialog();
        getLogic(IUserLogic.class)
                .registerMobileValidate(phone, StringUtils.MD5(password), verificationCode)
                .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<Boolean> bean) {
                        RegisterActivity.this.closeProgressDialog();
                        // The screen closes only on success; the progress dialog is dismissed
                        // first.
                        RegisterActivity.this.close();
                    }
                });
    }

    @OnClick(R.id.activity_register_text_register_agreement)
    public void onMAgreementClicked() {
        toAgreement(getThis());
    }

    /**
     * Static so other screens can open the same agreement page without an instance.
     */
    public static void toAgreement(Context context) {
        WebActivity.start(context, WebActivity.class, "用户协议",
                "https://app.example/agreement.html");
    }

    @Override
    protected void onDestroy() {
        if (mTimeCount != null) {
            // Stops pending ticks from writing to the send button after the activity is gone.
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored.
        if(resultCode != RESULT_OK){
            return;
        }

        switch (requestCode){
            // Only request code 1 is handled. Its OK result is passed on as this screen's OK
            // result, and the screen finishes. Other codes fall through.
            case 1:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
