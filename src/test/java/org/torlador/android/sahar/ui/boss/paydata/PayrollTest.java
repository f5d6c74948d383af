/*
 * Exercises the boss's monthly payroll and the staff member's view of the same salary statements,
 * driving the real screens while seeding and checking records in the backend store. Tests create a
 * boss, companies and employees through Core, then either drive the boss's send or insert
 * statements directly with statement(); the status and payStatus of a statement decide which tab
 * shows it. Screens are searched by the text they show: find walks the visible view tree,
 * clickText clicks the nearest clickable view holding a text, and waitFor or waitLong poll until
 * the expected rows appear. The boss field links company() to the account bossHome logs in.
 */
package org.torlador.android.sahar.ui.boss.paydata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.AppCache;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.boss.Fragment.BossHomeFragment;
import org.torlador.android.sahar.ui.boss.salarypay.SalaryPaidDetailActivity;
import org.torlador.android.sahar.ui.boss.salarypay.SalaryPayDetailActivity;
import org.torlador.android.sahar.ui.boss.salarypay.SalaryPayListActivity;
import org.torlador.android.sahar.ui.staff.main.mine.ResumeActivity;
import org.torlador.android.sahar.ui.staff.main.mine.StaffPayrollListActivity;
import org.torlador.android.sahar.ui.staff.main.salary_confirm.PayDataStaffDetailActivity;
import org.torlador.android.sahar.ui.staff.main.salary_confirm.SalaryListActivity;
import org.torlador.android.sahar.ui.staff.main.salary_confirm.SalaryPayStaffDetailActivity;

import backend.Core;

/**
 * The boss's home and monthly payroll, and the staff side of the same statements (B01, B04-B10,
 * S06-S09). A tall screen lets the lists show all their rows.
 */
