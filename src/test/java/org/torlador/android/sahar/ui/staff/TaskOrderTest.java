/*
 * Robolectric tests of task orders from both sides. Boss tests log in through tasksTab(), which
 * waits for the cached company id and then opens the rd_educationadmin tab. Publishing goes
 * through publishScreen(), which selects every listed worker and lands on PublishTaskActivity.
 * Seeded orders come from StaffAreaTest.order(), and assertions read either the fake server's
 * taskOrders store or the seeded rows after the screens act. The worker test starts from the first
 * row of HomeFragment and follows the task list into an order's detail.
 */
package org.torlador.android.sahar.ui.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.boss.Activity.BossMainActivity;
import org.torlador.android.sahar.ui.boss.Activity.PublishTaskActivity;
import org.torlador.android.sahar.ui.boss.Activity.PublishTaskPersonListActivity;
import org.torlador.android.sahar.ui.boss.Activity.SecondTaskDetailActivity;
import org.torlador.android.sahar.ui.boss.Fragment.TaskAllListFragment;
import org.torlador.android.sahar.ui.boss.Fragment.TaskListFragment;
import org.torlador.android.sahar.ui.staff.main.home.HomeFragment;
import org.torlador.android.sahar.ui.staff.main.task.SecondStaffTaskListFragment;
import org.torlador.android.sahar.ui.staff.main.task.SecondTaskListActivity;

import java.util.ArrayList;
import java.util.List;

/** Task orders: the boss publishes and browses them (B12-B14), the worker confirms his (S04, S05). */
public class TaskOrderTest extends StaffAreaTest {

    private static BossMainActivity tasksTab(JsonObject boss, long companyId) {
        BossMainActivity home = (BossMainActivity) login(boss);
        // This tab waits for getCompanyId, while the staff tab waits for getCompanyId2.
        await("the company", () -> UserCache.getCompanyId() == companyId);
        ((RadioButton) home.findViewById(R.id.rd_educationadmin)).performClick();
        settle();
        return home;
    }

