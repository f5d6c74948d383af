package org.torlador.android.sahar.ui.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.AppCache;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.base.activity.CommonEditTextActivity;
import org.torlador.android.sahar.ui.project.activity.ProjectDetailsActivity;
import org.torlador.android.sahar.ui.project.activity.TaskDetailsActivity;
import org.torlador.android.sahar.ui.project.fragment.SpecificTaskFragment;
import org.torlador.android.sahar.ui.salary.activity.AddTodoListActivity;
import org.torlador.android.sahar.ui.salary.activity.AppropriationDetailsActivity;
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

    private JsonObject me;
    private long cid;

    /** A boss logged in, whose company the older screens know as cid. */
    private void bossIn() {
        me = user("13900000002", "abc12345", 2);
        login(me);
        JsonObject c = new JsonObject();
        c.addProperty("companyName", "甲公司");
        cid = Core.newCompany(server(), me.get("id").getAsLong(), c).get("id").getAsLong();
        UserCache.setCid(cid);
        AppCache.setActor("Company_PM");
    }

    private JsonObject row(String table, String... fields) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            r.addProperty(fields[i], fields[i + 1]);
        }
        return server().store().insert(table, r);
    }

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
        Intent asked = shadowOf(caller).peekNextStartedActivityForResult().intent;
        CommonEditTextActivity edit = next(caller, CommonEditTextActivity.class);
        type(edit, R.id.Text1, text1);
        type(edit, R.id.Text2, text2);
        click(edit, R.id.Ok);
        ShadowActivity s = shadowOf(edit);
        shadowOf(caller).receiveResult(asked, s.getResultCode(), s.getResultIntent());
        settle();
    }

    private static String txt(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits for the screen's list to show rows and returns them. */
    private static List<View> listed(Activity a) {
        waitFor("the list", () -> !rows(a.getWindow().getDecorView()).isEmpty());
        return rows(a.getWindow().getDecorView());
    }

    private String task(long tid, String field) {
        return server().store().get("projectTasks", tid).get(field).getAsString();
    }

    @Test
    public void projectTaskIsAcceptedFinishedAndApproved() {
        bossIn();
        JsonObject p = row("projects", "project_name", "SG4号楼", "company_name", "甲公司", "principal_name", "王工");
        long tid = row("projectTasks", "pid", p.get("id").getAsString(), "cid", "" + cid, "task_name", "支模",
                "group_name", "木工班", "status", "2", "apply_finish_status", "-1").get("id").getAsLong();
        ProjectDetailsActivity project = start(ProjectDetailsActivity.class,
                new Intent().putExtra("pid", p.get("id").getAsLong()));
        waitFor("the project", () -> "SG4号楼".equals(text(project, R.id.Name)));
        waitFor("its task", () -> !rows(fragmentView(project, SpecificTaskFragment.class)).isEmpty());
        rows(fragmentView(project, SpecificTaskFragment.class)).get(0).performClick();
        TaskDetailsActivity details = next(project, TaskDetailsActivity.class);

        click(details, R.id.Accept);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the acceptance", () -> "3".equals(task(tid, "status")));
        click(details, R.id.FinishApply);
        answer(details, "已完工", null);
        waitFor("the finish request", () -> "0".equals(task(tid, "apply_finish_status")));
        click(details, R.id.Adopt);
        answer(details, "同意", null);
        waitFor("the approval", () -> "4".equals(task(tid, "status")));
        assertEquals("同意", task(tid, "audit_comment"));
    }

    @Test
    public void todosListTheCompanysTasksAndANoteIsAddedAndShown() {
        bossIn();
        row("projectTasks", "cid", "" + cid, "task_name", "支模", "task_principal_name", "王工", "status", "2",
                "create_time", "2024-03-01 08:00:00");
        TodoListActivity list = start(TodoListActivity.class);
        View todo = listed(list).get(0);
        assertEquals("待承接", txt(todo, R.id.State));
        assertEquals("支模", txt(todo, R.id.Content));

        long id = row("todoItems", "userId", me.get("id").getAsString(), "tip_time", "2030-01-02 09:30",
                "text_tip", "买钢筋", "urgent_level", "3", "create_time", "2024-03-01 08:00:00").get("id").getAsLong();
        AddTodoListActivity edit = start(AddTodoListActivity.class, new Intent().putExtra("id", id));
        waitFor("the note", () -> "买钢筋".equals(text(edit, R.id.fragment_my_text_complaint_des)));
        type(edit, R.id.fragment_my_text_complaint_des, "买水泥");
        shadowOf(edit).clickMenuItem(R.id.menu_todosave);
        waitFor("the saved note", edit::isFinishing);
        assertEquals("买水泥", server().store().get("todoItems", id).get("text_tip").getAsString());
        assertEquals(3, server().store().get("todoItems", id).get("urgent_level").getAsInt());
    }

    @Test
    public void anAppropriationIsApproved() {
        bossIn();
        long id = row("appropriations", "auditorId", me.get("id").getAsString(), "project_name", "SG4号楼",
                "company_name", "乙公司", "applicant", "李四", "money", "12.5万元", "status", "1",
                "appropriation_time", "2024-03-01 08:00:00", "apply_desc", "三月工资").get("id").getAsLong();
        ConfirmationAppropriationActivity list = start(ConfirmationAppropriationActivity.class);
        View r = listed(list).get(0);
        assertEquals("已提交", txt(r, R.id.State));
        r.performClick();
        AppropriationDetailsActivity details = next(list, AppropriationDetailsActivity.class);
        waitFor("the details", () -> "三月工资".equals(text(details, R.id.Explain)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ActionLayout).getVisibility());
        click(details, R.id.Ok);
        answer(details, "同意拨款", null);
        waitFor("the approval", () -> server().store().get("appropriations", id).get("status").getAsInt() == 2);
        waitFor("the buttons to go", () -> details.findViewById(R.id.ActionLayout).getVisibility() == View.GONE);
    }

    @Test
    public void clockInsAndConfirmedPayAreCountedByMonth() {
        me = user("13900000003", "abc12345", 3);
        login(me);
        int thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        String year = String.valueOf(thisYear);
        for (String date : new String[]{year + "-03-02", year + "-03-05", year + "-05-01", (thisYear - 1) + "-03-01"}) {
            row("clockIns", "userid", me.get("id").getAsString(), "date", date);
        }
        Intent uid = new Intent().putExtra("uid", me.get("id").getAsLong());
        List<View> months = listed(start(ClockInHistoryActivity.class, uid));
        assertEquals(2, months.size());
        assertEquals("2", txt(months.get(0), R.id.Money));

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
        assertEquals("SG4号楼停工三天", txt(listed(start(WarningMessageListActivity.class,
                new Intent().putExtra("status", 8))).get(0), R.id.Des));

        long info = row("informations", "userId", uid, "Title", "工资到账", "Content", "三月工资已发放").get("id").getAsLong();
        row("projectWarnings", "InfoId", "" + info, "create_time", "2024-03");
        assertEquals("2024-03", txt(listed(start(ProjectWarningDetailActivity.class,
                new Intent().putExtra("status", info))).get(0), R.id.time));
        MessageDetailActivity message = start(MessageDetailActivity.class, new Intent().putExtra("id", info));
        waitFor("the message", () -> "三月工资已发放".equals(text(message, R.id.content)));
        assertEquals(1, server().store().get("informations", info).get("is_read").getAsInt());
    }
}
