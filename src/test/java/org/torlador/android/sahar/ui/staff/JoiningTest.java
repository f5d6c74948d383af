/*
 * Robolectric tests that drive the worker's and the boss's screens against the test server's
 * store: a worker joins a company by scanning its code and signs a contract, the boss approves
 * that contract and opens it as a PDF, and the worker resigns. Before each test, seed() grants
 * camera and storage permissions and creates a boss, his company and a worker user who is not yet
 * employed. The private helpers walk view trees, send a scanner result back through the
 * start-for-result path, turn picker wheels and draw one signature stroke. Each test then acts as
 * a user would and checks the toasts, the screens opened and the stored records.
 */
package org.torlador.android.sahar.ui.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.sign.PDFReaderActivity;
import org.torlador.android.sahar.sign.SignCheckActivity;
import org.torlador.android.sahar.sign.SignConfirmActivity;
import org.torlador.android.sahar.sign.SignContractActivity;
import org.torlador.android.sahar.sign.SignWaitConfirmListFragment;
import org.torlador.android.sahar.ui.boss.Activity.BossMainActivity;
import org.torlador.android.sahar.ui.boss.Fragment.BossHomeFragment;
import org.torlador.android.sahar.ui.staff.main.MainActivity;
import org.torlador.android.sahar.ui.staff.main.home.HomeFragment;
import org.torlador.android.sahar.ui.staff.main.mine.InConfirmationActivity;
import org.torlador.android.sahar.ui.staff.main.mine.MineFragment;
import org.torlador.android.sahar.view.ScanQrcodeActivity;
import org.torlador.android.sahar.widget.signview.SignatureView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Core;

/** The staff joins a company and signs (S01-S03, S10); the boss checks the contract (B11). */
public class JoiningTest extends StaffAreaTest {

    /**
     * Set again by seed() before every test, so no record is carried from one test to the next;
     * the boss gets 2 as user()'s third argument and the worker gets 3.
     */
    private JsonObject boss;
    private JsonObject company;
    private JsonObject me;

    @Before
    public void seed() {
        // Granted to the whole application before any screen starts, so the scanning, signing and
        // PDF steps below run without stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boss = user("13900000001", "abc12345", 2);
        company = company(boss, "南湖服装厂");
        // The worker has no employment here; tests that need one call employee() themselves, and
        // the join test relies on there being none.
        me = user("13900000021", "abc12345", 3);
    }

