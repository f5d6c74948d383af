/*
 * Test helpers shared by the staff-area tests: static factories seed companies, staff members and
 * task orders into the fake server, and the rest drive and read the Robolectric screens. Fragment
 * lookups walk the support fragment manager depth-first and descend into the child managers of
 * added fragments. rows() forces a fixed-size layout so that RecyclerView holders exist before
 * their views are read. texts(), clickText() and tap() search view trees, and the click helpers
 * idle the main looper afterwards so that the work a click posts has run before the test checks
 * its result.
 */
package org.torlador.android.sahar.ui.staff;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.torlador.android.sahar.AppTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Core;

/** Helpers of the staff area's tests: the shared rows they seed and the lists they read. */
public abstract class StaffAreaTest extends AppTest {

    /** A company of the boss, as boss sign-up leaves one. */
    protected static JsonObject company(JsonObject boss, String name) {
        // The company's fields go to Core.newCompany together with the boss's id; payday is stored
        // as a string and status as a number.
        JsonObject fields = new JsonObject();
        fields.addProperty("companyName", name);
        fields.addProperty("address", "嘉兴市南湖区勤俭路1号");
        fields.addProperty("payday", "15");
        fields.addProperty("status", 1);
        // The boss row must carry an "id": a missing key makes get return null, and getAsLong then
        // throws a NullPointerException.
        return Core.newCompany(server(), boss.get("id").getAsLong(), fields);
    }

    /** A staff member of the company with that status, as signing the contract leaves one. */
    protected static JsonObject employee(JsonObject company, JsonObject user, int status) {
        JsonObject fields = new JsonObject();
        fields.addProperty("workCodeName", "木工,电工");
        fields.addProperty("employeeType", 1);
        fields.addProperty("status", status);
        fields.addProperty("entryTime", "2024-03-01");
        // Only status 3 gets a leave time; any other status stores an empty string.
        fields.addProperty("leaveTime", status == 3 ? "2024-06-30" : "");
        return Core.newEmployee(server(), company.get("id").getAsLong(), user, fields);
    }

    /** An order of the employee's, as publishing leaves one. */
    protected static JsonObject order(JsonObject employee, int status) {
        JsonObject o = new JsonObject();
        // Copies the owner and contact keys from the employee row so that the order belongs to the
        // same company and user; a key the employee lacks is stored as JSON null by add.
        for (String f : new String[]{"companyId", "userId", "realName", "phoneNumber"}) {
            o.add(f, employee.get(f));
        }
        // Stored under "employeId", the key the publishing test reads back from the store.
        o.add("employeId", employee.get("id"));
        o.add("employeeName", employee.get("realName"));
        o.addProperty("requirement", "按样衣做");
        // One style of 50 pieces at 2.0 each gives the order's totals: 50 pieces and 50 × 2.0 =
        // 100.0.
        o.addProperty("stylesNum", 1);
        o.addProperty("pieceCount", 50);
        o.addProperty("piece", "50");
        o.addProperty("price", 100.0);
        JsonObject style = new JsonObject();
        style.addProperty("modelName", "T恤");
        style.addProperty("piece", "50");
        style.addProperty("price", 2.0);
        JsonArray styles = new JsonArray();
        styles.add(style);
        o.add("taskOrderStyleVOS", styles);
        o.addProperty("createTime", "2024-05-01 10:00:00");
        o.addProperty("status", status);
        JsonObject row = server().store().insert("taskOrders", o);
        // The order code is copied from the id the store assigned, so it can only be set after
        // insert; tests then expect the screens to show this id as the order number.
        row.add("orderCode", row.get("id"));
        return row;
    }

    /** Waits while screen time passes too (refresh animations, delayed posts). */
    protected static void await(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll first advances the main looper by 100 ms, so delayed posts and animations
            // make progress between checks.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /**
     * Returns the first fragment of that class in a depth-first search, or null if there is none.
     */
    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        return find(a.getSupportFragmentManager().getFragments(), cls);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        // A fragment is tested before its children, so an outer match wins over a nested one.
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
            // Only added fragments are searched through their child managers.
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The page of a pager of list fragments (in tab order) of that class. */
    protected static <T extends Fragment> T page(FragmentActivity a, Class<T> cls, int index) {
        List<T> pages = new ArrayList<>();
        collect(a.getSupportFragmentManager().getFragments(), cls, pages);
        return pages.get(index);
    }

    private static <T extends Fragment> void collect(List<Fragment> fragments, Class<T> cls, List<T> into) {
        for (Fragment f : fragments) {
            // Unlike find, a match is not searched further, so fragments of the same class nested
            // inside a match are not counted.
            if (cls.isInstance(f)) {
                into.add(cls.cast(f));
            } else if (f.isAdded()) {
                collect(f.getChildFragmentManager().getFragments(), cls, into);
            }
        }
    }

    /** The rows of the list, laid out on a phone-sized screen. */
    protected static List<View> rows(RecyclerView list) {
        // An exact 1080×4000 px measure and layout binds every holder that fits; a row beyond 4000
        // px gets no holder, and the assertNotNull below then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        // A list without an adapter yields no rows.
        int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " is not laid out", holder);
            rows.add(holder.itemView);
        }
        return rows;
    }

    protected static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** All texts under the view, one a line. */
    protected static String texts(View v) {
        // The walk is depth-first and parents come first; for a row with a name above a phone
        // number the result is "name\nphone\n", which is why tests match a text together with its
        // trailing "\n".
        StringBuilder sb = new StringBuilder();
        collectTexts(v, sb);
        return sb.toString();
    }

    private static void collectTexts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Clicks the view under root that shows exactly that text (or the layout around it that listens). */
    protected static void clickText(View root, String text) {
        // Only a visible view whose whole text equals the argument counts, so a partial text
        // matches nothing.
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        tap(v);
    }

    /** Clicks the view, or the nearest layout around it that listens to clicks. */
    protected static void tap(View v) {
        // Climbs the parents until one listens to clicks; if none does, the topmost View is
        // clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling runs whatever the click posted before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    private static View withText(View v, String text) {
        // contentEquals compares the whole text, and isShown also requires every ancestor to be
        // visible.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks a button of the dialog shown last (IosAlertDialog's btn_pos / btn_neg). */
    protected static void clickDialog(int buttonId) {
        // Robolectric's shadow keeps the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // An id the dialog lacks makes findViewById return null, and performClick then throws a
        // NullPointerException.
        dialog.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static View content(Activity a) {
        // The decor view is the window's root, so searches also reach views added above the
        // content layout.
        return a.getWindow().getDecorView();
    }
}