@Config(qualifiers = "h1200dp")
public class PayrollTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so this stays null until a test or bossHome sets
     * it; company() needs it set.
     */
    private JsonObject boss;

    /**
     * payday is a string here and status is passed through as given; the address is derived from
     * the name, so a company called X gets X路1号, which the work history shows later.
     */
    private JsonObject company(String name, String payday, int status) {
        JsonObject c = new JsonObject();
        c.addProperty("companyName", name);
        c.addProperty("payday", payday);
        c.addProperty("status", status);
        c.addProperty("address", name + "路1号");
        return Core.newCompany(server(), boss.get("id").getAsLong(), c);
    }

    /**
     * The employment is active, with a fixed entry time and an empty leaveTime that the work
     * history shows as still current; callers read companyId, id and userId from what Core
     * returns.
     */
    private JsonObject employee(JsonObject company, String phone, String name) {
        JsonObject u = user(phone, "abc12345", 3);
        u.addProperty("realName", name);
        JsonObject e = new JsonObject();
        e.addProperty("status", 1);
        e.addProperty("workCodeName", "焊工");
        e.addProperty("entryTime", "2023-03-01");
        e.addProperty("leaveTime", "");
        return Core.newEmployee(server(), company.get("id").getAsLong(), u, e);
    }

    private Activity bossHome() {
        if (boss == null) {
            boss = user("13900000001", "abc12345", 2);
        }
        return login(boss);
    }

    private Activity staffHome(JsonObject employee) {
        // Logs in as the employee's user, read back from the store through the userId on the
        // employment record.
        return login(server().store().get("users", employee.get("userId").getAsLong()));
    }

    private static BossHomeFragment homeFragment(Activity home) {
        // The cast expects a FragmentActivity that hosts a BossHomeFragment under this tag.
        return (BossHomeFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("mHomeFragment");
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View page(FragmentActivity a, int index) {
        // Returns the view of the fragment at that position in the manager's list; the tab pages
        // of the staff and payment lists are reached this way.
        return a.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void b01TheHomeShowsTheFirstCompanyAndTheMenuSwitchesIt() {
        boss = user("13900000001", "abc12345", 2);
        // The first company has status 1 and the second status 0 with one employee; the assertions
        // pair status 1 with isIsBind true and status 0 with false.
        company("甲公司", "10", 1);
        JsonObject second = company("乙公司", "15", 0);
        employee(second, "13900000011", "王五");
        Activity home = bossHome();
        BossHomeFragment fragment = homeFragment(home);
        // The title switching to the first company's name shows the company list has loaded and
        // the first entry was chosen.
        waitFor("the company list", () -> "甲公司".equals(fragment.getTitle()));
        assertEquals("10", UserCache.getCompanyPayData());
        assertTrue(UserCache.isIsBind());

        // The choice menu opens a wheel picker; moving it to index 1 and confirming selects the
        // second company.
        fragment.getToolBar().getMenu().performIdentifierAction(R.id.menu_menu_choice, 0);
        ((WheelView) find(decor(home), WheelView.class::isInstance)).setCurrentItem(1);
        clickText(decor(home), "确定");
        assertEquals("乙公司", fragment.getTitle());
        // The switch is recorded in UserCache: id, pay day and bind flag all follow the second
        // company.
        assertEquals(second.get("id").getAsLong(), UserCache.getCompanyId());
        assertEquals("15", UserCache.getCompanyPayData());
        assertFalse(UserCache.isIsBind());

        // The monthly list must then show the chosen company's staff, proven by the second
        // company's only employee appearing.
        clickText(decor(home), "月结核算");
        Activity list = next(home, PayDataListActivity.class);
        waitFor("the chosen company's employees", () -> textShown(decor(list), "王五"));
    }

    @Test
    public void b04TheBossSendsAStatementThatAwaitsConfirmation() throws Exception {
        boss = user("13900000001", "abc12345", 2);
        JsonObject c = company("甲公司", "10", 1);
        JsonObject zhang = employee(c, "13900000011", "张三");
        employee(c, "13900000012", "李四");
        PayDataListActivity list = monthly();
        // Page 0 of the monthly list holds the employees not yet issued a statement.
        View unsent = list.mFragmentList.get(0).getView();
        waitFor("the employees not yet issued", () -> textShown(unsent, "李四"));
        clickText(unsent, "张三");
        // An employee is selected first; right_tv then opens the statement form for that
        // selection.
        click(list, R.id.right_tv);
        NoPayDetailActivity form = next(list, NoPayDetailActivity.class);
        type(form, R.id.pay_money_normal, "5000");
        type(form, R.id.reward_amt_et, "200");
        type(form, R.id.reward_remark_et, "全勤");
        type(form, R.id.delete_amt_et, "100.5");
        type(form, R.id.delete_remark_et, "迟到");
        // The real amount follows from the other fields: 5000 payable + 200 bonus - 100.5 deducted
        // = 5099.50, shown with two decimals.
        assertEquals("5099.50", text(form, R.id.real_amt_et));
        pickImage(form, R.id.project_pics);
        click(form, R.id.send_tv);
        waitFor("the send", form::isFinishing);
        assertEquals("发送成功", toast());

        // The stored statement carries that sum, the deduction remark and an uploaded proof URL.
        JsonObject st = server().store().first("salaryStatements", "employeeId", zhang.get("id").getAsLong());
        assertEquals(5099.5, st.get("realMoney").getAsDouble(), 0);
        assertEquals("迟到", st.get("deductRemark").getAsString());
        assertTrue(st.get("credential").getAsString().startsWith(server().baseUrl() + "/files/"));
        // Sending finishes the form, and a new monthly list is started from it.
        PayDataListActivity again = next(form, PayDataListActivity.class);
        View awaiting = again.mFragmentList.get(1).getView();
        // Page 1 (待确认, awaiting confirmation) now lists the sent employee, while page 0 keeps only
        // the one still to issue.
        waitFor("the statement under 待确认", () -> textShown(awaiting, "张三"));
        View unsentNow = again.mFragmentList.get(0).getView();
        waitFor("the employees still to issue", () -> textShown(unsentNow, "李四"));
        assertFalse(textShown(unsentNow, "张三"));
    }

    @Test
    public void s06TheStaffMemberConfirmsOneSlipAndReturnsAnother() {
        boss = user("13900000001", "abc12345", 2);
        JsonObject zhang = employee(company("甲公司", "10", 1), "13900000011", "张三");
        // Three statements await confirmation unpaid; the first is confirmed, the second returned,
        // the third left unanswered.
        JsonObject right = statement(zhang, "2024-04", 1, 1);
        JsonObject wrong = statement(zhang, "2024-05", 1, 1);
        JsonObject later = statement(zhang, "2024-06", 1, 1);
        Activity home = staffHome(zhang);
        clickText(decor(home), "薪资确认");
        FragmentActivity slips = next(home, SalaryListActivity.class);
        View awaiting = page(slips, 0);

        // The right button confirms, setting status 4; the left button returns the statement,
        // setting status 2.
        answer(slips, awaiting, right, R.id.btn_right);
        assertEquals(4, right.get("status").getAsInt());
        answer(slips, awaiting, wrong, R.id.btn_left);
        assertEquals(2, wrong.get("status").getAsInt());
        // The list is reopened so the answered slips are reloaded; waitLong lets the refresh
        // animation run while polling.
        clickText(decor(home), "薪资确认");
        View now = page(next(home, SalaryListActivity.class), 0);
        waitLong("the slip still to answer", () -> textShown(now, "薪资单号: " + later.get("id").getAsLong()));
        assertFalse(textShown(now, "薪资单号: " + right.get("id").getAsLong()));
        assertFalse(textShown(now, "薪资单号: " + wrong.get("id").getAsLong()));
    }

    @Test
    public void b05b06TheBossOpensAStatementAwaitingConfirmationAndWithdrawsIt() {
        boss = user("13900000001", "abc12345", 2);
        JsonObject zhang = employee(company("甲公司", "10", 1), "13900000011", "张三");
        // A status 1 statement sits on page 1 (待确认).
        JsonObject st = statement(zhang, "2024-05", 1, 1);
        PayDataListActivity list = monthly();
        View awaiting = list.mFragmentList.get(1).getView();
        waitFor("the statement under 待确认", () -> textShown(awaiting, "张三"));
        clickText(awaiting, "张三");
        PayDataDetailActivity detail = next(list, PayDataDetailActivity.class);
        // The total of 5100.00 is the seeded 5000 + 200 - 100.
        waitFor("the detail", () -> "¥5100.00".equals(text(detail, R.id.tv_total_money)));
        assertEquals("2024-05", detail.tv_task_data.getTextRight());
        // calculateWay 2 in the seed is shown as 月结, monthly settlement.
        assertEquals("月结", detail.tv_task_pay_way.getTextRight());
        assertEquals("-¥100.00", text(detail, R.id.tv_ded_money));
        assertEquals("全勤", text(detail, R.id.reward_remark_et));

        // While a statement awaits confirmation, the detail's button is 撤回 (withdraw).
        assertEquals("撤回", text(detail, R.id.btn_ok));
        click(detail, R.id.btn_ok);
        waitFor("the withdrawal", detail::isFinishing);
        assertEquals("撤回成功", toast());
        // Withdrawing sets status 3, which moves the statement to page 3 (已取消, cancelled).
        assertEquals(3, st.get("status").getAsInt());
        clickText(list.findViewById(R.id.TabLayout), "已取消");
        View cancelled = list.mFragmentList.get(3).getView();
        // The page's view may not exist yet right after the tab click, so the wait checks for null
        // first.
        waitFor("the statement under 已取消", () -> cancelled != null && textShown(cancelled, "张三"));
    }

    @Test
    public void b07TheBossCorrectsAReturnedStatementAndSendsItAgain() throws Exception {
        boss = user("13900000001", "abc12345", 2);
        JsonObject zhang = employee(company("甲公司", "10", 1), "13900000011", "张三");
        // Status 2 (returned) places the statement on page 2 (待修改, to be corrected).
        JsonObject st = statement(zhang, "2024-05", 2, 1);
        PayDataListActivity list = monthly();
        clickText(list.findViewById(R.id.TabLayout), "待修改");
        View returned = list.mFragmentList.get(2).getView();
        waitFor("the statement under 待修改", () -> textShown(returned, "张三"));
        clickText(returned, "张三");
        EditDetailActivity edit = next(list, EditDetailActivity.class);
        // The edit form is filled from the stored statement, the payable amount shown as a plain
        // double, 5000.0.
        assertEquals("5000.0", text(edit, R.id.pay_money_normal));
        assertEquals("迟到", text(edit, R.id.delete_remark_et));
        type(edit, R.id.pay_money_normal, "5200");
        // 5200 + 200 bonus - 100 deducted gives 5300.0.
        assertEquals("5300.0", text(edit, R.id.real_amt_et));
        pickImage(edit, R.id.project_pics);
        click(edit, R.id.send_tv);
        waitFor("the send", edit::isFinishing);
        assertEquals("发送成功", toast());
        // Resending moves the statement back to status 1 with the new real amount and a new proof
        // URL.
        assertEquals(1, st.get("status").getAsInt());
        assertEquals(5300, st.get("realMoney").getAsDouble(), 0);
        assertTrue(st.get("credential").getAsString().startsWith(server().baseUrl() + "/files/"));
    }

    @Test
    public void b08TheBossPaysAConfirmedSalaryWithAVoucher() throws Exception {
        boss = user("13900000001", "abc12345", 2);
        JsonObject zhang = employee(company("甲公司", "10", 1), "13900000011", "张三");
        // Status 4 (confirmed) with payStatus 1 places the statement on page 4 (已确认, confirmed).
        JsonObject st = statement(zhang, "2024-05", 4, 1);
        PayDataListActivity list = monthly();
        clickText(list.findViewById(R.id.TabLayout), "已确认");
        View confirmed = list.mFragmentList.get(4).getView();
        waitFor("the statement under 已确认", () -> textShown(confirmed, "张三"));
        clickText(confirmed, "张三");
        PayDataDetailActivity detail = next(list, PayDataDetailActivity.class);
        waitFor("the detail", () -> "¥5100.00".equals(text(detail, R.id.tv_total_money)));
        // A confirmed statement's detail offers 去支付 (go to pay), which opens the payment screen.
        assertEquals("去支付", text(detail, R.id.btn_ok));
        click(detail, R.id.btn_ok);
        SalaryPayDetailActivity pay = next(detail, SalaryPayDetailActivity.class);
        waitFor("the payment's detail", () -> "5100.00".equals(text(pay, R.id.total_money_tv)));
        // The payment needs a voucher image in the rv_prof grid.
        pickImage(pay, R.id.rv_prof);
        click(pay, R.id.btn_ok);
        waitFor("the payment", pay::isFinishing);
        assertEquals("成功", toast());
        // Paying sets payStatus to 2 and stores the voucher URL under credentials, a different
        // field from the statement's credential.
        assertEquals(2, st.get("payStatus").getAsInt());
        assertTrue(st.get("credentials").getAsString().startsWith(server().baseUrl() + "/files/"));
    }

    @Test
    public void b09b10TheBossPaysAllConfirmedSalariesAndViewsAPaidOne() {
        boss = user("13900000001", "abc12345", 2);
        JsonObject c = company("甲公司", "10", 1);
        // Two confirmed statements and one only awaiting confirmation; the unpaid page is expected
        // to offer just the confirmed ones.
        JsonObject zhang = statement(employee(c, "13900000011", "张三"), "2024-05", 4, 1);
        JsonObject li = statement(employee(c, "13900000012", "李四"), "2024-05", 4, 1);
        JsonObject wang = statement(employee(c, "13900000013", "王五"), "2024-05", 1, 1);
        Activity home = bossHome();
        waitFor("the company", () -> UserCache.getCompanyId() > 0);
        clickText(decor(home), "薪资支付");
        SalaryPayListActivity list = next(home, SalaryPayListActivity.class);
        View unpaid = page(list, 0);
        waitFor("the unpaid salaries", () -> textShown(unpaid, "张三") && textShown(unpaid, "李四"));
        assertFalse(textShown(unpaid, "王五"));
        // 全部支付 (pay all) asks in a dialog, and 确定 is clicked inside that dialog's own window.
        clickText(unpaid, "全部支付");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the payment", () -> "成功".equals(toast()));
        assertEquals(2, zhang.get("payStatus").getAsInt());
        assertEquals(2, li.get("payStatus").getAsInt());
        // Only the two confirmed statements become paid; the third keeps payStatus 1.
        assertEquals(1, wang.get("payStatus").getAsInt());

        clickText(decor(home), "薪资支付");
        SalaryPayListActivity again = next(home, SalaryPayListActivity.class);
        // The list is reopened and page 1 holds the paid salaries.
        View paid = page(again, 1);
        waitFor("the paid salaries", () -> textShown(paid, "李四"));
        clickText(paid, "李四");
        SalaryPaidDetailActivity detail = next(again, SalaryPaidDetailActivity.class);
        waitFor("the paid salary", () -> "5100.00".equals(text(detail, R.id.total_money_tv)));
        // The paid detail is titled with the employee's name and hides its action button.
        assertEquals("李四", detail.getTitle().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_ok).getVisibility());
    }

    @Test
    public void s07TheStaffMemberViewsAPaidSalaryAndCallsTheBoss() {
        boss = user("13900000001", "abc12345", 2);
        JsonObject zhang = employee(company("甲公司", "10", 1), "13900000011", "张三");
        // One confirmed and paid, one confirmed and unpaid, and one still awaiting confirmation.
        JsonObject paid = statement(zhang, "2024-04", 4, 2);
        JsonObject unpaid = statement(zhang, "2024-05", 4, 1);
        statement(zhang, "2024-06", 1, 1);
        Activity home = staffHome(zhang);
        clickText(decor(home), "薪资确认");
        FragmentActivity slips = next(home, SalaryListActivity.class);
        // Page 1 of the staff list shows payments; its label has no space after the colon, unlike
        // the confirmation page read by answer().
        View payments = page(slips, 1);
        String code = "薪资单号:" + paid.get("id").getAsLong();
        waitLong("the payments", () -> textShown(payments, code) && textShown(payments, "薪资单号:" + unpaid.get("id").getAsLong()));
        // 未支付 (unpaid) marks the confirmed but unpaid statement.
        assertTrue(textShown(payments, "未支付"));
        clickText(payments, code);
        Activity detail = next(slips, SalaryPayStaffDetailActivity.class);
        waitFor("the payment's detail", () -> "¥5100.00".equals(text(detail, R.id.total_money_tv)));
        // The detail's button dials the boss: the started intent is ACTION_DIAL with the boss's
        // number as a tel: URI.
        click(detail, R.id.btn_ok);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void s08s09TheStaffMemberReadsTheirWorkHistoryAndOneJobsPayroll() {
        boss = user("13900000001", "abc12345", 2);
        JsonObject zhang = employee(company("甲公司", "10", 1), "13900000011", "张三");
        // A second, finished job at another company is added for the same user, with explicit
        // entry and leave times.
        JsonObject later = new JsonObject();
        later.addProperty("entryTime", "2022-01-01");
        later.addProperty("leaveTime", "2022-12-31");
        Core.newEmployee(server(), company("乙公司", "15", 1).get("id").getAsLong(),
                server().store().get("users", zhang.get("userId").getAsLong()), later);
        // Statements: confirmed and paid, confirmed and unpaid, and one awaiting confirmation.
        statement(zhang, "2023-12", 4, 2);
        statement(zhang, "2024-05", 4, 1);
        statement(zhang, "2024-06", 1, 1);
        Activity home = staffHome(zhang);
        clickText(decor(home), "我的");
        clickText(decor(home), "我的履历");
        Activity resume = next(home, ResumeActivity.class);
        View jobs = decor(resume);
        // The history lists both jobs; the current one, with its empty leaveTime, ends in 至 今
        // (until now).
        waitFor("the work history", () -> textShown(jobs, "甲公司") && textShown(jobs, "2022-01-01 至 2022-12-31"));
        assertTrue(textShown(jobs, "2023-03-01 至 今"));
        assertTrue(textShown(jobs, "甲公司路1号"));
        clickText(jobs, "查看工资单");
        Activity payroll = next(resume, StaffPayrollListActivity.class);
        View months = decor(payroll);
        // Months are grouped by year; both confirmed statements appear, paid or not, while the one
        // awaiting confirmation is left out.
        waitFor("the payroll by year", () -> textShown(months, "2023") && textShown(months, "2024"));
        assertTrue(textShown(months, "2023-12") && textShown(months, "2024-05"));
        assertFalse(textShown(months, "2024-06"));
    }

    @Test
    public void theStatementFormNeedsEmployeesAndAPayableAmountOfTwoDecimals() {
        boss = user("13900000001", "abc12345", 2);
        JsonObject zhang = employee(company("甲公司", "10", 1), "13900000011", "张三");
        PayDataListActivity list = monthly();
        View unsent = list.mFragmentList.get(0).getView();
        waitFor("the employees not yet issued", () -> textShown(unsent, "张三"));
        // Without a selected employee the form does not open: only a toast, and no activity is
        // started.
        click(list, R.id.right_tv);
        assertEquals("请先选择员工", toast());
        assertNull(shadowOf(list).getNextStartedActivity());

        clickText(unsent, "张三");
        click(list, R.id.right_tv);
        NoPayDetailActivity form = next(list, NoPayDetailActivity.class);
        // The form labels the payable amount as a monthly salary in yuan.
        assertEquals("月薪(元)", text(form, R.id.top_tv));
        type(form, R.id.reward_amt_et, "200");
        // The payable amount is required even when a bonus has been typed.
        click(form, R.id.send_tv);
        assertEquals("请输入薪资", toast());
        // Input is cut to two decimals: typing 12.345 leaves 12.34, not the rounded 12.35, and the
        // real amount becomes 12.34 + 200 = 212.34.
        type(form, R.id.pay_money_normal, "12.345");
        assertEquals("12.34", text(form, R.id.pay_money_normal));
        assertEquals("212.34", text(form, R.id.real_amt_et));
        // After settle the store is still empty, so the refused send created no statement.
        settle();
        assertTrue(server().store().all("salaryStatements").isEmpty());
        click(form, R.id.send_tv);
        waitFor("the send", form::isFinishing);
        JsonObject st = server().store().first("salaryStatements", "employeeId", zhang.get("id").getAsLong());
        // The stored payable is the shown 12.34, not the typed 12.345.
        assertEquals("the amount shown is sent", 12.34, st.get("payableMoney").getAsDouble(), 0);
        assertEquals(212.34, st.get("realMoney").getAsDouble(), 0);
    }

    @Test
    public void aBossWithoutACompanySeesNoneOnTheHome() {
        AppCache.companyListBeanList.clear(); // a new process caches no companies of earlier tests
        // boss is still null here, so bossHome creates a boss with no company.
        Activity home = bossHome();
        BossHomeFragment fragment = homeFragment(home);
        waitFor("the company list", () -> "暂无公司".equals(fragment.getTitle()));
        // Opening the choice menu with no companies must not show the picker, and the title stays
        // 暂无公司 (no company).
        fragment.getToolBar().getMenu().performIdentifierAction(R.id.menu_menu_choice, 0);
        settle();
        assertFalse("a picker with no company to choose opened", textShown(decor(home), "选择公司"));
        assertEquals("暂无公司", fragment.getTitle());
    }

    /** Opens the slip from the staff member's list and answers it with the button. */
    private void answer(Activity slips, View list, JsonObject slip, int button) {
        // The list shows salaryCode, which statement() copies from the row id; this label has a
        // space after the colon.
        String code = "薪资单号: " + slip.get("salaryCode").getAsLong();
        waitLong("the slip", () -> textShown(list, code));
        clickText(list, code);
        Activity detail = next(slips, PayDataStaffDetailActivity.class);
        waitFor("the slip's detail", () -> text(detail, R.id.tv_total_money).equals("¥5100.00"));
        click(detail, button);
        // Each answer asks for confirmation in a dialog, and 确定 is clicked inside that dialog's
        // window.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the answer", detail::isFinishing);
    }

    /** Logs the boss in and opens 月结核算 once the home has chosen the company. */
    private PayDataListActivity monthly() {
        Activity home = bossHome();
        // The home picks a company asynchronously; a positive id in UserCache shows it has, so the
        // monthly list opens for that company.
        waitFor("the company", () -> UserCache.getCompanyId() > 0);
        clickText(decor(home), "月结核算");
        return next(home, PayDataListActivity.class);
    }

    // ---- helpers

    /** A statement as the boss's send leaves it: 5000 payable, 200 bonus, 100 deducted. */
    public static JsonObject statement(JsonObject employee, String month, int status, int payStatus) {
        // Inserts straight into the store, bypassing the app's send; realMoney 5100 is 5000
        // payable + 200 bonus - 100 deducted, the totals the detail screens are expected to show.
        JsonObject st = new JsonObject();
        st.addProperty("salarysCode", 1);
        st.add("companyId", employee.get("companyId"));
        st.add("employeeId", employee.get("id"));
        st.add("userId", employee.get("userId"));
        st.addProperty("belongMonth", month);
        st.addProperty("accountingTime", month + "-28 10:00:00");
        st.addProperty("calculateWay", 2);
        st.addProperty("payableMoney", 5000);
        st.addProperty("bonus", 200);
        st.addProperty("bonusRemark", "全勤");
        st.addProperty("deductMoney", 100);
        st.addProperty("deductRemark", "迟到");
        st.addProperty("realMoney", 5100);
        st.addProperty("credential", "");
        st.addProperty("status", status);
        st.addProperty("payStatus", payStatus);
        JsonObject row = server().store().insert("salaryStatements", st);
        // salaryCode is set to the generated id after insertion, so the code shown on the staff
        // lists equals the row id.
        row.add("salaryCode", row.get("id"));
        return row;
    }

    /** As waitFor, while time passes on the main looper's clock (refresh animations need it). */
    static void waitLong(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll first advances the main looper by 100 ms, so delayed posts run between
            // checks.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Picks a new image file through the album picker of the screen's image grid. */
    static void pickImage(Activity a, int gridId) throws IOException {
        // Permissions are granted before the grid is clicked, so the click goes on to start the
        // picker.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = a.findViewById(gridId);
        // The count before the pick lets the wait below detect the one new item.
        int before = grid.getAdapter().getItemCount();
        // The grid's last child is clicked; in these screens that cell starts the picker.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // Failing here names the cause, instead of a null intent failing later.
        assertNotNull("no picker opened", picker);
        // A fresh temp file per pick keeps several picks within one test from sharing a file.
        File file = File.createTempFile("voucher", ".png", a.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload counts as done once the grid holds exactly one more item than before.
        waitFor("the upload", () -> grid.getAdapter().getItemCount() == before + 1);
    }

    /** Clicks the view that shows the text, or the nearest of its parents that takes clicks. */
    static void clickText(View root, String text) {
        // Climbs from the matching view to its first clickable ancestor; if none takes clicks, the
        // climb stops at the root view, which is clicked instead.
        View v = find(root, shows(text));
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // settle lets the click's effects run before the caller continues.
        settle();
    }

    static boolean textShown(View root, String text) {
        return find(root, shows(text)) != null;
    }

    private static Predicate<View> shows(String text) {
        // Only TextViews whose whole text equals the string match, so a partial text never
        // matches.
        return v -> v instanceof TextView && text.equals(((TextView) v).getText().toString());
    }

    /** The first visible view under root that matches. */
    private static View find(View v, Predicate<View> match) {
        // An invisible or gone view hides its whole subtree, so neither it nor its children are
        // searched.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        // Children are searched depth first in child order, and the first hit ends the search.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
