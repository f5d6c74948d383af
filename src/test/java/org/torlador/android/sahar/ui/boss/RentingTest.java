/*
 * Drives the boss's rental screens through the app and checks both what they show and what the
 * backend store holds afterwards. Each test seeds the boss, companies and sometimes a landlord's
 * house directly through Core and the server. rentals() then logs the boss in and walks from the
 * Mine tab to the rental list, and every read of a row waits with await until the rows are there.
 * A scan is simulated in two steps: the scanner is started from the intent the list itself
 * started, then the scanner's result is handed back to the list as the answer to that same intent.
 */
package org.torlador.android.sahar.ui.boss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.boss.Activity.RentingListActivity;
import org.torlador.android.sahar.ui.boss.Activity.UpImageActivity;
import org.torlador.android.sahar.ui.landlord.HousesTestBase;
import org.torlador.android.sahar.ui.landlord.main.selfEmployed.SelfEmployedListActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.NewChangeBindInfoActivity;
import org.torlador.android.sahar.view.ScanQrcodeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import backend.Core;

/** The boss's rentals: list, add, bind by the landlord's code, change address, pay day, deposit (B20-B25). */
public class RentingTest extends HousesTestBase {

    /**
     * Creates the account every test here logs in as; 2 is the value these tests pass for a boss,
     * next to 1 for the landlord.
     */
    private static JsonObject boss() {
        return user("13800000012", "abc12345", 2);
    }

    /**
     * Builds the company fields and has Core store the company under the boss's id; callers add
     * more properties to the returned object before the list loads and expect the screens to show
     * them.
     */
    private static JsonObject company(JsonObject boss, String name, int payday) {
        JsonObject c = new JsonObject();
        c.addProperty("companyName", name);
        c.addProperty("payday", payday);
        return Core.newCompany(server(), boss.get("id").getAsLong(), c);
    }

    /** Logs the boss in and opens 房屋管理 from the Mine tab. */
    private static RentingListActivity rentals(JsonObject boss) {
        // settle lets the switch to the Mine tab finish before the house-management entry is
        // clicked; next then yields the list activity that click started.
        Activity home = login(boss);
        click(home, R.id.rd_me);
        settle();
        click(home, R.id.cl_house_management);
        RentingListActivity list = next(home, RentingListActivity.class);
        return list;
    }

    /** Runs the scanner as the list starts it, on the given text, and hands its result back. */
    private static void scan(RentingListActivity list, String text) {
        // The camera permission is granted before the row's button is clicked, and the next lines
        // expect that click to have started the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        row(list, 0).findViewById(R.id.bottom_tv).performClick();
        // Taking the started intent removes it from the queue but keeps it, so the scanner's
        // result can be routed back to the list as the answer to exactly this request.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ScanQrcodeActivity.class.getName(), started.getComponent().getClassName());
        // The scanner is started from a copy of the list's intent that also carries the given text
        // under SCAN_RESULT.
        ScanQrcodeActivity s = start(ScanQrcodeActivity.class, new Intent(started).putExtra(ScanQrcodeActivity.SCAN_RESULT, text));
        await("the scan", s::isFinishing);
        // The result code and intent are read only after the scanner is finishing, when they are
        // complete.
        shadowOf(list).receiveResult(started, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
    }

    @Test
    public void theRentalListShowsTheBossesCompaniesAndTheirHouses() {
        JsonObject me = boss();
        JsonObject bound = company(me, "阿强五金", 20);
        bound.addProperty("address", "一号楼");
        bound.addProperty("floor", "1,2");
        bound.addProperty("houseId", 7);
        bound.addProperty("homeowners", "张房东");
        bound.addProperty("homeownersPhone", "13900000001");
        // Three companies are seeded: one with a bound house, one without, and one belonging to
        // another boss.
        company(me, "小王服装", 15);
        company(user("13800000013", "abc12345", 2), "别人的厂", 15);
        RentingListActivity list = rentals(me);
        // Waiting for exactly two rows also checks that the other boss's company is left out.
        await("the rentals", () -> count(list) == 2);
        assertEquals("阿强五金", text(row(list, 0), R.id.vtv_company));
        assertEquals("一号楼", text(row(list, 0), R.id.vtv_address));
        assertEquals("张房东", text(row(list, 0), R.id.vtv_name));
        assertEquals("13900000001", text(row(list, 0), R.id.vtv_phone));
        assertEquals("1,2", text(row(list, 0), R.id.vtv_floor));
        // A payday of 20 is rendered as 每月20日, the 20th of each month.
        assertEquals("每月20日", text(row(list, 0), R.id.vtv_pay_data));
        // The bottom button tells the rows apart: the bound one offers 修改厂房地址 (change the
        // address), the unbound one 绑定厂房地址 (bind an address).
        assertEquals("修改厂房地址", text(row(list, 0), R.id.bottom_tv));
        assertEquals("绑定厂房地址", text(row(list, 1), R.id.bottom_tv));
    }

    @Test
    public void rentalInfoIsAddedWithANameAndAPayDay() {
        JsonObject me = boss();
        RentingListActivity list = rentals(me);
        // The add dialog's confirm button is pressed three times: with no name, with a name but no
        // pay day, then complete; each of the first two presses must stop at its own toast.
        shadowOf(list).clickMenuItem(R.id.menu_address);
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.btn_pos).performClick();
        await("请输入个体户名称", () -> "请输入个体户名称".equals(toast()));
        ((EditText) add.findViewById(R.id.et_house_name)).setText("新开服装厂");
        add.findViewById(R.id.btn_pos).performClick();
        await("请选择发薪日期", () -> "请选择发薪日期".equals(toast()));
        add.findViewById(R.id.tv_pay_date).performClick();
        // Item index 3 of the pay-day list is expected to give the 18th, as the assertion below
        // checks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        add.findViewById(R.id.btn_pos).performClick();
        await("the new rental", () -> count(list) == 1);
        assertEquals("新开服装厂", text(row(list, 0), R.id.vtv_company));
        assertEquals("每月18日", text(row(list, 0), R.id.vtv_pay_data));
        // The store must file the new company under this boss's id.
        assertEquals(me.get("id").getAsLong(), server().store().first("companies", "companyName", "新开服装厂").get("bossId").getAsLong());
    }

