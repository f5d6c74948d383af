/*
 * Exercises the older points-mall screens and the comment sheet for training content against the
 * test server's store. Tests seed rows straight into tables such as goods, orders, addresses,
 * discuss and replies, or award points through Points.point. They then open a screen, act on list
 * rows found by their shown text, and check a toast, the next activity or the changed rows. The
 * row helpers climb from a text to that row's view, so clicks hit the right row's buttons, and
 * confirm presses the positive button of the newest dialog.
 */
package org.torlador.android.sahar.ui.user.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.ui.contract.ExchangeOrderListActivity;
import org.torlador.android.sahar.ui.home.fragment.CommentFragment;
import org.torlador.android.sahar.ui.contract.GoodsOrderDetailsActivity;
import org.torlador.android.sahar.ui.salary.activity.ExchangeSuccesActivity;
import org.torlador.android.sahar.ui.salary.activity.OrderSuccesActivity;
import org.torlador.android.sahar.ui.user.other.activity.AddAddressActivity;
import org.torlador.android.sahar.ui.user.other.activity.AddressListActivity;
import org.torlador.android.sahar.ui.user.other.activity.GoodsAddressActivity;
import org.torlador.android.sahar.ui.user.other.activity.InvitationListActivity;
import org.torlador.android.sahar.ui.user.other.activity.PointListActivity;
import org.torlador.android.sahar.ui.user.other.activity.PointRuleActivity;
import org.torlador.android.sahar.ui.user.other.activity.ShopRuleActivity;

import backend.Points;

/** The older points mall (X26-X28) and the comments on training content (X29). */
@Config(qualifiers = "h2000dp")
public class PointsMallTest extends AppTest {

    /**
     * Every test calls this first. The returned record's id is what points, orders and addresses
     * are seeded under.
     */
    private JsonObject staff() {
        JsonObject u = user("13900000001", "abc12345", 3);
        login(u);
        return u;
    }

    private static void waitShows(Activity a, String text) {
        // Waits until some view in the activity's window shows exactly this text, as a list row
        // does once its data has loaded.
        waitFor(text, () -> shownText(a.getWindow().getDecorView(), text) != null);
    }

