/*
 * Tests of the first task and salary flow across the worker's and the boss's screens: orders are
 * accepted and confirmed, the boss settles their wages, and each salary is paid with a reward and
 * voucher and then confirmed by the worker. seed() is called by each test and creates one boss,
 * his company and one employed worker; order() and salary() then add records in a chosen state
 * straight into the server's store. Screens that no activity hosts are added to the logged-in home
 * with hosted(), and list pages are polled until they show the expected row count. Most tests
 * finish by checking the status fields of the stored records after the screen closes.
 */
package org.torlador.android.sahar.ui.staff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.boss.Activity.BossMainActivity;
import org.torlador.android.sahar.ui.boss.Activity.GongZiJieSuanActivity;
import org.torlador.android.sahar.ui.boss.Activity.PayDetailActivity;
import org.torlador.android.sahar.ui.boss.Activity.RewardAddActivity;
import org.torlador.android.sahar.ui.boss.Activity.StyleAddActivity;
import org.torlador.android.sahar.ui.boss.Activity.TaskDetailActivity;
import org.torlador.android.sahar.ui.boss.Activity.UpImageActivity;
import org.torlador.android.sahar.ui.boss.Fragment.OnGoingTaskListFragment;
import org.torlador.android.sahar.ui.boss.Fragment.PayListFragment;
import org.torlador.android.sahar.ui.staff.main.mine.PayrollActivity;
import org.torlador.android.sahar.ui.staff.main.salary_confirm.SalaryDetailActivity;
import org.torlador.android.sahar.ui.staff.main.salary_confirm.SalaryReceiptConfirmFragment;
import org.torlador.android.sahar.ui.staff.main.task.TaskDetailActivity2;
import org.torlador.android.sahar.ui.staff.main.task.TaskDetailActivity3;
import org.torlador.android.sahar.ui.staff.main.task.TaskListActivity;
import org.torlador.android.sahar.ui.staff.main.task.TaskListFragment;

/** The first (v1) task and salary flow (X36-X41): orders, their wage settlement and payment. */
public class OldTaskFlowTest extends StaffAreaTest {

    /**
     * Left empty until a test calls seed(), which every test here does before using them.
     */
    private JsonObject boss;
    private JsonObject company;
    private JsonObject me;

    /** A boss, his company and a worker of it (the worker logs in unless the boss does). */
    private JsonObject seed() {
        boss = user("13900000001", "abc12345", 2);
        company = company(boss, "南湖服装厂");
        me = user("13900000011", "abc12345", 3);
        return employee(company, me, 1);
    }