    @Test
    public void scanningTheLandlordsCodeBindsTheHouseAndTheLandlordSeesTheTenant() throws Exception {
        JsonObject landlord = user("13900000001", "abc12345", 1);
        // The landlord's house has three floors, and tenantCode yields a file holding its code,
        // which is fed to the scanner as an album pick.
        File code = tenantCode(landlord, house(landlord, "南湖路8号", 3));
        // The cached user is cleared before the boss logs in, as again before the landlord logs in
        // below.
        UserCache.clear();
        JsonObject me = boss();
        company(me, "小王服装", 15);
        RentingListActivity list = rentals(me);
        await("the rental", () -> count(list) == 1);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        row(list, 0).findViewById(R.id.bottom_tv).performClick();
        // Peeked rather than taken, so the intent stays queued for next while it is also kept to
        // route the scanner's result back.
        Intent started = shadowOf(list).peekNextStartedActivity();
        ScanQrcodeActivity scanner = next(list, ScanQrcodeActivity.class);
        // The album button starts a picker; answering it with the code file gives the scan its
        // input.
        click(scanner, R.id.btn_album);
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(code)));
        await("the scan", scanner::isFinishing);
        shadowOf(list).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The bind is complete once the row shows the house's address; floor, landlord name and
        // the button label are checked after that.
        await("the bound house", () -> "南湖路8号".equals(text(row(list, 0), R.id.vtv_address)));
        assertEquals("3,1", text(row(list, 0), R.id.vtv_floor));
        assertEquals("测试1", text(row(list, 0), R.id.vtv_name));
        assertEquals("修改厂房地址", text(row(list, 0), R.id.bottom_tv));

        UserCache.clear();
        // Now the landlord's side: the second row of the landlord's home opens the tenant list,
        // which must hold the boss's company.
        Activity home = login(landlord);
        row(home, 1).performClick();
        SelfEmployedListActivity tenants = next(home, SelfEmployedListActivity.class);
        await("the tenant", () -> count(tenants) == 1);
        assertEquals("小王服装", text(row(tenants, 0), R.id.tv_company_name));
    }

    @Test
    public void aCodeThatIsNotALandlordsOrDoesNotMatchHisHouseBindsNothing() {
        JsonObject landlord = user("13900000001", "abc12345", 1);
        JsonObject house = house(landlord, "南湖路8号", 3);
        JsonObject me = boss();
        JsonObject rental = company(me, "小王服装", 15);
        RentingListActivity list = rentals(me);
        await("the rental", () -> count(list) == 1);
        // A code whose path is not the bind path is rejected with the generic message that no
        // correct code was read.
        scan(list, "torlador://addWokers?companyId=1");
        await("没有获取到正确的二维码信息", () -> "没有获取到正确的二维码信息".equals(toast()));
        // A bind code naming a landlord id that does not own the house is refused as a house that
        // does not exist.
        scan(list, "torlador://addBoss?houseId=" + house.get("id") + "&floor=2&landlordId=999&hoursaddress=x");
        await("the refusal", () -> "二维码信息有误，房屋不存在".equals(toast()));
        // A code from the real owner but for a fourth floor of a three-floor house is refused by
        // floor.
        scan(list, "torlador://addBoss?houseId=" + house.get("id") + "&floor=4&landlordId=" + landlord.get("id") + "&hoursaddress=x");
        await("the refusal", () -> "该房屋没有4层".equals(toast()));
        // None of the three scans may have bound the company to the house.
        assertFalse(rental.has("houseId"));
    }

    @Test
    public void theBoundAddressIsChangedThroughTheRegionChain() {
        JsonObject me = boss();
        JsonObject rental = company(me, "阿强五金", 20);
        // Address and workshopRegisterStatus are set before the list loads, so the row starts with
        // an address already bound.
        rental.addProperty("address", "旧地址");
        rental.addProperty("workshopRegisterStatus", 1);
        RentingListActivity list = rentals(me);
        await("the rental", () -> count(list) == 1);
        row(list, 0).findViewById(R.id.tv_changecompanyaddress).performClick();
        // Peeked so next can still start the change screen while the intent is kept for routing
        // its result.
        Intent started = shadowOf(list).peekNextStartedActivity();
        NewChangeBindInfoActivity change = next(list, NewChangeBindInfoActivity.class);
        // Confirming before any region is chosen must stop at the district prompt.
        click(change, R.id.btn_ok);
        assertEquals("请选择区", toast());
        // The three pickers are used in order, district then county then village; the indices
        // picked decide the codes asserted below.
        click(change, R.id.rl_area);
        pick(change, 0);
        click(change, R.id.rl_county);
        pick(change, 3);
        click(change, R.id.rl_village);
        pick(change, 0);
        click(change, R.id.btn_ok);
        // With all regions chosen, the detailed address is the next thing required.
        assertEquals("请填写详细地址", toast());
        type(change, R.id.edit_address, "大桥镇工业园1号");
        click(change, R.id.btn_ok);
        // A complete form finishes the screen at once, so no wait is needed here.
        assertTrue(change.isFinishing());
        shadowOf(list).receiveResult(started, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        // The success toast is awaited only after the result reaches the list, which reports 修改成功
        // once the change is saved.
        await("the change", () -> "修改成功".equals(toast()));
        // The stored company carries the typed address and the codes of the picked town and
        // village.
        assertEquals("大桥镇工业园1号", rental.get("address").getAsString());
        assertEquals("330402101", rental.get("townCode").getAsString());
        assertEquals("330402101201", rental.get("villageCode").getAsString());
        await("the list follows", () -> "大桥镇工业园1号".equals(text(row(list, 0), R.id.vtv_companyaddress)));
    }

    @Test
    public void thePayDayChangesOnceAndASecondChangeIsRefused() {
        JsonObject me = boss();
        JsonObject rental = company(me, "小王服装", 15);
        RentingListActivity list = rentals(me);
        await("the rental", () -> count(list) == 1);
        // A second list is opened and loaded before the change, so it still offers the old,
        // changeable pay day.
        RentingListActivity stale = start(RentingListActivity.class);
        await("the same rental on another screen", () -> count(stale) == 1);

        // Tapping the pay day, confirming the dialog and picking index 5 is expected to give the
        // 20th.
        row(list, 0).findViewById(R.id.vtv_pay_data).performClick();
        clickDialog(R.id.btn_pos);
        pick(list, 5);
        await("the change", () -> "修改成功".equals(toast()));
        await("the list follows", () -> "每月20日".equals(text(row(list, 0), R.id.vtv_pay_data)));
        // After one change, the pay day on the refreshed list can no longer be tapped.
        assertFalse(row(list, 0).findViewById(R.id.vtv_pay_data).isClickable());

        // The stale screen still allows the tap, so this second attempt reaches the server, which
        // must refuse it.
        row(stale, 0).findViewById(R.id.vtv_pay_data).performClick();
        clickDialog(R.id.btn_pos);
        pick(stale, 8);
        await("the refusal", () -> "发薪日期只能修改一次".equals(toast()));
        // The stored pay day stays at the first change.
        assertEquals(20, rental.get("payday").getAsInt());
    }

    @Test
    public void depositProofIsUploadedWithItsAmount() throws Exception {
        JsonObject me = boss();
        JsonObject rental = company(me, "小王服装", 15);
        RentingListActivity list = rentals(me);
        await("the rental", () -> count(list) == 1);
        row(list, 0).findViewById(R.id.bond_tv).performClick();
        UpImageActivity up = next(list, UpImageActivity.class);
        click(up, R.id.send_tv);
        // Sending with no proof image stops at the upload prompt.
        assertEquals("请提交上传凭证", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        RecyclerView pics = up.findViewById(R.id.project_pics);
        // Clicking the first cell of the still empty grid starts the picker that is answered
        // below.
        row(pics, 0).performClick();
        // A real 40x40 PNG is written so the upload has bytes to compare against at the end.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(up).receiveResult(shadowOf(up).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The grid is expected to hold two items once the image has been uploaded.
        await("the upload", () -> pics.getAdapter().getItemCount() == 2);

        click(up, R.id.send_tv);
        // The amount is demanded only once a proof exists.
        assertEquals("请输入金额", toast());
        type(up, R.id.vet_money, "5000");
        click(up, R.id.send_tv);
        await("the deposit", up::isFinishing);
        assertEquals("提交成功", toast());
        // The deposit is looked up by company id; bond holds the typed 5000.
        JsonObject deposit = server().store().first("deposits", "companyId", rental.get("id").getAsLong());
        assertEquals(5000, deposit.get("bond").getAsLong());
        String url = deposit.get("payContractUrl").getAsString();
        assertTrue(url, url.startsWith(server().baseUrl() + "/files/"));
        // Downloading the stored URL must return exactly the bytes that were written, so the file
        // passed through the upload unchanged.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), readAll(in));
        }
    }

    /**
     * Copies the stream in 8 KiB chunks until read reports no more bytes; the caller owns and
     * closes the stream.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
