/*
 * A web page screen whose OK button returns RESULT_OK to its caller. Its two static helpers open
 * UserFwAgreementActivity, one for the user agreement and one for the privacy policy. Each passes
 * a title and a page address and waits for a result under IntentRequestCode.UserAgreementActivity.
 */
package org.torlador.android.sahar.ui.loginAndSign.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.WebActivity;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.IntentRequestCode;
import org.torlador.android.sahar.ui.home.activity.UserFwAgreementActivity;

public class AgreementActivity extends WebActivity {

    @BindView(R.id.Ok)
    TextView vOk;

    /**
     * 启动方法
     */
    public static void start(Activity activity) {
        // A null caller is ignored rather than causing a failure.
        if (activity == null)
            return;
        Intent intent = new Intent(activity, UserFwAgreementActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "https://app.example:8080/ssss.html");
        activity.startActivityForResult(intent, IntentRequestCode.UserAgreementActivity);
    }

    public static void start2(Activity activity) {
        if (activity == null)
            return;
        Intent intent = new Intent(activity, UserFwAgreementActivity.class);
        intent.putExtra("title", "隐私协议");
        intent.putExtra("url", "https://app.example:8080/yszc.html");
        // Both helpers use the same request code, so the caller cannot tell from the code alone
        // which document was shown.
        activity.startActivityForResult(intent, IntentRequestCode.UserAgreementActivity);
    }

    @Override
    protected void initView() {
        super.initView();
        // After the base setup, the extra bar height is set to zero pixels.
        setExtendBarHeightWithPx(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_home__user_fwagreement;
    }

    @OnClick(R.id.Ok)
    public void onVOkClicked() {
        // The result is set before closing so the caller's onActivityResult receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        close();
    }
}
