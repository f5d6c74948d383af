package org.torlador.android.sahar.ui.boss.paydata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.boss.Fragment.BossHomeFragment;

import backend.Core;

/** The boss's home and monthly payroll, and the staff side of the same statements (B01, B04-B10, S06-S09). */
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
public class PayrollTest extends AppTest {

    private JsonObject boss;

    private JsonObject company(String name, String payday, int status) {
        JsonObject c = new JsonObject();
        c.addProperty("companyName", name);
        c.addProperty("payday", payday);
        c.addProperty("status", status);
        c.addProperty("address", name + "路1号");
        return Core.newCompany(server(), boss.get("id").getAsLong(), c);
    }

    private JsonObject employee(JsonObject company, String phone, String name) {
        JsonObject u = user(phone, "abc12345", 3);
        u.addProperty("realName", name);
        JsonObject e = new JsonObject();
        e.addProperty("status", 1);
        e.addProperty("workCodeName", "焊工");
        e.addProperty("entryTime", "2023-03-01");
        return Core.newEmployee(server(), company.get("id").getAsLong(), u, e);
    }

    private Activity bossHome() {
        if (boss == null) {
            boss = user("13900000001", "abc12345", 2);
        }
        return login(boss);
    }

    @Test
    public void b01TheHomeShowsTheFirstCompanyAndTheMenuSwitchesIt() {
        boss = user("13900000001", "abc12345", 2);
        company("甲公司", "10", 1);
        JsonObject second = company("乙公司", "15", 0);
        employee(second, "13900000011", "王五");
        Activity home = bossHome();
        BossHomeFragment fragment = (BossHomeFragment) ((android.support.v4.app.FragmentActivity) home)
                .getSupportFragmentManager().findFragmentByTag("mHomeFragment");
        waitFor("the company list", () -> "甲公司".equals(fragment.getTitle()));
        assertEquals("10", UserCache.getCompanyPayData());
        assertTrue(UserCache.isIsBind());

        fragment.getToolBar().getMenu().performIdentifierAction(R.id.menu_menu_choice, 0);
        ((com.contrarywind.view.WheelView) find(home.getWindow().getDecorView(), com.contrarywind.view.WheelView.class)).setCurrentItem(1);
        clickText(home.getWindow().getDecorView(), "确定");
        assertEquals("乙公司", fragment.getTitle());
        assertEquals(second.get("id").getAsLong(), UserCache.getCompanyId());
        assertEquals("15", UserCache.getCompanyPayData());
        assertTrue(!UserCache.isIsBind());

        clickText(home.getWindow().getDecorView(), "月结核算");
        Activity list = next(home, PayDataListActivity.class);
        waitFor("the chosen company's employees", () -> textShown(list.getWindow().getDecorView(), "王五"));
    }

    @Test
    public void b04TheBossSendsAStatementThatAwaitsConfirmation() throws Exception {
        boss = user("13900000001", "abc12345", 2);
        JsonObject c = company("甲公司", "10", 1);
        JsonObject zhang = employee(c, "13900000011", "张三");
        employee(c, "13900000012", "李四");
        PayDataListActivity list = monthly();
        View unsent = list.mFragmentList.get(0).getView();
        waitFor("the employees not yet issued", () -> textShown(unsent, "李四"));
        clickText(unsent, "张三");
        click(list, R.id.right_tv);
        NoPayDetailActivity form = next(list, NoPayDetailActivity.class);
        type(form, R.id.pay_money_normal, "5000");
        type(form, R.id.reward_amt_et, "200");
        type(form, R.id.reward_remark_et, "全勤");
        type(form, R.id.delete_amt_et, "100.5");
        type(form, R.id.delete_remark_et, "迟到");
        assertEquals("5099.50", text(form, R.id.real_amt_et));
        pickImage(form, R.id.project_pics);
        click(form, R.id.send_tv);
        waitFor("the send", form::isFinishing);
        assertEquals("发送成功", toast());

        JsonObject st = server().store().first("salaryStatements", "employeeId", zhang.get("id").getAsLong());
        assertEquals(5099.5, st.get("realMoney").getAsDouble(), 0);
        assertEquals("迟到", st.get("deductRemark").getAsString());
        assertTrue(st.get("credential").getAsString().startsWith(server().baseUrl() + "/files/"));
        PayDataListActivity again = next(form, PayDataListActivity.class);
        View awaiting = again.mFragmentList.get(1).getView();
        waitFor("the statement under 待确认", () -> textShown(awaiting, "张三"));
        View unsentNow = again.mFragmentList.get(0).getView();
        waitFor("the employees still to issue", () -> textShown(unsentNow, "李四"));
        assertTrue(!textShown(unsentNow, "张三"));
    }

    /** Logs the boss in and opens 月结核算 once the home has chosen the company. */
    private PayDataListActivity monthly() {
        Activity home = bossHome();
        waitFor("the company", () -> UserCache.getCompanyId() > 0);
        clickText(home.getWindow().getDecorView(), "月结核算");
        return next(home, PayDataListActivity.class);
    }

    // ---- helpers

    /** Picks a new image file through the album picker of the screen's image grid. */
    static void pickImage(Activity a, int gridId) throws java.io.IOException {
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.support.v7.widget.RecyclerView grid = a.findViewById(gridId);
        int before = grid.getAdapter().getItemCount();
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker =
                org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker opened", picker);
        java.io.File file = java.io.File.createTempFile("voucher", ".png", a.getCacheDir());
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.Shadows.shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        waitFor("the upload", () -> grid.getAdapter().getItemCount() == before + 1);
    }

    /** Clicks the view that shows the text, or the nearest of its parents that takes clicks. */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    static boolean textShown(View root, String text) {
        return findText(root, text) != null;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " h=" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            dump(((ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
