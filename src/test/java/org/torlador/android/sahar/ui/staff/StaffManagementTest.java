/*
 * Robolectric tests of the boss's staff screens against the fake server. Each test seeds a boss
 * and a first company, adds employees with chosen statuses, then logs in and opens the staff tab
 * through staffTab(). Lists are read from the StaffListFragment pages, with page 0 for staff in
 * service and page 1 for those who left. After acting on the screen, a test checks both the screen
 * and the seeded rows, which then show the server's changes. seed() must run before staffTab(),
 * because it sets the boss and first fields that staffTab() reads.
 */
package org.torlador.android.sahar.ui.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.boss.Activity.BossMainActivity;
import org.torlador.android.sahar.ui.boss.Activity.PayrollListActivity;
import org.torlador.android.sahar.ui.boss.Activity.StaffDetailActivity;
import org.torlador.android.sahar.ui.boss.Fragment.StaffListFragment;
import org.torlador.android.sahar.ui.boss.paydata.PayrollTest;

import java.util.List;

/** The boss's staff (B15-B19): lists by company, resignations, profile, removal, payroll. */
public class StaffManagementTest extends StaffAreaTest {

    /**
     * Both fields are set by seed().
     */
    private JsonObject boss;
    private JsonObject first;

    private BossMainActivity staffTab() {
        // The staff pages sit behind the rd_finance radio button.
        BossMainActivity home = (BossMainActivity) login(boss);
        ((RadioButton) home.findViewById(R.id.rd_finance)).performClick();
        settle();
        // The lists are expected only once the cached second company id equals the first company's
        // id.
        await("the company", () -> UserCache.getCompanyId2() == first.get("id").getAsLong());
        return home;
    }

    private static RecyclerView staffList(BossMainActivity home, int page) {
        // Page 0 lists staff in service and page 1 lists those who left.
        return list(page(home, StaffListFragment.class, page).getView(), R.id.recyclerView);
    }

    private void seed() {
        boss = user("13900000001", "abc12345", 2);
        first = company(boss, "一厂");
    }

    @Test
    public void theBossBrowsesStaffInServiceAndLeftAndSwitchesCompany() {
        seed();
        JsonObject second = company(boss, "二厂");
        // One member in service and one who left in the first company, one member in the second
        // company and one at another boss's company, so each of the first company's lists should
        // show exactly one row.
        employee(first, user("13900000021", "abc12345", 3), 1);
        employee(first, user("13900000022", "abc12345", 3), 3);
        employee(second, user("13900000023", "abc12345", 3), 1);
        employee(company(user("13900000002", "abc12345", 2), "别家"), user("13900000024", "abc12345", 3), 1);
        BossMainActivity home = staffTab();

        RecyclerView inService = staffList(home, 0);
        RecyclerView left = staffList(home, 1);
        await("both lists", () -> inService.getAdapter().getItemCount() == 1 && left.getAdapter().getItemCount() == 1);
        // The phone number is matched with its trailing "\n", so it must be a TextView's whole
        // text.
        assertTrue(texts(rows(inService).get(0)).contains("13900000021\n"));
        assertTrue(texts(rows(inService).get(0)).contains("长工"));
        assertTrue(texts(rows(left).get(0)).contains("离职时间: 2024-06-30"));

        // Tapping the current company's name opens a picker that should list only this boss's two
        // companies.
        clickText(content(home), "一厂");
        WheelView companies = find(content(home), WheelView.class);
        assertEquals(2, companies.getItemsCount());
        // Item 1 has to be the second company, because the checks after confirming look for that
        // company's worker.
        companies.setCurrentItem(1);
        clickText(content(home), "确定");
        await("the second company's staff", () -> {
            RecyclerView list = staffList(home, 0);
            return list.getAdapter().getItemCount() == 1 && texts(rows(list).get(0)).contains("13900000023");
        });
        // Choosing a company also updates the cached second company id.
        assertEquals(second.get("id").getAsLong(), UserCache.getCompanyId2());
        await("nobody left the second company", () -> staffList(home, 1).getAdapter().getItemCount() == 0);
    }

    @Test
    public void eachEmployeeShowsHisOwnWorkTypes() {
        seed();
        // Overrides the work types on the returned rows, so one employee has a single type and the
        // other has two.
        employee(first, user("13900000021", "abc12345", 3), 1).addProperty("workCodeName", "木工");
        employee(first, user("13900000022", "abc12345", 3), 1).addProperty("workCodeName", "电工,钢筋工");
        BossMainActivity home = staffTab();
        RecyclerView inService = staffList(home, 0);
        await("the staff", () -> inService.getAdapter().getItemCount() == 2);
        List<View> rows = rows(inService);
        // The boss swipes each row's work types on to its next one.
        for (View row : rows) {
            ((RecyclerView) row.findViewById(R.id.worker_type_rv)).scrollBy(1080, 0);
        }
        // texts() reads only the children attached to the inner list, so after a full-width scroll
        // a one-type row still shows its only type, while the two-type row shows just its second.
        assertEquals("木工\n", texts(rows.get(0).findViewById(R.id.worker_type_rv)));
        assertEquals("钢筋工\n", texts(rows.get(1).findViewById(R.id.worker_type_rv)));
    }

