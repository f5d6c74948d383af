/*
 * Shows the app name from BuildConfig and "V" followed by the installed version name, under a
 * fixed title; start opens it from any UIActivity.
 */
package org.torlador.android.sahar.ui.newCommon.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cc.velledex.android.basicuse.activity.TitleActivity;
import cc.velledex.android.basicuse.activity.UIActivity;

import org.torlador.android.sahar.BuildConfig;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.util.PackageUtils;

/**
 * 关于我们: the app's name and its installed version.
 */
@SuppressLint("NonConstantResourceId")
public class AboutAppActivity extends TitleActivity {
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Plain launch, with no extras and no result.
     */
    public static void start(UIActivity activity) {
        activity.startActivity(new Intent(activity, AboutAppActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
        tv_app_name.setText(BuildConfig.APP_NAME);
        // A version name of "1.2.0" is shown as "V1.2.0".
        tv_version.setText("V" + PackageUtils.getVersionName(this));
    }

    @Override
    protected void initData() {
    }
}
