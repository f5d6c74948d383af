/*
 * Shows the pay-password success screen with gray status and title bars. Both the back view and
 * the return-to-wallet button run the same handler: it posts a MessageEvent on the default
 * EventBus, then starts TypeTwoAccountMainActivity. The handler does not finish this screen.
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

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.typetwoaccount.TypeTwoAccountMainActivity;
import org.torlador.android.sahar.ui.contract.MessageEvent;

/**
 * @Description 设置支付密码结果
 */
public class SetPayPasswordResultActivity extends NewBaseActivity {
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;

    @BindView(R.id.app_statusbar_color)
    LinearLayout app_statusbar_color;

    @BindView(R.id.app_titlebar_color)
    RelativeLayout app_titlebar_color;

    @Override protected int getLayoutId() {
        return R.layout.activity_setpaypasswordresutl;
    }

    @Override protected void initView() {
        tv_title_describe.setText("设置成功");

        app_statusbar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
        app_titlebar_color.setBackgroundColor(getResources().getColor(R.color.colorgray_1));
    }

    @Override protected void initData() {

    }

    @Override protected boolean isNeedDataBind() {
        return false;
    }

    @OnClick({R.id.back,R.id.tv_setpaypasswrodresult_backwallet})
    public void onViewClick(View v) {
        // The event carries the string "5"; its meaning is left to the subscribers.
        EventBus.getDefault().post(new MessageEvent("5"));
        startActivity(new Intent(this,TypeTwoAccountMainActivity.class));
    }
}
