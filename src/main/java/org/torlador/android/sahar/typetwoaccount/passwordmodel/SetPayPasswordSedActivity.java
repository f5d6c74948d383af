/*
 * Second step of entering a six-digit payment password: the earlier entry arrives in the
 * "password" intent extra, the user types it again, and a request goes to the server only when
 * both match. initView reads the "isUpdate" extra, which later picks updatePwd or createPwd. It
 * also recolours the confirm button as the entry fills. initData stores the earlier entry, and
 * onViewClick runs the checks and the request. On success either call closes the progress dialog
 * and opens SetPayPasswordResultActivity.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.maning.pswedittextlibrary.MNPasswordEditText;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.ServiceAuthBean;

public class SetPayPasswordSedActivity extends NewBaseActivity {

    @BindView(R.id.mnp_setpaypassword_psw)
    MNPasswordEditText mnp_setpaypassword_psw;
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;
    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;
    @BindView(R.id.tv_setpaypasswrod_confirm)
    TextView tv_setpaypasswrod_confirm;

    private String password; //之前输入的支付密码
    /**
     * Filled from the "isUpdate" extra; true routes the confirm tap to updatePwd, while false
     * routes it to createPwd.
     */
    private boolean isSetPsw; //是设置支付还是修改支付密码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setpaypwdsed;
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initView() {
        tv_title_describe.setText("支付密码");
        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));

        // getBooleanExtra falls back to false when the caller sets no "isUpdate" extra, so the
        // createPwd path is the default.
        isSetPsw = getIntent().getBooleanExtra("isUpdate", false);

        mnp_setpaypassword_psw.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean complete) {
                // complete comes from MNPasswordEditText and only switches between the solid and
                // the faded blue background; the button stays clickable either way, which is why
                // onViewClick checks the length again.
                if (complete) {
                    tv_setpaypasswrod_confirm.setBackgroundResource(R.drawable.radius_blue_22dp);
                } else {
                    tv_setpaypasswrod_confirm.setBackgroundResource(R.drawable.radius_blue66_22dp);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The confirm branch compares the second entry against this value with String.equals, so
        // it must hold the first entry exactly as typed.
        password = getIntent().getStringExtra("password");
    }

    @OnClick({R.id.tv_setpaypasswrod_confirm, R.id.back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_setpaypasswrod_confirm:
                //确认
                if (mnp_setpaypassword_psw.getText().length() < 6) {
                    // An entry shorter than six characters, e.g. "1234", stops here with a toast
                    // and sends no request.
                    ToastUtil.showToast("请输入6位密码");
                } else if (!password.equals(mnp_setpaypassword_psw.getText().toString())) {
                    // Reached only with six or more characters; e.g. "123456" against a first
                    // entry of "123457" fails equals and shows the mismatch toast.
                    ToastUtil.showToast("两次密码输入不一致");
                } else {
                    // The dialog is closed only inside the onSuccess handlers below.
                    showProgressDialog();
                    // Both strings are equal at this point, so in either call the two
                    // StringUtils.md5 arguments are computed from the same text.
                    if (isSetPsw) {
                        //修改支付密码
                        getLogic(IBasicTypeTwoAccountLogic.class).updatePwd(StringUtils.md5(password),
                                StringUtils.md5(mnp_setpaypassword_psw.getText().toString()))
                                .enqueue(new MsgCallback<AppBean<ServiceAuthBean>>(getThis()) {
                                    @Override
                                    public void onSuccess(AppBean<ServiceAuthBean> bean) {
                                        // Closes the dialog opened before the request, then opens
                                        // the result screen through the base-class helper that
                                        // takes a Class.
                                        closeProgressDialog();
                                        startActivity(SetPayPasswordResultActivity.class);
                                    }
                                });
                    } else {
                        //设置支付密码
                        getLogic(IBasicTypeTwoAccountLogic.class).createPwd(StringUtils.md5(password),
                                StringUtils.md5(mnp_setpaypassword_psw.getText().toString()))
                                .enqueue(new MsgCallback<AppBean<ServiceAuthBean>>(getThis()) {
                                    @Override
                                    public void onSuccess(AppBean<ServiceAuthBean> bean) {
                                        closeProgressDialog();
                                        startActivity(SetPayPasswordResultActivity.class);
                                    }
                                });
                    }
                }
                break;
        }

    }
}
