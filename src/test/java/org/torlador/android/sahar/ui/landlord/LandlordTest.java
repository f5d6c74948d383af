/*
 * Drives the landlord screens under Robolectric against an in-process test server whose store the
 * tests seed beforehand and read back afterwards. Each test creates users, houses and companies
 * through the base class's helpers, then logs in or opens the house list and clicks through the
 * UI. It uses await to let the asynchronous server round trips finish before asserting on rows,
 * toasts, dialogs or stored records. tenant() writes a company straight through Core, so a house
 * can carry a tenant without going through the boss screens.
 */
package org.torlador.android.sahar.ui.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.common.activity.ImageDetailActivity;
import org.torlador.android.sahar.ui.landlord.main.MainActivity;
import org.torlador.android.sahar.ui.landlord.main.houseManagement.AddHouseActivity;
import org.torlador.android.sahar.ui.landlord.main.houseManagement.HouseManagementActivity;
import org.torlador.android.sahar.ui.landlord.main.selfEmployed.SelfEmployedDetailActivity;
import org.torlador.android.sahar.ui.landlord.main.selfEmployed.SelfEmployedListActivity;
import org.torlador.android.sahar.util.SeeImagesUtils;

import java.util.Arrays;

import backend.Core;

/** The landlord: home, houses (list, add, remove), the tenant QR code and the tenants (L01-L07). */
public class LandlordTest extends HousesTestBase {

    /**
     * Makes the landlord account with user type 1, the type that StartTest shows being routed to
     * the landlord MainActivity.
     */
    private static JsonObject landlord() {
        return user("13900000001", "abc12345", 1);
    }

    /** A boss's company rented in the house, on the floors. */
    private static JsonObject tenant(JsonObject house, String name, String floor) {
        // The company belongs to a boss account of user type 2. It copies the house's address and
        // id, so the landlord's per-house queries find it. floor is a comma-separated list such as
        // "2,3", which the tenant row shows as given.
        JsonObject boss = user("13700000001", "abc12345", 2);
        JsonObject c = new JsonObject();
        c.addProperty("companyName", name);
        c.add("address", house.get("address"));
        c.add("houseId", house.get("id"));
        c.addProperty("floor", floor);
        // Returns the stored company as Core gives it back; the deposit test reads its "id" to
        // link a deposit to it.
        return Core.newCompany(server(), boss.get("id").getAsLong(), c);
    }