    /** The order's wage settlement, as the boss's settlement leaves it (status 1 waiting for the worker). */
    private static JsonObject salary(JsonObject order, int status, int payStatus) {
        // The settlement copies the order's companyId, userId and employeId and links the order
        // through orderCode, which holds the order's id.
        JsonObject s = new JsonObject();
        for (String f : new String[]{"companyId", "userId", "employeId"}) {
            s.add(f, order.get(f));
        }
        s.add("orderCode", order.get("id"));
        // Payable 110 minus deduction 10 gives real money 100; with payStatus 2 the reward of 20
        // is added, so the worker's screens show 100 + 20 = "120.00".
        s.addProperty("payableMoney", 110);
        s.addProperty("deductMoney", 10);
        s.addProperty("realMoney", 100);
        s.addProperty("pieceNumber", "50");
        // The settlement date is today in the default time zone, which keeps the record inside the
        // payslip's current month.
        s.addProperty("settlementDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        s.addProperty("status", status);
        s.addProperty("payStatus", payStatus);
        // Only paid settlements get the payment time, reward, voucher URL and acceptStatus 1
        // (paid, not yet confirmed by the worker).
        if (payStatus == 2) {
            s.addProperty("payTime", "2024-05-25");
            s.addProperty("reward", 20);
            s.addProperty("credentials", "http://127.0.0.1/files/1");
            s.addProperty("acceptStatus", 1);
        }
        return server().store().insert("taskSalaries", s);
    }

    /**
     * Switches the task list pager to the given tab and waits until that tab's list holds the
     * expected number of rows.
     */
    private static RecyclerView tab(TaskListActivity tasks, int index, int rows) {
        tasks.<ViewPager>findViewById(R.id.ViewPager).setCurrentItem(index);
        settle();
        TaskListFragment page = page(tasks, TaskListFragment.class, index);
        RecyclerView list = list(page.getView(), R.id.recyclerView);
        await("the tab's orders", () -> {
            // onResume() is called on every poll so the page fetches again, because an earlier
            // action on another tab changed the order without this page reloading.
            page.onResume();
            return list.getAdapter().getItemCount() == rows;
        });
        return list;
    }

    @Test
    public void theWorkerAcceptsAndConfirmsAnOrderAndItsSalary() {
        JsonObject o = order(seed(), 1);
        login(me);
        TaskListActivity tasks = start(TaskListActivity.class);

        // A new order (status 1) appears on tab 2; accepting it sets status 2, after which it
        // appears on tab 0, and confirming it there sets status 3.
        rows(tab(tasks, 2, 1)).get(0).findViewById(R.id.accept_tv).performClick();
        clickDialog(R.id.btn_pos);
        await("the acceptance", () -> o.get("status").getAsInt() == 2);

        tap(rows(tab(tasks, 0, 1)).get(0));
        TaskDetailActivity2 detail = next(tasks, TaskDetailActivity2.class);
        await("the order", () -> text(detail, R.id.tv_task_need).equals("按样衣做"));
        click(detail, R.id.btn_ok);
        await("the confirmation", detail::isFinishing);
        assertEquals(3, o.get("status").getAsInt());

        // A settlement waiting for the worker (status 1) appears on tab 1, and confirming it sets
        // status 4.
        JsonObject salary = salary(o, 1, 1);
        tap(rows(tab(tasks, 1, 1)).get(0));
        TaskDetailActivity3 done = next(tasks, TaskDetailActivity3.class);
        await("the salary", () -> !text(done, R.id.tv_actually_money).isEmpty());
        click(done, R.id.btn_ok);
        clickDialog(R.id.btn_pos);
        await("the salary's confirmation", done::isFinishing);
        assertEquals(4, salary.get("status").getAsInt());
    }

    private BossMainActivity bossHome() {
        BossMainActivity home = (BossMainActivity) login(boss);
        // Waits until the cached company id matches the seeded company, since the boss screens
        // used below take the company from that cache.
        await("the company", () -> UserCache.getCompanyId() == company.get("id").getAsLong());
        return home;
    }

    /** The rows of a fragment that no screen hosts, shown in the boss's home. */
    private static RecyclerView hosted(FragmentActivity home, Fragment f, int rows) {
        // commitNow adds the fragment at once, so its view exists for the list lookup on the next
        // line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView list = list(f.getView(), R.id.recyclerView);
        await("the rows", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void theBossListsPublishedOrdersAndCancelsOne() {
        JsonObject o = order(seed(), 1);
        // A second boss, company, worker and order; the published list must still hold only the
        // first company's order.
        order(employee(company(user("13900000002", "abc12345", 2), "别家"), user("13900000012", "abc12345", 3), 1), 1);
        bossHome();
        org.torlador.android.sahar.ui.boss.Activity.TaskListActivity tasks =
                start(org.torlador.android.sahar.ui.boss.Activity.TaskListActivity.class);
        org.torlador.android.sahar.ui.boss.Fragment.TaskListFragment published =
                page(tasks, org.torlador.android.sahar.ui.boss.Fragment.TaskListFragment.class, 0);
        RecyclerView list = list(published.getView(), R.id.recyclerView);
        await("the published order", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(true, texts(rows(list).get(0)).contains("任务单号:" + o.get("id").getAsLong()));

        TaskDetailActivity detail = start(TaskDetailActivity.class,
                new Intent().putExtra("orderCode", o.get("id").getAsLong()));
        await("the order", () -> text(detail, R.id.tv_task_need).equals("按样衣做"));
        click(detail, R.id.btn_cancel);
        await("the cancellation", detail::isFinishing);
        assertEquals("取消成功", toast());
        // Cancelling a published order sets status 4; an order with status 3 is refused further
        // down.
        assertEquals(4, o.get("status").getAsInt());
    }

    @Test
    public void theBossSettlesAnOngoingOrdersWages() {
        JsonObject o = order(seed(), 2);
        BossMainActivity home = bossHome();
        // An order with status 2 and no settlement gets the wage settlement action in the ongoing
        // list.
        RecyclerView list = hosted(home, OnGoingTaskListFragment.newInstance(company.get("id").getAsLong()), 1);
        View row = rows(list).get(0);
        assertEquals(true, texts(row).contains("工资结算"));
        tap(row);
        GongZiJieSuanActivity settle = next(home, GongZiJieSuanActivity.class);
        await("the order", () -> text(settle, R.id.tv_task_need).equals("按样衣做"));
        type(settle, R.id.vet_total_num2, "50");
        // Payable is total plus deduction: 100.5 + 10.25 = 110.75, stored as that string, and the
        // new settlement waits for the worker with status 1.
        type(settle, R.id.vet_total_money, "100.5");
        type(settle, R.id.vet_ded_money, "10.25");
        click(settle, R.id.btn_ok);
        await("the settlement", settle::isFinishing);
        JsonObject salary = server().store().first("taskSalaries", "orderCode", o.get("id").getAsLong());
        assertEquals("110.75", salary.get("payableMoney").getAsString());
        assertEquals("50", salary.get("pieceNumber").getAsString());
        assertEquals(1, salary.get("status").getAsInt());
    }

    @Test
    public void theWorkerConfirmsThatAPaidSalaryArrived() {
        JsonObject salary = salary(order(seed(), 3), 4, 2);
        FragmentActivity home = (FragmentActivity) login(me);
        View row = rows(hosted(home, SalaryReceiptConfirmFragment.newInstance(), 1)).get(0);
        assertEquals(true, texts(row).contains("待确认"));
        // The row shows real money plus reward, 100 + 20 = 120.00, and the paid-but-unconfirmed
        // state.
        assertEquals(true, texts(row).contains("120.00"));
        tap(row);
        SalaryDetailActivity detail = next(home, SalaryDetailActivity.class);
        await("the salary", () -> text(detail, R.id.tv_total_money).equals("120.00"));
        click(detail, R.id.btn_ok);
        clickDialog(R.id.btn_pos);
        await("the confirmation", detail::isFinishing);
        // Confirming receipt changes acceptStatus from 1 to 2.
        assertEquals(2, salary.get("acceptStatus").getAsInt());
    }

    @Test
    public void aPaidSalaryWithoutAVoucherStillWaitsForTheWorker() {
        // Same paid settlement without its voucher URL; the detail still shows the pending state
        // but the confirm button must be disabled.
        salary(order(seed(), 3), 4, 2).remove("credentials");
        FragmentActivity home = (FragmentActivity) login(me);
        tap(rows(hosted(home, SalaryReceiptConfirmFragment.newInstance(), 1)).get(0));
        SalaryDetailActivity detail = next(home, SalaryDetailActivity.class);
        await("the salary", () -> text(detail, R.id.tv_total_money).equals("120.00"));
        assertEquals("待确认", text(detail, R.id.tv_state));
        assertEquals(false, detail.findViewById(R.id.btn_ok).isEnabled());
    }

    @Test
    public void theWorkersPayslipListsThisMonthsSalaries() {
        JsonObject o = order(seed(), 3);
        salary(o, 4, 2);
        login(me);
        PayrollActivity payroll = start(PayrollActivity.class,
                new Intent().putExtra("companyCode", company.get("id").getAsLong()));
        RecyclerView list = payroll.findViewById(R.id.recyclerView);
        await("the payslip", () -> list.getAdapter().getItemCount() == 1);
        String row = texts(rows(list).get(0));
        // The one settlement appears with the order's id and both the confirmed state and the
        // not-yet-arrived state.
        assertEquals(true, row.contains(o.get("id").getAsString()) && row.contains("已确认") && row.contains("未到账"));
    }

    @Test
    public void thePayslipLoadsItsSecondPageWithoutRepeatingTheFirst() {
        JsonObject worker = seed();
        // 21 settlements: the first page holds 20, and loading more must add only the one left,
        // giving 21, not a repeat of the first page.
        for (int i = 0; i < 21; i++) {
            salary(order(worker, 3), 4, 2);
        }
        login(me);
        PayrollActivity payroll = start(PayrollActivity.class,
                new Intent().putExtra("companyCode", company.get("id").getAsLong()));
        RecyclerView list = payroll.findViewById(R.id.recyclerView);
        await("the first page", () -> list.getAdapter().getItemCount() == 20);
        payroll.<SmartRefreshLayout>findViewById(R.id.refreshLayout).autoLoadMore();
        await("the second page", () -> list.getAdapter().getItemCount() > 20);
        assertEquals(21, list.getAdapter().getItemCount());
    }

    /** Picks a new image file through the album picker of the screen's image grid. */
    private static void pickImage(Activity a, int gridId) throws IOException {
        // Permissions are granted again here because this helper is called from tests that have no
        // setup step to grant them.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = a.findViewById(gridId);
        // The last cell of the image grid opens the album picker for a result.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        File file = File.createTempFile("voucher", ".png", a.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            // A 4x4 PNG written to the cache directory is returned as the picker's result, and the
            // helper waits for the grid to reach two items as the upload's end.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await("the upload", () -> grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theBossPaysAConfirmedSalaryWithARewardAndAVoucher() throws IOException {
        // A settlement confirmed by the worker (status 4) but not paid (payStatus 1) is listed as
        // awaiting payment, and its detail shows only the 100 of real money before any reward is
        // added.
        JsonObject salary = salary(order(seed(), 3), 4, 1);
        BossMainActivity home = bossHome();
        View row = rows(hosted(home, PayListFragment.newInstance(), 1)).get(0);
        assertEquals(true, texts(row).contains("待支付"));
        tap(row);
        PayDetailActivity detail = next(home, PayDetailActivity.class);
        await("the salary", () -> text(detail, R.id.Amount).equals("应入账 100.00"));

        click(detail, R.id.AddReward);
        RewardAddActivity reward = next(detail, RewardAddActivity.class);
        type(reward, R.id.reward_amt, "20");
        type(reward, R.id.reward_reson, "加班");
        click(reward, R.id.send_tv);
        // The reward screen's result is given back to the detail screen by hand, as that is how
        // the detail screen gets the reward amount.
        shadowOf(detail).receiveResult(reward.getIntent(), shadowOf(reward).getResultCode(), shadowOf(reward).getResultIntent());
        click(detail, R.id.Pay);
        UpImageActivity pay = next(detail, UpImageActivity.class);
        pickImage(pay, R.id.project_pics);
        click(pay, R.id.send_tv);
        await("the payment", pay::isFinishing);
        assertEquals(2, salary.get("payStatus").getAsInt());
        assertEquals(20, salary.get("reward").getAsInt());
        // Credentials are stored as a comma-separated list of URLs, and one picked image gives one
        // entry.
        assertEquals(1, salary.get("credentials").getAsString().split(",").length);
    }

    @Test
    public void theBossEditsASalaryTheWorkerReturnedAsWrong() {
        // A settlement the worker returned has status 2 and gets the edit action.
        JsonObject salary = salary(order(seed(), 2), 2, 1);
        BossMainActivity home = bossHome();
        View row = rows(hosted(home, OnGoingTaskListFragment.newInstance(company.get("id").getAsLong()), 1)).get(0);
        assertEquals(true, texts(row).contains("编辑"));
        tap(row);
        GongZiJieSuanActivity edit = next(home, GongZiJieSuanActivity.class);
        await("the settlement", () -> text(edit, R.id.vet_total_money).equals("100.00"));
        type(edit, R.id.vet_total_money, "90");
        click(edit, R.id.btn_ok);
        await("the change", edit::isFinishing);
        // Editing the total to 90 stores a payable of 100, which equals 90 plus the seeded
        // deduction of 10, and sends the settlement back to the worker with status 1.
        assertEquals(100, salary.get("payableMoney").getAsInt());
        assertEquals(1, salary.get("status").getAsInt());
    }

    @Test
    public void theFormsAndTheStandInRefuseWhatTheyMust() {
        JsonObject o = order(seed(), 3);
        bossHome();
        GongZiJieSuanActivity settle = start(GongZiJieSuanActivity.class,
                new Intent().putExtra("orderCode", o.get("id").getAsLong()).putExtra("payStatus", 0));
        // The settlement form checks the total first and then the deduction, one toast per press.
        click(settle, R.id.btn_ok);
        assertEquals("请填写工资总额", toast());
        type(settle, R.id.vet_total_money, "100");
        click(settle, R.id.btn_ok);
        assertEquals("请填写扣款金额", toast());

        StyleAddActivity style = start(StyleAddActivity.class);
        String[] checks = {"请输入款号名称", "请输入件数", "请输入工价"};
        int[] fields = {R.id.style_name, R.id.style_number, R.id.price};
        // Each pass presses send while only the earlier fields are filled, expects that field's
        // message, then fills the field with "1", so the three checks are met in the order name,
        // count, price.
        for (int i = 0; i < 3; i++) {
            click(style, R.id.send_tv);
            assertEquals(checks[i], toast());
            type(style, fields[i], "1");
        }

        // The payment screen refuses to send before any voucher image is picked.
        UpImageActivity pay = start(UpImageActivity.class, new Intent().putExtra("salcode", 1L));
        click(pay, R.id.send_tv);
        assertEquals("请提交上传凭证", toast());

        TaskDetailActivity detail = start(TaskDetailActivity.class, new Intent().putExtra("orderCode", o.get("id").getAsLong()));
        await("the order", () -> text(detail, R.id.tv_task_need).equals("按样衣做"));
        click(detail, R.id.btn_cancel);
        // A finished order (status 3) cannot be cancelled, and its status stays 3.
        await("the refusal", () -> "任务单已完成，不能取消".equals(toast()));
        assertEquals(3, o.get("status").getAsInt());
    }
}
