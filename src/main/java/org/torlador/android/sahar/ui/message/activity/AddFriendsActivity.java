/*
 * Asks for a phone number and hands an invitation to whatever messaging app handles smsto. start()
 * opens the screen, initView wires the invite view to invite(), and invite() checks the number
 * before building the intent.
 */
package org.torlador.android.sahar.ui.message.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;

/**
 * 添加好友：输入对方手机号，用短信发出加入邀请。没有加好友的接口，邀请由系统短信应用发送。
 */
public class AddFriendsActivity extends TitleActivity {

    private EditText mPhone;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddFriendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_message__add_friends;
    }

    @Override
    protected void initView() {
        setTitle("添加好友");
        mPhone = findViewById(R.id.et_addfriends_phone);
        findViewById(R.id.tv_addfriends_invite).setOnClickListener(v -> invite());
    }

    @Override
    protected void initData() {
    }

    private void invite() {
        String phone = getEditContent(mPhone);
        // Exactly eleven digits starting with 1: 13812345678 passes, while 23812345678 or the
        // ten-digit 1381234567 fail.
        if (!phone.matches("^1\\d{10}$")) {
            showToast("请输入正确的手机号");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        // The body is the invitation string with the app name filled in.
        intent.putExtra("sms_body", getString(R.string.ringb_addfriends_sms, getString(R.string.app_name)));
        // Without an app for smsto, startActivity throws ActivityNotFoundException, which becomes
        // a toast instead of a crash.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("没有可发送短信的应用");
        }
    }
}
