/*
 * Takes an ID number in a password-style entry box, checks it with the server and, if the server
 * accepts it, opens ActiveWalletActivity in update mode. initView reads the isUpdate extra and
 * hooks the box so the next button's background follows input completeness. onViewClick handles
 * back and next. On next, input shorter than six characters is rejected locally. Otherwise the
 * text is sent as idCard through IBasicTypeTwoAccountLogic.verifyIdentity, with a progress dialog
 * shown while it runs. A false answer only shows a toast and leaves the user here to try again.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.maning.pswedittextlibrary.MNPasswordEditText;

import java.util.HashMap;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.typetwoaccount.openaccount.ActiveWalletActivity;

/**
 *  身份验证
 */
public class IdentityAuthActivity extends NewBaseActivity {
    /**
     * Copied from the isUpdate extra in initView; false when the extra is absent.
     */
    private boolean isSetPsw;

    @BindView(R.id.tv_identityauth_next)
    TextView tv_identityauth_next;

    @BindView(R.id.mnp_identityauth_psw)
    MNPasswordEditText mnp_identityauth_psw;


    @Override protected int getLayoutId() {
        return R.layout.activity_identityauth;
    }

    @Override protected void initView() {
        isSetPsw = getIntent().getBooleanExtra("isUpdate", false);

        mnp_identityauth_psw.setOnTextChangeListener(
                new MNPasswordEditText.OnTextChangeListener() {
                    // Runs on every change, so deleting one character after finishing sets the
                    // radius_blue66_22dp background again.
                    @Override public void onTextChange(String str, boolean isFinishInput) {
                        if (isFinishInput){
                            tv_identityauth_next.setBackgroundResource(R.drawable.radius_blue_22dp);
                        }else{
                            tv_identityauth_next.setBackgroundResource(R.drawable.radius_blue66_22dp);
                        }
                    }
                });
    }

    @Override protected void initData() {

    }

    @Override protected boolean isNeedDataBind() {
        return false;
    }

    @OnClick({R.id.back, R.id.tv_identityauth_next})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_identityauth_next:
                // Only the length is checked: five characters gives a toast and no request, and
                // six or more is sent whatever the characters are.
                if (mnp_identityauth_psw.getText().length() < 6){
                    ToastUtil.showToast("请输入正确的格式");
                    return;
                }
                HashMap<String,String> params = new HashMap<>();
                params.put("idCard",mnp_identityauth_psw.getText().toString());

                // The dialog is closed inside onSuccess below.
                showProgressDialog();
                getLogic(IBasicTypeTwoAccountLogic.class).verifyIdentity(params)
                        .enqueue(new MsgCallback<AppBean<Boolean>>(getThis()) {
                            @Override
                            public void onSuccess(AppBean<Boolean> bean) {
                                IdentityAuthActivity.this.closeProgressDialog();
                                // On true the activation screen opens with isUpdate set to true no
                                // matter what isSetPsw holds, and this activity stays on the back
                                // stack.
                                if (bean.getData()){
                                    Intent intent = new Intent(IdentityAuthActivity.this,
                                            ActiveWalletActivity.class);
                                    intent.putExtra("isUpdate",true);
                                    startActivity(intent);

                                }else{
                                    ToastUtil.showToast("身份证验证错误，请重新输入");
                                }

                            }
                        });
                break;
        }
    }
}
