/*
 * Drives the older message, contacts and contract screens end to end against the test server. Each
 * test seeds the server's store with users, a company, interview messages or contracts, starts a
 * screen, follows the user's taps from screen to screen, and then checks both what is shown and
 * what the store now holds. worker sets the fields me and company, and message and contract read
 * them, so every test calls worker first. rowsOf and recycler find a screen's list rows, and sign
 * draws one stroke on a signature pad before its Ok is pressed.
 */
package org.torlador.android.sahar.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.ui.boss.Fragment.MessageFragment;
import org.torlador.android.sahar.ui.contract.ContractDetailsActivity;
import org.torlador.android.sahar.ui.contract.ContractListActivity;
import org.torlador.android.sahar.ui.contract.ContractModelListActivity;
import org.torlador.android.sahar.ui.contract.EmployersSignActivity;
import org.torlador.android.sahar.ui.contract.MyContractListActivity;
import org.torlador.android.sahar.ui.contract.MyContractListFragment;
import org.torlador.android.sahar.ui.contract.MyIdCardActivity;
import org.torlador.android.sahar.ui.contract.SignActivity;
import org.torlador.android.sahar.ui.message.activity.CompanyGroupActivity;
import org.torlador.android.sahar.ui.message.activity.DepartmentActivity;
import org.torlador.android.sahar.ui.message.activity.GroupActivity;
import org.torlador.android.sahar.ui.message.activity.MessageActivity;
import org.torlador.android.sahar.ui.message.activity.MessageDetailsActivity;
import org.torlador.android.sahar.ui.message.activity.OfferDetailsActivity;
import org.torlador.android.sahar.ui.message.fragment.ContactsFragment;
import org.torlador.android.sahar.ui.message.fragment.DepartmentFragment;
import org.torlador.android.sahar.ui.message.fragment.NewsFragment;
import org.torlador.android.sahar.ui.staff.StaffAreaTest;
import org.torlador.android.sahar.ui.user.userinfo.activity.MyBusinessCardActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/** The older message, contacts and contract screens (X01-X06), which the manifest hosts. */
public class OldMessagesTest extends StaffAreaTest {

    /**
     * The logged-in worker's record as returned by user; message and contract copy its id into
     * uid, and the organisation test compares against it to give the two group members different
     * types.
     */
    private JsonObject me;
    /**
     * The boss's company; contract copies its id into cid, and tests read its id and its bossId
     * from it.
     */
    private JsonObject company;

    /** A boss's company and a worker, logged in, with his ID card pictures on file or not. */
    private void worker(boolean idCard) {
        JsonObject boss = user("13900000002", "abc12345", 2);
        company = company(boss, "嘉兴服装厂");
        me = user("13900000003", "abc12345", 3);
        // With idCard true the worker's record gets two picture URLs on the test server before
        // login, so the signing screen finds ID card pictures on file; the still-valid-contract
        // and employment-contract tests need this, and the signing refusal test needs their
        // absence.
        if (idCard) {
            me.addProperty("id_card_face_photo", server().baseUrl() + "/files/face");
            me.addProperty("id_card_back_photo", server().baseUrl() + "/files/back");
        }
        login(me);
    }

    /**
     * Stores one interview message for the worker and returns it. group picks the tab: group 1
     * lands on the first page and group 2 on the second, as the first test checks. ishandle and
     * busId are stored as given, and a null busId becomes JSON null. The content is the title plus
     * a fixed suffix, which the details test matches, and extendData carries the place that the
     * offer screen shows as its address.
     */
    private JsonObject message(int group, int type, String title, int ishandle, String busId) {
        JsonObject m = new JsonObject();
        m.add("uid", me.get("id"));
        m.addProperty("info_group", group);
        m.addProperty("type", type);
        m.addProperty("title", title);
        m.addProperty("content", title + "的内容");
        m.addProperty("company_name", "嘉兴服装厂");
        m.addProperty("ishandle", ishandle);
        m.addProperty("bus_id", busId);
        JsonObject extend = new JsonObject();
        extend.addProperty("place", "南湖路1号");
        m.add("extendData", extend);
        // Tests read this returned object again after the app has acted (ishandle turning to 2, or
        // a changed uid), expecting it to be the stored record itself.
        return server().store().insert("interviewMessages", m);
    }

