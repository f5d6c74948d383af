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
import android.widget.ListView;
import android.widget.TextView;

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

import backend.Core;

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
    private long cid;

    @Before
    public void seed() {
        boss = user("13800000002", "abc12345", 2);
        worker = user("13800000003", "abc12345", 3);
        worker.addProperty("sex", "男");
        worker.addProperty("birthday", "1990-05-01");
        JsonObject c = new JsonObject();
        c.addProperty("companyName", "甲建筑");
        c.addProperty("address", "鹿城区1号");
        cid = Core.newCompany(server(), boss.get("id").getAsLong(), c).get("id").getAsLong();
    }

    /** An advert of the company, as the release form posts it: daily pay, one position of the work type. */
    private long advert(String title, int workType) {
        JsonObject r = new JsonObject();
        r.addProperty("cid", cid);
        r.addProperty("title", title);
        r.addProperty("content", title + "的工作");
        r.addProperty("phone", "0577-1234");
        r.addProperty("salary_type", 1);
        r.addProperty("min_amt", 200);
        r.addProperty("max_amt", 300);
        JsonObject position = new JsonObject();
        position.addProperty("work_type", workType);
        position.addProperty("number", 3);
        JsonArray list = new JsonArray();
        list.add(position);
        r.add("list", list);
        return server().store().insert("recruitments", r).get("id").getAsLong();
    }

    private List<JsonObject> applies() {
        return server().store().all("recruitmentApplies");
    }

    /** The boss logged in, with the company the older screens read from UserCache. */
    private void asBoss() {
        login(boss);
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
        assertEquals("应聘成功", toast());
    }

    private static AppCompatActivity host(Fragment f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return a;
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView r = root.findViewById(id);
        r.measure(0, 0);
        r.layout(0, 0, 1000, 3000);
        return r;
    }

    private static View row(RecyclerView r, int position) {
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView r, int position, int id) {
        return ((TextView) row(r, position).findViewById(id)).getText().toString();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void back(Activity from, Activity to) {
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        settle();
    }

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
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        settle();
    }

    // ---- X13 browse adverts

    @Test
    public void hallShowsHotAdvertsAndTheWorkerApplies() {
        for (int i = 1; i <= 6; i++) {
            advert("木工" + i, 1);
        }
        login(worker);
        AppCompatActivity hall = host(RecruitmentListFragment.newInstance());
        assertEquals("木工6", text(hall, R.id.hot_first_title));
        assertEquals("200-300元/天", text(hall, R.id.hot_first_money));
        assertEquals("甲建筑", text(hall, R.id.hot_first_company));
        click(hall, R.id.hot_three_lin);
        NewRecruitmentDetailsActivity details = next(hall, NewRecruitmentDetailsActivity.class);
        settle();
        assertEquals("木工4", text(details, R.id.Title));
        click(details, R.id.Apply);
        settle();
        assertEquals("应聘成功", toast());
        assertEquals(worker.get("id"), applies().get(0).get("uid"));
    }
}
