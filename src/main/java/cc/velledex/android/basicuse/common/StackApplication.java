package cc.velledex.android.basicuse.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cc.velledex.android.basicuse.util.PreferencesUtil;

/**
 * Application base that registers itself for the activity lifecycle callbacks, so a subclass can
 * override them, and prepares PreferencesUtil before the subclass's onCreate body runs.
 */
public class StackApplication extends Application implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onCreate() {
        super.onCreate();
        PreferencesUtil.init(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onTerminate() {
        unregisterActivityLifecycleCallbacks(this);
        super.onTerminate();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
