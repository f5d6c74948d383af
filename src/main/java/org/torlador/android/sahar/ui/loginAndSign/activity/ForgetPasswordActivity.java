/*
 * Starts password recovery. The OK button works only while the typed text passes
 * RegularUtils.isPhone. Tapping it asks the server through checkPhoneExists. On success it builds
 * a LoginUserEntity holding only the phone as user name and opens VerificationActivityOfForget
 * with that entity, the phone and isSign set to false.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.ActionBarActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.RegularUtils;

/**
 * Description:忘记密码
 */
public class ForgetPasswordActivity extends ActionBarActivity {
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected int getActionLayoutId() {
        ForgetPasswordActivity.this.isShowActionBar(false);
        ForgetPasswordActivity.this.setNoPaddingAndStatusBarColor(Color.TRANSPARENT);
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Starts unclickable because the field begins empty; only a number that passes the check
        // turns it on.
        btn_ok.setClickable(false);
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Checked on every change, using the same trimmed text that verification() later
                // sends.
                if (RegularUtils.isPhone(charSequence.toString().trim())) {
                    btn_ok.setBackgroundResource(R.drawable.radius_blue_22dp);
                    btn_ok.setClickable(true);
                } else {
                    // Any failing input, including an empty field, switches back to the other
                    // background and turns clicks off again.
                    btn_ok.setBackgroundResource(R.drawable.radius_blue66_22dp);
                    btn_ok.setClickable(false);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.btn_ok)
    public void verification() {
        //校验手机号是否存在
        final String checkedPhone = edit_phone.getText().toString().trim();
        // Only onSuccess moves on to the next screen.
        getLogic(ILoginAndSignLogic.class).checkPhoneExists(checkedPhone).enqueue(
                new MsgCallback<AppBean<String>>(this) {
                    @Override
                    public void onSuccess(AppBean<String> appBean) {
                        Bundle bundle = new Bundle();
                        // The number sent with the request is used, so edits made while the
                        // request ran do not reach the next step.
                        LoginUserEntity loginUserEntity = new LoginUserEntity();
                        loginUserEntity.setUserName(checkedPhone);
                        bundle.putSerializable("user", loginUserEntity);
                        // The next screen gets the phone twice: as the entity's user name and
                        // under the "phone" key.
                        bundle.putString("phone", checkedPhone);
                        bundle.putBoolean("isSign", false);
                        ForgetPasswordActivity.this.startActivity(VerificationActivityOfForget.class, bundle);
                    }
                }
        );
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }
}
