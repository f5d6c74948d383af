/*
 * Shared helpers for the landlord's and the boss's rental tests: await() advances the main looper
 * while polling, house() seeds a house row, and the row() overloads force a RecyclerView layout to
 * reach an item view. Other helpers turn the picker wheel, click dialog buttons and read QR codes
 * with ZXing. tenantCode() chains them: it opens the house list, picks floors, checks the decoded
 * QR text, saves the code and returns the saved file.
 */
package org.torlador.android.sahar.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.hjq.permissions.Permission;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.landlord.main.houseManagement.AddSelfEmployedActivity;
import org.torlador.android.sahar.ui.landlord.main.houseManagement.HouseManagementActivity;

import java.io.File;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers of the landlord's and the boss's rental tests: seeds, list rows, pickers, QR codes. */
public abstract class HousesTestBase extends AppTest {

    /** Like waitFor, with the clock running, as the refresh layout's animations need. */
    protected static void await(String what, BooleanSupplier condition) {
        // The ten-second deadline is real time. Each round advances the main looper 100 ms, so
        // posted delays and animations run, then tests the condition, then sleeps 10 ms so work on
        // other threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes an unchecked exception, so callers need no throws clause
                // for it.
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * floor is the house's floor count. tenantCode() expects one selectable row per floor.
     */
    protected static JsonObject house(JsonObject landlord, String address, int floor) {
        JsonObject h = new JsonObject();
        h.add("userId", landlord.get("id"));
        h.addProperty("address", address);
        h.addProperty("floor", floor);
        return server().store().insert("houses", h);
    }

    protected static int count(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Zero while no adapter is set, so await conditions can poll a list before its data
        // arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The list row at the position, laid out. */
    protected static View row(Activity a, int position) {
        return row((RecyclerView) a.findViewById(R.id.recyclerView), position);
    }

    protected static View row(RecyclerView rv, int position) {
        // The list is measured 1080 px wide and up to 20000 px tall, then laid out, so the layout
        // manager creates item views for positions that fit. findViewByPosition returns null for
        // any other position, and the assertion then fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View row = rv.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Turns the shown picker's first wheel to the index and confirms. */
    protected static void pick(Activity a, int index) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // Waits until a picker has put a WheelView under the content view, then takes the first
        // one in depth-first order.
        await("a picker", () -> wheel(content) != null);
        WheelView wheel = wheel(content);
        wheel.setCurrentItem(index);
        ((ViewGroup) ((ViewGroup) wheel.getParent().getParent()).getChildAt(0)).getChildAt(2).performClick();
        settle();
    }

    /**
     * Depth-first search for the first WheelView, with no visibility check, or null if there is
     * none.
     */
    private static WheelView wheel(View v) {
        if (v instanceof WheelView) {
            return (WheelView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /** Clicks a button of the latest (IosAlertDialog-style) dialog. */
    protected static Dialog clickDialog(int id) {
        // Only the newest dialog is used. The button is clicked, then settle() runs, and the
        // dialog is returned so callers can inspect it.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        d.findViewById(id).performClick();
        settle();
        return d;
    }

    protected static String decode(Bitmap b) throws Exception {
        // The ARGB pixels are read row by row with stride equal to the width, then binarized and
        // decoded. ZXing's decode throws a checked exception when no code is found, hence throws
        // Exception.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /** Logs the landlord in and opens 房屋管理 from the home tiles. */
    protected static HouseManagementActivity houses(JsonObject landlord) {
        // Position 0 of the home screen's recyclerView is the tile that opens the house list.
        Activity home = login(landlord);
        row(home, 0).performClick();
        HouseManagementActivity list = next(home, HouseManagementActivity.class);
        settle();
        return list;
    }

    /** L05: the landlord's code for floors 3 and 1 of a house, shown and saved (B22 scans it). */
    protected static File tenantCode(JsonObject landlord, JsonObject house) throws Exception {
        HouseManagementActivity list = houses(landlord);
        await("the house", () -> count(list) > 0);
        row(list, 0).findViewById(R.id.btn_add).performClick();
        AddSelfEmployedActivity add = next(list, AddSelfEmployedActivity.class);
        // With no floor chosen, OK must only warn.
        click(add, R.id.btn_ok);
        assertEquals("请先选择楼层", toast());
        assertEquals(house.get("floor").getAsInt(), count(add));
        // Rows are floors from 1 at position 0, so clicking positions 2 then 0 selects floors 3
        // and 1, and the URL carries them in click order as "floor=3,1".
        row(add, 2).performClick();
        row(add, 0).performClick();
        click(add, R.id.btn_ok);
        Bitmap shown = ((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        // The expected URL is built from the seeded rows. The landlord's real name and the house
        // address are URL-encoded as UTF-8, and the phone is the landlord's userName.
        assertEquals("torlador://addBoss?houseId=" + house.get("id").getAsString() + "&floor=3,1&landlordId="
                + landlord.get("id").getAsString() + "&hoursname=" + URLEncoder.encode(landlord.get("realName").getAsString(), "utf-8")
                + "&hoursphone=" + landlord.get("userName").getAsString() + "&hoursaddress="
                + URLEncoder.encode(house.get("address").getAsString(), "utf-8"), decode(shown));

        // Storage permission is granted before the save click, so saving proceeds without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        clickDialog(R.id.btn_pos);
        await("the saved code", () -> "已保存到相册".equals(toast()));
        // The QRCode folder under Pictures must hold exactly one file. It is compared by decoded
        // text, not by bytes.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "QRCode").listFiles();
        assertEquals(1, saved.length);
        assertEquals(decode(shown), decode(BitmapFactory.decodeFile(saved[0].getPath())));
        return saved[0];
    }
}
