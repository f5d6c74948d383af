/*
 * Shows a fixed meeting end screen with no bound views and no data loading. start reuses an
 * existing instance, onCreate binds views with ButterKnife after the base class setup, and the
 * back key finishes the activity.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.PreferencesValue;

/**
 * 选择参会签到登出
 */

public class MeetingEndActivity extends TitleActivity implements View.OnClickListener {

    /**
     * 启动这个Activity的Intent
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MeetingEndActivity.class);
        // With these flags, an instance already in the task is brought forward and the activities
        // above it are removed. That instance receives the new intent instead of a fresh copy
        // being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_meeting_end;
    }

    @Override
    protected void initView() {
        setExtendBarHeightWithPx(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PreferencesValue.getChangPerson().equals("0");
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
