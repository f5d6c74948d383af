/*
 * A titled screen that shows the fragment_m_scan_custom layout, opened through start. onCreate
 * binds views with ButterKnife after the superclass has run, and the back button is left to the
 * superclass.
 */
package org.torlador.android.sahar.ui.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cc.velledex.android.basicuse.activity.TitleActivity;

import org.torlador.android.sahar.R;

/**
 * 自定义扫码页面
 */
public class CustomScanActivity extends TitleActivity implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so binding happens once the superclass has finished its
        // setup.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {

        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_m_scan_custom;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
