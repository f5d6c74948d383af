/*
 * Robolectric tests that drive the recruitment screens against the test server's in-memory store.
 * Before each test, seed creates a boss, a worker and the boss's company. Helpers then write
 * adverts straight into the store, log in as one role or the other, host fragments, lay out
 * RecyclerViews so their rows exist, and click through dialogs. Each test walks the screens and
 * checks toasts, shown text and the rows the store ends up holding. A screen opened from another
 * is taken with next(...), and its result is passed back by hand with back(...) through the
 * shadow's receiveResult.
 */
package org.torlador.android.sahar.ui.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.common.activity.SelectAreaActivity;
import org.torlador.android.sahar.ui.contract.ContractModelListActivity;
import org.torlador.android.sahar.ui.salary.activity.MyJobSearchListActivity;
import org.torlador.android.sahar.ui.salary.fragment.MyJobSearchListFragment;

import backend.Core;
import cc.velledex.android.basicuse.widget.ValueTextView;

/**
 * The older recruitment screens (X13-X18): the advert hall, searches, posting an advert, the
 * boss's review of applicants, invitations and hiring, and a worker's own applications. No screen
 * of the app starts them, so each test starts the first screen (a list fragment in a plain host)
 * after logging in as the role it is for.
 */
@Config(qualifiers = "h1600dp")
public class RecruitmentTest extends AppTest {

    private JsonObject boss;
    private JsonObject worker;
    /**
     * Id the server gave the boss's company in seed; adverts, the project, the contract model,
     * UserCache and the review screens' extras all carry it so the company's screens find the same
     * data.
     */
    private long cid;

    /**
     * Runs before every test, so each one starts from the same two users and one company.
     */
    @Before
    public void seed() {
        boss = user("13800000002", "abc12345", 2);
        worker = user("13800000003", "abc12345", 3);
        worker.addProperty("sex", "男");
        worker.addProperty("birthday", "1990-05-01");
        JsonObject c = new JsonObject();
        c.addProperty("companyName", "甲建筑");
        c.addProperty("address", "鹿城区1号");
        // Core.newCompany answers with the stored company, and only its id is kept.
        cid = Core.newCompany(server(), boss.get("id").getAsLong(), c).get("id").getAsLong();
    }

    /** An advert of the company, as the release form posts it: daily pay, one position of the work type. */
    private long advert(String title, int workType) {
        JsonObject r = new JsonObject();
        r.addProperty("cid", cid);
        r.addProperty("title", title);
        r.addProperty("content", title + "的工作");
        r.addProperty("phone", "0577-1234");
        // Salary type 1 with 200 and 300 is what the hall renders as "200-300元/天" in the first
        // test.
        r.addProperty("salary_type", 1);
        r.addProperty("min_amt", 200);
        r.addProperty("max_amt", 300);
        JsonObject position = new JsonObject();
        position.addProperty("work_type", workType);
        // Three positions here show up as "招3人" in the detail screen's requirement line.
        position.addProperty("number", 3);
        JsonArray list = new JsonArray();
        list.add(position);
        r.add("list", list);
        // Written straight into the store, so no screen is involved and the returned value is the
        // store's id for the row.
        return server().store().insert("recruitments", r).get("id").getAsLong();
    }

    /**
     * Every application the store holds; tests read get(0) after exactly one has been made.
     */
    private List<JsonObject> applies() {
        return server().store().all("recruitmentApplies");
    }

    /** The boss logged in, with the company the older screens read from UserCache. */
    private void asBoss() {
        login(boss);
        // The older screens read the company from UserCache rather than from their intents, so it
        // is set right after logging in.
        UserCache.setCid(cid);
    }

    /** The worker, applied to the advert from the hall. */
    private void applied(long advert) {
        login(worker);
        NewRecruitmentDetailsActivity details = start(NewRecruitmentDetailsActivity.class,
                new Intent().putExtra("id", (int) advert));
        settle();
        click(details, R.id.Apply);
        settle();
        // Fails the calling test at once if the application was refused, so callers can rely on
        // the store holding the worker's application.
        assertEquals("应聘成功", toast());
    }

