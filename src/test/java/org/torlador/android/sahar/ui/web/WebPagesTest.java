/*
 * Drives the boss's web pages end to end against the test server. bossHome builds a company with
 * one employee through Core, logs the boss in and caches the company id, and openTile clicks a
 * home grid entry and returns the UserWanNengActivity it started. Each test then reads the URL
 * that WebView last loaded (pageUrl), fetches that page itself over HTTP (fetch) and pulls values
 * out with regexes (find). It calls the "android" bridge methods the page refers to and checks the
 * activities or page loads those calls cause. UserCache is the shared state throughout, so
 * bossHome must run before any token or company id is read from it.
 */
package org.torlador.android.sahar.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.Constants;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.boss.Activity.BossMainActivity;
import org.torlador.android.sahar.ui.boss.Fragment.StaffAllListFragment;
import org.torlador.android.sahar.ui.boss.salarypay.SalaryPayDetailActivity;
import org.torlador.android.sahar.ui.boss.salarypay.SalaryPayListActivity;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Core;

/**
 * The boss's H5 pages in UserWanNengActivity and their JavaScript bridge (B02, B03). Robolectric's
 * WebView runs no script: the test reads the page the WebView loads and calls the bridge as the
 * page's buttons do. Native graphics: saving a picture decodes it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPagesTest extends AppTest {

    /**
     * Logs the boss of a new company (with one staff member) in; UserCache then holds the company
     * as the home's company pick (B01) leaves it.
     */
    static Activity bossHome() {
        // The boss account; its id becomes the owner of the company created next.
        JsonObject boss = user("13800000002", "abc12345", 2);
        JsonObject fields = new JsonObject();
        fields.addProperty("companyName", "测试公司");
        // The returned JSON's id is used for the employee below and for UserCache.
        JsonObject company = Core.newCompany(server(), boss.get("id").getAsLong(), fields);
        // The company's only employee, so the salary page's first option is this person.
        Core.newEmployee(server(), company.get("id").getAsLong(), user("13800000003", "abc12345", 3), new JsonObject());
        Activity home = login(boss);
        // Done after login, so the page URLs the tests build from UserCache.getCompanyId use this
        // company.
        UserCache.setCompanyId(company.get("id").getAsLong());
        return home;
    }

    /**
     * Clicks the already laid-out child at position in the home RecyclerView and returns the
     * UserWanNengActivity that click started; the tests use position 0 for daily settlement and 2
     * for onboarding.
     */
    static UserWanNengActivity openTile(Activity home, int position) {
        ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(position).performClick();
        return next(home, UserWanNengActivity.class);
    }

    /** The daily settlement page (home tile 0) of a boss of a new company. */
    public static UserWanNengActivity dailySettlementPage() {
        return openTile(bossHome(), 0);
    }

    static String pageUrl(UserWanNengActivity web) {
        // The shadow only records the URL; no page content was fetched through the WebView.
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The bridge object the page's script calls as "android". */
    public static UserWanNengActivity.JavaScriptObject bridge(UserWanNengActivity web) {
        // Reads the object registered under "android" from the shadow WebView; the cast ties the
        // test to the activity's JavaScriptObject type.
        return (UserWanNengActivity.JavaScriptObject) shadowOf((WebView) web.findViewById(R.id.webView))
                .getJavascriptInterface("android");
    }

    /** The page as the WebView gets it (a form post when a body is given). */
    static String fetch(String url, String form) throws Exception {
        // Sends a plain GET when form is null; otherwise it sends the url-encoded body the page's
        // own form would submit.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Opening the output stream with doOutput set turns the request into a POST.
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws here on an error status, so a failing page fails the test.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            // Decoded as UTF-8 so Chinese text on the page compares equal to the test's literals.
            return body.toString("UTF-8");
        }
    }

    /**
     * Returns capture group 1 of the first match, so each regex must have one group; the assertion
     * message names the regex that was not found.
     */
    static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue("not on the page: " + regex, m.find());
        return m.group(1);
    }

    @Test
    public void dailySettlementPageOpensFromTheHomeTileAndItsBridgeOpensTheScreens() throws Exception {
        UserWanNengActivity web = dailySettlementPage();
        String url = pageUrl(web);
        // The page URL carries the cached token as a query parameter after the salary-accounting
        // path.
        assertTrue(url, url.startsWith(server().baseUrl() + "/pages/bossPayList/salaryAccounting?token=" + UserCache.getToken()));
        String page = fetch(url, null);
        // The first numeric option value is the single employee bossHome created.
        String employee = find(page, "<option value=\"(\\d+)\">");
        // Posts 3 days at 200.5 a day for that employee; 3 × 200.5 = 601.50, shown with two
        // decimals in a table cell.
        page = fetch(server().baseUrl() + "/pages/bossPayList/salaryAccounting", "token=" + UserCache.getToken()
                + "&param=" + UserCache.getCompanyId() + "&employeId=" + employee + "&days=3&dailyWage=200.5");
        assertTrue(page.contains("<td>601.50</td>"));
        // The settlement id is the argument of the page's detail-button call, parsed as a long to
        // match the bridge method.
        long settlement = Long.parseLong(find(page, "android.JumpSalaryPaymentDetail\\((\\d+)\\)"));

        bridge(web).JumpSalaryPaymentDetail(settlement);
        Intent detail = shadowOf(web).getNextStartedActivity();
        assertEquals(SalaryPayDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id arrives as the long extra "code"; the default of 0 would mean the extra was
        // missing.
        assertEquals(settlement, detail.getLongExtra("code", 0));
        // Starting the detail screen with that intent must load the same settlement from the
        // server, whose total reads 601.50.
        SalaryPayDetailActivity pay = start(SalaryPayDetailActivity.class, detail);
        waitFor("the settlement's statement", () -> "601.50".equals(text(pay, R.id.total_money_tv)));
        // Each bridge call below is preceded by a check that the page really refers to it.
        assertTrue(page.contains("android.JumpSalaryPayment()"));
        bridge(web).JumpSalaryPayment();
        assertEquals(SalaryPayListActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.contains("android.jumpToDigitalPayment()"));
        // This call starts no activity; it changes the WebView's URL, which is read after
        // settle().
        bridge(web).jumpToDigitalPayment();
        settle();
        assertTrue(pageUrl(web).startsWith("https://dcwt.icbc.com.cn:8443/icbc/dcwt-h5/#/open-wallet-apply"));
        assertTrue(page.contains("android.LoginOut()"));
        bridge(web).LoginOut();
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // Logging out also clears the cached token.
        assertEquals("", UserCache.getToken());
    }

    @Test
    public void theStaffListsOnboardingPageIsForTheCompanyItShows() {
        // Used only for the login; the second company cached next is what the staff list should
        // show.
        bossHome();
        UserCache.setCompanyName2("乙公司");
        UserCache.setCompanyId2(4321);
        // A new BossMainActivity is started after the second company is cached.
        Activity home = start(BossMainActivity.class);
        // The finance tab holds the StaffAllListFragment, looked up by its tag.
        click(home, R.id.rd_finance);
        StaffAllListFragment staff = (StaffAllListFragment) ((BossMainActivity) home).getSupportFragmentManager()
                .findFragmentByTag("mNewMessageFragment");
        assertEquals("乙公司", staff.getTitle());
        // The input menu item must open onboarding for the shown company, 4321, not the logged-in
        // company.
        staff.getToolBar().getMenu().performIdentifierAction(R.id.menu_input, 0);
        assertTrue(pageUrl(next(home, UserWanNengActivity.class)).endsWith("/pages/bossPayList/recruit?companyId=4321"));
    }

    @Test
    public void onboardingPageOpensFromTheHomeTileAndSavesTheJoinCode() throws Exception {
        Activity home = bossHome();
        // Expected onboarding URL for the logged-in company.
        String page = server().baseUrl() + "/pages/bossPayList/recruit?companyId=" + UserCache.getCompanyId();
        UserWanNengActivity web = openTile(home, 2);
        assertEquals(page, pageUrl(web));
        // The staff list's input menu item must load the same page as the home tile at position 2.
        click(home, R.id.rd_finance);
        ((StaffAllListFragment) ((BossMainActivity) home).getSupportFragmentManager().findFragmentByTag("mNewMessageFragment"))
                .getToolBar().getMenu().performIdentifierAction(R.id.menu_input, 0);
        assertEquals(page, pageUrl(next(home, UserWanNengActivity.class)));
        String html = fetch(page, null);
        assertTrue(html.contains("测试3"));
        // Taken from the page's save button exactly as its script would pass it.
        String image = find(html, "android.SaveImage\\('([^']+)'\\)");
        // Granted before SaveImage, which writes into external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        bridge(web).SaveImage(image);
        // The test polls for the success toast instead of checking right after the call.
        waitFor("the saved picture", () -> "下载图片成功".equals(toast()));
        File[] saved = new File(Constants.EXTERNAL_PATH + "Download/").listFiles();
        assertEquals(1, saved.length);
        // The single saved file's name ends with an underscore, the company id and ".png".
        assertTrue(saved[0].getName().endsWith("_" + UserCache.getCompanyId() + ".png"));
    }
}
