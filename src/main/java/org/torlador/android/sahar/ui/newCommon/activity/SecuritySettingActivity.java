/*
 * Shows the cached login's user name and, on a tap of the cancellation row, a confirm dialog that
 * was built once in initView. The negative button only dismisses it. The positive one dismisses
 * it, shows a progress dialog and calls IUserLogic.cancelation, whose success clears UserCache and
 * opens the login screen.
 */
package org.torlador.android.sahar.ui.newCommon.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.IUserLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;
import org.torlador.android.sahar.view.IosAlertDialog;

/**
 * 账号与安全: shows the account and cancels it. After a confirm dialog,
 * system/user/profile/cancellationAccount is called; on success the cache is cleared and
 * LoginActivity opens on a cleared task, as on logout.
 */
@SuppressLint("NonConstantResourceId")
public class SecuritySettingActivity extends TitleActivity {
    @BindView(R.id.tv_account)
    TextView tv_account;

    /**
     * Built once in initView; each call to cancellation() sets up and shows this same instance
     * again.
     */
    private IosAlertDialog myDialog;

    public static void start(UIActivity activity) {
        activity.startActivity(new Intent(activity, SecuritySettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_setting;
    }

    @Override
    protected void initView() {
        setTitle("账号与安全");
        myDialog = new IosAlertDialog(this).builder();
        // With no cached login the account text keeps whatever the layout gives it.
        if (UserCache.getLoginInfo() != null) {
            tv_account.setText(UserCache.getLoginInfo().getUserName());
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.cancellation_rl)
    public void cancellation() {
        // The dialog lambdas and the anonymous callback reach the activity through this local.
        SecuritySettingActivity activity = this;
        // Both buttons dismiss the dialog first; only the positive one goes on to call the server.
        myDialog.setGone().setTitle("注销账号").setMsg("注销后账号信息将无法恢复，确定注销账号吗？").
                setNegativeButton("取消", R.color.dialog_cancel, v -> activity.myDialog.dismiss()).
                setPositiveButton("确定注销", R.color.colorPrimary, v -> {
                    activity.myDialog.dismiss();
                    activity.showProgressDialog();
                    // The callback acts on onSuccess alone, without reading the Boolean in the
                    // body.
                    activity.getLogic(IUserLogic.class).cancelation().enqueue(new MsgCallback<AppBean<Boolean>>(activity) {
                        @Override
                        public void onSuccess(AppBean<Boolean> bean) {
                            activity.closeProgressDialog();
                            ToastUtil.showToast("账号已注销");
                            UserCache.outLogin();
                            // Clearing the task removes this screen and the rest of the back
                            // stack.
                            activity.startActivity(new Intent(activity.getThis(), LoginActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    });
                }).show();
    }
}