    /**
     * Hosts the fragment in a bare AppCompatActivity taken through its full setup. commitNow
     * attaches it synchronously, so its view exists when this returns, and settle lets its first
     * load finish.
     */
    private static AppCompatActivity host(Fragment f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return a;
    }

    private static RecyclerView list(View root, int id) {
        return laidOut(root.findViewById(id));
    }

    /** The list laid out tall enough to hold its rows. */
    private static RecyclerView laidOut(View list) {
        // measure(0, 0) is unspecified in both directions. The forced 1000×3000 layout then gives
        // the list bounds to bind rows into; without it findViewHolderForAdapterPosition finds no
        // holder.
        RecyclerView r = (RecyclerView) list;
        r.measure(0, 0);
        r.layout(0, 0, 1000, 3000);
        return r;
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, already laid out, or
     * null when the tree has none.
     */
    private static RecyclerView firstRecycler(View v) {
        if (v instanceof RecyclerView) {
            return laidOut(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = firstRecycler(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose whole text equals the
     * given text; null if none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View row(RecyclerView r, int position) {
        // The holder exists only for rows bound by laidOut, so a position outside the laid-out
        // rows throws here.
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView r, int position, int id) {
        return ((TextView) row(r, position).findViewById(id)).getText().toString();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void back(Activity from, Activity to) {
        // receiveResult finds the request code by the intent the caller started, so to.getIntent()
        // must be that very intent; the finishing check makes sure the screen has actually
        // produced its result.
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        settle();
    }

    /**
     * Zero selects the custom dialog's own Ok view; any other value is an AlertDialog button
     * constant such as BUTTON_POSITIVE (-1), so the two cases never collide.
     */
    private static void confirm(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (which == 0) {
            d.findViewById(R.id.Ok).performClick();
        } else {
            ((AlertDialog) d).getButton(which).performClick();
        }
        settle();
    }

    private static void pickItem(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row view is built from the adapter rather than looked up, since the dialog's list
        // may not be laid out; the position is passed as both position and id.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        settle();
    }

    // ---- X13 browse adverts

    @Test
    public void hallShowsHotAdvertsAndTheWorkerApplies() {
        // Six adverts, 木工1 to 木工6, inserted in order; the hall's hot block shows the newest, 木工6,
        // first.
        for (int i = 1; i <= 6; i++) {
            advert("木工" + i, 1);
        }
        login(worker);
        AppCompatActivity hall = host(RecruitmentListFragment.newInstance());
        assertEquals("木工6", text(hall, R.id.hot_first_title));
        assertEquals("200-300元/天", text(hall, R.id.hot_first_money));
        assertEquals("甲建筑", text(hall, R.id.hot_first_company));
        // The third hot slot counts back from the newest, 6, 5, 4, so it opens 木工4.
        click(hall, R.id.hot_three_lin);
        NewRecruitmentDetailsActivity details = next(hall, NewRecruitmentDetailsActivity.class);
        settle();
        assertEquals("木工4", text(details, R.id.Title));
        click(details, R.id.Apply);
        settle();
        assertEquals("应聘成功", toast());
        // The stored application carries the logged-in worker's id as uid.
        assertEquals(worker.get("id"), applies().get(0).get("uid"));
    }

    // ---- X14 search adverts and clue reports

    @Test
    public void searchesFindAdvertsAndTheWorkerSendsAResume() {
        advert("木工招聘", 1);
        advert("钢筋工招聘", 2);
        login(worker);
        RecruitmentListSearchActivity search = start(RecruitmentListSearchActivity.class);
        // The query is a work type name, not a title word: only the advert with work type 2
        // matches, and that type's name is stored on the application below.
        type(search, R.id.edit_query, "特种工");
        click(search, R.id.iv_search);
        settle();
        RecyclerView found = list(search.getWindow().getDecorView(), R.id.fl_search_recycle);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("钢筋工招聘", rowText(found, 0, R.id.post_name));
        row(found, 0).performClick();
        RecruitmentDetailActivity detail = next(search, RecruitmentDetailActivity.class);
        settle();
        // The requirement line joins age, certificate and headcount; 3 comes from the advert
        // helper.
        assertEquals("年龄不限 · 无需证书 · 招3人", text(detail, R.id.Require));
        assertEquals("投递简历", text(detail, R.id.Send));
        click(detail, R.id.Send);
        settle();
        assertEquals("投递成功", toast());
        // After a successful send the button switches to 已投递, so a second tap is visibly marked.
        assertEquals("已投递", text(detail, R.id.Send));
        assertEquals("特种工", applies().get(0).get("worktype_name").getAsString());

        // Clue reports search the same adverts by title, so "木工" matches only 木工招聘.
        ClueReportListSearchActivity clues = start(ClueReportListSearchActivity.class);
        type(clues, R.id.edit_query, "木工");
        click(clues, R.id.iv_search);
        settle();
        RecyclerView reports = list(clues.getWindow().getDecorView(), R.id.fl_search_recycle);
        assertEquals(1, reports.getAdapter().getItemCount());
        assertEquals("木工招聘", rowText(reports, 0, R.id.Title));
    }

    // ---- X15 post an advert

    private ReleaseRecruitmentActivity releaseForm() {
        // The project is stored before logging in so the project picker lists it. The form is then
        // filled field by field: title, date through the wheel dialog's submit, salary mode and
        // age accepted through their dialogs' Ok, the first project, and a phone. Headcount is
        // left empty for callers to set.
        JsonObject project = new JsonObject();
        project.addProperty("cid", cid);
        project.addProperty("pid", 7);
        project.addProperty("project_name", "滨江项目");
        server().store().insert("projects", project);
        asBoss();
        ReleaseRecruitmentActivity form = start(ReleaseRecruitmentActivity.class);
        type(form, R.id.Title, "瓦工招聘");
        click(form, R.id.JobDate);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        click(form, R.id.SalaryMode);
        confirm(0);
        click(form, R.id.Age);
        confirm(0);
        click(form, R.id.ProjectName);
        settle();
        pickItem(0);
        type(form, R.id.Phone, "13900000000");
        return form;
    }

    private static void number(ReleaseRecruitmentActivity form, String n) {
        // The headcount edit lives in the first row of the positions list. The Done editor action
        // is fired after setText, as a user pressing Done would, and the posted number comes from
        // that row.
        EditText number = row(list(form.getWindow().getDecorView(), R.id.List), 0).findViewById(R.id.Number);
        number.setText(n);
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void bossPostsAnAdvert() {
        ReleaseRecruitmentActivity form = releaseForm();
        number(form, "5");
        click(form, R.id.Ok);
        settle();
        assertEquals("发布成功", toast());
        // A successful post closes the form.
        assertTrue(form.isFinishing());
        JsonObject posted = server().store().all("recruitments").get(0);
        assertEquals("瓦工招聘", posted.get("title").getAsString());
        assertEquals("滨江项目", posted.get("project_name").getAsString());
        assertEquals(5, posted.getAsJsonArray("list").get(0).getAsJsonObject().get("number").getAsInt());
        // The company on the advert is the one put into UserCache by asBoss.
        assertEquals(cid, posted.get("cid").getAsLong());
    }

    @Test
    public void anOpenEndedMinimumSalaryIsAlsoTheMaximum() {
        ReleaseRecruitmentActivity form = releaseForm();
        click(form, R.id.Amt);
        WheelView min = ShadowDialog.getLatestDialog().findViewById(R.id.Min);
        // Dragging Min to its last item picks its top value; the form then shows that value as
        // both ends, "5000-5000元/天", and stores max_amt 5000 (compared with zero tolerance).
        drag(min, min.getItemsCount() - 1);
        confirm(0);
        assertEquals("5000-5000元/天", ((ValueTextView) form.findViewById(R.id.Amt)).getTextRight());
        number(form, "5");
        click(form, R.id.Ok);
        settle();
        assertEquals(5000, server().store().all("recruitments").get(0).get("max_amt").getAsDouble(), 0);
    }

    // ---- X16 review applicants

    @Test
    public void bossEliminatesAnApplicant() {
        long ad = advert("木工招聘", 1);
        applied(ad);
        asBoss();
        RecruitmentApplyListActivity tabs = start(RecruitmentApplyListActivity.class,
                new Intent().putExtra("cid", "" + cid).putExtra("recruitment_id", "" + ad));
        settle();
        // The first fragment is the applicants tab; tab 1, opened below, lists the eliminated
        // ones.
        RecyclerView applicants = firstRecycler(tabs.getSupportFragmentManager().getFragments().get(0).getView());
        assertEquals("测试3", rowText(applicants, 0, R.id.Title));
        row(applicants, 0).performClick();
        RecruitmentApplyInfoActivity info = next(tabs, RecruitmentApplyInfoActivity.class);
        settle();
        assertEquals("应征", text(info, R.id.State));
        assertEquals(View.VISIBLE, info.findViewById(R.id.Eliminate).getVisibility());
        click(info, R.id.Eliminate);
        // Elimination asks first, and only the positive button goes ahead.
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals("已淘汰", toast());
        // Eliminating sets the application's status to 4; inviting sets 2 and hiring 3 in the
        // tests below.
        assertEquals(4, applies().get(0).get("status").getAsInt());
        // The screen is finished by hand because back(...) requires a finishing screen before it
        // hands the result to the tabs.
        info.finish();
        back(tabs, info);
        ((android.support.v4.view.ViewPager) tabs.findViewById(R.id.ViewPager)).setCurrentItem(1);
        settle();
        RecyclerView eliminated = firstRecycler(tabs.getSupportFragmentManager().getFragments().get(1).getView());
        assertEquals("测试3", rowText(eliminated, 0, R.id.Title));
    }

    // ---- X17 invite to an interview

    private InvitationOrEmployActivity invitation(int which) {
        // The worker applies first, then a contract model for the company is stored, and only then
        // does the boss log in. The info screen gets the application id, the worker id as both lid
        // and uid, and type 2. The button clicked, Invitation or Employ, decides which form opens.
        long ad = advert("木工招聘", 1);
        applied(ad);
        JsonObject model = new JsonObject();
        model.addProperty("cid", cid);
        model.addProperty("name", "劳务合同");
        model.addProperty("company_city", "温州市");
        model.addProperty("company_area", "鹿城区");
        model.addProperty("project_address", "江滨路2号");
        server().store().insert("contractModels", model);
        asBoss();
        RecruitmentApplyInfoActivity info = start(RecruitmentApplyInfoActivity.class, new Intent()
                .putExtra("id", applies().get(0).get("id").getAsString()).putExtra("lid", worker.get("id").getAsString())
                .putExtra("uid", worker.get("id").getAsString()).putExtra("type", 2));
        settle();
        click(info, which);
        return next(info, InvitationOrEmployActivity.class);
    }

    @Test
    public void bossInvitesAnApplicantToAnInterview() {
        InvitationOrEmployActivity invite = invitation(R.id.Invitation);
        type(invite, R.id.Content, "明天九点面试");
        click(invite, R.id.Area);
        SelectAreaActivity area = next(invite, SelectAreaActivity.class);
        settle();
        // Picks the first entry at each of three levels (province, city, district), which gives
        // 浙江省杭州市上城区.
        for (int i = 0; i < 3; i++) {
            ListView levels = area.findViewById(R.id.List);
            levels.performItemClick(levels.getAdapter().getView(0, null, levels), 0, 0);
            settle();
        }
        back(invite, area);
        assertEquals("浙江省杭州市上城区", text(invite, R.id.Area));
        type(invite, R.id.Address, "滨江路1号");
        click(invite, R.id.Contract);
        ContractModelListActivity models = next(invite, ContractModelListActivity.class);
        settle();
        // The first contract model is the one stored in invitation(...).
        firstRecycler(models.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        back(invite, models);
        click(invite, R.id.Time);
        // The time dialog is confirmed by its "确定" text through shownText.
        shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        click(invite, R.id.Save);
        click(invite, R.id.Ok);
        settle();
        assertEquals("发送成功", toast());
        JsonObject sent = server().store().all("library").get(0);
        // The place sent is the chosen area followed by the typed address.
        assertEquals("浙江省杭州市上城区滨江路1号", sent.get("place").getAsString());
        assertEquals("劳务合同", sent.get("contract_name").getAsString());
        assertEquals("面试邀请", sent.get("title").getAsString());
        assertEquals(2, applies().get(0).get("status").getAsInt());
        // A fresh form started from the same intent shows the content and contract entered before.
        InvitationOrEmployActivity next = start(InvitationOrEmployActivity.class, invite.getIntent());
        assertEquals("明天九点面试", text(next, R.id.Content));
        assertEquals("劳务合同", text(next, R.id.Contract));
    }

    // ---- X18 my applications

    @Test
    public void workerSeesTheJobsHeAppliedFor() {
        applied(advert("木工招聘", 1));
        MyJobSearchListActivity mine = start(MyJobSearchListActivity.class);
        settle();
        RecyclerView jobs = firstRecycler(mine.getSupportFragmentManager().getFragments().get(0).getView());
        assertEquals("木工招聘", rowText(jobs, 0, R.id.hot_first_title));
        // The click goes to top_wrapper inside the row, not to the row itself.
        row(jobs, 0).findViewById(R.id.top_wrapper).performClick();
        RecruitmentDetailActivity detail = next(mine, RecruitmentDetailActivity.class);
        settle();
        assertEquals("木工招聘", text(detail, R.id.PostName));
        // The detail screen disables sending for a job the worker already applied to.
        assertFalse(detail.findViewById(R.id.Send).isEnabled());
    }

    /** The older lists (RecyclerLayout and LoadMoreAdapter) load 20 rows a page and page on while a page comes full. */
    @Test
    public void myApplicationsPageOnWhileAPageComesFull() {
        // Twenty-one applications, each with its own advert and the same create time, so they fill
        // one page of 20 and spill one row onto the next.
        for (int i = 1; i <= 21; i++) {
            JsonObject apply = new JsonObject();
            apply.add("uid", worker.get("id"));
            apply.addProperty("recruitment_id", advert("招聘" + i, 1));
            apply.addProperty("create_time", "2024-05-01 08:00:00");
            server().store().insert("recruitmentApplies", apply);
        }
        login(worker);
        MyJobSearchListActivity mine = start(MyJobSearchListActivity.class);
        settle();
        MyJobSearchListFragment list = (MyJobSearchListFragment) mine.getSupportFragmentManager().getFragments().get(0);
        RecyclerView jobs = firstRecycler(list.getView());
        assertEquals(20, jobs.getAdapter().getItemCount());
        // The first page opens with the newest advert, 招聘21.
        assertEquals("招聘21", rowText(jobs, 0, R.id.hot_first_title));

        // Loading the next page appends the one remaining row: 20 + 1 = 21, with 招聘1 last, and the
        // pager index becomes 1.
        list.mRecyclerLayout.onLoad();
        settle();
        assertEquals(21, jobs.getAdapter().getItemCount());
        assertEquals("招聘1", list.mRecyclerLayout.getListData().get(20).getPost_name());
        assertEquals(1, list.mRecyclerLayout.getPagerIndex());
    }

    // ---- the forms' checks and the server's refusals

    @Test
    public void releaseFormAsksForHeadcountAndTitle() {
        ReleaseRecruitmentActivity form = releaseForm();
        // With both fields missing, headcount is checked before title; emptying the title and
        // setting a headcount of 2 then reaches the title check.
        click(form, R.id.Ok);
        assertEquals("请输入招聘人数", toast());
        type(form, R.id.Title, "");
        number(form, "2");
        click(form, R.id.Ok);
        assertEquals("请输入标题", toast());
        assertTrue(server().store().all("recruitments").isEmpty());
    }

    @Test
    public void hireFormChecksItsFieldsAndTakesTheContractsAddress() {
        InvitationOrEmployActivity hire = invitation(R.id.Employ);
        // Checks run in order: title, content, area, then time; each toast appears only once the
        // fields before it are filled.
        click(hire, R.id.Ok);
        assertEquals("请输入录用标题", toast());
        type(hire, R.id.Title, "录用通知");
        click(hire, R.id.Ok);
        assertEquals("请输入录用信息", toast());
        type(hire, R.id.Content, "下周一报到");
        click(hire, R.id.Ok);
        assertEquals("请选择所在区域", toast());
        // The contract address can't be taken before a contract is chosen.
        click(hire, R.id.ContractAddress);
        assertEquals("请先选择合同", toast());
        click(hire, R.id.Contract);
        ContractModelListActivity models = next(hire, ContractModelListActivity.class);
        settle();
        firstRecycler(models.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        back(hire, models);
        // Once a contract is chosen, this fills the area from it, so Ok moves on to the time
        // check.
        click(hire, R.id.ContractAddress);
        click(hire, R.id.Ok);
        assertEquals("请选择时间", toast());
        click(hire, R.id.Time);
        shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        click(hire, R.id.Ok);
        settle();
        assertEquals("发送成功", toast());
        // The place is the contract's city, area and project address joined: 温州市 + 鹿城区 + 江滨路2号.
        assertEquals("温州市鹿城区江滨路2号", server().store().all("library").get(0).get("place").getAsString());
        assertEquals(3, applies().get(0).get("status").getAsInt());
    }

    @Test
    public void serverRefusesASecondApplicationAndAnotherBossesReview() {
        long ad = advert("木工招聘", 1);
        applied(ad);
        NewRecruitmentDetailsActivity again = start(NewRecruitmentDetailsActivity.class, new Intent().putExtra("id", (int) ad));
        settle();
        click(again, R.id.Apply);
        settle();
        // The second application is refused, and the store still holds only the first.
        assertEquals("您已应聘过该职位", toast());
        assertEquals(1, applies().size());
        // A different user, created with the same last argument as the boss, is refused the
        // company's review list.
        login(user("13800000009", "abc12345", 2));
        start(RecruitmentApplyListActivity.class, new Intent().putExtra("cid", "" + cid).putExtra("recruitment_id", "" + ad));
        settle();
        assertEquals("无权操作该公司", toast());
    }

    @Test
    public void hallAreaFilterShowsTheAdvertList() {
        advert("木工招聘", 1);
        login(worker);
        AppCompatActivity hall = host(RecruitmentListFragment.newInstance());
        // The advert list stays hidden until an area is chosen.
        assertEquals(View.GONE, hall.findViewById(R.id.RecyclerLayout).getVisibility());
        click(hall, R.id.Area);
        // The area picker's "确定" is found in the hall's own window, not in a dialog.
        find(hall.getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals(View.VISIBLE, hall.findViewById(R.id.RecyclerLayout).getVisibility());
        assertEquals("木工招聘", rowText(firstRecycler(hall.findViewById(R.id.RecyclerLayout)), 0, R.id.Title));
    }

    @Test
    public void seekersListFiltersByGender() {
        applied(advert("木工招聘", 1));
        asBoss();
        ApplySeekersListFragment fragment = ApplySeekersListFragment.newInstance();
        AppCompatActivity seekers = host(fragment);
        // Before filtering, the list holds the one applicant.
        assertEquals(1, fragment.mRecyclerLayout.getListData().size());
        click(seekers, R.id.Gender);
        // Gender item 1 leaves no rows, and item 0 brings the worker back; the worker's sex was
        // set in seed.
        pickItem(1);
        assertEquals(0, fragment.mRecyclerLayout.getListData().size());
        click(seekers, R.id.Gender);
        pickItem(0);
        RecyclerView found = firstRecycler(seekers.findViewById(R.id.RecyclerLayout));
        assertEquals("测试3", rowText(found, 0, R.id.Title));
        row(found, 0).performClick();
        RecruitmentApplyInfoActivity info = next(seekers, RecruitmentApplyInfoActivity.class);
        settle();
        assertEquals("应征", text(info, R.id.State));
    }
}
