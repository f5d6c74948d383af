/*
 * Connects SettingActivity's fields and click methods to views found by resource id, and undoes
 * that on unbind. The constructor fills the two TextView fields, then stores each of five
 * clickable views and gives it a debouncing listener that calls the matching activity method.
 * unbind clears the fields, detaches every listener and drops the views, so it can run only once.
 */
package org.torlador.android.sahar.ui.newCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.torlador.android.sahar.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View versionRl;

    private View loginoutBt;

    private View clearRl;

    private View aboutRl;

    private View zhuxiaoRl;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws, and the quoted field name appears in the
        // message.
        target.cook_size = Utils.findRequiredViewAsType(source, R.id.cook_size, "field 'cook_size'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.version_rl, "method 'checkVersion'");
        versionRl = view;
        // The debouncing listener drops clicks that follow too quickly, so a double tap starts
        // only one version check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkVersion();
            }
        });
        view = Utils.findRequiredView(source, R.id.loginout_bt, "method 'loginOut'");
        loginoutBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_rl, "method 'clearMemory'");
        clearRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearMemory();
            }
        });
        view = Utils.findRequiredView(source, R.id.about_rl, "method 'aboutRl'");
        aboutRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutRl();
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuxiao_rl, "method 'clearNumber'");
        zhuxiaoRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearNumber();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cook_size = null;
        target.tv_version = null;

        // Removing the listeners means the views no longer hold references back to the activity.
        versionRl.setOnClickListener(null);
        versionRl = null;
        loginoutBt.setOnClickListener(null);
        loginoutBt = null;
        clearRl.setOnClickListener(null);
        clearRl = null;
        aboutRl.setOnClickListener(null);
        aboutRl = null;
        zhuxiaoRl.setOnClickListener(null);
        zhuxiaoRl = null;
    }
}
