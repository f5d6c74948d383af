/*
 * Screen for setting a new password. It reuses the change-password layout, hides the old-password
 * field and applies formatNumberLetter to all three inputs. Submitting checks that both
 * new-password fields are non-empty and pass ViewHelper.isPwd, then that they match, and sends the
 * MD5 of the password to addPwd. The screen closes only when the response data is the string "ok".
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.ViewHelper;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.util.EditTextFormatUtil;

/**
 * 新密码
 */

public class NewAddPasswordActivity extends TitleActivity {

    //region ButterKnife

    @BindView(R.id.activity_change_password_edit_older_password)
    EditText mOlderPassword;
    @BindView(R.id.activity_change_password_edit_new_password)
    EditText mNewPassword;
    @BindView(R.id.activity_change_password_edit_again_new_password)
    EditText mAgainNewPassword;

    //endregion
    public static int REQUEST_CODE = 10052;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_user__change_password;
    }

    @Override
    protected void initView() {

        // The old-password view is hidden but still bound and formatted, because the shared
        // layout's binding requires it.
        mOlderPassword.setVisibility(View.GONE);
        EditTextFormatUtil.formatNumberLetter(mOlderPassword);
        EditTextFormatUtil.formatNumberLetter(mNewPassword);
        EditTextFormatUtil.formatNumberLetter(mAgainNewPassword);
    }

    @Override
    protected void initData() {

    }

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, NewAddPasswordActivity.class), REQUEST_CODE);
    }

    @OnClick(R.id.activity_change_password_text_submit)
    public void onMOkClicked() {
        String newPsw = mNewPassword.getText().toString();
        if (newPsw.length() == 0) {
            showToast_NotEmpty("新密码");
            return;
        }
        // isPwd is called with true; when it fails, this method returns without showing any
        // message of its own.
        if (!ViewHelper.isPwd(newPsw, true)) {
            return;
        }

        String againNewPsw = mAgainNewPassword.getText().toString();
        if (againNewPsw.length() == 0) {
            // The empty-confirmation toast reuses the same field name as the first check.
            showToast_NotEmpty("新密码");
            return;
        }
        if (!ViewHelper.isPwd(againNewPsw, true)) {
            return;
        }
        // Matching is checked last, after each field has passed the format check on its own.
        if (!newPsw.equals(againNewPsw)) {
            showToast("两次密码不一致");
            return;
        }
        showProgressDialog();
        getLogic(IUserLogic.class)
                .addPwd(StringUtils.MD5(newPsw))
                .enqueue(new MsgCallback<AppBean<String>>(getThis()) {
                    @Override
                    public void onSuccess(AppBean<String> mAppBean) {
                        closeProgressDialog();
                        // A null response or any data other than "ok" leaves the screen open after
                        // the dialog closes, with no message.
                        if (mAppBean != null && "ok".equals(mAppBean.getData())) {

                            showToast("成功");
                            close();
                        }
                    }
                });
    }
}