    /**
     * Stores a contract of the worker with the boss's company and returns it. rid is always 7,
     * matching the rid extra that the contract list is opened with, and product_no is the number
     * prefixed with P (HT1 gives PHT1), which the certification test looks up; status is stored as
     * given.
     */
    private JsonObject contract(String no, int status) {
        JsonObject c = new JsonObject();
        c.add("uid", me.get("id"));
        c.add("cid", company.get("id"));
        c.addProperty("rid", 7);
        c.addProperty("no", no);
        c.addProperty("product_no", "P" + no);
        c.addProperty("name", "劳务合同" + no);
        c.addProperty("contracttemp_name", "劳务合同" + no);
        c.addProperty("company_name", "嘉兴服装厂");
        c.addProperty("status", status);
        return server().store().insert("oldContracts", c);
    }

    private static List<View> rowsOf(Fragment f) {
        return rowsOf(f.getView());
    }

    /**
     * Finds the first RecyclerView under root and hands it to rows; when there is none, rows
     * receives null.
     */
    private static List<View> rowsOf(View root) {
        return rows(recycler(root));
    }

    /**
     * Depth-first search for the first RecyclerView at or under v. The loop only runs while v is a
     * ViewGroup that is not itself a RecyclerView, and it returns the first child subtree that
     * yields a list; otherwise v is returned if it is a RecyclerView, else null. A RecyclerView's
     * own children are never searched, so lists nested inside rows are not picked. For a layout
     * holding a TextView and then a RecyclerView, the TextView gives null and the second child is
     * returned.
     */
    private static RecyclerView recycler(View v) {
        for (int i = 0; v instanceof ViewGroup && !(v instanceof RecyclerView) && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return v instanceof RecyclerView ? (RecyclerView) v : null;
    }

    /**
     * Draws one stroke on the Signature view with four touch events that share the down time t:
     * DOWN at (20,20), MOVE at (60,40) and (100,30) at t+10 and t+20, and UP at (140,60) at t+30.
     * The pad thus sees a complete gesture. If the activity has no Signature view, pad is null and
     * the first dispatch throws.
     */
    private static void sign(Activity a) {
        View pad = a.findViewById(R.id.Signature);
        long t = SystemClock.uptimeMillis();
        float[][] stroke = {{20, 20}, {60, 40}, {100, 30}, {140, 60}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, stroke[i][0], stroke[i][1], 0));
        }
    }

    @Test
    public void messagesShowByGroupAndOpenTheirDetails() {
        worker(false);
        // Two group-1 messages (types 1 and 2) and one group-2 message, so the first page must
        // hold exactly two rows and not the group-2 title.
        message(1, 1, "放假通知", 0, null);
        message(2, 1, "普通消息", 0, null);
        message(1, 2, "面试邀请", 0, null);
        MessageActivity a = start(MessageActivity.class);
        NewsFragment important = page(a, NewsFragment.class, 0);
        await("the important messages", () -> rowsOf(important).size() == 2);
        assertFalse(texts(important.getView()).contains("普通消息"));
        await("the other messages", () -> texts(page(a, NewsFragment.class, 1).getView()).contains("普通消息"));

        // Row 0 is expected to be the type-1 notice, whose ViewDetails button opens
        // MessageDetailsActivity with the stored content.
        rowsOf(important).get(0).findViewById(R.id.ViewDetails).performClick();
        MessageDetailsActivity details = next(a, MessageDetailsActivity.class);
        await("the message", () -> "放假通知的内容".equals(text(details, R.id.Content)));

        // Tapping the whole type-2 row opens the offer details instead, showing the extendData
        // place as the address and the company name as the title.
        rowsOf(important).get(1).performClick();
        OfferDetailsActivity offer = next(a, OfferDetailsActivity.class);
        await("the invitation", () -> "南湖路1号".equals(text(offer, R.id.Address)));
        assertEquals("嘉兴服装厂", text(offer, R.id.Title));
    }

    @Test
    public void aSignatureRequestIsSignedByHand() {
        worker(false);
        // A type-4 message with ishandle 1 and bus_id HT1 is the signature request whose Go button
        // opens the pad.
        JsonObject m = message(1, 4, "签名授权", 1, "HT1");
        MessageActivity a = start(MessageActivity.class);
        NewsFragment important = page(a, NewsFragment.class, 0);
        await("the request", () -> rowsOf(important).size() == 1);
        rowsOf(important).get(0).findViewById(R.id.Go).performClick();
        EmployersSignActivity pad = next(a, EmployersSignActivity.class);
        // The stroke must be drawn before Ok; on an empty pad Ok only toasts and the screen stays
        // open, as signingNeedsASignatureAndTheIdCardPictures shows.
        sign(pad);
        click(pad, R.id.Ok);
        await("the signature", () -> "签名成功".equals(toast()));
        assertTrue(pad.isFinishing());
        // The signature is kept in employeeSigns under the message id, with a path among the
        // server's files, and the message's ishandle moves from 1 to 2.
        JsonObject signed = server().store().first("employeeSigns", "messageId", m.get("id"));
        assertTrue(signed.get("sign_path").getAsString().startsWith(server().baseUrl() + "/files/"));
        assertEquals(2, m.get("ishandle").getAsInt());
    }

    @Test
    public void theOrganisationLeadsToAMembersCard() {
        worker(false);
        // A second worker, who becomes the labourer whose card is opened.
        JsonObject mate = user("13900000004", "abc12345", 3);
        JsonObject g = new JsonObject();
        g.add("cid", company.get("id"));
        g.addProperty("group_name", "裁剪一班");
        server().store().insert("workGroups", g);
        // Both workers join the group: me as emp and mate as lab, each with a different
        // description, so the department screen's second page (index 1) lists one row with mate's
        // description.
        for (JsonObject u : new JsonObject[]{me, mate}) {
            JsonObject r = new JsonObject();
            r.add("groupId", g.get("id"));
            r.add("uid", u.get("id"));
            r.addProperty("type", u == me ? "emp" : "lab");
            r.addProperty("description", u == me ? "组长" : "裁剪工");
            server().store().insert("groupMembers", r);
        }
        // ContactsFragment's host (MessageFragment, its tab in the toolbar) is never shown: any screen of the app holds it.
        MessageActivity host = start(MessageActivity.class);
        // commitNow attaches MessageFragment to the activity's content at once, and settle runs
        // before its toolbar tabs and child fragments are read.
        MessageFragment message = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, message).commitNow();
        settle();
        // The tabs are taken as the toolbar's last child, with the contacts tab first, and the
        // contacts fragment is the first child fragment.
        TabLayout tabs = (TabLayout) message.getToolBar().getChildAt(message.getToolBar().getChildCount() - 1);
        assertEquals("通讯录", tabs.getTabAt(0).getText());
        ContactsFragment contacts = (ContactsFragment) message.getChildFragmentManager().getFragments().get(0);
        // The first contacts row's Group button opens the group list; its single row leads to the
        // department screen, and the labourer's row there leads to the card.
        rowsOf(contacts).get(0).findViewById(R.id.Group).performClick();
        GroupActivity groups = next(host, GroupActivity.class);
        await("the group", () -> rowsOf(groups.getWindow().getDecorView()).size() == 1);
        rowsOf(groups.getWindow().getDecorView()).get(0).performClick();
        DepartmentActivity dept = next(groups, DepartmentActivity.class);
        DepartmentFragment labour = page(dept, DepartmentFragment.class, 1);
        await("the labourers", () -> rowsOf(labour).size() == 1);
        assertTrue(texts(labour.getView()).contains("裁剪工"));
        rowsOf(labour).get(0).performClick();
        MyBusinessCardActivity card = next(dept, MyBusinessCardActivity.class);
        await("the card", () -> "13900000004".equals(text(card, R.id.Phone)));
        assertEquals("裁剪一班", text(card, R.id.WorkGroup));
        assertEquals("嘉兴服装厂", text(card, R.id.Company));

        // The company id is put in UserCache before Org is tapped, and the company-groups screen
        // is then expected to list the group created above.
        UserCache.setCid(company.get("id").getAsLong());
        contacts.getView().findViewById(R.id.Org).performClick();
        CompanyGroupActivity org = next(host, CompanyGroupActivity.class);
        await("the company's groups", () -> texts(rowsOf(org.getWindow().getDecorView()).get(0)).contains("裁剪一班"));
    }

    @Test
    public void aTemplateIsPickedAndAContractViewed() {
        worker(false);
        contract("HT7", 2);
        // The list is opened with rid 7 as a string, the value contract stores, so the one
        // contract shows and opens its details with its number.
        ContractListActivity list = start(ContractListActivity.class, new Intent().putExtra("rid", "7"));
        await("the contract", () -> rowsOf(list.getWindow().getDecorView()).size() == 1);
        rowsOf(list.getWindow().getDecorView()).get(0).performClick();
        ContractDetailsActivity view = next(list, ContractDetailsActivity.class);
        await("the contract", () -> "HT7".equals(text(view, R.id.No)));

        // The templates are picked on the boss's recruitment screens.
        login(server().store().get("users", company.get("bossId").getAsLong()));
        for (String name : new String[]{"点工合同", "包清工合同"}) {
            JsonObject t = new JsonObject();
            t.add("cid", company.get("id"));
            t.addProperty("name", name);
            t.addProperty("company_name", "嘉兴服装厂");
            server().store().insert("contractModels", t);
        }
        // position 3 goes in and must come back unchanged in the result intent, together with the
        // chosen template's name.
        Intent pick = new Intent().putExtra("cid", company.get("id").getAsString()).putExtra("position", 3);
        ContractModelListActivity models = start(ContractModelListActivity.class, pick);
        await("the templates", () -> rowsOf(models.getWindow().getDecorView()).size() == 2);
        // A long click on the second template opens it in ContractDetailsActivity; a plain click
        // on the same row then sets the result.
        rowsOf(models.getWindow().getDecorView()).get(1).performLongClick();
        ContractDetailsActivity model = next(models, ContractDetailsActivity.class);
        await("the template", () -> "嘉兴服装厂".equals(text(model, R.id.CompanyName)));
        rowsOf(models.getWindow().getDecorView()).get(1).performClick();
        assertEquals("包清工合同", shadowOf(models).getResultIntent().getStringExtra("name"));
        assertEquals(3, shadowOf(models).getResultIntent().getIntExtra("position", 0));
    }

    @Test
    public void anEmploymentContractIsSignedWithTheIdCardOnFile() {
        worker(true);
        // Contract HT8 at status 6 and a type-3 message whose bus_id points to it; the row's
        // ViewContract button opens that contract with Sign visible.
        JsonObject c = contract("HT8", 6);
        message(1, 3, "录用通知", 1, "HT8");
        MessageActivity a = start(MessageActivity.class);
        NewsFragment important = page(a, NewsFragment.class, 0);
        await("the notice", () -> rowsOf(important).size() == 1);
        rowsOf(important).get(0).findViewById(R.id.ViewContract).performClick();
        ContractDetailsActivity details = next(a, ContractDetailsActivity.class);
        await("the contract", () -> details.findViewById(R.id.Sign).getVisibility() == View.VISIBLE);
        click(details, R.id.Sign);
        SignActivity sign = next(details, SignActivity.class);
        // The signing screen shows the uploaded text once it finds the two pictures that
        // worker(true) stored; settle lets that check finish before the stroke is drawn.
        await("the ID card check", () -> "已上传".equals(text(sign, R.id.IdCardInfo)));
        settle();
        sign(sign);
        click(sign, R.id.Ok);
        // Signing moves the stored contract from status 6 to 2 and sets emp_sigin_path to a URL on
        // the test server.
        await("the signing", () -> c.get("status").getAsInt() == 2);
        assertTrue(c.get("emp_sigin_path").getAsString().startsWith(server().baseUrl()));
    }

    @Test
    public void myContractsShowByStatusAndAskForPersonalCertification() {
        worker(false);
        // Contracts at statuses 6, 2 and 3: page 0 lists all three, and page 1 lists only the
        // status-6 one, HT1.
        contract("HT1", 6);
        contract("HT2", 2);
        contract("HT3", 3);
        MyContractListActivity a = start(MyContractListActivity.class);
        await("all contracts", () -> rowsOf(page(a, MyContractListFragment.class, 0)).size() == 3);
        MyContractListFragment waiting = page(a, MyContractListFragment.class, 1);
        await("the waiting one", () -> rowsOf(waiting).size() == 1);
        assertTrue(texts(waiting.getView()).contains("HT1"));
        // Tapping the waiting contract asks for consent in a dialog with btn_pos; confirming
        // stores a certification request under product_no PHT1.
        rowsOf(waiting).get(0).performClick();
        await("the consent", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null);
        clickDialog(R.id.btn_pos);
        await("the certification", () -> server().store().first("econtractAuths", "product_no", "PHT1") != null);
        // The consent dialogs are counted after the first certification, and a second tap must not
        // add one, so a certified contract is not asked about again.
        long asked = consents();
        rowsOf(waiting).get(0).performClick();
        settle();
        assertEquals(asked, consents());
    }

    /**
     * Counts every dialog shown so far that has a btn_pos view, which is how consent dialogs are
     * told apart from others.
     */
    private static long consents() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_pos) != null).count();
    }

    /**
     * Starts the signing screen directly with the contract id, the company id and the contract
     * number, all passed as strings.
     */
    private SignActivity signScreen(JsonObject c) {
        return start(SignActivity.class, new Intent().putExtra("id", c.get("id").getAsString())
                .putExtra("cid", company.get("id").getAsString()).putExtra("no", c.get("no").getAsString()));
    }

    @Test
    public void signingNeedsASignatureAndTheIdCardPictures() {
        worker(false);
        JsonObject m = message(1, 4, "签名授权", 1, "HT1");
        // The pad is started with only the message id; Ok with nothing drawn toasts and leaves the
        // screen open.
        EmployersSignActivity pad = start(EmployersSignActivity.class, new Intent().putExtra("id", m.get("id").getAsString()));
        click(pad, R.id.Ok);
        assertEquals("请签名", toast());
        assertFalse(pad.isFinishing());

        JsonObject c = contract("HT2", 6);
        // worker(false) stored no ID card pictures, so even with a drawn signature Ok is refused
        // with the upload toast and the contract stays at status 6.
        SignActivity sign = signScreen(c);
        sign(sign);
        // Ok answers only once the screen's checks have answered.
        await("the refusal", () -> {
            click(sign, R.id.Ok);
            return "请上传身份证照片".equals(toast());
        });
        assertEquals(6, c.get("status").getAsInt());
    }

    @Test
    public void aStillValidContractEndsOnlyWhenTheNewOneIsSignedAnyway() {
        worker(true);
        // HT1 at status 2 is the existing contract; HT2 at status 6 is the one being signed.
        JsonObject old = contract("HT1", 2);
        JsonObject c = contract("HT2", 6);
        SignActivity sign = signScreen(c);
        sign(sign);
        // Ok is pressed again on each check until a dialog with a Message view appears, since Ok
        // acts only after the screen's checks have answered.
        await("the question", () -> {
            click(sign, R.id.Ok);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.Message) != null;
        });
        // The dialog warns of the existing valid contract; its Ok signs anyway, moving the old
        // contract from 2 to 3 and the new one from 6 to 2.
        Dialog judge = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) judge.findViewById(R.id.Message)).getText().toString().contains("尚存在有效合同"));
        judge.findViewById(R.id.Ok).performClick();
        await("the signing", () -> "合同签署成功".equals(toast()));
        assertEquals(3, old.get("status").getAsInt());
        assertEquals(2, c.get("status").getAsInt());
    }

    @Test
    public void messagesAreOnlyShownToTheirAddressee() {
        worker(false);
        // Started without an id extra, the details screen toasts its error at once.
        MessageDetailsActivity none = start(MessageDetailsActivity.class);
        assertEquals("信息有误", toast());
        JsonObject other = user("13900000005", "abc12345", 3);
        // The message is created for me, then its uid is overwritten with the other user's id, so
        // the worker asks for a message addressed to someone else and its title must not be shown.
        JsonObject m = message(1, 1, "别人的消息", 0, null);
        m.add("uid", other.get("id"));
        MessageDetailsActivity foreign = start(MessageDetailsActivity.class, new Intent().putExtra("id", m.get("id").getAsString()));
        await("the refusal", () -> "消息不存在".equals(toast()));
        assertFalse(text(foreign, R.id.Title).contains("别人的消息"));
    }
}
