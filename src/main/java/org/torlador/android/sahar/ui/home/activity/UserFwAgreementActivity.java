/*
 * Shows the service agreement page inside the shared web activity base. An OK button reports
 * acceptance back to the caller as RESULT_OK and then closes the screen.
 */
package org.torlador.android.sahar.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.WebActivity;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.IntentRequestCode;

public class UserFwAgreementActivity  extends WebActivity {
    /**
     * Starts the screen for a result, passing the title and url extras. A null activity is
     * ignored, and the caller receives the result under IntentRequestCode.UserAgreementActivity.
     */
    public static void start(Activity activity) {
        if (activity == null) return;

        Intent intent = new Intent(activity, UserFwAgreementActivity.class);
        intent.putExtra("title", "薪安宁服务协议");
        intent.putExtra("url", "https://agreement.example:8080/ssss.html");
        activity.startActivityForResult(intent, IntentRequestCode.UserAgreementActivity);
    }


    @BindView(R.id.Ok)
    TextView vOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_home__user_fwagreement;
    }

    @Override
    protected void initView() {
        super.initView();


        setExtendBarHeightWithPx(0);
    }



    @OnClick(R.id.Ok)
    public void onVOkClicked() {
        // The result is set before close() so that it is in place when the screen exits.
        setResult(RESULT_OK);
        close();
    }
}
