package org.torlador.android.sahar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import org.torlador.android.sahar.common.user.UserCache;

/**
 * Base of the app's tests: the app runs against the backend stand-in (TestApp), calls answer on the
 * main thread as on a device, and helpers wait for them, start screens and follow the screens they
 * open.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Retrofit picks its platform once, by the VM name: on a device ("Dalvik") callbacks run on the
     * main thread. Under the JVM they would run on OkHttp's threads, so the test VM is named as a
     * device's while Retrofit's platform is chosen.
     */
    static void useMainThreadCallbacks() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * A device starts each run with a new process; a test run keeps the app's static state, so it
     * is reset here: the user cache, ButterKnife's click debouncing, which a screen closed
     * between a click and the next frame would otherwise leave switched off, and the default
     * EventBus, whose subscribers (screens of earlier tests, never destroyed) would otherwise
     * still answer events.
     */
    @Before
    public void newProcess() throws Exception {
        UserCache.clear();
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Lets the calls that a test left in flight answer now: an answer posted after the test would
     * run (a toast, say) while the next test's application is being set up.
     */
    @After
    public void answerPendingCalls() {
        settle();
    }

    protected static BackendServer server() {
        return TestApp.server;
    }

    /** Runs the main looper until the condition holds (calls to the stand-in answer meanwhile). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets pending calls to the stand-in answer. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        T activity = c.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity that the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("opened " + intent.getComponent().getClassName() + " instead of " + expected.getName());
        }
        return start(expected, intent);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Drags the wheel up with a finger, row by row, until the row at target is chosen. */
    protected static void drag(WheelView wheel, int target) {
        long t = SystemClock.uptimeMillis();
        float y = 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        while (wheel.getCurrentItem() < target) {
            y -= 1;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y, 0));
    }

    /** The shown TextView under the view with that text, or null. */
    protected static View shownText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = shownText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the latest toast (ToastUtil shows its text in a custom view), or null. */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(cc.velledex.android.basicuse.R.id.message)).getText().toString();
    }

    /**
     * Logs in through LoginActivity as a user does (agreement accepted, phone and password typed)
     * and returns the home screen it opens for the user's type.
     */
    protected static Activity login(JsonObject user) {
        cc.velledex.android.basicuse.util.PreferencesUtil.putString("first", "1");
        org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity login =
                start(org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity.class);
        settle();
        type(login, R.id.edit_phone, user.get("userName").getAsString());
        type(login, R.id.edit_password, user.get("password").getAsString());
        ((android.widget.CheckBox) login.findViewById(R.id.al_cb_agreement)).setChecked(true);
        click(login, R.id.btn_login);
        waitFor("the home screen", login::isFinishing);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertNotNull("login opened no screen", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> home = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = start(home, intent);
            settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user in the stand-in's store, as sign-up leaves one. */
    protected static JsonObject user(String phone, String password, int userType) {
        JsonObject u = new JsonObject();
        u.addProperty("userName", phone);
        u.addProperty("password", password);
        u.addProperty("userType", userType);
        u.addProperty("realName", "测试" + userType);
        return server().store().insert("users", u);
    }
}
