/*
 * Checks three fields in order and stops at the first failure with a toast: old password
 * non-empty, new password accepted by RegularUtils.isPassword, then the repeat equal to it. Only
 * when all pass does it show a progress dialog and send the change. The success callback closes
 * the dialog, clears the cached login and restarts at the login screen.
 */
package org.torlador.android.sahar.ui.newCommon.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;
import org.torlador.android.sahar.util.RegularUtils;

/**
 * 修改密码: the old password and the new one twice, sent with sysInfoUser/updatePasswordByOld.
 * The new password follows the login screen's rule (8-16 letters and digits). On success the
 * cached login is cleared and LoginActivity opens on a cleared task, so the user logs in again with
 * the new password.
 */
@SuppressLint("NonConstantResourceId")
public class ChangePasswordActivity extends TitleActivity {
    @BindView(R.id.edit_old_password)
    EditText edit_old_password;
    @BindView(R.id.edit_new_password)
    EditText edit_new_password;
    @BindView(R.id.edit_new_password_again)
    EditText edit_new_password_again;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        setTitle("修改密码");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_ok)
    public void ok() {
        // All three values are trimmed, so leading and trailing spaces are neither checked nor
        // sent.
        String oldPassword = edit_old_password.getText().toString().trim();
        String password = edit_new_password.getText().toString().trim();
        String passwordAgain = edit_new_password_again.getText().toString().trim();
        if (oldPassword.isEmpty()) {
            showToast_PleaseEnter("原密码");
        } else if (!RegularUtils.isPassword(password)) {
            ToastUtil.showLongToast("请输入新密码，8-16位字母和数字组合");
        } else if (!password.equals(passwordAgain)) {
            showToast("两次输入的密码不一致");
        } else {
            // Shown for the duration of the request; onSuccess closes it.
            showProgressDialog();
            getLogic(ILoginAndSignLogic.class).updatePasswordByOld(oldPassword, password)
                    .enqueue(new MsgCallback<AppBean<String>>(this) {
                        @Override
                        public void onSuccess(AppBean<String> data) {
                            closeProgressDialog();
                            ToastUtil.showToast("密码修改成功，请重新登录");
                            // The local login is cleared before leaving, since the account now has
                            // a different password.
                            UserCache.outLogin();
                            // NEW_TASK together with CLEAR_TASK removes every activity of the
                            // task, this one included, so Back cannot return here.
                            startActivity(new Intent(getThis(), LoginActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    });
        }
    }
}
