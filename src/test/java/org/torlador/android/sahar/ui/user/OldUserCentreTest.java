/*
 * Drives the older user-centre screens against the AppTest server. Each test starts an activity,
 * types into fields, clicks buttons and waits for the server round trip. It then checks a toast,
 * the activity finishing, or the rows in the server store. The private helpers fill an image
 * verification code from the server's own record, tap a view by its text, and read a field of a
 * table's first row. Tests that need a signed-in user create one with user(...) and log in before
 * starting the screen, each with its own phone number.
 */
package org.torlador.android.sahar.ui.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.user.other.activity.ComplaintProposalActivity;
import org.torlador.android.sahar.ui.user.other.activity.ComplaintsSuggestionsDetailsActivity;
import org.torlador.android.sahar.ui.user.other.activity.ComplaintsSuggestionsListActivity;
import org.torlador.android.sahar.ui.user.other.activity.PersonChangeActivity;
import org.torlador.android.sahar.ui.user.userinfo.activity.AddProjectExActivity;
import org.torlador.android.sahar.ui.user.userinfo.activity.ChangePasswordActivity;
import org.torlador.android.sahar.ui.user.userinfo.activity.ChangePhoneActivity;
import org.torlador.android.sahar.ui.user.userinfo.activity.MyBusinessCardActivity;
import org.torlador.android.sahar.ui.user.userinfo.activity.NewAddPasswordActivity;
import org.torlador.android.sahar.ui.user.userinfo.activity.PersonalHomepageActivity;
import org.torlador.android.sahar.ui.user.userinfo.activity.RegisterActivity;
import org.torlador.android.sahar.ui.user.userinfo.activity.UserInfoEditActivity;
import org.torlador.android.sahar.ui.user.userinfo.activity.VerificationGesturePasswordActivity;
import org.torlador.android.sahar.widget.LockView;

import backend.Core;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.widget.ValueTextView;

/** The older user centre (X30-X35): registration, account security, work experience, card, roles, feedback. */
public class OldUserCentreTest extends AppTest {

    /** Loads the image code for the typed phone as the code field's focus does, and types it. */
    private static void imageCode(Activity a, String phone) {
        // The focus listener is called directly with hasFocus true, since gaining focus is what
        // starts the image request on these screens.
        View code = a.findViewById(R.id.ImageVerificationCode);
        code.getOnFocusChangeListener().onFocusChange(code, true);
        ImageView image = a.findViewById(R.id.ImageVerificationCodeImg);
        // The code is read from the server store only once the image has arrived, so the request
        // that produced it has been answered.
        waitFor("the image code", () -> image.getDrawable() != null);
        type(a, R.id.ImageVerificationCode, server().store().first("imagecodes", "phone", phone).get("code").getAsString());
    }

