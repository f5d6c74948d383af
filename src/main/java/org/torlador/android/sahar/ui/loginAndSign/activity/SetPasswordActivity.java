/*
 * Sign-up step after VerificationActivity: the password is typed twice and must follow the rule of
 * the login screen (RegularUtils.isPassword, 8-16 letters and digits). On the sign-up route
 * (isSign true) it is kept in the LoginUserEntity, which goes on to RoleSelectActivity; the
 * password reaches the server with signIn/newUserV2 at the end of sign-up. On the SMS route
 * (isSign false) the code check has logged the user in, so the password is set at once with
 * updatePassword and the user logs in again.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.LoginUserEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.RegularUtils;

@SuppressLint("NonConstantResourceId")
public class SetPasswordActivity extends ActionBarActivity {
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.edit_password_again)
    EditText edit_password_again;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * From the "isSign" extra: true on the sign-up route, false after an SMS login.
     */
    private boolean isSign;

    /**
     * The "user" extra; its user name is the phone number typed in Sign1Activity.
     */
    private LoginUserEntity loginUserEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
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
        isSign = intent.getBooleanExtra("isSign", false);
        loginUserEntity = (LoginUserEntity) intent.getSerializableExtra("user");
    }

    @Override
    protected void initView() {
        // As on the login screen, the button responds only while both fields hold 8 to 16
        // characters; ok() checks the rule itself.
        btn_ok.setClickable(false);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = edit_password.getText().toString().trim().length();
                int lengthAgain = edit_password_again.getText().toString().trim().length();
                if (17 > length && length > 7 && 17 > lengthAgain && lengthAgain > 7) {
                    btn_ok.setBackgroundResource(R.drawable.radius_blue_22dp);
                    btn_ok.setClickable(true);
                } else {
                    btn_ok.setBackgroundResource(R.drawable.radius_blue66_22dp);
                    btn_ok.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edit_password.addTextChangedListener(watcher);
        edit_password_again.addTextChangedListener(watcher);
    }

    @OnClick(R.id.btn_ok)
    public void ok() {
        String password = edit_password.getText().toString().trim();
        String passwordAgain = edit_password_again.getText().toString().trim();
        if (!RegularUtils.isPassword(password)) {
            ToastUtil.showLongToast("请输入密码，8-16位字母和数字组合");
        } else if (!password.equals(passwordAgain)) {
            ToastUtil.showToast("两次输入的密码不一致");
        } else if (isSign) {
            loginUserEntity.setPassword(password);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", loginUserEntity);
            startActivity(RoleSelectActivity.class, bundle);
        } else {
            showProgressDialog();
            getLogic(ILoginAndSignLogic.class)
                    .updatePassword(loginUserEntity.getUserName(), password, passwordAgain)
                    .enqueue(new MsgCallback<AppBean<String>>(this) {
                        @Override
                        public void onSuccess(AppBean<String> data) {
                            closeProgressDialog();
                            ToastUtil.showToast("密码设置成功，请重新登录");
                            // The token of the SMS check is dropped, so the login screen shows
                            // its form instead of routing on it.
                            UserCache.outLogin();
                            startActivity(new Intent(getThis(), LoginActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    });
        }
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }
}
