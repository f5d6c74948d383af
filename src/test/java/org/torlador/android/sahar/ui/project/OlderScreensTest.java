/*
 * Starts each older screen directly with the extras its callers pass, after bossIn or a worker
 * login, and checks what it shows and what it writes to the test server's store. row inserts
 * records from string field pairs; rows, listed and fragmentView find list rows; answer fills in a
 * requested CommonEditTextActivity and returns its result; pick chooses the first option of a
 * picker. The tests cover project tasks, to-do notes, appropriations, clock-ins and payroll,
 * warnings and messages, health registration and meeting check-in, then the refusals and error
 * paths. One test lays out NewValueTextView alone.
 */
package org.torlador.android.sahar.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.velledex.android.basicuse.widget.NewValueTextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.AppCache;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.base.activity.CommonEditTextActivity;
import org.torlador.android.sahar.ui.project.activity.DenialTaskActivity;
import org.torlador.android.sahar.ui.project.activity.ProjectDetailsActivity;
import org.torlador.android.sahar.ui.project.activity.TaskDetailsActivity;
import org.torlador.android.sahar.ui.project.fragment.SpecificTaskFragment;
import org.torlador.android.sahar.ui.salary.activity.AddTodoListActivity;
import org.torlador.android.sahar.ui.salary.activity.AppropriationDetailsActivity;
import org.torlador.android.sahar.ui.salary.activity.BodySuccesTestActivity;
import org.torlador.android.sahar.ui.salary.activity.BodyTestActivity;
import org.torlador.android.sahar.ui.salary.activity.HealthMessageListActivity;
import org.torlador.android.sahar.ui.salary.activity.MeetingDetailtActivity;
import org.torlador.android.sahar.ui.salary.activity.MeetingEndActivity;
import org.torlador.android.sahar.ui.salary.activity.MeetingListActivity;
import org.torlador.android.sahar.ui.salary.activity.MeetingProjectListActivity;
import org.torlador.android.sahar.ui.salary.activity.ClockInHistoryActivity;
import org.torlador.android.sahar.ui.salary.activity.ConfirmationAppropriationActivity;
import org.torlador.android.sahar.ui.salary.activity.MessageDetailActivity;
import org.torlador.android.sahar.ui.salary.activity.MyPayrollYearListActivity;
import org.torlador.android.sahar.ui.salary.activity.ProjectWarningDetailActivity;
import org.torlador.android.sahar.ui.salary.activity.WarningMessageListActivity;
import org.torlador.android.sahar.ui.user.project.activity.TodoListActivity;

import backend.Core;

/**
 * The older screens that no screen starts (X19-X25): each job starts at its first screen with the
 * extras its callers pass, after a login as the role the screens are for.
 */
public class OlderScreensTest extends AppTest {

    /**
     * The logged-in user's record, set by bossIn or by the tests that log a worker in.
     */
    private JsonObject me;
    /**
     * The id of the company that bossIn creates, also stored in UserCache.
     */
    private long cid;

    /** A boss logged in, whose company the older screens know as cid. */
    private void bossIn() {
        me = user("13900000002", "abc12345", 2);
        login(me);
        JsonObject c = new JsonObject();
        c.addProperty("companyName", "甲公司");
        // Core.newCompany creates the company for the boss on the test server; its id goes into
        // both cid and UserCache.
        cid = Core.newCompany(server(), me.get("id").getAsLong(), c).get("id").getAsLong();
        UserCache.setCid(cid);
        AppCache.setActor("Company_PM");
    }