    /**
     * Depth-first walk that visits each view before its children and appends every instance of cls
     * to the shared list, so get(0) on the result is the first match in layout order; a view that
     * matches and is also a ViewGroup is still searched inside.
     */
    private static <T extends View> List<T> all(View v, Class<T> cls, List<T> into) {
        if (cls.isInstance(v)) {
            into.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), cls, into);
            }
        }
        return into;
    }

    /** Scans the code with the staff home's QR menu; the scanner hands the text back. */
    private static void scan(FragmentActivity main, String code) {
        // Fires the toolbar's QR item as a tap would, then completes the scan that this starts.
        fragment(main, HomeFragment.class).getToolBar().getMenu().performIdentifierAction(R.id.menu_qr_code, 0);
        scanned(main, code);
    }

    /** The scanner that the screen opened reads the code and hands its text back. */
    private static void scanned(FragmentActivity main, String code) {
        // Takes the intent the screen started for a result and checks that it targets the scanner
        // before the scanner is run.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanQrcodeActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The scanner is started with a copy of that intent plus SCAN_RESULT, and it must finish
        // at once with a result instead of opening the camera.
        ScanQrcodeActivity scanner = start(ScanQrcodeActivity.class,
                new Intent(asked.intent).putExtra(ScanQrcodeActivity.SCAN_RESULT, code));
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are given back to the screen under the intent it
        // sent, which is how the screen's result handler receives the scanned text.
        shadowOf(main).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle();
    }

    /** Opens a picker of the screen, drags its first wheel on by that many rows and confirms. */
    private static void pick(FragmentActivity a, int opener, int steps) {
        click(a, opener);
        // Each picker adds its WheelView to the content tree, so the first match belongs to the
        // picker just opened.
        WheelView wheel = all(content(a), WheelView.class, new ArrayList<>()).get(0);
        // With 0 steps the wheel keeps its preselected row and only the confirm button is pressed.
        if (steps > 0) {
            drag(wheel, wheel.getCurrentItem() + steps);
        }
        clickText(content(a), "确定");
    }

    /**
     * Sends one stroke of twelve events to the first SignatureView under the root: a press at (30,
     * 40), ten moves each 20 px right and 6 px down at 16 ms intervals, ending at (230, 100) at
     * 160 ms, and a release there at 200 ms.
     */
    private static void sign(SignContractActivity a) {
        SignatureView pad = all(a.findViewById(R.id.fl_signcontract_root), SignatureView.class, new ArrayList<>()).get(0);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 40, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 30 + i * 20, 40 + i * 6, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 230, 100, 0));
    }

    /**
     * Stores a contract for a fresh employment (made with 1 as employee()'s third argument) with
     * status 2, the state that the boss's waiting list shows; a salary of 6000 and a pay day of
     * "10" are what the confirm screen later displays.
     */
    private JsonObject contract() {
        JsonObject employee = employee(company, me, 1);
        JsonObject c = new JsonObject();
        c.add("companyId", company.get("id"));
        c.add("workerId", me.get("id"));
        c.add("employeId", employee.get("id"));
        c.addProperty("workerName", "测试3");
        c.addProperty("workerPhone", "13900000021");
        c.addProperty("htqx", 2);
        c.addProperty("htkssj", "2024-03-01");
        c.addProperty("htjssj", "2025-02-28");
        c.addProperty("fxsj", "10");
        c.addProperty("salary", 6000);
        c.addProperty("updateTime", "2024-03-01");
        c.addProperty("status", 2);
        return server().store().insert("contracts", c);
    }

    @Test
    public void theStaffHomeShowsItsTilesTheQrMenuAndMine() {
        MainActivity main = (MainActivity) login(me);
        HomeFragment home = fragment(main, HomeFragment.class);
        // The first two rows of the home grid are checked by text, so those two tiles must stay in
        // this order.
        List<View> tiles = rows(list(home.getView(), R.id.recyclerView));
        assertTrue(texts(tiles.get(0)).contains("我的任务单"));
        assertTrue(texts(tiles.get(1)).contains("薪资确认"));
        assertTrue(home.getToolBar().getMenu().findItem(R.id.menu_qr_code).isVisible());

        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Title 1 of the tab bar opens the mine tab, as the MineFragment checks after it show.
        tap(tabs.getTitleView(1));
        settle();
        MineFragment mine = fragment(main, MineFragment.class);
        assertTrue(mine.isVisible());
        assertEquals("测试3", ((TextView) mine.getView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900000021", ((TextView) mine.getView().findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theStaffJoinsByTheQrCodeAndSignsTheContract() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        MainActivity main = (MainActivity) login(me);
        // Join code format: the companyId parameter holds the seeded company's id; employeeType 1
        // gives the hire relation label checked below.
        scan(main, "torlador://addWokers?companyId=" + company.get("id").getAsLong() + "&employeeType=1");
        InConfirmationActivity confirm = next(main, InConfirmationActivity.class);
        // The confirmation screen loads the company asynchronously, so the test waits until the
        // name appears before reading the other fields.
        await("the company", () -> text(confirm, R.id.tv_unity).equals("南湖服装厂"));
        assertEquals("长工", text(confirm, R.id.tv_hire_rel));
        assertEquals("13900000001", text(confirm, R.id.tv_ship_phone));

        click(confirm, R.id.btn_ok);
        SignContractActivity sign = next(confirm, SignContractActivity.class);
        // Each pick uses the picker's preselected row plus the given steps: 0 for the start date,
        // 1 for the end date (one row past the start, so the end is later) and 9 for the pay day,
        // which turns the label into the 10th and is stored as fxsj "10".
        pick(sign, R.id.tv_signcontract_arrow3, 0);
        pick(sign, R.id.tv_signcontract_arrow4, 1);
        pick(sign, R.id.tv_signcontract_arrow5, 9);
        assertEquals("每月10日发薪", text(sign, R.id.tv_signcontract_daytime));
        type(sign, R.id.et_signcontract_salary, "6000");
        sign(sign);
        click(sign, R.id.tv_signcontract_confirm);
        // After the success toast the screen must start MainActivity.
        await("the contract", () -> "签约成功".equals(toast()));
        assertEquals(MainActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());

        // Signing also creates the employment: exactly one record for the company, linked to this
        // worker, with status 1.
        List<JsonObject> staff = Core.employeesOf(server(), company.get("id").getAsLong());
        assertEquals(1, staff.size());
        assertEquals(me.get("id"), staff.get(0).get("userId"));
        assertEquals(1, staff.get(0).get("status").getAsInt());
        JsonObject contract = server().store().all("contracts").get(0);
        assertEquals(2, contract.get("status").getAsInt());
        assertEquals(6000, contract.get("salary").getAsInt());
        assertEquals("10", contract.get("fxsj").getAsString());
        // The stored start date must equal the text the form showed, and the end date must sort
        // after it as a string.
        assertEquals(text(sign, R.id.tv_signcontract_starttime), contract.get("htkssj").getAsString());
        assertTrue(contract.get("htjssj").getAsString().compareTo(contract.get("htkssj").getAsString()) > 0);
        String url = contract.get("signatureUrl").getAsString();
        // The signature image is found through the last path segment of signatureUrl, which is
        // parsed as the id of a record in the "files" table that must hold non-empty bytes.
        JsonObject file = server().store().get("files", Long.parseLong(url.substring(url.lastIndexOf('/') + 1)));
        assertTrue(file.get("bytes").getAsString().length() > 0);
    }

    @Test
    public void theBossApprovesTheSignedContractAndReadsItAsPdf() throws Exception {
        JsonObject contract = contract();
        BossMainActivity home = (BossMainActivity) login(boss);
        // Row 4 of the boss home grid opens the contract check screen.
        rows(list(fragment(home, BossHomeFragment.class).getView(), R.id.recyclerView)).get(4).performClick();
        SignCheckActivity check = next(home, SignCheckActivity.class);
        // Page 0 of the check screen lists contracts waiting for approval; the one from contract()
        // must show up there with the worker's phone and the monthly settlement label.
        RecyclerView waiting = list(page(check, SignWaitConfirmListFragment.class, 0).getView(), R.id.recyclerView);
        await("the signed contract", () -> waiting.getAdapter().getItemCount() == 1);
        View row = rows(waiting).get(0);
        assertTrue(texts(row).contains("13900000021"));
        assertTrue(texts(row).contains("月结"));

        row.performClick();
        SignConfirmActivity confirm = next(check, SignConfirmActivity.class);
        assertEquals("2025-02-28", text(confirm, R.id.tv_signconfirm_endtime));
        assertEquals("每月10号发薪", text(confirm, R.id.tv_signconfirm_daytime));
        click(confirm, R.id.tv_signconfirm_confirm);
        await("the approval", confirm::isFinishing);
        assertEquals("审批成功", toast());
        // Approval moves the contract from status 2 to 3.
        assertEquals(3, contract.get("status").getAsInt());

        // Page 1 lists the approved contracts; after approval the contract must leave page 0 and
        // show up here.
        RecyclerView confirmed = list(page(check, SignWaitConfirmListFragment.class, 1).getView(), R.id.recyclerView);
        await("the lists after the check", () -> waiting.getAdapter().getItemCount() == 0
                && confirmed.getAdapter().getItemCount() == 1);
        rows(confirmed).get(0).performClick();
        // Clicking the row does not open the reader at once, so the test waits until an activity
        // has been started before taking it.
        await("the contract's address", () -> shadowOf(check).peekNextStartedActivity() != null);
        PDFReaderActivity reader = next(check, PDFReaderActivity.class);
        // The reader saves the download under external storage, named after the contract id.
        File pdf = new File(Environment.getExternalStorageDirectory(), "sunshinedownload/pdf/" + contract.get("id").getAsLong() + ".pdf");
        await("the PDF", () -> reader.<ViewGroup>findViewById(R.id.ll_pdf_root).getChildCount() > 0);
        // US-ASCII decoding maps each byte to one char, so the header, the trailer and the fixed
        // hex runs below can be found with plain string checks.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII);
        assertTrue(text.startsWith("%PDF-1.4"));
        assertTrue(text.endsWith("%%EOF\n"));
        assertTrue("the worker's name", text.contains("<52B352A85408540C>") && text.contains("6D4B8BD50033"));
        assertTrue("the confirmed state", text.contains("5DF2786E8BA4"));
    }

    @Test
    public void theStaffResignsFromHisCompany() {
        // Employed with status 1; a resignation request must change it to 2.
        JsonObject job = employee(company, me, 1);
        MainActivity main = (MainActivity) login(me);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        tap(tabs.getTitleView(1));
        settle();

        click(main, R.id.cl_resign);
        clickDialog(R.id.btn_pos);
        await("the request", () -> "离职申请已提交".equals(toast()));
        assertEquals(2, job.get("status").getAsInt());
        // A second request while the first is pending is refused with a toast, and nothing else is
        // checked.
        click(main, R.id.cl_resign);
        clickDialog(R.id.btn_pos);
        await("the second request refused", () -> "已提交离职申请，请等待老板审核".equals(toast()));
    }

    @Test
    public void scanningChecksTheCodeAndTheCompany() {
        // Already employed, so a valid join code must be refused after the confirmation screen
        // opens.
        employee(company, me, 1);
        MainActivity main = (MainActivity) login(me);
        // A code that is not a join code, and a code of the addBoss form, both give the same
        // invalid-code toast without opening any screen.
        scan(main, "https://example.com/pay");
        assertEquals("没有获取到正确的二维码信息", toast());
        scan(main, "torlador://addBoss?companyId=1");
        assertEquals("没有获取到正确的二维码信息", toast());
        scan(main, "torlador://addWokers?companyId=" + company.get("id").getAsLong() + "&employeeType=1");
        InConfirmationActivity confirm = next(main, InConfirmationActivity.class);
        await("the refusal", () -> "您已是该公司的员工".equals(toast()));
        // After the refusal the company name is never filled in.
        assertEquals("", text(confirm, R.id.tv_unity));
    }

    @Test
    public void theMineTabScansTheBosssJoinCode() {
        MainActivity main = (MainActivity) login(me);
        tap(main.<CommonTabLayout>findViewById(R.id.tab_layout).getTitleView(1));
        settle();
        click(main, R.id.iv_qr_code);
        // A join code with only companyId and no employeeType still leads to the confirmation
        // screen.
        scanned(main, "torlador://addWokers?companyId=" + company.get("id").getAsLong());
        InConfirmationActivity confirm = next(main, InConfirmationActivity.class);
        await("the company", () -> text(confirm, R.id.tv_unity).equals("南湖服装厂"));
    }

    @Test
    public void theContractFormChecksEachTermBeforeUploading() {
        // The login supplies the session; the form is then started directly with the employee type
        // and company in its extras.
        login(me);
        SignContractActivity monthly = start(SignContractActivity.class, new Intent()
                .putExtra("employeeType", 1).putExtra("companyId", company.get("id").getAsLong()));
        // Each press of confirm reports only the first missing or invalid term, so the checks come
        // in this fixed order and each fill-in moves to the next one.
        click(monthly, R.id.tv_signcontract_confirm);
        assertEquals("请选择合同开始时间", toast());
        pick(monthly, R.id.tv_signcontract_arrow3, 0);
        click(monthly, R.id.tv_signcontract_confirm);
        assertEquals("请选择合同结束时间", toast());
        // Zero steps leaves the end date at the same preselected row as the start, which the form
        // rejects as not later than the start; one step clears that check.
        pick(monthly, R.id.tv_signcontract_arrow4, 0);
        click(monthly, R.id.tv_signcontract_confirm);
        assertEquals("合同结束时间需要大于开始时间", toast());
        pick(monthly, R.id.tv_signcontract_arrow4, 1);
        click(monthly, R.id.tv_signcontract_confirm);
        assertEquals("请选择每月发薪时间", toast());
        pick(monthly, R.id.tv_signcontract_arrow5, 0);
        click(monthly, R.id.tv_signcontract_confirm);
        assertEquals("请输入月薪工资", toast());
        type(monthly, R.id.et_signcontract_salary, "6000");
        click(monthly, R.id.tv_signcontract_confirm);
        assertEquals("请在签名板签名", toast());

        // Employee type 2 hides the end-date row and asks for a daily wage instead of a monthly
        // one, so the only term chosen here is the start date.
        SignContractActivity daily = start(SignContractActivity.class, new Intent()
                .putExtra("employeeType", 2).putExtra("companyId", company.get("id").getAsLong()));
        assertEquals(View.GONE, daily.findViewById(R.id.ll_signcontract_endroot).getVisibility());
        pick(daily, R.id.tv_signcontract_arrow3, 0);
        click(daily, R.id.tv_signcontract_confirm);
        assertEquals("请输入日薪工资", toast());
        settle();
        // None of the refused submissions may store a contract.
        assertTrue(server().store().all("contracts").isEmpty());
    }
}
