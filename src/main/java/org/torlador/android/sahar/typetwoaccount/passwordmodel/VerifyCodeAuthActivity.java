/*
 * SMS verification screen: it sets the page title, and tapping the send control posts the phone
 * number typed into et_verifycodeauth_phonenum to sendSmsVerificationCode while a progress dialog
 * is shown. The back control finishes the activity.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;

public class VerifyCodeAuthActivity extends NewBaseActivity {

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.et_verifycodeauth_phonenum)
    EditText et_verifycodeauth_phonenum;
    @BindView(R.id.et_verifycodeauth_verificatecode)
    EditText et_verifycodeauth_verificatecode;
    @BindView(R.id.tv_verifycodeauth_next)
    TextView tv_verifycodeauth_next;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verifycodeauth;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initView() {
        tv_title_describe.setText("短信验证");

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_send, R.id.back, R.id.tv_verifycodeauth_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send:
                //发送验证码
                showProgressDialog();
                // The number is sent exactly as typed, with no local check, so an empty field
                // sends an empty string.
                getLogic(ILoginAndSignLogic.class).sendSmsVerificationCode(et_verifycodeauth_phonenum.getText().toString())
                        .enqueue(new MsgCallback<AppBean<String>>(this) {
                            @Override
                            public void onSuccess(AppBean<String> bean) {
                                // Closes the dialog opened before the request once a successful
                                // response arrives.
                                closeProgressDialog();
                            }
                        });
                break;
            default:
        }
    }
}