    @Test
    public void theLandlordHomeHasTheTilesAndTheMineTab() {
        Activity home = login(landlord());
        assertEquals(MainActivity.class, home.getClass());
        // The first two home rows are the house and tenant tiles; the tenant tests open row 1.
        assertEquals("房屋管理", text(row(home, 0), R.id.tv_name));
        assertEquals("个体户管理", text(row(home, 1), R.id.tv_name));
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        // Lets the fragment transaction run before visibility is checked. The home fragment is
        // then hidden, not removed, which the last assert relies on.
        settle();
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("mine").isVisible());
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("home").isHidden());
    }

    @Test
    public void myHousesComeInPagesOfTwenty() {
        JsonObject me = landlord();
        // Twenty-five houses fill one page of 20 and leave 5 for the second page.
        for (int i = 1; i <= 25; i++) {
            house(me, "幸福路" + i + "号", 3);
        }
        // A house owned by another landlord must not appear, or the counts below would be off by
        // one.
        house(user("13900000002", "abc12345", 1), "别人家", 2);
        HouseManagementActivity list = houses(me);
        await("the first page", () -> count(list) == 20);
        // Row 0 is number 1, so the list keeps the order in which the houses were inserted; a
        // floor count of 3 shows as "共三层".
        assertEquals("幸福路1号", text(row(list, 0), R.id.tv_name));
        assertEquals("共三层", text(row(list, 0), R.id.tv_layer));
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // Loading more appends the second page, giving 20 + 5 = 25 rows, with the last house at
        // index 24.
        refresh.autoLoadMore();
        await("the second page", () -> count(list) == 25);
        assertEquals("幸福路25号", text(row(list, 24), R.id.tv_name));
        // The refresh is started only once the load-more footer is back in the None state.
        await("the footer to close", () -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // Refreshing reloads page one and replaces the rows, so the count drops from 25 back to
        // 20.
        await("the refresh", () -> count(list) == 20);
    }

    @Test
    public void aNewHouseIsAddedWithItsRegionAndListed() {
        JsonObject me = landlord();
        HouseManagementActivity list = houses(me);
        shadowOf(list).clickMenuItem(R.id.menu_add);
        // The start intent is peeked rather than taken, so it stays available to hand back to
        // receiveResult below.
        Intent started = shadowOf(list).peekNextStartedActivity();
        AddHouseActivity add = next(list, AddHouseActivity.class);
        // Confirming an empty form gives the incomplete-info toast and keeps the screen open.
        shadowOf(add).clickMenuItem(R.id.menu_ok);
        settle();
        assertEquals("请填写完整必要信息", toast());
        // The county picker refuses to open until a city has been chosen.
        click(add, R.id.rl_county);
        assertEquals("请先选择市区", toast());

        type(add, R.id.edit_address, "南湖路8号");
        click(add, R.id.rl_layer);
        // pick selects by index; index 2 on the floor picker is stored as floor 3, as the store
        // check below confirms.
        pick(add, 2);
        click(add, R.id.rl_area);
        pick(add, 0);
        click(add, R.id.rl_county);
        // County index 3 and village index 1 lead to the three stored region codes asserted below.
        pick(add, 3);
        click(add, R.id.rl_village);
        pick(add, 1);
        assertEquals("亚中村", text(add, R.id.tv_village));
        shadowOf(add).clickMenuItem(R.id.menu_ok);
        // The add screen finishes only once the server has accepted the house.
        await("the house is added", add::isFinishing);

        JsonObject h = server().store().first("houses", "address", "南湖路8号");
        assertEquals(3, h.get("floor").getAsInt());
        assertEquals("330402", h.get("countyCode").getAsString());
        assertEquals("330402101", h.get("townCode").getAsString());
        assertEquals("330402101202", h.get("villageCode").getAsString());
        // The add screen's result code is delivered to the list by hand, which makes the list
        // reload and show the single new house.
        shadowOf(list).receiveResult(started, shadowOf(add).getResultCode(), null);
        await("the list follows", () -> count(list) == 1);
        assertEquals("南湖路8号", text(row(list, 0), R.id.tv_name));
    }

    @Test
    public void aHouseIsRemovedAfterConfirmingUnlessItHasATenant() {
        JsonObject me = landlord();
        house(me, "东路1号", 2);
        // Only the second house gets a tenant, so the two remove buttons behave differently.
        tenant(house(me, "西路2号", 3), "小王服装", "1");
        HouseManagementActivity list = houses(me);
        await("the houses", () -> count(list) == 2);
        // Keeps the current latest dialog so the test can tell whether a remove opened a new one.
        Dialog before = ShadowDialog.getLatestDialog();

        // Row 1 is the tenanted house. Removing it gives only a refusal toast, and assertSame
        // proves that no dialog opened.
        row(list, 1).findViewById(R.id.btn_remove).performClick();
        await("the refusal", () -> "该房屋已有个体户入驻，不可删除".equals(toast()));
        assertSame(before, ShadowDialog.getLatestDialog());

        // The empty house in row 0 asks for confirmation first, in a dialog whose title is checked
        // next.
        row(list, 0).findViewById(R.id.btn_remove).performClick();
        await("the confirmation", () -> ShadowDialog.getLatestDialog() != before);
        assertEquals("移除房屋", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText());
        // The positive button deletes the house; the list then reloads to the remaining house, and
        // the store no longer holds the deleted one.
        clickDialog(R.id.btn_pos);
        await("the list follows", () -> count(list) == 1);
        assertEquals("西路2号", text(row(list, 0), R.id.tv_name));
        assertNull(server().store().first("houses", "address", "东路1号"));
    }

    @Test
    public void theTenantCodeHoldsTheHouseAndTheChosenFloorsAndIsSaved() throws Exception {
        JsonObject me = landlord();
        // The base class's tenantCode does the opening and checking for the given house.
        tenantCode(me, house(me, "南湖路8号", 3));
    }

    @Test
    public void tenantsAreShownByTheChosenHouse() {
        JsonObject me = landlord();
        house(me, "一号楼", 2);
        // The first house has no tenants and the second has one company on floors "2,3".
        tenant(house(me, "二号楼", 3), "阿强五金", "2,3");
        Activity home = login(me);
        // Row 1 of the landlord home opens the tenant list.
        row(home, 1).performClick();
        SelfEmployedListActivity list = next(home, SelfEmployedListActivity.class);
        // The list starts on the first house, which has no tenants, so it shows zero rows.
        await("the first house", () -> "一号楼".equals(text(list, R.id.tv_name)));
        assertEquals(0, count(list));
        // rl_down opens the house picker, and index 1 switches the list to the second house.
        click(list, R.id.rl_down);
        pick(list, 1);
        await("its tenants", () -> count(list) == 1);
        assertEquals("阿强五金", text(row(list, 0), R.id.tv_company_name));
        assertEquals("2,3", text(row(list, 0), R.id.tv_layer));
        // The phone shown is the boss's login phone, the one given to user() in tenant().
        assertEquals("13700000001", text(row(list, 0), R.id.tv_phone));
    }

    @Test
    public void aTenantShowsItsDepositRecordsOrSaysThereAreNoContracts() {
        JsonObject me = landlord();
        JsonObject company = tenant(house(me, "一号楼", 2), "阿强五金", "1");
        JsonObject deposit = new JsonObject();
        deposit.add("companyId", company.get("id"));
        // payContractUrl holds two image URLs joined by a comma.
        deposit.addProperty("payContractUrl", "http://img/a.png,http://img/b.png");
        server().store().insert("deposits", deposit);
        Activity home = login(me);
        row(home, 1).performClick();
        SelfEmployedListActivity list = next(home, SelfEmployedListActivity.class);
        await("the tenant", () -> count(list) == 1);
        row(list, 0).performClick();
        SelfEmployedDetailActivity detail = next(list, SelfEmployedDetailActivity.class);
        await("the detail", () -> "阿强五金".equals(text(detail, R.id.tv_company_name)));
        assertEquals("一号楼", text(detail, R.id.tv_address));
        assertEquals("测试2", text(detail, R.id.tv_name));

        // The company has no rental contract, so tapping it only shows a toast and starts nothing.
        click(detail, R.id.tv_contract);
        assertEquals("暂无租房合同详情", toast());
        click(detail, R.id.tv_payment_record);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), viewer.getComponent().getClassName());
        // The payment record splits payContractUrl at the comma into the viewer's IMAGES list
        // extra.
        assertEquals(Arrays.asList("http://img/a.png", "http://img/b.png"), viewer.getStringArrayListExtra(SeeImagesUtils.IMAGES));
        // Starting the viewer with that exact intent checks that it accepts the extras and does
        // not finish at once.
        assertFalse("the viewer opens", start(ImageDetailActivity.class, viewer).isFinishing());
    }
}
