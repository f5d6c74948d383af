/*
 * Walks sign-up from the login screen through the phone, SMS verification and password screens to
 * the role choice. For each role it fills the info and confirmation screens, then checks what the
 * server stored and that the new user logs in to the right home. toRoleSelect chains the shared
 * steps. follow is used where a click starts the next screen only after a server reply, and next
 * is used where the click starts it at once. SMS codes are read back from the test server. The
 * class also covers the first-launch agreement dialog, the agreement page, the refusals of bad
 * input and the forgotten-password reset.
 */
package org.torlador.android.sahar.ui.loginAndSign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.boss.Activity.BossMainActivity;
import org.torlador.android.sahar.ui.home.activity.UserFwAgreementActivity;
import org.torlador.android.sahar.ui.landlord.main.MainActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.AddInfoOfBossActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.AddInfoOfLandlordActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.AddInfoOfStaffActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.AddInfoSureBossActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.AddInfoSureLandlordActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.AddInfoSureStaffActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.ForgetPasswordActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.RoleSelectActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.SetPasswordActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.SetPasswordActivityOfForget;
import org.torlador.android.sahar.ui.loginAndSign.activity.Sign1Activity;
import org.torlador.android.sahar.ui.loginAndSign.activity.VerificationActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.VerificationActivityOfForget;

import backend.Core;
import cc.velledex.android.basicuse.util.PreferencesUtil;

/** The first launch's agreement, sign-up in the three roles and the forgotten password (C02, C05-C11). */
public class SignUpTest extends AppTest {
    /**
     * Every account in this class uses this phone; tests that need an existing account create it
     * first with user(PHONE, ...).
     */
    private static final String PHONE = "13900000001";
    /**
     * The same ID card number is typed into every role's info form.
     */
    private static final String ID_CARD = "330402199001011234";

    /** Waits until the screen opens the next one, and opens that. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // The start happens after an asynchronous reply, so the test peeks until an intent exists
        // before next opens the screen from it.
        waitFor(cls.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    private static LoginActivity loginScreen() {
        // Setting "first" to "1" suppresses the first-launch agreement dialog, which
        // theFirstLaunchAsksForTheAgreementOnce shows appearing when the key is unset.
        PreferencesUtil.putString("first", "1");
        LoginActivity login = start(LoginActivity.class);
        settle();
        return login;
    }

    /** Sends the code from a verification screen and types it as the SMS gives it. */
    private static void typeSmsCode(Activity verification, String phone) {
        click(verification, R.id.tv_send);
        // The server keeps the code it sent for each phone, so the test types the real code
        // instead of a guessed one.
        waitFor("the SMS", () -> server().smsCode(phone) != null);
        type(verification, R.id.edit_verification_code, server().smsCode(phone));
    }