    @Test
    public void theBossAgreesToAResignation() {
        seed();
        // Status 2 is a pending resignation, which is why the row shows its rl_leave block.
        JsonObject leaving = employee(first, user("13900000021", "abc12345", 3), 2);
        BossMainActivity home = staffTab();
        RecyclerView inService = staffList(home, 0);
        await("the staff", () -> inService.getAdapter().getItemCount() == 1);
        SmartRefreshLayout refresh = page(home, StaffListFragment.class, 0).getView().findViewById(R.id.refreshLayout);
        await("the first load's header to close", () -> refresh.getState() == RefreshState.None);
        View row = rows(inService).get(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_leave).getVisibility());

        // Agreeing opens a confirmation dialog, and btn_pos confirms it.
        row.findViewById(R.id.tv_agree).performClick();
        clickDialog(R.id.btn_pos);
        await("the answer", () -> "已同意该员工离职".equals(toast()));
        // Agreeing turns the seeded row's status into 3, the status of staff who left.
        assertEquals(3, leaving.get("status").getAsInt());
        await("the list without him", () -> staffList(home, 0).getAdapter().getItemCount() == 0);
    }

    @Test
    public void theBossOpensAnEmployeesProfileHistoryAndPayroll() {
        seed();
        JsonObject me = user("13900000021", "abc12345", 3);
        // Profile fields are set on the user row before the user is hired twice: first at another
        // boss's company as left staff, then at the first company in service, which gives two
        // history entries with the old company first.
        me.addProperty("sex", "女");
        me.addProperty("idCard", "330402199001011228");
        me.addProperty("contactName", "王五");
        employee(company(user("13900000002", "abc12345", 2), "旧厂"), me, 3);
        JsonObject job = employee(first, me, 1);
        // Two statements for the current job; the payroll list is then expected to show only the
        // first one.
        PayrollTest.statement(job, "2024-05", 4, 1);
        PayrollTest.statement(job, "2024-06", 1, 1);
        BossMainActivity home = staffTab();
        RecyclerView inService = staffList(home, 0);
        await("the staff", () -> inService.getAdapter().getItemCount() == 1);

        rows(inService).get(0).performClick();
        StaffDetailActivity detail = next(home, StaffDetailActivity.class);
        await("the profile", () -> text(detail, R.id.vtv_sex).equals("女"));
        assertEquals("330402199001011228", text(detail, R.id.vtv_idcardno));
        assertEquals("王五", text(detail, R.id.vtv_person));
        assertEquals("木工,电工", text(detail, R.id.vtv_work_type));
        List<View> history = rows(detail.findViewById(R.id.history_rv));
        assertEquals(2, history.size());
        assertTrue(texts(history.get(0)).contains("旧厂"));

        // History row 1 is the current job, and its look_tv opens that job's payroll.
        history.get(1).findViewById(R.id.look_tv).performClick();
        PayrollListActivity payroll = next(detail, PayrollListActivity.class);
        View months = payroll.getWindow().getDecorView();
        // This uses plain waitFor, without the looper idling that await adds.
        waitFor("the confirmed statement", () -> texts(months).contains("2024-05\n"));
        assertFalse(texts(months).contains("2024-06"));
    }

    @Test
    public void theBossRemovesAnEmployee() {
        seed();
        JsonObject worker = employee(first, user("13900000021", "abc12345", 3), 1);
        BossMainActivity home = staffTab();
        RecyclerView inService = staffList(home, 0);
        await("the staff", () -> inService.getAdapter().getItemCount() == 1);
        rows(inService).get(0).performClick();
        StaffDetailActivity detail = next(home, StaffDetailActivity.class);

        // The removal is started through the shadow's menu click, as the options menu is not laid
        // out in these tests.
        shadowOf(detail).clickMenuItem(R.id.menu_staff_delete);
        clickDialog(R.id.btn_pos);
        await("the removal", detail::isFinishing);
        assertEquals("移除成功", toast());
        // Removal also sets status 3, the same status as a resignation.
        assertEquals(3, worker.get("status").getAsInt());
    }

    /**
     * Returns the first view of that class in a depth-first search, checking a parent before its
     * children, or null if there is none.
     */
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
