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
        waitFor("the to-do", () -> !rows(list.getWindow().getDecorView()).isEmpty());
        View todo = rows(list.getWindow().getDecorView()).get(0);
        assertEquals("待承接", ((android.widget.TextView) todo.findViewById(R.id.State)).getText().toString());
        assertEquals("支模", ((android.widget.TextView) todo.findViewById(R.id.Content)).getText().toString());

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
}