    private static Sign1Activity signScreen() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_sign);
        return next(login, Sign1Activity.class);
    }

    /** Sign-up from the login screen up to the choice of role: phone, agreement, SMS code, password. */
    private static RoleSelectActivity toRoleSelect() {
        Sign1Activity sign = signScreen();
        type(sign, R.id.edit_phone, PHONE);
        // check_view is the agreement box; without it btn_ok only shows a refusal toast, as
        // signUpRefusesABadOrUsedPhoneAndAMissingAgreement checks.
        click(sign, R.id.check_view);
        click(sign, R.id.btn_ok);
        VerificationActivity verification = follow(sign, VerificationActivity.class);
        assertEquals(PHONE, text(verification, R.id.tv_phone));
        typeSmsCode(verification, PHONE);
        // After a send, tv_send turns into a countdown label starting "重新发送(" and stops being
        // clickable, so a second code cannot be requested while it runs.
        waitFor("the countdown", () -> text(verification, R.id.tv_send).startsWith("重新发送("));
        assertFalse(verification.findViewById(R.id.tv_send).isClickable());
        click(verification, R.id.btn_ok);
        SetPasswordActivity password = follow(verification, SetPasswordActivity.class);
        // The password is 8 letters and digits, which passes the client's rule that
        // aWrongCodeOrPasswordIsRefused exercises.
        type(password, R.id.edit_password, "abc12345");
        type(password, R.id.edit_password_again, "abc12345");
        click(password, R.id.btn_ok);
        return next(password, RoleSelectActivity.class);
    }

    /** Confirms the sign-up; it goes back to the login screen and the new user logs in. */
    private static Activity confirmAndLogIn(Activity sure) {
        // Confirming stores the account and returns to LoginActivity rather than logging in
        // directly.
        click(sure, R.id.btn_ok);
        waitFor("the login screen", () -> shadowOf(sure).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(sure).getNextStartedActivity().getComponent().getClassName());
        // The account is looked up by userName, which is the phone typed on the first screen.
        JsonObject user = server().store().first("users", "userName", PHONE);
        assertEquals("abc12345", user.get("password").getAsString());
        // Logs in as the stored user and returns the home activity its user type leads to.
        return login(user);
    }

    /** Opens a picker by its row and confirms its first choice. */
    private static void pick(Activity a, int row) {
        // Clicks the row, then waits for a picker window with a "确定" button and presses it without
        // moving the wheel. For the boss this yields "每月15日" and the region "南湖区解放街道勤俭社区"; for the
        // landlord it yields floor "1".
        click(a, row);
        waitFor("the picker", () -> shownText(a.getWindow().getDecorView(), "确定") != null);
        shownText(a.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void theFirstLaunchAsksForTheAgreementOnce() {
        // "first" is not set here, so the agreement dialog appears over the login form.
        LoginActivity login = start(LoginActivity.class);
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Accepting closes the dialog and ticks the login form's agreement box.
        dialog.findViewById(R.id.btn_pos).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(((CheckBox) login.findViewById(R.id.al_cb_agreement)).isChecked());
        // Clearing Robolectric's dialog record lets the null check below prove that the second
        // start shows no dialog, because the acceptance is remembered.
        ShadowDialog.reset();
        start(LoginActivity.class);
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        // The privacy link leaves the app with an ACTION_VIEW intent carrying the page URL.
        click(login, R.id.al_tv_privateagreement);
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://app.example:8080/yszc.html", page.getDataString());
    }

    @Test
    public void aStaffMemberSignsUpAndLogsIn() {
        RoleSelectActivity role = toRoleSelect();
        click(role, R.id.cl_staff);
        AddInfoOfStaffActivity info = next(role, AddInfoOfStaffActivity.class);
        type(info, R.id.edit_real_name, "王五");
        type(info, R.id.edit_id_card_no, ID_CARD);
        RecyclerView types = info.findViewById(R.id.recyclerView);
        // Waits for the work types to load past index 3. Positions 0 and 3 are then chosen and
        // stored joined with "、", giving "木工、架子工".
        waitFor("the work types", () -> types.getChildCount() > 3);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        types.findViewHolderForAdapterPosition(3).itemView.performClick();
        click(info, R.id.btn_ok);
        AddInfoSureStaffActivity sure = next(info, AddInfoSureStaffActivity.class);
        assertEquals("王五", text(sure, R.id.tv_real_name));
        Activity home = confirmAndLogIn(sure);
        assertEquals(org.torlador.android.sahar.ui.staff.main.MainActivity.class, home.getClass());
        JsonObject user = server().store().first("users", "userName", PHONE);
        // Staff accounts are stored as user type 3, the type routed to the staff MainActivity.
        assertEquals(3, user.get("userType").getAsInt());
        assertEquals("木工、架子工", user.get("workType").getAsString());
    }

    @Test
    public void aBossSignsUpWithItsCompany() {
        RoleSelectActivity role = toRoleSelect();
        click(role, R.id.cl_boss);
        AddInfoOfBossActivity info = next(role, AddInfoOfBossActivity.class);
        type(info, R.id.edit_company_name, "嘉兴织造厂");
        type(info, R.id.edit_ship_name, "赵六");
        type(info, R.id.edit_id_card_no, ID_CARD);
        // Every pick takes the picker's default entry. The payday shows as "每月15日" but is stored
        // as "15", and the region picks end in the stored villageCode.
        pick(info, R.id.text_pay_data);
        pick(info, R.id.rl_area);
        pick(info, R.id.rl_county);
        pick(info, R.id.rl_village);
        type(info, R.id.edit_address, "勤俭路1号");
        click(info, R.id.btn_ok);
        AddInfoSureBossActivity sure = next(info, AddInfoSureBossActivity.class);
        assertEquals("每月15日", text(sure, R.id.tv_pay_data));
        assertEquals("南湖区解放街道勤俭社区", text(sure, R.id.tv_county));
        assertEquals(BossMainActivity.class, confirmAndLogIn(sure).getClass());
        long bossId = server().store().first("users", "userName", PHONE).get("id").getAsLong();
        // The boss's first company, from Core.companiesOf, is the one created by sign-up.
        JsonObject company = Core.companiesOf(server(), bossId).get(0);
        assertEquals("嘉兴织造厂", company.get("companyName").getAsString());
        assertEquals("15", company.get("payday").getAsString());
        assertEquals("勤俭路1号", company.get("address").getAsString());
        assertEquals("330402001001", company.get("villageCode").getAsString());
    }

    @Test
    public void aLandlordSignsUpWithItsFirstHouse() {
        RoleSelectActivity role = toRoleSelect();
        click(role, R.id.cl_landlord);
        AddInfoOfLandlordActivity info = next(role, AddInfoOfLandlordActivity.class);
        type(info, R.id.edit_real_name, "钱七");
        type(info, R.id.edit_id_card_no, ID_CARD);
        type(info, R.id.edit_address, "荷花路2号");
        click(info, R.id.btn_ok);
        // Confirming before the floor and region pickers are filled gives the incomplete-info
        // toast and stays on the form.
        assertEquals("请将信息填写完整", toast());
        pick(info, R.id.rl_layer);
        pick(info, R.id.rl_area);
        pick(info, R.id.rl_county);
        click(info, R.id.btn_ok);
        AddInfoSureLandlordActivity sure = next(info, AddInfoSureLandlordActivity.class);
        // The default floor entry shows as "1" and is stored as floor 1. The real name becomes the
        // house's homeowners, and the region picks set its townCode.
        assertEquals("1", text(sure, R.id.tv_layer));
        assertEquals(MainActivity.class, confirmAndLogIn(sure).getClass());
        long landlordId = server().store().first("users", "userName", PHONE).get("id").getAsLong();
        JsonObject house = server().store().first("houses", "userId", landlordId);
        assertEquals("荷花路2号", house.get("address").getAsString());
        assertEquals(1, house.get("floor").getAsInt());
        assertEquals("钱七", house.get("homeowners").getAsString());
        assertEquals("330402001", house.get("townCode").getAsString());
    }

    @Test
    public void theSignUpAgreementPagesOpenAndReturnTheirResult() {
        Sign1Activity sign = signScreen();
        click(sign, R.id.tv_privacy_agreement);
        UserFwAgreementActivity page = next(sign, UserFwAgreementActivity.class);
        // The agreement page receives the same privacy URL as the login screen's link, passed as
        // the "url" extra.
        assertEquals("https://app.example:8080/yszc.html", page.getIntent().getStringExtra("url"));
        // Ok finishes the page with RESULT_OK for the sign screen to receive.
        click(page, R.id.Ok);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void signUpRefusesABadOrUsedPhoneAndAMissingAgreement() {
        // The phone is registered beforehand, so the server refuses it.
        user(PHONE, "abc12345", 3);
        Sign1Activity sign = signScreen();
        View ok = sign.findViewById(R.id.btn_ok);
        // btn_ok becomes clickable only once the phone field holds a full number; the 10-digit
        // entry keeps it disabled and the 11-digit PHONE enables it.
        assertFalse("empty", ok.isClickable());
        type(sign, R.id.edit_phone, "1390000000");
        assertFalse("ten digits", ok.isClickable());
        type(sign, R.id.edit_phone, PHONE);
        assertTrue(ok.isClickable());
        click(sign, R.id.btn_ok);
        // The agreement check answers at once, with no server call. The used-phone refusal needs
        // the server's reply, hence the waitFor.
        assertEquals("请先同意用户协议以及隐私协议", toast());
        click(sign, R.id.check_view);
        click(sign, R.id.btn_ok);
        waitFor("the server's answer", () -> "该手机号已注册".equals(toast()));
        assertNull(shadowOf(sign).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeOrPasswordIsRefused() {
        Sign1Activity sign = signScreen();
        type(sign, R.id.edit_phone, PHONE);
        click(sign, R.id.check_view);
        click(sign, R.id.btn_ok);
        VerificationActivity verification = follow(sign, VerificationActivity.class);
        // typeSmsCode types the right code, and the next line overwrites it with a wrong one.
        typeSmsCode(verification, PHONE);
        String code = server().smsCode(PHONE);
        // Adds 1 to the code, wraps it at 10000 and pads it to four digits, so "0420" becomes
        // "0421" and "9999" becomes "0000". The result differs from any code of up to four digits.
        type(verification, R.id.edit_verification_code, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        click(verification, R.id.btn_ok);
        waitFor("the server's answer", () -> "验证码错误".equals(toast()));
        assertNull(shadowOf(verification).getNextStartedActivity());
        type(verification, R.id.edit_verification_code, code);
        click(verification, R.id.btn_ok);
        SetPasswordActivity password = follow(verification, SetPasswordActivity.class);
        // A password of letters only fails the letters-and-digits rule before any server call.
        type(password, R.id.edit_password, "abcdefgh");
        type(password, R.id.edit_password_again, "abcdefgh");
        click(password, R.id.btn_ok);
        assertEquals("请输入密码，8-16位字母和数字组合", toast());
        type(password, R.id.edit_password, "abc12345");
        // Two passwords that each pass the rule but differ give the mismatch toast.
        type(password, R.id.edit_password_again, "abc12346");
        click(password, R.id.btn_ok);
        assertEquals("两次输入的密码不一致", toast());
        assertNull(shadowOf(password).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetBySms() {
        // The test keeps this JsonObject; after the reset it reads the new password from it,
        // relying on the object reflecting the stored change.
        JsonObject user = user(PHONE, "old12345", 3);
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.edit_phone, PHONE);
        click(forget, R.id.btn_ok);
        VerificationActivityOfForget verification = follow(forget, VerificationActivityOfForget.class);
        typeSmsCode(verification, PHONE);
        click(verification, R.id.btn_ok);
        SetPasswordActivityOfForget password = follow(verification, SetPasswordActivityOfForget.class);
        type(password, R.id.edit_password, "new12345");
        type(password, R.id.edit_password_again, "new12345");
        click(password, R.id.btn_ok);
        waitFor("the login screen", () -> shadowOf(password).peekNextStartedActivity() != null);
        // A fresh login screen is started because the reset screen's start was only awaited, not
        // opened.
        LoginActivity again = loginScreen();
        type(again, R.id.edit_phone, PHONE);
        type(again, R.id.edit_password, "old12345");
        ((CheckBox) again.findViewById(R.id.al_cb_agreement)).setChecked(true);
        click(again, R.id.btn_login);
        // The old password is now refused by the server.
        waitFor("the old password refused", () -> "密码错误".equals(toast()));
        assertEquals("new12345", user.get("password").getAsString());
        // Logging in as the same user works with the new password, and user type 3 leads to the
        // staff home.
        assertEquals(org.torlador.android.sahar.ui.staff.main.MainActivity.class, login(user).getClass());
    }
}