    /** The list row under the view that shows the text. */
    private static View row(View root, String text) {
        // Climbs to the direct child of a RecyclerView. The text must be shown inside a list row;
        // otherwise the climb runs out of parents and fails with an exception.
        View row = shownText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    /** Clicks the view of that id in the list row that shows the text. */
    private static void clickInRow(Activity a, String text, int id) {
        row(a, text).findViewById(id).performClick();
        settle();
    }

    private static void save(Activity a) {
        // Presses save and settles without waiting for the screen to finish, which suits the
        // validation cases where it stays open.
        shadowOf(a).clickMenuItem(R.id.menu_save);
        settle();
    }

    /** Shows the comments on content 9 as the training page does and returns the sheet's view. */
    private static View commentSheet() {
        // PointRuleActivity only serves as a host with a fragment manager. Content id 9 matches
        // the content_id given to every seeded comment.
        PointRuleActivity host = start(PointRuleActivity.class);
        CommentFragment comments = CommentFragment.newInstance(9);
        comments.show(host.getSupportFragmentManager(), "comments");
        settle();
        // The sheet lives in its own dialog window, so its decor view is returned rather than the
        // host activity's.
        return comments.getDialog().getWindow().getDecorView();
    }

    /** Clicks the confirming button of the dialog shown last. */
    private static void confirm() {
        // btn_pos is the confirming button of the app's dialogs, as used after exchanges, receipts
        // and order deletions here.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        settle();
    }

    @Test
    public void pointsBalanceRecordsRulesAndInvitations() {
        JsonObject u = staff();
        long id = u.get("id").getAsLong();
        // 50 earned and 20 spent, so the balance expected below is 30.
        Points.point(server().store(), id, "邀请好友", 50);
        Points.point(server().store(), id, "兑换商品", -20);
        JsonObject invited = new JsonObject();
        invited.addProperty("userId", id);
        invited.addProperty("RealName", "李四");
        invited.addProperty("InvitedTip", "已邀请");
        // The invitation row is tied to this user's id so it appears in the user's invitation
        // list.
        server().store().insert("invitations", invited);

        PointListActivity points = start(PointListActivity.class);
        waitFor("the balance", () -> "30".equals(text(points, R.id.Tv_point_number)));
        waitShows(points, "邀请好友");
        // The points menu item must open PointRuleActivity.
        shadowOf(points).clickMenuItem(R.id.menu_point);
        next(points, PointRuleActivity.class);
        start(ShopRuleActivity.class);

        InvitationListActivity invitations = start(InvitationListActivity.class);
        waitShows(invitations, "李四");
    }

    @Test
    public void exchangeGoodsToANewAddressAndManageAddresses() throws InterruptedException {
        long me = staff().get("id").getAsLong();
        Points.point(server().store(), me, "签到", 500);
        JsonObject cup = new JsonObject();
        cup.addProperty("Name", "保温杯");
        cup.addProperty("Price", 100);
        cup.addProperty("StockNum", 5);
        cup.addProperty("ShipMethod", 1);
        long cupId = server().store().insert("goods", cup).get("id").getAsLong();

        Intent intent = new Intent().putExtra("color", "红色").putExtra("num", 2).putExtra("id", cupId);
        GoodsAddressActivity goods = start(GoodsAddressActivity.class, intent);
        // Point_My shows the balance followed by 积分.
        waitFor("the goods", () -> "500积分".equals(text(goods, R.id.Point_My)));
        // With no address seeded, address_rel_null is the way into the address form.
        click(goods, R.id.address_rel_null);
        AddAddressActivity add = next(goods, AddAddressActivity.class);
        type(add, R.id.Etv_Name, "张三");
        type(add, R.id.Et_Phone, "13900000009");
        type(add, R.id.fragment_my_text_project_address_des, "幸福路1号");
        shadowOf(add).clickMenuItem(R.id.menu_save);
        waitFor("the saved address", add::isFinishing);
        // The form's result is handed to the goods screen by hand, as onActivityResult would be,
        // so the new address shows there.
        shadowOf(goods).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals("幸福路1号", text(goods, R.id.Address));
        click(goods, R.id.Bt_exchange);
        confirm();
        next(goods, ExchangeSuccesActivity.class);
        JsonObject order = server().store().all("orders").get(0);
        assertEquals(200, order.get("Price").getAsInt());
        assertEquals("张三", order.get("Receiver").getAsString());
        assertEquals(300, server().store().where("integral", "userId", me).stream()
                .mapToInt(r -> r.get("IntegralNum").getAsInt()).sum());

        JsonObject other = new JsonObject();
        other.addProperty("userId", me);
        other.addProperty("s_receiver", "李四");
        other.addProperty("s_tel", "13900000008");
        other.addProperty("s_address", "和平路2号");
        other.addProperty("s_isdefault", 0);
        // A second address, not the default, for the list part. Selecting it flips its s_isdefault
        // to 1, editing renames it, and deleting the address made by the form leaves one row.
        server().store().insert("addresses", other);
        AddressListActivity list = start(AddressListActivity.class);
        waitShows(list, "李四");
        clickInRow(list, "李四", R.id.Select_Lin);
        waitFor("the new default", () -> other.get("s_isdefault").getAsInt() == 1);
        clickInRow(list, "李四", R.id.Edit_Lin);
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        waitFor("the address", () -> "李四".equals(text(edit, R.id.Etv_Name)));
        type(edit, R.id.Etv_Name, "李小四");
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        waitFor("the change", () -> "李小四".equals(other.get("s_receiver").getAsString()));
        Thread.sleep(1100); // the list drops a second tap within a second
        clickInRow(list, "张三", R.id.Delete_Lin);
        waitFor("the deletion", () -> server().store().all("addresses").size() == 1);
    }

    private JsonObject order(long userId, String name, int type) {
        // Seeds an order of 3 items costing 300 points in all.
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("Name", name);
        o.addProperty("Price", 300);
        o.addProperty("Gnum", 3);
        Points.setType(o, type);
        server().store().insert("orders", o);
        // Oid and Odid are both set to the row's id after the insert, so a screen reading either
        // field finds this order.
        o.add("Oid", o.get("id"));
        o.add("Odid", o.get("id"));
        return o;
    }

    @Test
    public void ordersAreListedReceivedAndDeleted() {
        long me = staff().get("id").getAsLong();
        JsonObject shipped = order(me, "保温杯", 7);
        JsonObject done = order(me, "雨伞", 8);
        ExchangeOrderListActivity list = start(ExchangeOrderListActivity.class);
        waitShows(list, "雨伞");
        clickInRow(list, "保温杯", R.id.Bt_Detail);
        GoodsOrderDetailsActivity detail = next(list, GoodsOrderDetailsActivity.class);
        // The expected 100 matches the 300 total over the 3 items that order() gives every order.
        waitFor("the detail", () -> "100".equals(text(detail, R.id.Price)));
        click(detail, R.id.Bt_exchange);
        confirm();
        next(detail, OrderSuccesActivity.class);
        assertEquals(8, shipped.get("Otype").getAsInt());

        clickInRow(list, "雨伞", R.id.Bt_Del);
        confirm();
        // Deletion is checked on the store by the order's id, not on the list.
        waitFor("the deletion", () -> server().store().get("orders", done.get("id").getAsLong()) == null);
    }

    @Test
    public void aCommentOnTrainingContentGetsAReply() {
        staff();
        JsonObject comment = new JsonObject();
        comment.addProperty("content_id", 9);
        comment.add("uid", user("13900000002", "abc12345", 3).get("id"));
        comment.addProperty("nick_name", "王五");
        comment.addProperty("one_content", "讲得好");
        server().store().insert("discuss", comment);
        View sheet = commentSheet();
        waitFor("the comment", () -> shownText(sheet, "讲得好") != null);
        assertEquals("共1条评论", ((TextView) sheet.findViewById(R.id.tv_comment_all)).getText().toString());
        row(sheet, "讲得好").performClick();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.space_edit)).setText("同意");
        edit.findViewById(R.id.btn_neg).performClick();
        waitFor("the reply", () -> shownText(sheet, "同意") != null);
        assertEquals("同意", server().store().all("replies").get(0).get("second_content").getAsString());
    }

    @Test
    public void theAddressFormNeedsNamePhoneAndAddress() {
        staff();
        AddAddressActivity add = start(AddAddressActivity.class);
        save(add);
        assertEquals("请输入姓名", toast());
        type(add, R.id.Etv_Name, "张三");
        save(add);
        assertEquals("请输入手机号码", toast());
        type(add, R.id.Et_Phone, "13900000009");
        save(add);
        assertEquals("请输入项目详细地址", toast());
        settle();
        assertTrue(server().store().all("addresses").isEmpty());
    }

    @Test
    public void anExchangeNeedsAnAddressAndEnoughPoints() {
        long me = staff().get("id").getAsLong();
        Points.point(server().store(), me, "签到", 150);
        JsonObject cup = new JsonObject();
        cup.addProperty("Name", "保温杯");
        cup.addProperty("Price", 100);
        cup.addProperty("StockNum", 5);
        long cupId = server().store().insert("goods", cup).get("id").getAsLong();
        Intent intent = new Intent().putExtra("color", "红色").putExtra("num", 2).putExtra("id", cupId);
        GoodsAddressActivity goods = start(GoodsAddressActivity.class, intent);
        // Unlike Point_My in the exchange test, Bt_Nums shows the plain number.
        waitFor("the goods", () -> "200".equals(text(goods, R.id.Bt_Nums)));
        click(goods, R.id.Bt_exchange);
        confirm();
        assertEquals("请先选择收货地址", toast());

        JsonObject home = new JsonObject();
        home.addProperty("userId", me);
        home.addProperty("s_receiver", "张三");
        home.addProperty("s_isdefault", 1);
        server().store().insert("addresses", home);
        GoodsAddressActivity again = start(GoodsAddressActivity.class, intent);
        waitFor("the address", () -> "张三".equals(text(again, R.id.RealName)));
        click(again, R.id.Bt_exchange);
        confirm();
        waitFor("the refusal", () -> "积分不足".equals(toast()));
        assertTrue(server().store().all("orders").isEmpty());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theOrderStatusDecidesItsActions() {
        long me = staff().get("id").getAsLong();
        order(me, "保温杯", 7);
        order(me, "雨伞", 5).addProperty("RefuseReason", "缺货");
        ExchangeOrderListActivity list = start(ExchangeOrderListActivity.class);
        waitShows(list, "保温杯");
        assertEquals(View.GONE, row(list, "保温杯").findViewById(R.id.Bt_Del).getVisibility());
        assertEquals(View.VISIBLE, row(list, "保温杯").findViewById(R.id.Bt_Post).getVisibility());
        assertEquals(View.VISIBLE, row(list, "雨伞").findViewById(R.id.Bt_Del).getVisibility());
        assertEquals(View.GONE, row(list, "雨伞").findViewById(R.id.Bt_Post).getVisibility());
        clickInRow(list, "雨伞", R.id.Bt_Detail);
        GoodsOrderDetailsActivity detail = next(list, GoodsOrderDetailsActivity.class);
        waitFor("the reason", () -> "缺货".equals(text(detail, R.id.fail_content)));
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_lin).getVisibility());
    }

    @Test
    public void ownCommentsCanBeDeletedAndOthersLiked() {
        long me = staff().get("id").getAsLong();
        for (String text : new String[]{"我的评论", "别人的评论"}) {
            JsonObject comment = new JsonObject();
            comment.addProperty("content_id", 9);
            comment.addProperty("uid", text.startsWith("我") ? me : me + 100);
            comment.addProperty("one_content", text);
            server().store().insert("discuss", comment);
        }
        View sheet = commentSheet();
        waitFor("the comments", () -> shownText(sheet, "我的评论") != null);
        row(sheet, "我的评论").performLongClick();
        shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        waitFor("the deletion", () -> shownText(sheet, "我的评论") == null);
        row(sheet, "别人的评论").findViewById(R.id.iv_like).performClick();
        waitFor("the like", () -> "1".equals(((TextView) row(sheet, "别人的评论").findViewById(R.id.tv_like)).getText().toString()));
        assertEquals(1, server().store().all("likes").size());
        row(sheet, "别人的评论").performLongClick();
        settle();
        assertEquals(null, shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals(1, server().store().all("discuss").size());
    }

    @Test
    public void aReplyBelowADeletedOneIsDeletedItselfAndARefusedLikeCanBeRetried() {
        long me = staff().get("id").getAsLong();
        JsonObject comment = new JsonObject();
        comment.addProperty("content_id", 9);
        comment.addProperty("uid", me);
        comment.addProperty("one_content", "评论一");
        server().store().insert("discuss", comment);
        for (String text : new String[]{"回复一", "回复二", "回复三", "别人的回复"}) {
            JsonObject reply = new JsonObject();
            reply.add("discuss_id", comment.get("id"));
            reply.addProperty("uid", text.startsWith("别人") ? me + 100 : me);
            reply.addProperty("second_content", text);
            server().store().insert("replies", reply);
        }
        View sheet = commentSheet();
        waitFor("the comment", () -> shownText(sheet, "评论一") != null);
        row(sheet, "评论一").findViewById(R.id.lin_comment_more).performClick();
        waitFor("the replies", () -> shownText(sheet, "别人的回复") != null);
        for (String text : new String[]{"回复一", "回复三"}) {
            row(sheet, text).performLongClick();
            shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
            waitFor(text + " gone", () -> shownText(sheet, text) == null);
        }
        assertTrue("the other reply stays", shownText(sheet, "别人的回复") != null);

        // The other's reply is removed from the store while its row still shows. A like on it is
        // refused, iv_like must be usable again, and 回复二 is left as the only reply.
        server().store().delete("replies", r -> "别人的回复".equals(r.get("second_content").getAsString()));
        View like = row(sheet, "别人的回复").findViewById(R.id.iv_like);
        like.performClick();
        waitFor("the refusal", () -> "评论不存在".equals(toast()));
        assertTrue("a refused like can be tried again", like.isEnabled());
        assertEquals("回复二", server().store().all("replies").get(0).get("second_content").getAsString());
    }
}
