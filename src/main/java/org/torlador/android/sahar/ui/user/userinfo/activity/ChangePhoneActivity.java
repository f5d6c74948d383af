/*
 * Screen for changing the account's mobile number, using an ID card number, a new phone number, an
 * image captcha and an SMS code. Sending the SMS code needs a non-empty phone and captcha; it
 * calls getVerificationCode and, on success, starts a countdown that disables the send button. OK
 * submits the ID card, phone and SMS code to changeMobilePhone and closes with RESULT_OK on
 * success. The countdown timer is created lazily, reused on later sends and cancelled in
 * onDestroy.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.TimeCount;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.ImageVerificationCodeHelper;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.EditTextFormatUtil;

/**
 * 修改手机号码
 */

public class ChangePhoneActivity extends TitleActivity {

    //region ButterKnife

    @BindView(R.id.IdCard)
    EditText vIdCard;
    @BindView(R.id.Phone)
    EditText vPhone;
    @BindView(R.id.VerificationCode)
    EditText vVerificationCode;
    @BindView(R.id.SendVerificationCode)
    TextView vSendVerificationCode;
    @BindView(R.id.Ok)
    TextView vOk;
    @BindView(R.id.ImageVerificationCode)
    EditText vImageVerificationCode;
    @BindView(R.id.ImageVerificationCodeImg)
    ImageView vImageVerificationCodeImg;

    //endregion

    private TimeCount mTimeCount;
    /**
     * Holds the captcha image and its key; built in initView from the phone and captcha views, so
     * it is null before initView runs.
     */
    private ImageVerificationCodeHelper mImageVerificationCodeHelper;

    /**
     * Starts the screen for a result under IntentRequestCode.ChangePhoneActivity, so the caller
     * learns of a successful change through RESULT_OK.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ChangePhoneActivity.class), IntentRequestCode.ChangePhoneActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_user__change_phone;
    }

    @Override
    protected void initView() {

        EditTextFormatUtil.formatIdCard(vIdCard);
        mImageVerificationCodeHelper = new ImageVerificationCodeHelper(getThis(), vPhone, vImageVerificationCode, vImageVerificationCodeImg);
    }

    @Override
    protected void initData() {

    }

    /**
     * Only one TimeCount is ever built. It is given the button's current label, and onFinish sets
     * the label back to the def value it receives and re-enables the button. Later calls only
     * restart the existing timer.
     */
    public void startTime() {
        if (mTimeCount == null) {
            mTimeCount = new TimeCount(vSendVerificationCode.getText()) {
                @Override
                public void onTick(long millisUntilFinished, long interval) {
                    // The label is the tick value passed as millisUntilFinished followed by the
                    // re-send notice, and the button stays disabled while ticks arrive.
                    String text = millisUntilFinished + "秒后重新发送";
                    vSendVerificationCode.setText(text);
                    vSendVerificationCode.setEnabled(false);
                }

                @Override
                public void onFinish(CharSequence def) {
                    vSendVerificationCode.setText(def);
                    vSendVerificationCode.setEnabled(true);
                }
            };
        }

        mTimeCount.restart();
    }

    @OnClick(R.id.SendVerificationCode)
    public void onVSendVerificationCodeClicked() {
        String phone = vPhone.getText().toString();
        // Only an empty phone is rejected here; no format check happens before the request.
        if (phone.length() == 0) {
            showToast_NotEmpty("手机号");
            return;
        }
        String imgCode = mImageVerificationCodeHelper.getCode();
        // A blank captcha shows the captcha field's hint as the toast message.
        if (StringUtils.isBlank(imgCode)) {
            showToast(vImageVerificationCode.getHint());
            return;
        }

        showProgressDialog();
        // The helper's captcha key is sent along with the typed captcha text.
        getLogic(IUserLogic.class)
                .getVerificationCode(phone, 4, mImageVerificationCodeHelper.getCodeKey(), imgCode)
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> mAppBean) {
                        closeProgressDialog();
                        showToast("验证码已发送，请注意查收短信");
                        // The countdown starts only after a successful response, so a failed send
                        // leaves the button enabled.
                        startTime();
                    }
                });
    }

    @OnClick(R.id.Ok)
    public void onVOkClicked() {
        // No local checks are made: the three fields are sent exactly as typed, even when empty.
        showProgressDialog();
        getLogic(IUserLogic.class)
                .changeMobilePhone(vIdCard.getText().toString(), vPhone.getText().toString(), vVerificationCode.getText().toString())
                .enqueue(new MsgCallback<AppBean<Object>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<Object> mAppBean) {
                        closeProgressDialog();
                        // RESULT_OK tells the activity that called start that the number changed.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // mTimeCount stays null if no code was ever sent; cancelling stops ticks from updating
        // views of a destroyed activity.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }
}
