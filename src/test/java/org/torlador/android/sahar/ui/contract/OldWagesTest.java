/*
 * Robolectric tests of the older wage screens, each following the same pattern: it seeds rows into
 * the fake server's store with row(), logs an officer in, starts a screen and waits for seeded
 * text to show in the window. login() sets the officer field, and project() and complaint() read
 * it, so login() must run first in every test. Text lookups walk the view tree depth-first and
 * match only shown TextViews. tab() moves a screen's ViewPager, clickRow() clicks the RecyclerView
 * item holding a text, and next() takes the activity that click opened.
 */
package org.torlador.android.sahar.ui.contract;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;

/**
 * The older wage-supervision screens (X07-X12): wage projects and their detail pages, salary
 * statistics and warnings, certificates, the real-name roster and wage complaints.
 */
@Config(qualifiers = "h1200dp")
public class OldWagesTest extends AppTest {

    /**
     * Set by login() and read by project() and complaint(), so it is null until login() has run in
     * the test.
     */
    private JsonObject officer;

    /** Logs the officer in as the app does. */
    private JsonObject login() {
        officer = user("13900000031", "abc12345", 2);
        login(officer);
        return officer;
    }

    /**
     * Fields alternate name, value: row("t", "pid", 5, "title", "x") stores {"pid":5,"title":"x"}.
     * Values go through Gson's toJsonTree, so ints, strings and String[] keep their JSON types. An
     * odd count of fields throws ArrayIndexOutOfBoundsException. The result is the object returned
     * by the store's insert, and id() reads its "id" field.
     */
    private static JsonObject row(String table, Object... fields) {
        JsonObject r = new JsonObject();
        // Step of two: fields[i] is the key, cast to String, and fields[i + 1] is its value.
        for (int i = 0; i < fields.length; i += 2) {
            r.add((String) fields[i], new com.google.gson.Gson().toJsonTree(fields[i + 1]));
        }
        return server().store().insert(table, r);
    }

