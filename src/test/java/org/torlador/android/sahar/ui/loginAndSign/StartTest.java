/*
 * Covers how the app starts on LoginActivity. It checks the empty form, routing to each user
 * type's home after login, skipping the form when a login is cached, and the update dialog and
 * package download when the server reports a higher version. It also checks the refusals from the
 * form and from the server. loginAs fills and submits the form but does not wait, so each test
 * waits for its own outcome. texts and collect gather a dialog's visible text for the update
 * check.
 */
package org.torlador.android.sahar.ui.loginAndSign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.boss.Activity.BossMainActivity;
import org.torlador.android.sahar.ui.landlord.main.MainActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;

import cc.velledex.android.basicuse.util.PreferencesUtil;

/** The start: MyApplication, then LoginActivity, which routes by user type (C01, C03, C04). */
public class StartTest extends AppTest {

    /**
     * Marks the first launch as done so no agreement dialog covers the form, and ticks the
     * agreement box directly instead of clicking it.
     */
    private static LoginActivity loginAs(String phone, String password) {
        PreferencesUtil.putString("first", "1");
        LoginActivity login = start(LoginActivity.class);
        settle();
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_password, password);
        ((CheckBox) login.findViewById(R.id.al_cb_agreement)).setChecked(true);
        click(login, R.id.btn_login);
        return login;
    }

    @Test
    public void theAppStartsOnTheLoginForm() {
        PreferencesUtil.putString("first", "1");
        LoginActivity login = start(LoginActivity.class);
        settle();
        assertNotNull(login.findViewById(R.id.edit_phone));
        assertNotNull(login.findViewById(R.id.edit_password));
        assertNotNull(login.findViewById(R.id.btn_login));
        // With nobody logged in, LoginActivity starts nothing and stays on the form.
        assertNull("nobody is logged in, so the form stays", shadowOf(login).getNextStartedActivity());
        // A device attaches the manifest's file providers as the app starts.
        File shared = new File(login.getCacheDir(), "shared.png");
        for (String authority : new String[]{"org.torlador.android.sahar.fileProvider", "org.torlador.android.sahar.FileProvider"}) {
            // getUriForFile throws if the authority has no provider, or no path configured for the
            // cache directory, so each of the two authority spellings must resolve to the file.
            login.getContentResolver().query(FileProvider.getUriForFile(login, authority, shared), null, null, null, null).close();
        }
    }

    @Test
    public void loginOpensTheHomeOfEachUserType() {
        // User types 1, 2 and 3 lead to the landlord MainActivity, BossMainActivity and the staff
        // MainActivity respectively.
        user("13800000001", "abc12345", 1);
        user("13800000002", "abc12345", 2);
        user("13800000003", "abc12345", 3);
        LoginActivity login = loginAs("13800000001", "abc12345");
        waitFor("the landlord home", () -> login.isFinishing());
        next(login, MainActivity.class);
        // Clearing the cached user makes the next LoginActivity show the form again; otherwise it
        // would route at once, as aCachedTokenSkipsTheForm shows.
        UserCache.clear();
        LoginActivity login2 = loginAs("13800000002", "abc12345");
        waitFor("the boss home", () -> login2.isFinishing());
        next(login2, BossMainActivity.class);
        UserCache.clear();
        LoginActivity login3 = loginAs("13800000003", "abc12345");
        waitFor("the staff home", () -> login3.isFinishing());
        next(login3, org.torlador.android.sahar.ui.staff.main.MainActivity.class);
    }

    @Test
    public void aCachedTokenSkipsTheForm() {
        user("13800000002", "abc12345", 2);
        LoginActivity first = loginAs("13800000002", "abc12345");
        waitFor("login", () -> first.isFinishing());
        // The first login stays cached, so a new LoginActivity finishes by itself and starts the
        // boss home without the form.
        LoginActivity again = start(LoginActivity.class);
        waitFor("routing by the cached user", () -> again.isFinishing());
        assertEquals(BossMainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() {
        // Raising the server's version to 99 makes the app offer an update.
        server().data().getAsJsonObject("version").addProperty("version", 99);
        PreferencesUtil.putString("first", "1");
        LoginActivity login = start(LoginActivity.class);
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog).contains("版本更新"));
        // While the update dialog is showing, LoginActivity routes nowhere.
        assertNull(shadowOf(login).getNextStartedActivity());

        // Mounted external storage and the two storage permissions are set before the tap, because
        // the package is written to external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        shownText(dialog.getWindow().getDecorView(), "立即更新").performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        // Tapping update opens a second dialog for the download.
        assertTrue(download != dialog && download.isShowing());
        File apk = new File(Environment.getExternalStorageDirectory(), "TorlaDorDownload/XinAnNing.apk");
        // The download dialog closes when the transfer ends, after which the package file must be
        // non-empty.
        waitFor("the package", () -> !download.isShowing());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        user("13800000003", "abc12345", 3);
        LoginActivity login = loginAs("13800000003", "wrong1234");
        waitFor("the server's answer", () -> "密码错误".equals(toast()));
        // A refused login keeps the form open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void theFormChecksThePhoneAndPasswordBeforeCallingTheServer() {
        // "12345" fails the phone check and is answered by toast at once, so no waitFor is needed.
        LoginActivity login = loginAs("12345", "abc12345");
        assertEquals("请填写正确的手机号码", toast());
        type(login, R.id.edit_phone, "13800000009");
        // "short" fails the 8-16 letters-and-digits rule before the server is called.
        type(login, R.id.edit_password, "short");
        click(login, R.id.btn_login);
        assertEquals("请输入密码，8-16位字母和数字组合", toast());
    }

    /**
     * Joins every TextView's text in the dialog, one per line, so contains can find the title
     * anywhere in the window.
     */
    private static String texts(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /**
     * Walks the view tree depth-first; TextView subclasses such as Button are included too.
     */
    private static void collect(android.view.View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
