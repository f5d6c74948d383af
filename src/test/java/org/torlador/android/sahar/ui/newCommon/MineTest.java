/*
 * Exercises the Mine tab of each role's home after login. mine logs a user in and switches to that
 * tab, open taps a row and takes the screen it starts, and confirm presses the positive button of
 * the latest dialog. The tests drive personal info, password change, complaints, cache clearing,
 * the about screen, account cancellation, logout and the digital area. They check screen texts,
 * the intents started and what the test server's store holds.
 */
package org.torlador.android.sahar.ui.newCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.thirdgeneration_card.fragment.DigitalAreaActivity;
import org.torlador.android.sahar.typetwoaccount.WebPageActivity;
import org.torlador.android.sahar.typetwoaccount.passwordmodel.IdentityAuthActivity;
import org.torlador.android.sahar.ui.boss.Activity.BossMainActivity;
import org.torlador.android.sahar.ui.boss.Activity.PersonalInfoBossActivity;
import org.torlador.android.sahar.ui.landlord.main.mine.PersonalInfoLandlordActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;
import org.torlador.android.sahar.ui.newCommon.activity.AboutAppActivity;
import org.torlador.android.sahar.ui.newCommon.activity.ChangePasswordActivity;
import org.torlador.android.sahar.ui.newCommon.activity.ComplaintActivity;
import org.torlador.android.sahar.ui.newCommon.activity.SecuritySettingActivity;
import org.torlador.android.sahar.ui.newCommon.activity.SettingActivity;
import org.torlador.android.sahar.ui.staff.main.mine.PersonalInfoStaffActivity;

import java.io.File;
import java.io.RandomAccessFile;

/** The Mine tab of the three role homes and its settings (M01-M07). */
public class MineTest extends AppTest {

    /** Logs the user in and switches the home to its Mine tab as the user does. */
    private static Activity mine(JsonObject user) {
        Activity home = login(user);
        // The boss home has its own Mine button rd_me; the other homes use a CommonTabLayout,
        // where the test clicks the second view (child 1) of the tab strip at child 0.
        if (home instanceof BossMainActivity) {
            click(home, R.id.rd_me);
        } else {
            CommonTabLayout tabs = home.findViewById(R.id.tab_layout);
            ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        }
        settle();
        return home;
    }

    /**
     * Clicks the view with id row in from and returns the activity it started, which next expects
     * to be of class expected.
     */
    private static Activity open(Activity from, int row, Class<? extends Activity> expected) {
        click(from, row);
        return next(from, expected);
    }

    /**
     * Presses btn_pos on the most recently shown dialog; if no dialog is showing, or it lacks that
     * button, the call gets null and throws.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        settle();
    }

    /**
     * Creates a user of the given type with the profile fields the info screens show; realName and
     * idCard end with the type digit, so each role's record can be told apart.
     */
    private static JsonObject person(String phone, int type) {
        JsonObject u = user(phone, "abc12345", type);
        u.addProperty("realName", "张三" + type);
        u.addProperty("sex", "男");
        u.addProperty("idCard", "33040219900101001" + type);
        u.addProperty("birthday", "1990-01-01");
        u.addProperty("birthPlace", "浙江省嘉兴市南湖区");
        u.addProperty("contactName", "李四");
        u.addProperty("contactPhone", "13900000000");
        u.addProperty("workType", "木工");
        return u;
    }

