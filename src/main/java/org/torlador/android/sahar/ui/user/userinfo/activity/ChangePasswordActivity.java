/*
 * Changes the signed-in user's password. Each of the three fields gets the same EditTextFormatUtil
 * input rule. On OK the entries are checked in a fixed order, and the first failure stops with no
 * request sent. If all checks pass, the old and new passwords are MD5-hashed with StringUtils and
 * sent together with the cached user id, and on success the screen closes.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.EditTextFormatUtil;

public class ChangePasswordActivity extends TitleActivity {
    @BindView(R.id.activity_change_password_edit_older_password)
    EditText mOlderPassword;
    @BindView(R.id.activity_change_password_edit_new_password)
    EditText mNewPassword;
    @BindView(R.id.activity_change_password_edit_again_new_password)
    EditText mAgainNewPassword;

    /**
     * Request code used by start. It is public and non-final, so any code can change it.
     */
    public static int REQUEST_CODE = 10052;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_user__change_password;
    }

    @Override
    protected void initView() {
        EditTextFormatUtil.formatNumberLetter(mOlderPassword);
        EditTextFormatUtil.formatNumberLetter(mNewPassword);
        EditTextFormatUtil.formatNumberLetter(mAgainNewPassword);
    }

    @Override
    protected void initData() {
    }

    /**
     * Started for result, so the caller receives the result under REQUEST_CODE when the screen
     * closes.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.activity_common_bt_ok)
    public void onMOkClicked() {
        String olderPwd = mOlderPassword.getText().toString();
        if (olderPwd.length() == 0) {
            showToast_NotEmpty("原密码");
            return;
        }
        String newPwd = mNewPassword.getText().toString();
        if (newPwd.length() == 0) {
            showToast_NotEmpty("新密码");
            return;
        }
        if (!ViewHelper.isPwd(newPwd, true)) {
            return;
        }
        String againNewPwd = mAgainNewPassword.getText().toString();
        if (againNewPwd.length() == 0) {
            // An empty repeat field gets the same "new password" empty message as the new-password
            // field.
            showToast_NotEmpty("新密码");
            return;
        }
        if (!ViewHelper.isPwd(againNewPwd, true)) {
            return;
        }
        // Both entries have already passed isPwd individually, so this only compares the exact
        // strings.
        if (!newPwd.equals(againNewPwd)) {
            showToast("两次密码不一致");
            return;
        }
        showProgressDialog();
        // Neither password is sent as typed; only the MD5 hashes of the old and new values go out,
        // together with the cached user id.
        getLogic(IUserLogic.class).modifyPwd(UserCache.getUserId(), StringUtils.MD5(olderPwd), StringUtils.MD5(newPwd))
                .enqueue(new MsgCallback<AppBean<Object>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<Object> data) {
                        ChangePasswordActivity.this.closeProgressDialog();
                        ChangePasswordActivity.this.showToast("修改成功");
                        // The progress dialog closes only on success; this method has no failure
                        // handling of its own.
                        ChangePasswordActivity.this.close();
                    }
                });
    }
}