    /** Types into a field of a style row as a user does: focus it, type, move on. */
    private static void edit(View row, int id, String text) {
        // The field is focused before its text is set, and focus moves on when the next field is
        // edited.
        EditText field = row.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    private static PublishTaskActivity publishScreen(BossMainActivity home, int workers) {
        fragment(home, TaskAllListFragment.class).getView().findViewById(R.id.publish_task).performClick();
        PublishTaskPersonListActivity choose = next(home, PublishTaskPersonListActivity.class);
        RecyclerView staff = choose.findViewById(R.id.recyclerView);
        // The count passed in must match exactly, because staff who left are expected not to be
        // offered.
        await("the staff to choose", () -> staff.getAdapter().getItemCount() == workers);
        // Each click on a row selects that worker.
        for (View row : rows(staff)) {
            row.performClick();
        }
        click(choose, R.id.btn_ok);
        return next(choose, PublishTaskActivity.class);
    }

    @Test
    public void theBossPublishesAnOrderForEachChosenWorker() {
        JsonObject boss = user("13900000001", "abc12345", 2);
        JsonObject company = company(boss, "南湖服装厂");
        // Two workers in service and one who left, so the chooser should offer two.
        JsonObject w1 = employee(company, user("13900000011", "abc12345", 3), 1);
        JsonObject w2 = employee(company, user("13900000012", "abc12345", 3), 1);
        employee(company, user("13900000013", "abc12345", 3), 3);
        PublishTaskActivity publish = publishScreen(tasksTab(boss, company.get("id").getAsLong()), 2);

        // Adds a second style row next to the one the screen starts with.
        click(publish, R.id.add_publish_lin);
        List<View> styles = rows(publish.findViewById(R.id.add_style_rv));
        edit(styles.get(0), R.id.use_style_name, "衬衫");
        edit(styles.get(0), R.id.use_work_num, "100");
        edit(styles.get(0), R.id.use_one_price, "2.5");
        edit(styles.get(1), R.id.use_style_name, "西裤");
        edit(styles.get(1), R.id.use_work_num, "20");
        edit(styles.get(1), R.id.use_one_price, "10");
        type(publish, R.id.remake_et, "本周内完成");
        click(publish, R.id.send_tv);
        // The total piece count is the sum of the styles: 100 + 20 = 120.
        assertEquals("120", text(publish, R.id.total_allnum));
        await("the boss home", () -> shadowOf(publish).getNextStartedActivity() != null);

        List<JsonObject> orders = server().store().all("taskOrders");
        assertEquals(2, orders.size());
        List<Long> workers = new ArrayList<>();
        for (JsonObject o : orders) {
            workers.add(o.get("employeId").getAsLong());
            // Each chosen worker gets a separate order carrying the same totals.
            assertEquals(2, o.get("stylesNum").getAsInt());
            assertEquals(120, o.get("pieceCount").getAsInt());
            // The price is the sum of pieces times unit price: 100 × 2.5 + 20 × 10 = 250 + 200 =
            // 450.
            assertEquals(450.0, o.get("price").getAsDouble(), 0.001);
            assertEquals("本周内完成", o.get("requirement").getAsString());
            // New orders carry status 2, the value the order helper uses for an unfinished order.
            assertEquals(2, o.get("status").getAsInt());
        }
        assertTrue(workers.contains(w1.get("id").getAsLong()) && workers.contains(w2.get("id").getAsLong()));
    }

    @Test
    public void theBossBrowsesUnfinishedAndFinishedOrdersAndOpensOne() {
        JsonObject boss = user("13900000001", "abc12345", 2);
        JsonObject company = company(boss, "南湖服装厂");
        JsonObject worker = employee(company, user("13900000011", "abc12345", 3), 1);
        // One unfinished order and one finished order for this company, plus an unfinished one at
        // another boss's company that neither list should show.
        JsonObject open = order(worker, 2);
        order(worker, 3);
        order(employee(company(user("13900000002", "abc12345", 2), "别家"), user("13900000012", "abc12345", 3), 1), 2);
        BossMainActivity home = tasksTab(boss, company.get("id").getAsLong());

        RecyclerView unfinished = list(page(home, TaskListFragment.class, 0).getView(), R.id.recyclerView);
        RecyclerView finished = list(page(home, TaskListFragment.class, 1).getView(), R.id.recyclerView);
        await("both lists", () -> unfinished.getAdapter().getItemCount() == 1 && finished.getAdapter().getItemCount() == 1);
        View row = rows(unfinished).get(0);
        // The order number shown is the id, which order() copied into orderCode.
        assertTrue(texts(row).contains("任务单号:" + open.get("id").getAsLong()));
        assertTrue(texts(row).contains("50件"));

        row.performClick();
        SecondTaskDetailActivity detail = next(home, SecondTaskDetailActivity.class);
        await("the order", () -> text(detail, R.id.worker_name).equals("测试3"));
        assertEquals("未完成", text(detail, R.id.pay_data_status));
        assertEquals("用工要求:按样衣做", text(detail, R.id.remarke));
        assertTrue(texts(rows(detail.findViewById(R.id.rv_style)).get(0)).contains("T恤"));
        // Two work types, because employee() seeds a comma-separated pair.
        assertEquals(2, detail.<RecyclerView>findViewById(R.id.worker_type_rv).getAdapter().getItemCount());
        // The boss sees no confirm button; on the worker's side the same screen shows it.
        assertEquals(View.GONE, detail.findViewById(R.id.send_bt).getVisibility());
    }

    @Test
    public void theWorkerSeesHisOrderAndConfirmsIt() {
        JsonObject boss = user("13900000001", "abc12345", 2);
        JsonObject me = user("13900000011", "abc12345", 3);
        // My order, plus an order for another worker at the same boss's second company, so only
        // one should reach my list.
        JsonObject mine = order(employee(company(boss, "南湖服装厂"), me, 1), 2);
        order(employee(company(boss, "二厂"), user("13900000012", "abc12345", 3), 1), 2);
        Activity home = login(me);

        // The first row of the home list opens the worker's task list.
        rows(list(fragment((android.support.v4.app.FragmentActivity) home, HomeFragment.class).getView(), R.id.recyclerView))
                .get(0).performClick();
        SecondTaskListActivity tasks = next(home, SecondTaskListActivity.class);
        RecyclerView unfinished = list(page(tasks, SecondStaffTaskListFragment.class, 0).getView(), R.id.recyclerView);
        await("my order", () -> unfinished.getAdapter().getItemCount() == 1);
        rows(unfinished).get(0).performClick();
        SecondTaskDetailActivity detail = next(tasks, SecondTaskDetailActivity.class);
        await("the order", () -> text(detail, R.id.pay_task_id).equals("任务单号:" + mine.get("id").getAsLong()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.send_bt).getVisibility());

        click(detail, R.id.send_bt);
        await("the confirmation", detail::isFinishing);
        assertEquals("提交成功", toast());
        // Confirming turns the seeded order's status into 3, the finished status.
        assertEquals(3, mine.get("status").getAsInt());
        SecondStaffTaskListFragment done = page(tasks, SecondStaffTaskListFragment.class, 1);
        RecyclerView finished = list(done.getView(), R.id.recyclerView);
        // Resuming reloads the tab; a resume while its last refresh still finishes is let pass.
        await("the finished order", () -> {
            done.onResume();
            return finished.getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void publishingChecksTheStylesAndTheTotal() {
        JsonObject boss = user("13900000001", "abc12345", 2);
        JsonObject company = company(boss, "南湖服装厂");
        employee(company, user("13900000011", "abc12345", 3), 1);
        PublishTaskActivity publish = publishScreen(tasksTab(boss, company.get("id").getAsLong()), 1);
        View style = rows(publish.findViewById(R.id.add_style_rv)).get(0);

        // With no piece count, the style counts as missing.
        edit(style, R.id.use_work_num, "");
        click(publish, R.id.send_tv);
        assertEquals("请添加款式信息", toast());
        // 10000 pieces at 10000 each gives 100,000,000, which is over the amount limit.
        edit(style, R.id.use_work_num, "10000");
        edit(style, R.id.use_one_price, "10000");
        click(publish, R.id.send_tv);
        assertEquals("总金额超过上限,请重新输入", toast());
        // A unit price of 0 is reported as a missing price.
        edit(style, R.id.use_one_price, "0");
        click(publish, R.id.send_tv);
        assertEquals("请添加工价", toast());
        // 10,000,001 pieces at 1 gives an amount that passes the amount check, since the
        // piece-count message is the one expected.
        edit(style, R.id.use_work_num, "10000001");
        edit(style, R.id.use_one_price, "1");
        click(publish, R.id.send_tv);
        assertEquals("总件数不得大于1000万件", toast());
        // After settling, the store must still hold no order, because every attempt was refused.
        settle();
        assertTrue(server().store().all("taskOrders").isEmpty());
    }
}
