/*
 * First step of sign-up. The user types a phone number and ticks the agreement box. The next
 * button can be tapped only while RegularUtils.isPhone accepts the text. Tapping it with the box
 * ticked sends the number to checkPhoneNumber. On success, VerificationActivity is opened with the
 * number, an isSign flag of true and a LoginUserEntity whose user name is the number. isCheck
 * mirrors the checkbox and is the only gate ok() reads, while the text watcher alone decides
 * whether the button responds to taps.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.ActionBarActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.RegularUtils;

@SuppressLint("NonConstantResourceId")
public class Sign1Activity extends ActionBarActivity {

    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tv_privacy_agreement;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.check_view)
    CheckBox checkBox;

    /**
     * Mirrors the checkbox. It starts false, so the box is shown unticked and ok() refuses until
     * the user ticks it.
     */
    private boolean isCheck = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_1;
    }

    @Override
    protected int getActionLayoutId() {
        // Hides the action bar and makes the status bar transparent; the layout supplies its own
        // back control, R.id.back, bound to back().
        isShowActionBar(false);
        setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        checkBox.setChecked(isCheck);
        // Keeps isCheck in step with every tick and untick; checkBox.isChecked() equals the
        // isChecked argument when this runs.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    isCheck = true;
                }else {
                    isCheck =false;
                }
            }
        });
        // setPaintFlags replaces all paint flags with this one, so the agreement links are drawn
        // underlined to look tappable.
        tv_privacy_agreement.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_user_agreement.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Starts unclickable; only the text watcher below turns it on, so ok() cannot run before a
        // valid number is typed.
        btn_ok.setClickable(false);
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. Deleting one digit from a valid number switches the button
                // back to the faded drawable and makes it unclickable again.
                if (RegularUtils.isPhone(s.toString())) {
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


    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.btn_ok)
    public void ok() {
        // The box must be ticked; otherwise only a toast is shown and no request is sent.
        if (isCheck) {
            // Trimmed so that leading or trailing spaces reach neither the server nor the next
            // screen.
            String phone = edit_phone.getText().toString().trim();
            showProgressDialog();
            MsgCallback<AppBean<String>> callback = new MsgCallback<AppBean<String>>(this) {
                @Override
                public void onSuccess(AppBean<String> data) {
                    data.getCode();
                    Bundle bundle = new Bundle();
                    // VerificationActivity reads the phone, isSign and user extras in initData;
                    // isSign true sends it down the sign-up route.
                    bundle.putString("phone", phone);
                    bundle.putBoolean("isSign", true);
                    LoginUserEntity user = new LoginUserEntity();
                    user.setUserName(phone);
                    bundle.putSerializable("user", user);
                    // The progress dialog is dismissed just before leaving this screen.
                    closeProgressDialog();
                    startActivity(VerificationActivity.class, bundle);

                }

            };
            // Asynchronous: ok() returns at once, and onSuccess runs later when the server
            // answers.
            getLogic(ILoginAndSignLogic.class).checkPhoneNumber(phone).enqueue(callback);
        }else {
            ToastUtil.showShortToast("请先同意用户协议以及隐私协议");
        }

    }

    @OnClick(R.id.tv_user_agreement)
    public void goToAgreement() {
        AgreementActivity.start(this);
    }

    @OnClick(R.id.tv_privacy_agreement)
    public void goToAgreement2() {
        AgreementActivity.start2(this);
    }
}