    @Test
    public void personalInfoShowsTheLoggedInUserOfEachRole() {
        // screens[type - 1] is the info screen expected for that role: 1 landlord, 2 boss, 3
        // staff.
        Class<?>[] screens = {PersonalInfoLandlordActivity.class, PersonalInfoBossActivity.class,
                PersonalInfoStaffActivity.class};
        for (int type = 1; type <= 3; type++) {
            // UserCache is cleared between rounds so the previous role's login cannot carry into
            // the next one.
            UserCache.clear();
            Activity info = open(mine(person("1380000000" + type, type)), R.id.cl_personal_info,
                    screens[type - 1].asSubclass(Activity.class));
            assertEquals("张三" + type, text(info, R.id.tv_name));
            assertEquals("1380000000" + type, text(info, R.id.tv_phone));
            assertEquals("男", text(info, R.id.tv_sex));
            assertEquals("33040219900101001" + type, text(info, R.id.tv_id_card_no));
            assertEquals("1990-01-01", text(info, R.id.tv_birthday));
            assertEquals("浙江省嘉兴市南湖区", text(info, R.id.tv_hometown));
            // Only the type-3 staff screen is checked for the emergency contact and work type
            // rows.
            if (type == 3) {
                assertEquals("李四", text(info, R.id.tv_ship_name));
                assertEquals("13900000000", text(info, R.id.tv_ship_phone));
                assertEquals("木工", text(info, R.id.tv_type_of_work));
            }
        }
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() {
        Activity change = open(mine(user("13800000003", "abc12345", 3)), R.id.cl_change_password,
                ChangePasswordActivity.class);
        type(change, R.id.edit_old_password, "abc12345");
        type(change, R.id.edit_new_password, "xyz98765");
        type(change, R.id.edit_new_password_again, "xyz98765");
        click(change, R.id.btn_ok);
        // A successful change starts the login screen; logging in with the new password must then
        // reach the staff home.
        waitFor("the login screen", () -> shadowOf(change).peekNextStartedActivity() != null);
        next(change, LoginActivity.class);
        JsonObject again = new JsonObject();
        again.addProperty("userName", "13800000003");
        again.addProperty("password", "xyz98765");
        assertTrue(login(again) instanceof org.torlador.android.sahar.ui.staff.main.MainActivity);
    }

    @Test
    public void aComplaintIsKeptByTheServer() {
        JsonObject boss = user("13800000002", "abc12345", 2);
        Activity complaint = open(mine(boss), R.id.cl_complaint, ComplaintActivity.class);
        type(complaint, R.id.edit_respondent_name, "王五");
        type(complaint, R.id.edit_content, "拖欠工资");
        click(complaint, R.id.btn_submit);
        waitFor("the complaint to be taken", complaint::isFinishing);
        // The complaint is stored with the boss's id as userId, together with the typed respondent
        // name and content.
        JsonObject kept = server().store().first("complaints", "userId", boss.get("id").getAsLong());
        assertEquals("王五", kept.get("respondentName").getAsString());
        assertEquals("拖欠工资", kept.get("content").getAsString());
    }

    @Test
    public void theFormsCheckTheirInputs() {
        Activity home = mine(user("13800000003", "abc12345", 3));
        Activity change = open(home, R.id.cl_change_password, ChangePasswordActivity.class);
        // The checks run in order: empty old password, then a new password of digits only, then a
        // mismatched repeat, each answered with its own toast at once.
        click(change, R.id.btn_ok);
        assertEquals("请输入原密码", toast());
        type(change, R.id.edit_old_password, "abc12345");
        type(change, R.id.edit_new_password, "12345678");
        click(change, R.id.btn_ok);
        assertEquals("请输入新密码，8-16位字母和数字组合", toast());
        type(change, R.id.edit_new_password, "xyz98765");
        type(change, R.id.edit_new_password_again, "xyz98766");
        click(change, R.id.btn_ok);
        assertEquals("两次输入的密码不一致", toast());
        // Only the wrong old password passes the local checks, so its toast comes from the
        // server's answer, and no screen is started.
        type(change, R.id.edit_old_password, "wrong123");
        type(change, R.id.edit_new_password_again, "xyz98765");
        click(change, R.id.btn_ok);
        waitFor("the server's answer", () -> "原密码错误".equals(toast()));
        assertNull(shadowOf(change).getNextStartedActivity());

        Activity complaint = open(home, R.id.cl_complaint, ComplaintActivity.class);
        // The complaint form needs both fields; with either missing, nothing reaches the store.
        click(complaint, R.id.btn_submit);
        assertEquals("请输入被投诉人", toast());
        type(complaint, R.id.edit_respondent_name, "王五");
        click(complaint, R.id.btn_submit);
        assertEquals("请输入投诉内容", toast());
        assertTrue(server().store().all("complaints").isEmpty());
    }

    @Test
    public void clearingTheCacheEmptiesTheImageCacheFolder() throws Exception {
        Activity home = mine(user("13800000001", "abc12345", 1));
        // The folder under the app's cache directory that the settings screen measures; one file
        // of 1024 × 1024 bytes makes it show 1.00M.
        File folder = new File(home.getCacheDir(), "image_manager_disk_cache");
        assertTrue(folder.mkdirs() || folder.isDirectory());
        try (RandomAccessFile f = new RandomAccessFile(new File(folder, "cached.0"), "rw")) {
            f.setLength(1024 * 1024);
        }
        Activity setting = open(home, R.id.cl_setting, SettingActivity.class);
        assertEquals("1.00M", text(setting, R.id.cook_size));
        click(setting, R.id.clear_rl);
        // After confirming, the size reads 0.00M at once, while the file's removal is waited for
        // separately.
        confirm();
        assertEquals("缓存已清除", toast());
        assertEquals("0.00M", text(setting, R.id.cook_size));
        waitFor("the folder to be emptied", () -> !new File(folder, "cached.0").exists());
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() {
        Activity setting = open(mine(user("13800000002", "abc12345", 2)), R.id.cl_setting, SettingActivity.class);
        Activity about = open(setting, R.id.about_rl, AboutAppActivity.class);
        assertEquals("薪安宁", text(about, R.id.tv_app_name));
        assertEquals("V1.8.7", text(about, R.id.tv_version));
    }

    @Test
    public void aCancelledAccountCanNoLongerLogIn() {
        Activity setting = open(mine(user("13800000003", "abc12345", 3)), R.id.cl_setting, SettingActivity.class);
        Activity security = open(setting, R.id.zhuxiao_rl, SecuritySettingActivity.class);
        assertEquals("13800000003", text(security, R.id.tv_account));
        click(security, R.id.cancellation_rl);
        confirm();
        // Cancelling starts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK and clears the cached
        // login.
        waitFor("the login screen", () -> shadowOf(security).peekNextStartedActivity() != null);
        Intent intent = shadowOf(security).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(UserCache.getLoginInfo());

        // That same intent starts the login screen, where the old phone and password must now be
        // refused by the server as unregistered, leaving the screen open.
        LoginActivity login = start(LoginActivity.class, intent);
        settle();
        type(login, R.id.edit_phone, "13800000003");
        type(login, R.id.edit_password, "abc12345");
        ((android.widget.CheckBox) login.findViewById(R.id.al_cb_agreement)).setChecked(true);
        click(login, R.id.btn_login);
        waitFor("the server's answer", () -> "该手机号未注册".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutEndsTheSessionAndTheNextStartShowsTheForm() {
        Activity setting = open(mine(user("13800000001", "abc12345", 1)), R.id.cl_setting, SettingActivity.class);
        // A session exists after login; logout must remove every session and clear the cached
        // login.
        assertFalse(server().store().all("sessions").isEmpty());
        click(setting, R.id.loginout_bt);
        confirm();
        waitFor("the login screen", () -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(server().store().all("sessions").isEmpty());
        assertNull(UserCache.getLoginInfo());

        // A fresh start of the login screen stays open and starts nothing, so no remembered login
        // carries the user past the form.
        LoginActivity again = start(LoginActivity.class);
        settle();
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theDigitalAreaOpensTheLinksFromTheServer() {
        Activity area = open(mine(user("13800000002", "abc12345", 2)), R.id.cl_digitalarea, DigitalAreaActivity.class);
        settle();
        // The open link and the third promotion open WebPageActivity with a server-given URL and
        // title, the first promotion starts an external ACTION_VIEW intent, and the second goes to
        // IdentityAuthActivity.
        click(area, R.id.tv_digitalarea_open);
        Activity open = next(area, WebPageActivity.class);
        assertEquals("https://ecny.example.com/open", open.getIntent().getStringExtra("url"));
        assertEquals("数字人民币开通", text(open, R.id.tv_title_describe));
        click(area, R.id.im_digitalarea_promotion1);
        Intent browser = shadowOf(area).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://ecny.example.com/mall", browser.getDataString());
        open(area, R.id.im_digitalarea_promotion2, IdentityAuthActivity.class);
        Activity more = open(area, R.id.im_digitalarea_promotion3, WebPageActivity.class);
        assertEquals("https://ecny.example.com/activities", more.getIntent().getStringExtra("url"));
        assertEquals("数字人民币活动", text(more, R.id.tv_title_describe));
    }
}
