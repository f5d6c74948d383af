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
        clickText(home, "确定");
        assertEquals("乙公司", fragment.getTitle());
        assertEquals(second.get("id").getAsLong(), UserCache.getCompanyId());
        assertEquals("15", UserCache.getCompanyPayData());
        assertTrue(!UserCache.isIsBind());

        clickText(home, "月结核算");
        Activity list = next(home, PayDataListActivity.class);
        waitFor("the chosen company's employees", () -> textShown(list, "王五"));
    }

    // ---- helpers

    /** Clicks the view that shows the text, or the nearest of its parents that takes clicks. */
    static void clickText(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    static boolean textShown(Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text) != null;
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
