/*
 * First step of setting a pay password. The user types the digits here, and as soon as the box
 * reports the input complete, SetPayPasswordSedActivity opens with the entered text and the
 * isUpdate flag passed on unchanged. There is no confirm button: finishing the input drives the
 * navigation. initView also sets the title and paints the status and title bars gray with
 * Resources.getColor(int), which exists on every API level.
 */
package org.torlador.android.sahar.typetwoaccount.passwordmodel;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;

import com.maning.pswedittextlibrary.MNPasswordEditText;

import org.torlador.android.sahar.R;

public class SetPayPasswordActivity extends NewBaseActivity {
    /**
     * Read from the isUpdate extra, false if absent, and forwarded as-is to the next screen.
     */
    private boolean isSetPsw;

    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;

    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;

    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    @BindView(R.id.mnp_setpaypassword_psw)
    MNPasswordEditText mnp_setpaypassword_psw;


    @Override protected int getLayoutId() {
        return R.layout.activity_setpaypassword;
    }


    @Override protected void initView() {
        isSetPsw = getIntent().getBooleanExtra("isUpdate", false);
        tv_title_describe.setText("支付密码");

        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));

        mnp_setpaypassword_psw.setOnTextChangeListener(
                new MNPasswordEditText.OnTextChangeListener() {
                    @Override public void onTextChange(String str, boolean isFinishInput) {
                        // Fires on every complete entry, so deleting a digit and typing it again
                        // opens the next screen a second time.
                        if (isFinishInput){
                            Intent intent = new Intent(SetPayPasswordActivity.this,
                                    SetPayPasswordSedActivity.class);
                            intent.putExtra("isUpdate",isSetPsw);
                            intent.putExtra("password",mnp_setpaypassword_psw.getText().toString());
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override protected void initData() {

    }

    @Override protected boolean isNeedDataBind() {
        return false;
    }

    /**
     * Back is the only bound click; it closes this screen and passes nothing on.
     */
    @OnClick({R.id.back})
    public void onBackClick(View v) {
        finish();
    }
}