    /**
     * The row belongs to the logged-in officer, and its company name is the project name plus a
     * suffix: project("滨江花园", 3) gives "滨江花园建设公司", which x08 looks for. status chooses the list
     * tab: x07 finds 3 on the first tab and 4 on the second.
     */
    private JsonObject project(String name, int status) {
        return row("wageProjects", "userId", officer.get("id").getAsLong(), "status", status, "cid", 7,
                "project_name", name, "company_name", name + "建设公司", "build_area", "一号地块", "salary_day", 15);
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    /**
     * True when a shown TextView whose whole text equals the string exists under v.
     */
    private static boolean shown(View v, String text) {
        return find(v, text) != null;
    }

    /**
     * Polls through waitFor until the text shows anywhere in the activity's window.
     */
    private static void see(Activity a, String text) {
        waitFor(text, () -> shown(a.getWindow().getDecorView(), text));
    }

    private static View find(View v, String text) {
        return find(v, t -> t instanceof TextView && ((TextView) t).getText().toString().equals(text));
    }

    /**
     * Pre-order depth-first search that returns the first match in child order, or null. A view
     * matches only if isShown() is true, which also needs every ancestor visible, so hidden pages
     * and gone views never match even though the search still descends into them.
     */
    private static View find(View v, java.util.function.Predicate<View> match) {
        if (v.isShown() && match.test(v)) {
            return v;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the list row that shows the text. */
    private static void clickRow(Activity a, String text) {
        // The text must be shown inside a RecyclerView item. The loop climbs from the matching
        // TextView to the item's root view, the child of the RecyclerView, and clicks that view,
        // not the inner text.
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void tab(Activity a, int index) {
        ((ViewPager) a.findViewById(R.id.ViewPager)).setCurrentItem(index);
        // Settling after the page change lets the new page's fragment load its data before the
        // caller looks for text.
        settle();
    }

    @Test
    public void x07TheProjectListShowsTheOfficersProjectsByStatus() {
        login();
        project("滨江花园", 3);
        project("城北学校", 4);
        // A second user's status-3 project would fit the first tab by status alone, so its absence
        // shows the list is filtered by the logged-in officer.
        JsonObject other = user("13900000032", "abc12345", 2);
        row("wageProjects", "userId", id(other), "status", 3, "project_name", "别人的项目");
        WagesProjectListActivity list = start(WagesProjectListActivity.class);
        see(list, "滨江花园");
        // Only the first page's view is searched, so text on the second page, which the pager may
        // also hold, cannot make the check pass.
        View building = list.mFragmentList.get(0).getView();
        assertFalse(shown(building, "别人的项目"));
        assertFalse(shown(building, "城北学校"));
        tab(list, 1);
        waitFor("the finished project", () -> shown(list.mFragmentList.get(1).getView(), "城北学校"));
    }

    @Test
    public void x08TheDetailPagesShowTheProjectsRecords() {
        login();
        JsonObject p = project("滨江花园", 3);
        row("projectWarnings", "pid", id(p), "title", "五月工资未按时发放", "create_time", "2024-06-16");
        row("projectCompanies", "pid", id(p), "company_name", "宏达劳务", "job_type", "劳务分包", "contact", "李四", "phone", "13700000000");
        row("realNames", "pid", id(p), "id_card_no", "110101199001011234", "real_name", "王五");
        // Each entry is {table, field, value}. Entry i is seeded with the project's pid and an
        // empty attrs array, and tab i + 2 must then show its value.
        String[][] pages = {{"projectBonds", "company_name", "宏达担保"}, {"projectFilings", "account_name", "滨江专户"},
                {"projectBankIssued", "sub_company_name", "宏达劳务分包"}, {"projectBillboards", "month_day", "2024-06"},
                {"projectFullPay", "under_time", "2024-05"}};
        for (int i = 0; i < pages.length; i++) {
            row(pages[i][0], "pid", id(p), pages[i][1], pages[i][2], "attrs", new String[0]);
        }
        WagesProjectListActivity list = start(WagesProjectListActivity.class);
        see(list, "滨江花园");
        clickRow(list, "滨江花园");
        WagesProjectDetailListActivity detail = next(list, WagesProjectDetailListActivity.class);
        see(detail, "五月工资未按时发放");
        see(detail, "滨江花园建设公司");
        // The page must show a text of exactly "1".
        see(detail, "1");
        // Tab 1 lists the seeded subcontracting company.
        tab(detail, 1);
        see(detail, "宏达劳务");
        // Tabs 0 and 1 were checked above, so the five pages of the array take tabs 2 to 6 in
        // array order.
        for (int i = 0; i < pages.length; i++) {
            tab(detail, i + 2);
            see(detail, pages[i][2]);
        }
    }

    @Test
    public void x09SalaryManagementSumsEachProjectMonthAndListsWarnings() {
        login();
        JsonObject p = project("滨江花园", 3);
        // The first of two payrolls in the same project and month. The list sums them: 5000.50 +
        // 4000 = 9000.50 in amount and 20 + 22 = 42 in attendance, as the checks below expect.
        JsonObject pay = row("personPayrolls", "pid", id(p), "id_card_no", "110101199001011234", "real_name", "王五",
                "month", "2024-05", "real_amt", "5000.50", "attend_count", 20, "salary_confirm", 1, "is_deal", 0);
        row("personPayrolls", "pid", id(p), "id_card_no", "110101199002021234", "real_name", "赵六",
                "month", "2024-05", "real_amt", "4000", "attend_count", 22, "salary_confirm", 2, "is_deal", 0);
        row("paymentWarnings", "pid", id(p), "project_name", "滨江花园", "under_time", "2024-04", "amtF", "未发放");
        WagesXinChouDetailListActivity list = start(WagesXinChouDetailListActivity.class);
        see(list, "9000.50");
        see(list, "42");
        tab(list, 1);
        waitFor("the warning", () -> shown(list.getWindow().getDecorView(), "未发放"));

        // The detail screen loads one payroll by the "id" extra. That row has is_deal 0, which the
        // screen shows as "未处理".
        WagesXinChouDetailActivity detail = start(WagesXinChouDetailActivity.class,
                new Intent().putExtra("id", id(pay)));
        see(detail, "5000.50");
        assertEquals("未处理", text(detail, R.id.deal_tv));
    }

    /**
     * The content is the title plus "，请核实", which the detail tests check. stepState decides the
     * complaint's tab and the answers its detail offers.
     */
    private JsonObject complaint(String title, int stepState) {
        return row("complaints", "userId", id(officer), "title", title, "companyName", "宏达劳务", "projectName", "滨江花园",
                "complainTime", "2024-06-01", "content", title + "，请核实", "stepState", stepState, "systemSource", 0, "employeeReplyTip", "已补发");
    }

    @Test
    public void x12AHandledComplaintIsMarkedSolved() {
        login();
        // stepState 2 must appear on tab 2 and stepState 1 must not, as the checks below show.
        JsonObject handled = complaint("五月工资少发", 2);
        complaint("四月工资未发", 1);
        TouSuListActivity list = start(TouSuListActivity.class);
        see(list, "五月工资少发");
        tab(list, 2);
        View handledPage = list.mFragmentList.get(2).getView();
        waitFor("the handled tab", () -> shown(handledPage, "五月工资少发"));
        assertFalse(shown(handledPage, "四月工资未发"));
        clickRow(list, "五月工资少发");
        TouSuDetailActivity detail = next(list, TouSuDetailActivity.class);
        see(detail, "劳资员已处理");
        see(detail, "2024-06-01");
        see(detail, "五月工资少发，请核实");
        // The right-hand answer on a stepState-2 complaint must move it to stepState 4 in the
        // store.
        click(detail, R.id.right_tv);
        waitFor("the answer", () -> "成功".equals(toast()));
        assertEquals(4, server().store().get("complaints", id(handled)).get("stepState").getAsInt());
    }

    /** Native graphics: saving to the gallery decodes the image. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void x10TheLabourerSeesExamRecordsAndSavesACertificate() throws Exception {
        login();
        // Status 1 must list the exam on tab 1.
        row("labourerExams", "userId", id(officer), "examine_name", "焊工上岗考试", "status", 1, "real_name", "测试2");
        // The stored file record carries a 4x4 RGB image encoded as PNG, in base64 under "bytes".
        // Its URL is the server's base URL plus /files/ and the record's id, and that URL goes
        // into the certificate's attrs.
        JsonObject file = new JsonObject();
        file.addProperty("name", "file");
        file.addProperty("fileName", "cert.jpg");
        file.addProperty("contentType", "image/png");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        file.addProperty("bytes", java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        String url = server().baseUrl() + "/files/" + id(server().store().insert("files", file));
        row("labourerCerts", "userId", id(officer), "cert_name", "特种作业操作证", "real_name", "测试2", "attrs", url);
        // A certificate of another user, with role argument 3, must stay off the officer's list.
        row("labourerCerts", "userId", id(user("13900000032", "abc12345", 3)), "cert_name", "别人的证书", "attrs", "");
        WagesCertListActivity list = start(WagesCertListActivity.class);
        tab(list, 1);
        see(list, "焊工上岗考试");
        tab(list, 2);
        see(list, "特种作业操作证");
        assertFalse(shown(list.getWindow().getDecorView(), "别人的证书"));
        // The button sits on the tab-2 page, the one showing the officer's certificate.
        list.mFragmentList.get(2).getView().findViewById(R.id.message_button).performClick();
        waitFor("the download", () -> "下载图片成功".equals(toast()));
        java.io.File[] saved = new java.io.File(org.torlador.android.sahar.common.Constants.EXTERNAL_PATH + "Download/").listFiles();
        // The first file listed in the download folder must hold exactly the PNG bytes served
        // above.
        assertArrayEquals(png.toByteArray(), java.nio.file.Files.readAllBytes(saved[0].toPath()));
    }

    /**
     * The phone is "137" plus the ID card from index 10: "110101199001011234" gives "137" +
     * "01011234" = "13701011234". is_job is the value the roster's status filter narrows on.
     */
    private JsonObject worker(JsonObject project, String idCard, String name, String group, int isJob) {
        return row("realNames", "pid", id(project), "id_card_no", idCard, "real_name", name, "gender", "男",
                "phone", "137" + idCard.substring(10), "group_name", group, "worktype_no", "1", "worktype_name", "木工",
                "is_job", isJob, "entry_time", "2024-03-01");
    }

    @Test
    public void x11TheRosterOpensAPersonsInfoAndSalary() {
        login();
        JsonObject p = project("滨江花园", 3);
        worker(p, "110101199001011234", "王五", "一班", 1);
        worker(p, "110101199002021234", "赵六", "二班", 2);
        // The current month in yyyy-MM form. The payroll of this month counts as current, and with
        // the 2020-01 payroll the total is 5000 + 3000 = 8000.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        row("personPayrolls", "pid", id(p), "id_card_no", "110101199001011234", "month", month, "real_amt", "5000",
                "attend_count", 20, "salary_confirm", 1);
        row("personPayrolls", "pid", id(p), "id_card_no", "110101199001011234", "month", "2020-01", "real_amt", "3000",
                "attend_count", 20, "salary_confirm", 1);
        // A day ending in "1" gets 8 hours and any other day gets 9. Only the two current-month
        // days count, so the checks expect 2 days and 8 + 9 = 17h, leaving out 2020-01-03.
        for (String day : new String[]{month + "-01", month + "-02", "2020-01-03"}) {
            row("attendances", "pid", id(p), "id_card_no", "110101199001011234", "date", day, "hours", day.endsWith("1") ? 8 : 9);
        }
        row("personContracts", "pid", id(p), "id_card_no", "110101199001011234", "no", "HT-001", "name", "劳动合同");
        org.torlador.android.sahar.ui.personManagement.PersonManagementActivity roster =
                start(org.torlador.android.sahar.ui.personManagement.PersonManagementActivity.class);
        see(roster, "赵六");
        clickRow(roster, "王五");
        Activity person = next(roster, org.torlador.android.sahar.ui.personManagement.PersonManagementDetailActivity.class);
        see(person, "110101199001011234");
        tab(person, 1);
        waitFor("the salary", () -> "8000".equals(text(person, R.id.tv_salary_sum)));
        assertEquals("5000", text(person, R.id.tv_salary_now));
        tab(person, 2);
        waitFor("the attendance", () -> "2天".equals(text(person, R.id.tv_days_sum)));
        assertEquals("17h", text(person, R.id.tv_hours_sum));
        tab(person, 3);
        see(person, "劳动合同");

        // The roster detail opens straight from a pid and an ID card, here those of 赵六.
        see(start(org.torlador.android.sahar.ui.salary.activity.ShiMingDetailActivity.class, new Intent()
                .putExtra("pid", id(p)).putExtra("idcard", "110101199002021234")), "赵六");
    }

    /** Picks the row of the picker that the click opened. */
    private static void pick(Activity a, int opener, int row) {
        // After the click and settle, the first shown WheelView in the window is turned to the
        // row, then the shown "确定" text is clicked.
        click(a, opener);
        settle();
        View decor = a.getWindow().getDecorView();
        ((com.contrarywind.view.WheelView) find(decor, com.contrarywind.view.WheelView.class::isInstance)).setCurrentItem(row);
        find(decor, "确定").performClick();
        settle();
    }

    @Test
    public void x11TheFiltersAndTheNameSearchNarrowTheRoster() {
        login();
        JsonObject p = project("滨江花园", 3);
        worker(p, "110101199001011234", "王五", "一班", 1);
        worker(p, "110101199002021234", "赵六", "二班", 2);
        org.torlador.android.sahar.ui.personManagement.PersonManagementActivity roster =
                start(org.torlador.android.sahar.ui.personManagement.PersonManagementActivity.class);
        see(roster, "王五");
        // Row 1 of the status picker must hide 王五 (is_job 1) and keep 赵六 (is_job 2).
        pick(roster, R.id.status_lin, 1);
        waitFor("those who left", () -> !shown(roster.getWindow().getDecorView(), "王五"));
        see(roster, "赵六");
        // Row 0 of the class picker is "一班". Combined with the status filter still in force, it
        // hides 赵六, who is in 二班.
        pick(roster, R.id.class_lin, 0);
        assertEquals("一班", text(roster, R.id.class_tv));
        waitFor("no one left from 一班", () -> !shown(roster.getWindow().getDecorView(), "赵六"));

        org.torlador.android.sahar.ui.personManagement.PersonalManagementSearchActivity search =
                start(org.torlador.android.sahar.ui.personManagement.PersonalManagementSearchActivity.class);
        type(search, R.id.edit_query, "赵");
        click(search, R.id.iv_search);
        see(search, "赵六");
        assertFalse(shown(search.getWindow().getDecorView(), "王五"));
        clickRow(search, "赵六");
        see(next(search, org.torlador.android.sahar.ui.personManagement.PersonManagementDetailActivity.class), "110101199002021234");

        // The search menu item opens a search that is separate from
        // PersonalManagementSearchActivity.
        org.robolectric.Shadows.shadowOf(roster).clickMenuItem(R.id.menu_search);
        Activity all = next(roster, org.torlador.android.sahar.ui.recruitment.WagesPersonListSearchActivity.class);
        type(all, R.id.edit_query, "王");
        click(all, R.id.iv_search);
        see(all, "王五");
        assertFalse(shown(all.getWindow().getDecorView(), "赵六"));
    }

    /**
     * Each call starts a new detail screen that loads the complaint by id and settles, so the text
     * it shows reflects the store's current state.
     */
    private static TouSuDetailActivity complaintDetail(JsonObject c) {
        TouSuDetailActivity detail = start(TouSuDetailActivity.class, new Intent().putExtra("id", id(c)));
        settle();
        return detail;
    }

    @Test
    public void x12AComplaintFiledByScanShowsTheOwedAmount() {
        login();
        JsonObject scanned = complaint("六月工资未发", 1);
        // The fields are set after insert on the returned object. The test expects the detail to
        // show the money value.
        scanned.addProperty("systemSource", 2);
        scanned.addProperty("underMonth", 6);
        scanned.addProperty("money", "3000.00");
        see(complaintDetail(scanned), "3000.00");
    }

    @Test
    public void x12EachStepOffersOnlyItsOwnAnswers() {
        login();
        JsonObject escalated = complaint("五月工资少发", 2);
        TouSuDetailActivity detail = complaintDetail(escalated);
        // A stepState-2 complaint with no govDealTime offers "要投诉" on the left. Clicking it must
        // move the complaint to stepState 3.
        assertEquals("要投诉", text(detail, R.id.left_tv));
        click(detail, R.id.left_tv);
        waitFor("the answer", () -> "成功".equals(toast()));
        assertEquals(3, server().store().get("complaints", id(escalated)).get("stepState").getAsInt());
        // The same screen is clicked again, after the state has changed, so the server refuses it.
        click(detail, R.id.left_tv);
        waitFor("the refusal", () -> "投诉当前状态不能变更".equals(toast()));
        assertEquals("待网格员处理", text(complaintDetail(escalated), R.id.two_tv));

        JsonObject answered = complaint("四月工资未发", 2);
        // With govDealTime set, the same stepState 2 offers "不满意" on the left, and it leads to
        // stepState 5 with "未解决" shown.
        answered.addProperty("govDealTime", "2024-06-05");
        detail = complaintDetail(answered);
        assertEquals("不满意", text(detail, R.id.left_tv));
        click(detail, R.id.left_tv);
        waitFor("the answer", () -> server().store().get("complaints", id(answered)).get("stepState").getAsInt() == 5);
        assertEquals("未解决", text(complaintDetail(answered), R.id.three_tv));
    }
}