    /** Clicks the last view showing the text (a picker's confirm button). */
    private static void tap(Activity a, String text) {
        // The match is on the whole text, not a substring. When several views show it, find
        // returns the last one met in the walk, which is why a picker's confirm button is chosen
        // over an earlier view with the same label.
        View found = find(a.getWindow().getDecorView(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        assertNotNull("no " + text, found);
        found.performClick();
        settle();
    }

    /**
     * Depth-first walk in which a match in any child replaces one found earlier. The result is
     * therefore the last match in pre-order, and a matching descendant wins over a matching
     * ancestor. Returns null when nothing matches. Example: a layout holding two buttons that both
     * read the same text yields the second.
     */
    private static View find(View v, java.util.function.Predicate<View> p) {
        View found = p.test(v) ? v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            found = f != null ? f : found;
        }
        return found;
    }

    /**
     * Reads only the first row of the table, so it is used where the table holds the single row
     * the test made. An empty table makes get(0) throw.
     */
    private static String field(String table, String field) {
        return server().store().all(table).get(0).get(field).getAsString();
    }

    /**
     * Registration takes its inputs in a set order: phone, then the image code for that phone,
     * then an SMS sent after the image code, then the SMS code, the password and the agreement
     * box.
     */
    @Test
    public void registersWithImageAndSmsCodes() {
        RegisterActivity reg = start(RegisterActivity.class);
        type(reg, R.id.activity_register_edit_phone, "13900000030");
        imageCode(reg, "13900000030");
        click(reg, R.id.activity_register_text_send_verification_code);
        // The SMS code is not predicted but taken from the test server once a code for this phone
        // exists.
        waitFor("the SMS", () -> server().smsCode("13900000030") != null);
        type(reg, R.id.activity_register_edit_verification_code, server().smsCode("13900000030"));
        type(reg, R.id.activity_register_edit_password, "abc12345");
        ((CheckBox) reg.findViewById(R.id.activity_register_text_register_agree_agreement)).setChecked(true);
        click(reg, R.id.activity_register_text_next);
        // The screen finishing is the success signal. The stored pwd is then compared with the MD5
        // of the typed password, not the plain text.
        waitFor("registration", reg::isFinishing);
        assertEquals(StringUtils.MD5("abc12345"),
                server().store().first("users", "userName", "13900000030").get("pwd").getAsString());
    }

    @Test
    public void changesPasswordsAndSendsACodeToANewPhone() {
        JsonObject u = user("13900000031", "abc12345", 3);
        login(u);
        // Besides logging in, the user's id is put into UserCache before any of the password or
        // phone screens are started.
        UserCache.setUserId(u.get("id").getAsLong());
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        type(change, R.id.activity_change_password_edit_older_password, "abc12345");
        type(change, R.id.activity_change_password_edit_new_password, "new12345");
        type(change, R.id.activity_change_password_edit_again_new_password, "new12345");
        click(change, R.id.activity_common_bt_ok);
        waitFor("the change", change::isFinishing);
        // The password is compared by its MD5, so a change of new12345 must leave exactly that
        // hash on the record.
        assertEquals(StringUtils.MD5("new12345"), u.get("pwd").getAsString());

        // This screen asks for no old password; only the two new entries are typed, and it
        // overwrites the password just set.
        NewAddPasswordActivity add = start(NewAddPasswordActivity.class);
        type(add, R.id.activity_change_password_edit_new_password, "pwd54321");
        type(add, R.id.activity_change_password_edit_again_new_password, "pwd54321");
        click(add, R.id.activity_change_password_text_submit);
        waitFor("the new password", add::isFinishing);
        assertEquals(StringUtils.MD5("pwd54321"), u.get("pwd").getAsString());

        ChangePhoneActivity phone = start(ChangePhoneActivity.class);
        type(phone, R.id.Phone, "13900000131");
        imageCode(phone, "13900000131");
        click(phone, R.id.SendVerificationCode);
        waitFor("the SMS", () -> server().smsCode("13900000131") != null);
        // The ID number is put on the user record only now. The first attempt types it with the
        // last digit changed (…1229 against …1228) to get the refusal toast, and the second types
        // the stored value.
        u.addProperty("idCard", "330402199001011228");
        type(phone, R.id.IdCard, "330402199001011229");
        type(phone, R.id.VerificationCode, server().smsCode("13900000131"));
        click(phone, R.id.Ok);
        waitFor("the refusal", () -> "身份证号码错误".equals(toast()));
        type(phone, R.id.IdCard, "330402199001011228");
        click(phone, R.id.Ok);
        waitFor("the new phone", phone::isFinishing);
        // Success reaches the caller as RESULT_OK, and the user name becomes the new phone number.
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        assertEquals("13900000131", u.get("userName").getAsString());

        Intent gesture = new Intent().putExtra("isShowAvatar", true);
        // With isShowAvatar true this only checks that the screen builds with a LockView; drawing
        // on it is covered by the next test.
        VerificationGesturePasswordActivity lock = start(VerificationGesturePasswordActivity.class, gesture);
        assertTrue(lock.findViewById(R.id.activity_input_gesture_password_lock) instanceof LockView);
    }

    @Test
    public void aDrawnGestureIsWipedFromTheLockAfterTheWait() {
        // The lock is stroked along its diagonal from the top-left corner in 4-pixel steps. Over
        // the full side the stroke crosses three cells, which the lock records as 0, 4 and 8.
        VerificationGesturePasswordActivity screen = start(VerificationGesturePasswordActivity.class,
                new Intent().putExtra("isShowAvatar", false));
        LockView lock = screen.findViewById(R.id.activity_input_gesture_password_lock);
        // The shorter side keeps every point of the diagonal inside the view even if the view is
        // not square.
        int side = Math.min(lock.getWidth(), lock.getHeight());
        long t = SystemClock.uptimeMillis();
        for (int d = 0; d <= side; d += 4) {
            // All events share one timestamp: the first is ACTION_DOWN at (0,0), and the rest are
            // ACTION_MOVE at (d,d).
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, d == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, d, d, 0));
        }
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, side, side, 0));
        assertArrayEquals(new int[]{0, 4, 8}, lock.getPasswordArray());
        // The invalidation flag is reset first, so the later check sees only a redraw that happens
        // during the wait.
        shadowOf(lock).clearWasInvalidated();
        // Advancing the main looper by 500 ms runs the tasks due in that time. After it the
        // recorded cells are gone and the view has been redrawn.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(0, lock.getPasswordArray().length);
        assertTrue("the drawn line is wiped from the screen", shadowOf(lock).wasInvalidated());

        // In the second part 0,4,8 becomes the correct gesture, but only half the diagonal is
        // drawn. Going by the assertion message, that crosses two cells, so the callback must
        // report a mismatch.
        lock.setPassword(0, 4, 8);
        // Starts true, so the final assertion passes only if onGestureFinished is actually called
        // with false.
        boolean[] correct = {true};
        lock.setGestureCallback(new LockView.GestureCallback() {
            @Override
            public void onGestureFinished(int[] passwordArray, boolean isCorrect) {
                correct[0] = isCorrect;
            }

            @Override
            public void onNodeConnected(int[] passwordArray, int thisIndex) {
            }
        });
        for (int d = 0; d <= side / 2; d += 4) {
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, d == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, d, d, 0));
        }
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, side / 2, side / 2, 0));
        assertFalse("two cells do not match the set gesture", correct[0]);
    }

    @Test
    public void addsAndEditsAWorkExperience() {
        login(user("13900000032", "abc12345", 3));
        AddProjectExActivity add = start(AddProjectExActivity.class);
        // The screen is settled before typing so that whatever it loads on start has arrived.
        settle();
        type(add, R.id.vet_project_name, "滨江大楼");
        type(add, R.id.vet_company, "建工集团");
        type(add, R.id.et_context, "钢筋绑扎");
        click(add, R.id.vtv_time_start);
        // Each picker is confirmed with whatever it offers first. The assertions below expect the
        // start time in the current year and the county 上城区.
        tap(add, "确定");
        click(add, R.id.vtv_time_end);
        tap(add, "确定");
        click(add, R.id.vtv_county);
        // An extra settle lets the county picker finish opening before its confirm button is
        // searched for.
        settle();
        tap(add, "确定");
        shadowOf(add).clickMenuItem(R.id.menu_save);
        waitFor("the save", add::isFinishing);
        assertEquals("滨江大楼", field("projectexperiences", "project_name"));
        assertEquals("上城区", field("projectexperiences", "county_name"));
        // Only the year prefix of start_time is compared, so the check does not depend on the
        // month and day the picker offered.
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        assertTrue(field("projectexperiences", "start_time").startsWith(year));

        // Opening with isEdit and the stored row's id loads that record. Saving then updates it in
        // place: the table still holds one row, now named 滨江二期.
        Intent edit = new Intent().putExtra("isEdit", true)
                .putExtra("pexId", server().store().all("projectexperiences").get(0).get("id").getAsLong());
        AddProjectExActivity again = start(AddProjectExActivity.class, edit);
        settle();
        // The loaded county reads as province, city and county joined by single spaces.
        assertEquals("浙江省 杭州市 上城区", text(again, R.id.vtv_county));
        type(again, R.id.vet_project_name, "滨江二期");
        shadowOf(again).clickMenuItem(R.id.menu_save);
        waitFor("the update", again::isFinishing);
        assertEquals(1, server().store().all("projectexperiences").size());
        assertEquals("滨江二期", field("projectexperiences", "project_name"));
    }

    @Test
    public void showsTheBusinessCardAndHomepageOfAnEmployee() {
        JsonObject boss = user("13900000133", "abc12345", 2);
        JsonObject company = new JsonObject();
        company.addProperty("companyName", "宏达建筑");
        // The boss owns a company and the staff member is added to it with a work type and an
        // entry date. Both screens are then opened by the employee's id while the boss is logged
        // in.
        long cid = Core.newCompany(server(), boss.get("id").getAsLong(), company).get("id").getAsLong();
        JsonObject staff = user("13900000033", "abc12345", 3);
        JsonObject job = new JsonObject();
        job.addProperty("workCodeName", "木工");
        job.addProperty("entryTime", "2026-03-01");
        Core.newEmployee(server(), cid, staff, job);
        login(boss);
        Intent card = new Intent().putExtra("id", staff.get("id").getAsLong());
        MyBusinessCardActivity c = start(MyBusinessCardActivity.class, card);
        settle();
        assertEquals("测试3", text(c, R.id.RealName));
        assertEquals("宏达建筑", text(c, R.id.Company));
        assertEquals("木工", text(c, R.id.WorkType));
        // The homepage reuses the same intent, so it shows the same employee. Its JobDate is the
        // entryTime given to newEmployee.
        PersonalHomepageActivity home = start(PersonalHomepageActivity.class, card);
        settle();
        assertEquals("13900000033", text(home, R.id.MobilePhone));
        assertEquals("2026-03-01", text(home, R.id.JobDate));
    }

    @Test
    public void editsTheResume() {
        login(user("13900000034", "abc12345", 3));
        UserInfoEditActivity edit = start(UserInfoEditActivity.class);
        settle();
        // The real name is filled in from the server before anything is edited.
        assertEquals("测试3", ((ValueTextView) edit.findViewById(R.id.vtv_real_name)).getTextRight());
        // The education dialog's item at position 4 (the fifth entry) is clicked on its list view,
        // and the saved resume must hold 大专.
        click(edit, R.id.vtv_educational_level);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        waitFor("the save", edit::isFinishing);
        assertEquals("大专", field("resumes", "educational_level"));
    }

    @Test
    public void anEmployerSwitchesRoles() {
        // The switch needs a company owned by the user. Clicking wage_lin sets current_role to 2
        // and worker_lin sets it back to 1, and each click is settled before its value is read.
        JsonObject boss = user("13900000035", "abc12345", 2);
        Core.newCompany(server(), boss.get("id").getAsLong(), new JsonObject());
        login(boss);
        PersonChangeActivity change = start(PersonChangeActivity.class);
        settle();
        click(change, R.id.wage_lin);
        settle();
        assertEquals(2, boss.get("current_role").getAsInt());
        click(change, R.id.worker_lin);
        settle();
        assertEquals(1, boss.get("current_role").getAsInt());
    }

    @Test
    public void sendsFeedbackAndReadsItBack() {
        login(user("13900000036", "abc12345", 3));
        ComplaintProposalActivity form = start(ComplaintProposalActivity.class);
        type(form, R.id.activity_complaints_and_suggestions_edit_title, "工资晚发");
        type(form, R.id.activity_complaints_and_suggestions_edit_content, "三月工资还没到");
        shadowOf(form).clickMenuItem(R.id.menu_submit);
        waitFor("the submission", form::isFinishing);
        click(form, R.id.ToList);
        ComplaintsSuggestionsListActivity list = next(form, ComplaintsSuggestionsListActivity.class);
        settle();
        // find returns the last RecyclerView in the window, which here is the feedback list.
        RecyclerView rows = (RecyclerView) find(list.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        rows.getChildAt(0).performClick();
        ComplaintsSuggestionsDetailsActivity details = next(list, ComplaintsSuggestionsDetailsActivity.class);
        settle();
        assertEquals("工资晚发", text(details, R.id.Title));
        assertEquals("三月工资还没到", text(details, R.id.Content));
    }

    @Test
    public void registrationChecksTheFormAndTheCodes() {
        user("13900000130", "abc12345", 3);
        RegisterActivity reg = start(RegisterActivity.class);
        click(reg, R.id.activity_register_text_next);
        assertEquals("请先阅读并同意《用户注册协议》", toast());
        ((CheckBox) reg.findViewById(R.id.activity_register_text_register_agree_agreement)).setChecked(true);
        click(reg, R.id.activity_register_text_next);
        assertEquals("手机号不能为空", toast());
        type(reg, R.id.activity_register_edit_phone, "13900000130");
        type(reg, R.id.activity_register_edit_verification_code, "1234");
        type(reg, R.id.activity_register_edit_password, "abc");
        click(reg, R.id.activity_register_text_next);
        assertEquals("密码必须为6-16位英文或数字", toast());
        click(reg, R.id.activity_register_text_send_verification_code);
        assertEquals("请输入图形验证码", toast());
        imageCode(reg, "13900000130");
        String right = text(reg, R.id.ImageVerificationCode);
        // Picks a wrong code that is sure to differ from the right one: 0000, or 1111 when the
        // right code happens to be 0000.
        type(reg, R.id.ImageVerificationCode, right.equals("0000") ? "1111" : "0000");
        click(reg, R.id.activity_register_text_send_verification_code);
        waitFor("the refusal", () -> "图形验证码错误".equals(toast()));
        type(reg, R.id.ImageVerificationCode, right);
        click(reg, R.id.activity_register_text_send_verification_code);
        waitFor("the refusal", () -> "该手机号已注册".equals(toast()));
        assertEquals(null, server().smsCode("13900000130"));
    }

    @Test
    public void passwordChangesNeedMatchingNewPasswordsAndTheRightOldOne() {
        JsonObject u = user("13900000231", "abc12345", 3);
        login(u);
        UserCache.setUserId(u.get("id").getAsLong());
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        type(change, R.id.activity_change_password_edit_older_password, "abc12345");
        type(change, R.id.activity_change_password_edit_new_password, "new12345");
        type(change, R.id.activity_change_password_edit_again_new_password, "new54321");
        click(change, R.id.activity_common_bt_ok);
        assertEquals("两次密码不一致", toast());
        type(change, R.id.activity_change_password_edit_older_password, "wrong123");
        type(change, R.id.activity_change_password_edit_again_new_password, "new12345");
        click(change, R.id.activity_common_bt_ok);
        waitFor("the refusal", () -> "原密码错误".equals(toast()));
        // After both refusals the record has no pwd field and the screen is still open.
        assertTrue(!u.has("pwd") && !change.isFinishing());
    }

    @Test
    public void feedbackNeedsATitleAndContent() {
        login(user("13900000236", "abc12345", 3));
        ComplaintProposalActivity form = start(ComplaintProposalActivity.class);
        type(form, R.id.activity_complaints_and_suggestions_edit_content, "内容");
        shadowOf(form).clickMenuItem(R.id.menu_submit);
        settle();
        assertEquals("请输入标题", toast());
        type(form, R.id.activity_complaints_and_suggestions_edit_title, "标题");
        type(form, R.id.activity_complaints_and_suggestions_edit_content, "  ");
        shadowOf(form).clickMenuItem(R.id.menu_submit);
        settle();
        assertEquals("请输入内容", toast());
        // One more settle before counting, so the empty feedbacks table reflects a settled state.
        settle();
        assertEquals(0, server().store().all("feedbacks").size());
    }

    @Test
    public void aJobSeekerAloneCannotSwitchToEmployer() {
        JsonObject u = user("13900000235", "abc12345", 3);
        login(u);
        PersonChangeActivity change = start(PersonChangeActivity.class);
        settle();
        assertEquals(View.VISIBLE, change.findViewById(R.id.wage_false_tv).getVisibility());
        click(change, R.id.wage_lin);
        settle();
        assertTrue(!u.has("current_role"));
    }

    @Test
    public void theResumeTakesAtMostThreeSkills() {
        login(user("13900000234", "abc12345", 3));
        UserInfoEditActivity edit = start(UserInfoEditActivity.class);
        settle();
        click(edit, R.id.vtv_my_skills);
        settle();
        RecyclerView groups = edit.findViewById(R.id.rv_skills);
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 2000);
        RecyclerView skills = groups.getChildAt(0).findViewById(R.id.rv_skills_children);
        skills.measure(0, 0);
        skills.layout(0, 0, 1000, 2000);
        // Four rows are tapped and the fourth is refused with a toast. Submitting then keeps the
        // first three, joined by commas.
        for (int i = 0; i < 4; i++) {
            skills.getChildAt(i).performClick();
        }
        settle();
        assertEquals("最多选择三个技能", toast());
        click(edit, R.id.bt_submit);
        assertEquals("木工,钢筋工,泥瓦工", ((ValueTextView) edit.findViewById(R.id.vtv_my_skills)).getTextRight());
    }
}