    /**
     * Builds a record from alternating names and values, all stored as strings, inserts it into
     * table and returns it; row("t", "a", "1", "b", "2") stores {a:"1", b:"2"}. An odd number of
     * fields makes fields[i + 1] run past the end and throw.
     */
    private JsonObject row(String table, String... fields) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            r.addProperty(fields[i], fields[i + 1]);
        }
        return server().store().insert(table, r);
    }

    /**
     * Collects the attached children of every RecyclerView under root, depth first. A
     * RecyclerView's children count as rows and are not searched further, and any other non-group
     * view yields nothing, so rows scrolled out of view are missing.
     */
    private static List<View> rows(View root) {
        List<View> found = new ArrayList<>();
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                found.add(list.getChildAt(i));
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(rows(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Returns the view of the first fragment of class cls in the activity's support fragment
     * manager, without searching child fragments; if there is none, the test fails with an
     * AssertionError naming the class.
     */
    private static View fragmentView(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Fills CommonEditTextActivity, opened by the caller for a result, and hands its result back. */
    private static void answer(Activity caller, String text1, String text2) {
        // The request intent is peeked before next consumes it, because receiveResult needs that
        // same intent to route the result to the caller.
        Intent asked = shadowOf(caller).peekNextStartedActivityForResult().intent;
        CommonEditTextActivity edit = next(caller, CommonEditTextActivity.class);
        type(edit, R.id.Text1, text1);
        type(edit, R.id.Text2, text2);
        click(edit, R.id.Ok);
        ShadowActivity s = shadowOf(edit);
        // The result is handed back explicitly from the edit screen's shadow, and settle then lets
        // the caller act on it.
        shadowOf(caller).receiveResult(asked, s.getResultCode(), s.getResultIntent());
        settle();
    }

    /**
     * Text of the TextView with the given id inside one row; a missing id or a view that is not a
     * TextView throws.
     */
    private static String txt(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits for the screen's list to show rows and returns them. */
    private static List<View> listed(Activity a) {
        waitFor("the list", () -> !rows(a.getWindow().getDecorView()).isEmpty());
        return rows(a.getWindow().getDecorView());
    }

    /** Opens a picker by its row and confirms its first choice (the row ignores taps within a second). */
    private static void pick(Activity a, int row) {
        try {
            // 1100 ms is just over that second, so a tap right after the screen starts or after a
            // previous pick is not dropped.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        click(a, row);
        // The picker's confirm button is found by its label and pressed without moving the picker,
        // taking the option it starts on.
        waitFor("the picker", () -> shownText(a.getWindow().getDecorView(), "确定") != null);
        shownText(a.getWindow().getDecorView(), "确定").performClick();
        settle();
    }

    /**
     * Reads one field of the stored task as a string; row stored every field as a string, so
     * statuses such as 3 or -1 are compared as strings.
     */
    private String task(long tid, String field) {
        return server().store().get("projectTasks", tid).get(field).getAsString();
    }

    @Test
    public void projectTaskIsAcceptedFinishedAndApproved() {
        bossIn();
        // The task starts at status 2 with apply_finish_status -1 and the company's cid, and it is
        // listed on the project's task tab.
        JsonObject p = row("projects", "project_name", "SG4号楼", "company_name", "甲公司", "principal_name", "王工");
        long tid = row("projectTasks", "pid", p.get("id").getAsString(), "cid", "" + cid, "task_name", "支模",
                "group_name", "木工班", "status", "2", "apply_finish_status", "-1").get("id").getAsLong();
        ProjectDetailsActivity project = start(ProjectDetailsActivity.class,
                new Intent().putExtra("pid", p.get("id").getAsLong()));
        waitFor("the project", () -> "SG4号楼".equals(text(project, R.id.Name)));
        waitFor("its task", () -> !rows(fragmentView(project, SpecificTaskFragment.class)).isEmpty());
        rows(fragmentView(project, SpecificTaskFragment.class)).get(0).performClick();
        TaskDetailsActivity details = next(project, TaskDetailsActivity.class);

        // Accepting goes through a confirmation dialog whose positive button sends it, and the
        // task moves from status 2 to 3.
        click(details, R.id.Accept);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the acceptance", () -> "3".equals(task(tid, "status")));
        // The finish request's text comes from CommonEditTextActivity and sets apply_finish_status
        // to 0; approving with a comment moves the status to 4 and keeps the comment as
        // audit_comment.
        click(details, R.id.FinishApply);
        answer(details, "已完工", null);
        waitFor("the finish request", () -> "0".equals(task(tid, "apply_finish_status")));
        click(details, R.id.Adopt);
        answer(details, "同意", null);
        waitFor("the approval", () -> "4".equals(task(tid, "status")));
        assertEquals("同意", task(tid, "audit_comment"));
    }

    /** The task details' labelled rows: their side texts get room of their own, also when set later. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sideTextsGetRoomOfTheirOwn() {
        // One plain view and one with a bottomText attribute are measured at an exact width of 400
        // pixels with unbounded height and then laid out; NATIVE graphics mode gives real text
        // measurement, so the two heights can be compared.
        Context a = RuntimeEnvironment.getApplication();
        NewValueTextView plain = new NewValueTextView(a, Robolectric.buildAttributeSet().build());
        NewValueTextView below = new NewValueTextView(a, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bottomText, "已延期").build());
        for (NewValueTextView v : new NewValueTextView[]{plain, below}) {
            v.setText("起止时间");
            v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, 400, v.getMeasuredHeight());
        }
        assertTrue("room for the text below", below.getHeight() > plain.getHeight());
        // Setting a right text on a view that has already been laid out must request a new layout.
        plain.setTextRight("2024-03-01~2024-12-31");
        assertTrue("the main text is laid out again beside the new right text", plain.isLayoutRequested());
    }

    @Test
    public void todosListTheCompanysTasksAndANoteIsAddedAndShown() {
        bossIn();
        // A status-2 task of the company shows in the to-do list with its state text and task
        // name.
        row("projectTasks", "cid", "" + cid, "task_name", "支模", "task_principal_name", "王工", "status", "2",
                "create_time", "2024-03-01 08:00:00");
        TodoListActivity list = start(TodoListActivity.class);
        View todo = listed(list).get(0);
        assertEquals("待承接", txt(todo, R.id.State));
        assertEquals("支模", txt(todo, R.id.Content));

        AddTodoListActivity add = start(AddTodoListActivity.class);
        // The two picks set a date and an importance; the importance the picker starts on is
        // stored as urgent_level 1.
        pick(add, R.id.fragment_my_text_company_date);
        pick(add, R.id.fragment_my_text_company_import);
        type(add, R.id.fragment_my_text_complaint_des, "买钢筋");
        shadowOf(add).clickMenuItem(R.id.menu_todosave);
        waitFor("the new note", add::isFinishing);
        JsonObject note = server().store().all("todoItems").get(0);
        assertEquals(1, note.get("urgent_level").getAsInt());
        long id = note.get("id").getAsLong();
        // Reopened with the note's id, the screen loads the text; saving an edit changes text_tip
        // and leaves urgent_level at 1.
        AddTodoListActivity edit = start(AddTodoListActivity.class, new Intent().putExtra("id", id));
        waitFor("the note", () -> "买钢筋".equals(text(edit, R.id.fragment_my_text_complaint_des)));
        type(edit, R.id.fragment_my_text_complaint_des, "买水泥");
        shadowOf(edit).clickMenuItem(R.id.menu_todosave);
        waitFor("the saved note", edit::isFinishing);
        assertEquals("买水泥", server().store().get("todoItems", id).get("text_tip").getAsString());
        assertEquals(1, server().store().get("todoItems", id).get("urgent_level").getAsInt());
    }

    @Test
    public void anAppropriationIsApproved() {
        bossIn();
        // A status-1 appropriation with the boss as auditor; its audit history is added afterwards
        // as a one-step array under company_wf_audit on the stored record.
        long id = row("appropriations", "auditorId", me.get("id").getAsString(), "project_name", "SG4号楼",
                "company_name", "乙公司", "applicant", "李四", "money", "12.5万元", "status", "1",
                "appropriation_time", "2024-03-01 08:00:00", "apply_desc", "三月工资").get("id").getAsLong();
        JsonObject step = new JsonObject();
        step.addProperty("name", "王五");
        step.addProperty("audit_time", "2024-03-02 09:30:00");
        JsonArray steps = new JsonArray();
        steps.add(step);
        server().store().get("appropriations", id).add("company_wf_audit", steps);
        ConfirmationAppropriationActivity list = start(ConfirmationAppropriationActivity.class);
        View r = listed(list).get(0);
        assertEquals("已提交", txt(r, R.id.State));
        r.performClick();
        AppropriationDetailsActivity details = next(list, AppropriationDetailsActivity.class);
        waitFor("the details", () -> "三月工资".equals(text(details, R.id.Explain)));
        // The details list the step with that step's own audit time.
        assertEquals("the step's own time", "2024-03-02 09:30:00", txt(listed(details).get(0), R.id.Date));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ActionLayout).getVisibility());
        // Approving with a comment moves the status from 1 to 2 and hides ActionLayout.
        click(details, R.id.Ok);
        answer(details, "同意拨款", null);
        waitFor("the approval", () -> server().store().get("appropriations", id).get("status").getAsInt() == 2);
        waitFor("the buttons to go", () -> details.findViewById(R.id.ActionLayout).getVisibility() == View.GONE);
    }

    @Test
    public void clockInsAndConfirmedPayAreCountedByMonth() {
        me = user("13900000003", "abc12345", 3);
        login(me);
        // Dates are built from the current year: two clock-ins in March and one in May of this
        // year, and one in March of last year.
        int thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        String year = String.valueOf(thisYear);
        for (String date : new String[]{year + "-03-02", year + "-03-05", year + "-05-01", (thisYear - 1) + "-03-01"}) {
            row("clockIns", "userid", me.get("id").getAsString(), "date", date);
        }
        Intent uid = new Intent().putExtra("uid", me.get("id").getAsLong());
        ClockInHistoryActivity clock = start(ClockInHistoryActivity.class, uid);
        List<View> months = listed(clock);
        // This year shows two month rows, and the first, March, counts 2; Prev switches to last
        // year, which has one row for its March.
        assertEquals(2, months.size());
        assertEquals("2", txt(months.get(0), R.id.Money));
        click(clock, R.id.Prev);
        waitFor("last year", () -> rows(clock.getWindow().getDecorView()).size() == 1);
        assertEquals((thisYear - 1) + "年03月", txt(listed(clock).get(0), R.id.Month));

        // Of the two statements, only the status-4 one is listed, and its realMoney of 5000 is
        // shown with a thousands separator and two decimals.
        row("salaryStatements", "userId", me.get("id").getAsString(), "belongMonth", year + "-03", "realMoney", "5000", "status", "4");
        row("salaryStatements", "userId", me.get("id").getAsString(), "belongMonth", year + "-04", "realMoney", "5200", "status", "1");
        List<View> pay = listed(start(MyPayrollYearListActivity.class, uid));
        assertEquals(1, pay.size());
        assertEquals(year + "年03月", txt(pay.get(0), R.id.Month));
        assertEquals("5,000.00", txt(pay.get(0), R.id.Money));
    }

    @Test
    public void warningsProjectWarningsAndAMessageShow() {
        bossIn();
        String uid = me.get("id").getAsString();
        row("warnings", "userId", uid, "title", "项目停工", "newstime", "2024-03-01", "info_tip", "SG4号楼停工三天");
        // The warning list, opened with status 8, shows the warning's info_tip text.
        assertEquals("SG4号楼停工三天", txt(listed(start(WarningMessageListActivity.class,
                new Intent().putExtra("status", 8))).get(0), R.id.Des));

        // A project warning points to an information record by InfoId; its detail screen takes
        // that id as its status extra, and opening the message sets is_read to 1.
        long info = row("informations", "userId", uid, "Title", "工资到账", "Content", "三月工资已发放").get("id").getAsLong();
        row("projectWarnings", "InfoId", "" + info, "create_time", "2024-03");
        assertEquals("2024-03", txt(listed(start(ProjectWarningDetailActivity.class,
                new Intent().putExtra("status", info))).get(0), R.id.time));
        MessageDetailActivity message = start(MessageDetailActivity.class, new Intent().putExtra("id", info));
        waitFor("the message", () -> "三月工资已发放".equals(text(message, R.id.content)));
        assertEquals(1, server().store().get("informations", info).get("is_read").getAsInt());
    }

    @Test
    public void healthIsRegisteredAndListed() {
        me = user("13900000003", "abc12345", 3);
        login(me);
        BodyTestActivity body = start(BodyTestActivity.class);
        type(body, R.id.Phone, "13900000003");
        // One button per question is pressed; this set stores is_health as 0 and is_cough as 1,
        // and the list row sums up the answers with the phone number.
        for (int id : new int[]{R.id.body_safe_left, R.id.body_hot_right, R.id.body_out_right, R.id.body_hubei_right,
                R.id.body_clan_right, R.id.body_hubeiperson_right, R.id.body_true_right, R.id.body_back_one}) {
            click(body, id);
        }
        click(body, R.id.send);
        // The confirmation dialog's btn_pos sends the registration, and success starts
        // BodySuccesTestActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor("the registration", () -> shadowOf(body).peekNextStartedActivity() != null);
        next(body, BodySuccesTestActivity.class);
        JsonObject r = server().store().all("healthRegisters").get(0);
        assertEquals("0", r.get("is_health").getAsString());
        assertEquals("1", r.get("is_cough").getAsString());

        // The health list is opened with status 88 and shows the summary of the one registration.
        assertEquals("身体健康：是，发烧：否，外出：否，电话：13900000003", txt(listed(start(HealthMessageListActivity.class,
                new Intent().putExtra("status", 88))).get(0), R.id.Des));
    }

    @Test
    public void aWorkerChecksInAtAMeeting() {
        me = user("13900000003", "abc12345", 3);
        login(me);
        JsonObject p = row("projects", "project_name", "SG4号楼");
        // The worker is a labourer of the project, and the meeting id is passed to the first
        // screen as mid.
        row("projectLabourers", "pid", p.get("id").getAsString(), "userId", me.get("id").getAsString());
        String mid = row("meetings", "meeting_name", "三月安全会").get("id").getAsString();
        MeetingProjectListActivity home = start(MeetingProjectListActivity.class, new Intent().putExtra("mid", mid));
        waitFor("the attendee", () -> "13900000003".equals(text(home, R.id.Phone)));
        listed(home).get(0).performClick();
        MeetingDetailtActivity detail = next(home, MeetingDetailtActivity.class);
        // Opening the attendee's detail creates a meeting record; sending before its image fields
        // are filled is refused with a toast.
        waitFor("the record", () -> !server().store().all("meetingRecords").isEmpty());
        click(detail, R.id.send);
        assertEquals("请提交完整参会信息", toast());

        // the images of the record, as uploaded earlier
        JsonObject images = new JsonObject();
        // Each of the three image fields gets a one-element array holding a relative files path.
        for (String f : new String[]{"project_reg", "real", "attendance"}) {
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            a.add("files/" + f + ".png");
            images.add(f, a);
        }
        long mr = server().store().all("meetingRecords").get(0).get("id").getAsLong();
        // The images are written into the stored record, and the detail is opened again so it
        // loads them before send.
        server().store().update("meetingRecords", mr, images);
        listed(home).get(0).performClick();
        MeetingDetailtActivity again = next(home, MeetingDetailtActivity.class);
        settle();
        click(again, R.id.send);
        waitFor("the check-in", () -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, MeetingEndActivity.class);
        // A complete check-in sets comp_status and starts MeetingEndActivity, and the meeting list
        // shows the same status.
        assertEquals("已完成", server().store().get("meetingRecords", mr).get("comp_status").getAsString());
        View record = listed(start(MeetingListActivity.class)).get(0);
        assertEquals("已完成", txt(record, R.id.Meet_Status));
    }

    // ---- the rules and error paths these screens rest on

    @Test
    public void editScreensAskForWhatIsMissing() {
        bossIn();
        // Saving a to-do without a date is refused with a toast before anything is sent.
        AddTodoListActivity add = start(AddTodoListActivity.class);
        shadowOf(add).clickMenuItem(R.id.menu_todosave);
        settle();
        assertEquals("请选择日期", toast());

        // With fields 3 and two hints the screen shows both texts; with only the first filled, Ok
        // toasts for the second and the screen stays open.
        Intent both = new Intent().putExtra("fields", 3).putExtra("hint1", "审核批语").putExtra("hint2", "拒绝理由");
        CommonEditTextActivity edit = start(CommonEditTextActivity.class, both);
        type(edit, R.id.Text1, "不同意");
        click(edit, R.id.Ok);
        assertEquals("请输入拒绝理由", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void refusalsKeepTheReasonAndAStepOutOfTurnIsRefused() {
        bossIn();
        // A status-3 task with a pending finish request (apply_finish_status 0); refusing it with
        // a comment and a reason sets that back to -1, keeps the reason and leaves status at 3.
        long tid = row("projectTasks", "task_name", "支模", "status", "3", "apply_finish_status", "0").get("id").getAsLong();
        TaskDetailsActivity details = start(TaskDetailsActivity.class, new Intent().putExtra("tid", tid));
        click(details, R.id.Refuse);
        answer(details, "不合格", "模板未验收");
        waitFor("the refusal", () -> "-1".equals(task(tid, "apply_finish_status")));
        assertEquals("模板未验收", task(tid, "refuse_reason"));
        assertEquals("3", task(tid, "status"));
        // Accepting a task already at status 3 is refused by the server with its own toast.
        click(details, R.id.Accept);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the server's answer", () -> "任务当前状态不能进行此操作".equals(toast()));

        // A status-2 task given up with an objection goes to status 1 and keeps the objection
        // text.
        long offered = row("projectTasks", "task_name", "绑钢筋", "status", "2").get("id").getAsLong();
        TaskDetailsActivity other = start(TaskDetailsActivity.class, new Intent().putExtra("tid", offered));
        click(other, R.id.GiveUp);
        DenialTaskActivity denial = next(other, DenialTaskActivity.class);
        type(denial, R.id.Objection, "人手不足");
        click(denial, R.id.Ok);
        waitFor("the task given up", () -> "1".equals(task(offered, "status")));
        assertEquals("人手不足", task(offered, "objection"));

        // Refusing a status-1 appropriation moves it to status 3 and hides the action buttons.
        long id = row("appropriations", "auditorId", me.get("id").getAsString(), "status", "1").get("id").getAsLong();
        AppropriationDetailsActivity a = start(AppropriationDetailsActivity.class, new Intent().putExtra("id", id));
        click(a, R.id.Cancel);
        answer(a, "资料不全", null);
        waitFor("the refusal", () -> server().store().get("appropriations", id).get("status").getAsInt() == 3);
        waitFor("the buttons to go", () -> a.findViewById(R.id.ActionLayout).getVisibility() == View.GONE);
    }

    @Test
    public void healthRegistrationWantsEveryAnswerAndOnlyOneADay() {
        me = user("13900000003", "abc12345", 3);
        login(me);
        // A registration stamped with the current minute already exists, so a second one today is
        // expected to be refused.
        row("healthRegisters", "userId", me.get("id").getAsString(), "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        BodyTestActivity body = start(BodyTestActivity.class);
        type(body, R.id.Phone, "13900000003");
        // With only one answer given, send stops with a toast for an unanswered question.
        click(body, R.id.body_back_one);
        click(body, R.id.send);
        assertEquals("请选择是否接触确认或疑似病例", toast());
        for (int id : new int[]{R.id.body_safe_left, R.id.body_hot_left, R.id.body_out_left, R.id.body_hubei_left,
                R.id.body_clan_left, R.id.body_hubeipersonleft, R.id.body_true_left}) {
            click(body, id);
        }
        click(body, R.id.send);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor("the refusal", () -> "请重新提交~".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString()));
        // The dialog shows the refusal, and the store still holds only the seeded registration.
        assertEquals(1, server().store().all("healthRegisters").size());
    }
}
