/*
 * Robolectric tests that drive the wallet screens through opening, using and managing the account.
 * They check the backend records each flow leaves. Every test first sets up users, accounts, cards
 * and transactions through the Wallet helpers. It then logs in with walletHome and follows each
 * started screen with next(), hands child results back with returnResult, and waits with waitFor
 * for the backend. The helpers share the single server() store, so the values a test seeds are the
 * ones the app reads back, and a JsonObject held by a test shows the changes the app causes.
 */
package org.torlador.android.sahar.typetwoaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import cc.velledex.android.basicuse.util.StringUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.facedev.MyBASFaceActivity;
import org.torlador.android.sahar.previewidcard.CameraSurfaceViewActivity;
import org.torlador.android.sahar.thirdgeneration_card.RealNameAuthActivity;
import org.torlador.android.sahar.thirdgeneration_card.ThirdGenServiceAuthActivity;
import org.torlador.android.sahar.typetwoaccount.openaccount.ActiveWalletActivity;
import org.torlador.android.sahar.typetwoaccount.openaccount.OpenAccountBankListActivity;
import org.torlador.android.sahar.typetwoaccount.openaccount.OpenAccountResultActivity;
import org.torlador.android.sahar.typetwoaccount.openaccount.TypeTwoOpenWalletActivity;
import org.torlador.android.sahar.typetwoaccount.openaccount.TypeTwoPersonInfoActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.AddBankActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.ChargeIntoActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.ChooseTimeActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.NoPermissionActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.TransRecordActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.TransferOutActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.TypeTwoBankCardActivity;
import org.torlador.android.sahar.typetwoaccount.operateaccount.TypeTwoBindBankListActivity;
import org.torlador.android.sahar.typetwoaccount.passwordmodel.IdentityAuthActivity;
import org.torlador.android.sahar.typetwoaccount.passwordmodel.SetPayPasswordActivity;
import org.torlador.android.sahar.typetwoaccount.passwordmodel.SetPayPasswordResultActivity;
import org.torlador.android.sahar.typetwoaccount.passwordmodel.SetPayPasswordSedActivity;

import backend.BackendServer;
import backend.Wallet;

/** The wallet (type-two bank account): its home, opening it and using it (W01 to W14). */
public class WalletTest extends AppTest {

    /**
     * Every user built by person() gets this same id number, so two people in one test collide on
     * it; the refused-account test depends on that.
     */
    static final String ID = "330402199001011230";
    static final String ICBC = "6222021000000000017";
    static final String ICBC2 = "6222021000000000025";
    static final String CCB = "6217001000000000011";
    static final String PHONE = "13900000009";

    /** A user who registered with a real name and an id number (type 1 landlord, 2 boss, 3 staff). */
    static JsonObject person(String phone, int type) {
        // The password is fixed; only the phone and the user type vary between tests.
        JsonObject u = user(phone, "abc12345", type);
        u.addProperty("realName", "王小明");
        u.addProperty("idCard", ID);
        return u;
    }

    /** Logs in and opens 我的钱包 from the Mine tab of the user's home. */
    static TypeTwoAccountMainActivity walletHome(JsonObject user) {
        Activity home = login(user);
        // A boss's home has its own Mine radio button; the other user types reach Mine through the
        // last tab of the tab layout.
        if (user.get("userType").getAsInt() == 2) {
            click(home, R.id.rd_me);
        } else {
            ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(0);
            tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        }
        // The tab switch has to settle before the wallet entry can be found and clicked.
        settle();
        click(home, R.id.cl_wallet);
        TypeTwoAccountMainActivity wallet = next(home, TypeTwoAccountMainActivity.class);
        settle();
        return wallet;
    }

    /** Hands the result the child screen set back to the screen that started it for a result. */
    static void returnResult(Activity parent, Intent started, Activity child) {
        // The child's result code and intent are read from its shadow and delivered against the
        // intent that started it, just as the framework would on finish.
        ShadowActivity c = shadowOf(child);
        shadowOf(parent).receiveResult(started, c.getResultCode(), c.getResultIntent());
        settle();
    }

    /** A small JPEG file, as a camera or the album hands over a picture. */
    static File picture(String name) {
        try {
            // The file goes in the application's cache directory, named after the given name, so
            // the front and back pictures of one test do not overwrite each other.
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
            // A 64 by 40 RGB image with one filled rectangle is enough for ImageIO to write a
            // valid JPEG.
            BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
            image.getGraphics().fillRect(8, 8, 20, 24);
            ImageIO.write(image, "jpg", f);
            return f;
        } catch (java.io.IOException e) {
            // The checked IOException is rethrown unchecked so callers can use this inside plain
            // expressions.
            throw new IllegalStateException(e);
        }
    }

    /** The started intent of the screen that from opened last, before it is opened with next(). */
    static Intent started(Activity from) {
        // peekNextStartedActivity leaves the intent queued, so next() can still open the same
        // screen afterwards; it returns null until the screen has started something, which is what
        // the waitFor conditions poll.
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Takes one side of the id card with the camera screen; the camera hands back the picture. */
    static void takeWithCamera(RealNameAuthActivity realName, int side, String name) {
        // The id side image opens the photo-choice dialog, and its camera entry starts the camera
        // screen.
        click(realName, side);
        settle();
        clickInDialog(realName, R.id.tv_photochoice_pic);
        Intent camera = started(realName);
        next(realName, CameraSurfaceViewActivity.class);
        // The camera screen is opened but never driven; its OK result, carrying the picture path
        // under "picpath", is delivered straight to the real-name screen.
        shadowOf(realName).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("picpath", picture(name).getPath()));
        settle();
    }

    /** Clicks a view of the dialog fragment now shown over the activity. */
    static void clickInDialog(Activity a, int id) {
        // The dialog is looked up through ShadowDialog's latest dialog, so this only works for the
        // dialog that opened last; the assertion names the missing resource id instead of failing
        // with a null pointer.
        View v = ShadowDialog.getLatestDialog().findViewById(id);
        assertNotNull("no dialog view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        settle();
    }

    /**
     * Registers one back-facing camera at index 0 and grants the camera, storage and vibrate
     * permissions, so screens that open the camera or read pictures find both the device and the
     * permissions.
     */
    static void grantCameraAndStorage() {
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
    }

    /** A picture's bytes, for the stand-in's records of what was photographed. */
    static byte[] jpeg() {
        try {
            // Reads back the bytes of a freshly written picture named "card".
            return java.nio.file.Files.readAllBytes(picture("card").toPath());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An opened account with a payment password (PIN), a balance in fen and its default card ICBC. */
    static JsonObject account(JsonObject user, String pin, long fen) {
        // The account is opened on the default card constant with PHONE as its mobile number.
        JsonObject w = Wallet.openAccount(server(), user, ICBC, PHONE);
        // A null PIN leaves the account without a payment password, which sends the pay-password
        // button to the first-time setup flow instead of the identity check.
        if (pin != null) {
            // The password is stored as the MD5 of the PIN, the same form the tests compare
            // against after the app sets one.
            w.addProperty("payPwd", StringUtils.md5(pin));
        }
        // A zero amount adds no transaction; for example 10000 fen becomes one recharge record and
        // a balance shown as 100.00.
        if (fen != 0) {
            Wallet.transaction(server(), w, ICBC, fen, "充值", "20240105");
        }
        return w;
    }

    /** Lets time pass on the main looper (animations, delayed refreshes). */
    static void later(long ms) {
        // Advances the main looper's clock so posted and delayed work runs, then settles what that
        // work started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** The row view of a list at a position, the list laid out first. */
    static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // A detached RecyclerView has no size and creates no view holders, so it is measured and
        // laid out at 1080 by 4000 pixels first.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // The position must fall inside that 4000-pixel height; a row that is not laid out has no
        // holder, and reading itemView then throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the row of the picker now shown over the activity and confirms it. */
    static void pick(Activity a, int index) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // The picker is added on top of the activity content, so it is taken as the last child.
        ViewGroup picker = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ((WheelView) find(picker, WheelView.class, null)).setCurrentItem(index);
        find(picker, TextView.class, "确定").performClick();
        settle();
    }

    /**
     * Depth-first search that returns the first view of the given type, matching the text too when
     * text is not null. Children are tried in order and null means nothing matched. When text is
     * given the view is cast to TextView, so the type must be a TextView type.
     */
    static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Asks for an SMS code on the screen and types the one the phone got. */
    static void smsCode(Activity a, int phoneField, String phone, int codeField) {
        type(a, phoneField, phone);
        click(a, R.id.tv_send);
        // The code only exists once the send request reaches the backend, so this polls until the
        // server holds a code for the phone.
        waitFor("the SMS code", () -> server().smsCode(phone) != null);
        // The code the server recorded is typed, so the test never needs to know its value.
        type(a, codeField, server().smsCode(phone));
        settle();
    }

    /** Enters the PIN in the payment-password dialog and confirms. */
    static void payWith(String pin) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mnp_paypassworddialogfragment_psw)).setText(pin);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_paypassworddialogfragment_confirm).performClick();
        settle();
    }

    /**
     * Before authorisation the open button is visible and transfer-in leads to service
     * authorisation, which sets isAuth to 1 and goes on to real-name checks. A fresh home then
     * sends the card list to real-name too, and once an account holds 12345 fen the open button is
     * gone and the balance reads 123.45.
     */
    @Test
    public void walletHomeRoutesToAuthorisationUntilAnAccountIsOpenThenShowsTheBalance() {
        JsonObject boss = person("13800000002", 2);
        TypeTwoAccountMainActivity wallet = walletHome(boss);
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tv_typetwomain_open).getVisibility());
        click(wallet, R.id.tv_typetwomain_transferin);
        ThirdGenServiceAuthActivity auth = next(wallet, ThirdGenServiceAuthActivity.class);
        click(auth, R.id.tv_serviceauth_next);
        waitFor("authorised", auth::isFinishing);
        next(auth, RealNameAuthActivity.class);
        assertEquals(1, Wallet.wallet(server(), boss).get("isAuth").getAsInt());

        // A new activity is started because the first home does not re-read the authorisation
        // state by itself.
        TypeTwoAccountMainActivity again = start(TypeTwoAccountMainActivity.class);
        settle();
        click(again, R.id.tv_typetwomain_bankcardslist);
        assertNotNull(next(again, RealNameAuthActivity.class));

        // The account and its deposit are created on the server directly, and the next fresh home
        // must show them.
        JsonObject w = Wallet.openAccount(server(), boss, ICBC, "13900000001");
        Wallet.transaction(server(), w, ICBC, 12345, "充值", "20240105");
        TypeTwoAccountMainActivity opened = start(TypeTwoAccountMainActivity.class);
        settle();
        assertEquals(View.GONE, opened.findViewById(R.id.tv_typetwomain_open).getVisibility());
        assertEquals("123.45", text(opened, R.id.tv_typetwomain_num));
    }

    /**
     * Authorisation runs a face check whose captured images are uploaded, and the recorded check
     * for the id points its first image at the server's file path.
     */
    @Test
    public void theServiceIsAuthorisedAndTheFaceCheckSendsTheCapturedFaces() {
        JsonObject staff = person("13800000003", 3);
        grantCameraAndStorage();
        TypeTwoAccountMainActivity wallet = walletHome(staff);
        click(wallet, R.id.tv_typetwomain_paypassword);
        ThirdGenServiceAuthActivity auth = next(wallet, ThirdGenServiceAuthActivity.class);
        assertEquals("电子账户服务授权", text(auth, R.id.tv_serviceauth_titlearrow1));
        // This volume-down key press is what leads the authorisation screen to start the
        // face-check screen, captured just below as check.
        auth.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        Intent check = started(auth);
        MyBASFaceActivity face = next(auth, MyBASFaceActivity.class);
        // Idles in 100 ms steps until the face screen finishes itself, giving it at most 600
        // steps, that is 60 seconds of looper time.
        for (int i = 0; i < 600 && !face.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The face screen's own result is handed back to the authorisation screen, which then
        // finishes and opens real-name checks.
        shadowOf(auth).receiveResult(check, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        settle();
        waitFor("the face check", auth::isFinishing);
        assertEquals("识别成功", toast());
        next(auth, RealNameAuthActivity.class);
        JsonObject recorded = server().store().first("faceChecks", "certNo", ID);
        assertTrue(recorded.get("img1").getAsString().startsWith(server().baseUrl() + "/files/"));
    }

    /**
     * The front of the id is taken with the camera and the back is picked from the album; each
     * read is stored on the wallet as imgId1 or imgId2. After the pre-check the holder-details
     * screen shows the name, id, sex, birthday and validity dates from the reading.
     */
    @Test
    public void theIdCardIsTakenByCameraAndAlbumAndItsReadingIsShown() {
        JsonObject landlord = person("13800000001", 1);
        // Marking the wallet as authorised skips service authorisation, so the records entry goes
        // straight to real-name checks.
        Wallet.wallet(server(), landlord).addProperty("isAuth", 1);
        grantCameraAndStorage();
        TypeTwoAccountMainActivity wallet = walletHome(landlord);
        click(wallet, R.id.tv_typetwomain_traderecords);
        RealNameAuthActivity realName = next(wallet, RealNameAuthActivity.class);
        settle();
        takeWithCamera(realName, R.id.im_realname_uploadfont, "front");
        waitFor("the front read", () -> Wallet.wallet(server(), landlord).has("imgId1"));
        click(realName, R.id.im_realname_uploadback);
        settle();
        clickInDialog(realName, R.id.tv_photochoice_album);
        // getNextStartedActivity removes the album intent from the queue, and its action must be
        // ACTION_GET_CONTENT.
        Intent album = shadowOf(realName).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // The album answers with a file URI in the intent data rather than a path extra as the
        // camera does.
        shadowOf(realName).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("back"))));
        waitFor("the back read", () -> Wallet.wallet(server(), landlord).has("imgId2"));
        settle();
        click(realName, R.id.tv_realname_next);
        waitFor("the pre-check", () -> started(realName) != null);
        TypeTwoPersonInfoActivity info = next(realName, TypeTwoPersonInfoActivity.class);
        settle();
        assertEquals("王小明", text(info, R.id.et_typetwopersoninfo_name));
        assertEquals(ID, text(info, R.id.et_typetwopersoninfo_idcardnum));
        assertEquals("男", text(info, R.id.tv_commitform_sex));
        assertEquals("1990-01-01", text(info, R.id.tv_typetwopersoninfo_birthday));
        assertEquals("2016-01-01", text(info, R.id.tv_typetwopersoninfo_starttime));
        assertEquals("2036-01-01", text(info, R.id.et_typetwopersoninfo_endtime));
    }

    /**
     * An id card already read on the server fills the holder details. Nationality must still be
     * picked before moving on, and the opening screen needs a bank, a card number, the agreement
     * box and an SMS code. The account is then opened with that card signed for payment.
     */
    @Test
    public void theHolderDetailsThenABankCardWithItsSmsCodeOpenTheAccount() {
        JsonObject staff = person("13800000003", 3);
        Wallet.wallet(server(), staff).addProperty("isAuth", 1);
        // Reading the card on the server first means the real-name screen needs no photos before
        // its next button.
        Wallet.readIdCard(server(), staff, jpeg());
        TypeTwoAccountMainActivity wallet = walletHome(staff);
        click(wallet, R.id.tv_typetwomain_open);
        RealNameAuthActivity realName = next(wallet, RealNameAuthActivity.class);
        settle();
        click(realName, R.id.tv_realname_next);
        waitFor("the pre-check", () -> started(realName) != null);
        TypeTwoPersonInfoActivity info = next(realName, TypeTwoPersonInfoActivity.class);
        settle();
        click(info, R.id.tv_typetwopersoninfo_next);
        // The id reading carries no nationality, so the first next click is refused with this
        // toast.
        assertEquals("the card tells no nationality", "请选择民族", toast());
        click(info, R.id.tv_typetwopersoninfo_arrow3);
        pick(info, 0);
        assertEquals("汉族", text(info, R.id.tv_typetwopersoninfo_nation));
        click(info, R.id.tv_typetwopersoninfo_arrow11);
        // Row 1 of the profession picker is saved as occupation "2", as checked below.
        pick(info, 1);
        assertEquals("专业技术人员", text(info, R.id.tv_typetwopersoninfo_profession));
        click(info, R.id.tv_typetwopersoninfo_next);

        TypeTwoOpenWalletActivity open = next(info, TypeTwoOpenWalletActivity.class);
        click(open, R.id.tv_typetwoopenwallet_arrow1);
        Intent banks = started(open);
        OpenAccountBankListActivity list = next(open, OpenAccountBankListActivity.class);
        // Row 3 of the bank list is the bank asserted just after, and its name is handed back
        // through the list's result.
        row(list, R.id.rv_typetwoopenaccount_banklist, 3).performClick();
        returnResult(open, banks, list);
        assertEquals("中国建设银行", text(open, R.id.tv_typetwopersoninfo_bankname));
        type(open, R.id.et_typetwoopenwallet_bankcardnum, CCB);
        ((CheckBox) open.findViewById(R.id.cb_typetwoopenwallet_check)).setChecked(true);
        smsCode(open, R.id.et_typetwoopenwallet_phonenum, PHONE, R.id.et_typetwoopenwallet_verificatecode);
        click(open, R.id.tv_typetwoopenwallet_next);
        waitFor("the account", () -> started(open) != null);
        OpenAccountResultActivity result = next(open, OpenAccountResultActivity.class);
        JsonObject w = Wallet.wallet(server(), staff);
        // The result screen masks the middle character of the holder's name.
        assertEquals("王*明", text(result, R.id.tv_openaccountresult_name));
        String medium = w.get("mediumId").getAsString();
        // The result shows the last four characters of the account's mediumId, read back from the
        // server.
        assertEquals(medium.substring(medium.length() - 4), text(result, R.id.tv_openaccountresult_endofbanknum));
        assertEquals(PHONE, w.get("mobileNo").getAsString());
        assertEquals("2", w.get("occupation").getAsString());
        JsonObject card = server().store().first("walletCards", "bindMedium", CCB);
        assertEquals("中国建设银行", card.get("bankName").getAsString());
        assertEquals(1, card.get("paySigned").getAsInt());
    }

    /**
     * An account without a PIN routes the pay-password button to SMS activation; the same PIN
     * typed on both entry screens is stored as its MD5.
     */
    @Test
    public void thePaymentPasswordIsSetAfterAnSmsCheck() {
        JsonObject boss = person("13800000002", 2);
        JsonObject w = account(boss, null, 0);
        TypeTwoAccountMainActivity wallet = walletHome(boss);
        click(wallet, R.id.tv_typetwomain_paypassword);
        ActiveWalletActivity active = next(wallet, ActiveWalletActivity.class);
        smsCode(active, R.id.et_typetwoopenwallet_phonenum, PHONE, R.id.et_activewallet_verificatecode);
        // The activation screen's next button reuses the result screen's id
        // tv_openaccountresult_next.
        click(active, R.id.tv_openaccountresult_next);
        waitFor("the code check", () -> started(active) != null);
        SetPayPasswordActivity first = next(active, SetPayPasswordActivity.class);
        type(first, R.id.mnp_setpaypassword_psw, "135790");
        // The first entry screen moves on once six digits are typed, with no click needed.
        SetPayPasswordSedActivity second = next(first, SetPayPasswordSedActivity.class);
        type(second, R.id.mnp_setpaypassword_psw, "135790");
        click(second, R.id.tv_setpaypasswrod_confirm);
        waitFor("the password", () -> started(second) != null);
        next(second, SetPayPasswordResultActivity.class);
        assertEquals(StringUtils.md5("135790"), w.get("payPwd").getAsString());
    }

    /**
     * With a PIN set, the id check must come first. "011231" differs from the id's last six
     * characters "011230" only in the final digit and is refused, and the true last six pass.
     * After SMS activation, two different entries are refused before two equal ones set the new
     * PIN.
     */
    @Test
    public void thePaymentPasswordIsChangedAfterTheIdCheckAndTwoEqualEntries() {
        JsonObject landlord = person("13800000001", 1);
        JsonObject w = account(landlord, "135790", 0);
        TypeTwoAccountMainActivity wallet = walletHome(landlord);
        click(wallet, R.id.tv_typetwomain_paypassword);
        IdentityAuthActivity identity = next(wallet, IdentityAuthActivity.class);
        type(identity, R.id.mnp_identityauth_psw, "011231");
        click(identity, R.id.tv_identityauth_next);
        // Only the toast shows the refusal, so the test polls it until the backend answer arrives.
        waitFor("the id check", () -> "身份证验证错误，请重新输入".equals(toast()));
        type(identity, R.id.mnp_identityauth_psw, ID.substring(12));
        click(identity, R.id.tv_identityauth_next);
        waitFor("the id check", () -> started(identity) != null);
        ActiveWalletActivity active = next(identity, ActiveWalletActivity.class);
        smsCode(active, R.id.et_typetwoopenwallet_phonenum, PHONE, R.id.et_activewallet_verificatecode);
        click(active, R.id.tv_openaccountresult_next);
        waitFor("the code check", () -> started(active) != null);
        SetPayPasswordActivity first = next(active, SetPayPasswordActivity.class);
        type(first, R.id.mnp_setpaypassword_psw, "246802");
        SetPayPasswordSedActivity second = next(first, SetPayPasswordSedActivity.class);
        type(second, R.id.mnp_setpaypassword_psw, "246800");
        click(second, R.id.tv_setpaypasswrod_confirm);
        assertEquals("两次密码输入不一致", toast());
        type(second, R.id.mnp_setpaypassword_psw, "246802");
        click(second, R.id.tv_setpaypasswrod_confirm);
        waitFor("the new password", () -> started(second) != null);
        next(second, SetPayPasswordResultActivity.class);
        assertEquals(StringUtils.md5("246802"), w.get("payPwd").getAsString());
    }

    /**
     * A recharge of 50.5 is refused with a wrong PIN and leaves the balance at 0. With the right
     * PIN it adds 50.5 times 100, which is 5050 fen, and a dialog stays shown.
     */
    @Test
    public void rechargeAddsTheAmountOnlyWithTheRightPin() {
        JsonObject staff = person("13800000003", 3);
        JsonObject w = account(staff, "135790", 0);
        TypeTwoAccountMainActivity wallet = walletHome(staff);
        click(wallet, R.id.tv_typetwomain_transferin);
        ChargeIntoActivity charge = next(wallet, ChargeIntoActivity.class);
        type(charge, R.id.et_typetwochargeinto_num, "50.5");
        click(charge, R.id.tv_typetwoopenwallet_next);
        payWith("111111");
        waitFor("the refusal", () -> "支付密码错误".equals(toast()));
        assertEquals(0, w.get("balance").getAsLong());
        // The amount is typed again because the refused attempt is not relied on to keep it.
        type(charge, R.id.et_typetwochargeinto_num, "50.5");
        click(charge, R.id.tv_typetwoopenwallet_next);
        payWith("135790");
        waitFor("the recharge", () -> w.get("balance").getAsLong() == 5050);
        // After a successful recharge a dialog is still showing over the screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The balance is 10000 fen, shown as 100.00. A withdrawal of 150 raises the reminder and is
     * refused with 余额不足, keeping the typed amount, while 30 leaves 10000 minus 3000, that is 7000
     * fen.
     */
    @Test
    public void withdrawTakesTheAmountButNotMoreThanTheBalance() {
        JsonObject boss = person("13800000002", 2);
        JsonObject w = account(boss, "135790", 10000);
        TypeTwoAccountMainActivity wallet = walletHome(boss);
        click(wallet, R.id.tv_typetwomain_transferout);
        TransferOutActivity out = next(wallet, TransferOutActivity.class);
        type(out, R.id.et_typetwotransferout_num, "150");
        // The reminder row appears as soon as the typed 150 is above the 100.00 balance, before
        // any request.
        assertEquals(View.VISIBLE, out.findViewById(R.id.ll_typetwotransferout_remindroot).getVisibility());
        click(out, R.id.tv_typetwotransferout_next);
        payWith("135790");
        waitFor("the refusal", () -> "余额不足".equals(toast()));
        assertEquals("a refused withdrawal keeps the amount", "150", text(out, R.id.et_typetwotransferout_num));
        type(out, R.id.et_typetwotransferout_num, "30");
        click(out, R.id.tv_typetwotransferout_next);
        payWith("135790");
        waitFor("the withdrawal", () -> w.get("balance").getAsLong() == 7000);
    }

    /**
     * The list shows four records for the whole history and two after narrowing the dates; the
     * first of the two is the 800 fen recharge, shown as 8.00.
     */
    @Test
    public void recordsAreListedAndNarrowedToTheChosenDates() {
        JsonObject landlord = person("13800000001", 1);
        JsonObject w = account(landlord, "135790", 10000);
        Wallet.transaction(server(), w, ICBC, -2500, "提现", "20240220");
        Wallet.transaction(server(), w, ICBC, 800, "充值", "20240315");
        TypeTwoAccountMainActivity wallet = walletHome(landlord);
        click(wallet, R.id.tv_typetwomain_traderecords);
        TransRecordActivity records = next(wallet, TransRecordActivity.class);
        settle();
        RecyclerView list = records.findViewById(R.id.rl_typetwotransrecord_recordlist);
        assertEquals(4, list.getAdapter().getItemCount());
        // The month arguments count from 0, so 1 is the second month, as the start-time text
        // asserted below shows.
        chooseDates(records, 2024, 1, 9, 2024, 2, 20);
        assertEquals("2024-02-09", text(records, R.id.tv_typetwotransrecord_starttime));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("8.00", ((TextView) row(records, R.id.rl_typetwotransrecord_recordlist, 0)
                .findViewById(R.id.tv_chargerecorditem_num)).getText().toString());
    }

    /**
     * A date range with no records empties the list and shows the empty view, and a load-more then
     * returns to the idle RefreshState.None without adding rows.
     */
    @Test
    public void aRangeWithoutRecordsShowsTheEmptyListAndAPullUpLoadsNothing() {
        JsonObject staff = person("13800000003", 3);
        account(staff, "135790", 10000);
        TypeTwoAccountMainActivity wallet = walletHome(staff);
        click(wallet, R.id.tv_typetwomain_traderecords);
        TransRecordActivity records = next(wallet, TransRecordActivity.class);
        settle();
        chooseDates(records, 2023, 2, 1, 2023, 2, 31);
        RecyclerView list = records.findViewById(R.id.rl_typetwotransrecord_recordlist);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, records.findViewById(R.id.tv_typetwo_empty).getVisibility());
        SmartRefreshLayout refresh = records.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // Two seconds of looper time let the load-more request answer and the layout finish its
        // animation.
        later(2000);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Picks the records' dates on the time screen (months from 0) and waits for the list. */
    private static void chooseDates(TransRecordActivity records, int y1, int m1, int d1, int y2, int m2, int d2) {
        // The date screen is started for a result, so its intent is captured to hand the chosen
        // dates back.
        click(records, R.id.cl_typetwotransrecord_chooseroot);
        Intent choose = started(records);
        ChooseTimeActivity time = next(records, ChooseTimeActivity.class);
        ((DatePicker) time.findViewById(R.id.dp_typetwochoosetime_starttime)).updateDate(y1, m1, d1);
        ((DatePicker) time.findViewById(R.id.dp_typetwochoosetime_endtime)).updateDate(y2, m2, d2);
        click(time, R.id.tv_typetwochoosetime_next);
        returnResult(records, choose, time);
        // The list reloads after the result, and two seconds let the request and its refresh
        // finish.
        later(2000);
    }

    /**
     * A second card is bound, and picking it in the recharge card list makes it the default. The
     * recharge screen then shows its last four digits, and the server's default_bind_accflag moves
     * from "0" to "1" for it and from "1" to "0" for the first card.
     */
    @Test
    public void theCardPickedForARechargeBecomesTheDefault() {
        JsonObject staff = person("13800000003", 3);
        JsonObject w = account(staff, "135790", 0);
        Wallet.bind(server(), w, CCB, PHONE);
        TypeTwoAccountMainActivity wallet = walletHome(staff);
        click(wallet, R.id.tv_typetwomain_transferin);
        ChargeIntoActivity charge = next(wallet, ChargeIntoActivity.class);
        // The label joins the bank name with the last four digits of the card in brackets.
        assertEquals("中国工商银行(0017)", text(charge, R.id.tv_typetwochargeinto_banknum));
        click(charge, R.id.cl_typetwochargeinto_bankroot);
        TypeTwoBindBankListActivity cards = next(charge, TypeTwoBindBankListActivity.class);
        settle();
        // Row 1 is the second card; clicking its background picks it and finishes the list.
        row(cards, R.id.rl_typetwo_bindbank, 1).findViewById(R.id.im_lastbindbank_bg).performClick();
        waitFor("the default card", cards::isFinishing);
        assertEquals("中国建设银行(0011)", text(charge, R.id.tv_typetwochargeinto_banknum));
        assertEquals("1", server().store().first("walletCards", "bindMedium", CCB).get("default_bind_accflag").getAsString());
        assertEquals("0", server().store().first("walletCards", "bindMedium", ICBC).get("default_bind_accflag").getAsString());
    }

    /**
     * A new card is bound through the add-card screen with a phone other than the account's. The
     * server keeps that phone as bindMobile and marks the card signed for payment, and the list
     * shown earlier grows to two cards after its refresh.
     */
    @Test
    public void aNewCardIsBoundWithTheSmsCodeSentToItsPhone() {
        JsonObject boss = person("13800000002", 2);
        account(boss, "135790", 0);
        TypeTwoAccountMainActivity wallet = walletHome(boss);
        click(wallet, R.id.tv_typetwomain_bankcardslist);
        TypeTwoBindBankListActivity cards = next(wallet, TypeTwoBindBankListActivity.class);
        settle();
        // With one card bound, row 0 carries the bind button that opens the add-card screen.
        row(cards, R.id.rl_typetwo_bindbank, 0).findViewById(R.id.tv_lastbindbank_bindbtn).performClick();
        AddBankActivity add = next(cards, AddBankActivity.class);
        settle();
        // The add-card screen fills in the holder's name from the account.
        assertEquals("王小明", text(add, R.id.tv_typetwoaddbank_name));
        click(add, R.id.tv_typetwoaddbank_arrow1);
        Intent banks = started(add);
        OpenAccountBankListActivity list = next(add, OpenAccountBankListActivity.class);
        row(list, R.id.rv_typetwoopenaccount_banklist, 0).performClick();
        returnResult(add, banks, list);
        type(add, R.id.et_typetwoaddbank_bankcardnum, ICBC2);
        smsCode(add, R.id.et_typetwoaddbank_phonenum, "13900000008", R.id.et_typetwoaddbank_verificatecode);
        click(add, R.id.tv_typetwoaddbank_next);
        waitFor("the binding", add::isFinishing);
        JsonObject card = server().store().first("walletCards", "bindMedium", ICBC2);
        assertEquals("13900000008", card.get("bindMobile").getAsString());
        assertEquals(1, card.get("paySigned").getAsInt());
        // The card list refreshes itself after the binding, so two seconds pass before its count
        // is read.
        later(2000);
        assertEquals(2, ((RecyclerView) cards.findViewById(R.id.rl_typetwo_bindbank)).getAdapter().getItemCount());
    }

    /**
     * Unbinding the default card from its detail page removes it and makes the remaining card the
     * default. Once only one card is left, its page hides the unbind button.
     */
    @Test
    public void aCardIsUnboundFromItsPageButNotTheLastOne() {
        JsonObject landlord = person("13800000001", 1);
        JsonObject w = account(landlord, "135790", 0);
        Wallet.bind(server(), w, CCB, PHONE);
        TypeTwoAccountMainActivity wallet = walletHome(landlord);
        click(wallet, R.id.tv_typetwomain_bankcardslist);
        TypeTwoBindBankListActivity cards = next(wallet, TypeTwoBindBankListActivity.class);
        settle();
        // Row 0 is the default card, the one whose last four digits 0017 the detail page shows.
        row(cards, R.id.rl_typetwo_bindbank, 0).findViewById(R.id.im_bindbanklist_bg).performClick();
        TypeTwoBankCardActivity card = next(cards, TypeTwoBankCardActivity.class);
        assertEquals("0017", text(card, R.id.tv_bankcarddetail_endofbanknum));
        click(card, R.id.tv_bankcarddetail_unbind);
        clickInDialog(card, R.id.tv_commondialogfragment_confirm);
        waitFor("the unbinding", card::isFinishing);
        assertNull(server().store().first("walletCards", "bindMedium", ICBC));
        assertEquals("1", server().store().first("walletCards", "bindMedium", CCB).get("default_bind_accflag").getAsString());
        later(2000);
        assertEquals(1, ((RecyclerView) cards.findViewById(R.id.rl_typetwo_bindbank)).getAdapter().getItemCount());
        // With one card left, row 0 uses the last-card layout, so its background id differs from
        // the one used above.
        row(cards, R.id.rl_typetwo_bindbank, 0).findViewById(R.id.im_lastbindbank_bg).performClick();
        TypeTwoBankCardActivity last = next(cards, TypeTwoBankCardActivity.class);
        assertEquals(View.GONE, last.findViewById(R.id.tv_bankcarddetail_unbind).getVisibility());
    }

    /**
     * A pull on the card list re-reads the cards from the server and returns to RefreshState.None.
     * It does so both for a normal answer and for an ok answer whose data is null.
     */
    @Test
    public void aPulledCardListShowsTheServersCardsAndStopsRefreshing() {
        JsonObject staff = person("13800000003", 3);
        Wallet.bind(server(), account(staff, "135790", 0), CCB, PHONE);
        TypeTwoAccountMainActivity wallet = walletHome(staff);
        click(wallet, R.id.tv_typetwomain_bankcardslist);
        TypeTwoBindBankListActivity cards = next(wallet, TypeTwoBindBankListActivity.class);
        settle();
        RecyclerView list = cards.findViewById(R.id.rl_typetwo_bindbank);
        // The holder is kept from before the refresh so it can be rebound after the bank name
        // changes.
        RecyclerView.ViewHolder icbcRow = list.findViewHolderForAdapterPosition(0);
        // The new bank name has no card picture, so rebinding must fall back to a plain colour
        // background instead of keeping the old picture.
        server().store().first("walletCards", "bindMedium", ICBC).addProperty("bankName", "浙商银行");
        SmartRefreshLayout refresh = cards.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        later(2000);
        assertEquals(RefreshState.None, refresh.getState());
        list.getAdapter().bindViewHolder(icbcRow, 0);
        assertTrue("a bank without a picture keeps none of the last card's",
                icbcRow.itemView.findViewById(R.id.im_bindbanklist_bg).getBackground() instanceof ColorDrawable);

        // The binding query is answered with ok and null data, so the refresh gets no card list.
        server().post("electronicAccount/bindingquery", req -> BackendServer.ok(null));
        refresh.autoRefresh();
        later(2000);
        assertEquals("an answer without cards ends the pull", RefreshState.None, refresh.getState());
    }

    /**
     * An id whose validity period has passed makes the wallet home show an id-card dialog. New
     * photos of both sides are uploaded, the server marks isUpfile as 1, validityPeriod is
     * replaced by the one read from the new card, and 补件成功 is shown.
     */
    @Test
    public void anExpiredIdCardIsReplacedByNewPhotosOfBothSides() {
        JsonObject staff = person("13800000003", 3);
        JsonObject w = account(staff, "135790", 0);
        w.addProperty("validityPeriod", "2020-01-01");
        grantCameraAndStorage();
        TypeTwoAccountMainActivity wallet = walletHome(staff);
        // The dialog appears on opening the wallet, so its confirm is clicked without any other
        // click first.
        clickInDialog(wallet, R.id.tv_idcarddialogfragment_confirm);
        RealNameAuthActivity realName = next(wallet, RealNameAuthActivity.class);
        takeWithCamera(realName, R.id.im_realname_uploadfont, "front");
        waitFor("the front read", () -> w.has("imgId1"));
        takeWithCamera(realName, R.id.im_realname_uploadback, "back");
        waitFor("the back read", () -> w.has("imgId2"));
        settle();
        click(realName, R.id.tv_realname_next);
        waitFor("the upload", realName::isFinishing);
        assertEquals("补件成功", toast());
        assertEquals(1, w.get("isUpfile").getAsInt());
        assertEquals("2036-01-01", w.get("validityPeriod").getAsString());
    }

    /**
     * The first user opens an account with the id that person() gives everyone, so the second
     * user's pre-check is refused with 该证件已开立电子账户. Confirming the dialog opens the no-permission
     * screen.
     */
    @Test
    public void anIdAlreadyHoldingAnAccountIsRefusedAndTheRemediesShown() {
        account(person("13800000001", 1), "135790", 0);
        JsonObject other = person("13800000003", 3);
        Wallet.wallet(server(), other).addProperty("isAuth", 1);
        Wallet.readIdCard(server(), other, jpeg());
        TypeTwoAccountMainActivity wallet = walletHome(other);
        click(wallet, R.id.tv_typetwomain_open);
        RealNameAuthActivity realName = next(wallet, RealNameAuthActivity.class);
        settle();
        click(realName, R.id.tv_realname_next);
        waitFor("the refusal", () -> "该证件已开立电子账户".equals(toast()));
        clickInDialog(realName, R.id.tv_commondialogfragment_confirm);
        next(realName, NoPermissionActivity.class);
    }

    /**
     * Before sending a code the add-card screen checks, in order, that a bank is chosen, the card
     * number is valid and the phone has 11 digits. The server then refuses a card already bound,
     * and a wrong SMS code refuses the binding and stores no card.
     */
    @Test
    public void bindingChecksTheCardThePhoneAndTheSmsCode() {
        JsonObject staff = person("13800000003", 3);
        account(staff, "135790", 0);
        walletHome(staff);
        // The add-card screen is started directly after walletHome, which has logged in, instead
        // of through the card list.
        AddBankActivity add = start(AddBankActivity.class);
        settle();
        click(add, R.id.tv_send);
        assertEquals("请选择开户行", toast());
        click(add, R.id.tv_typetwoaddbank_arrow1);
        Intent banks = started(add);
        OpenAccountBankListActivity list = next(add, OpenAccountBankListActivity.class);
        row(list, R.id.rv_typetwoopenaccount_banklist, 0).performClick();
        returnResult(add, banks, list);
        // This number differs from the default card only in its last digit, and it is refused
        // before any request.
        type(add, R.id.et_typetwoaddbank_bankcardnum, "6222021000000000018");
        click(add, R.id.tv_send);
        assertEquals("请填写正确的银行卡号", toast());
        type(add, R.id.et_typetwoaddbank_bankcardnum, ICBC);
        // The phone has ten digits, one short of PHONE, so it is refused.
        type(add, R.id.et_typetwoaddbank_phonenum, "1390000000");
        click(add, R.id.tv_send);
        assertEquals("请填写正确的手机号码", toast());
        type(add, R.id.et_typetwoaddbank_phonenum, PHONE);
        // The number of the default card, already bound to this account, passes the local checks
        // but the server refuses it.
        click(add, R.id.tv_send);
        waitFor("the refusal", () -> "该银行卡已绑定".equals(toast()));
        type(add, R.id.et_typetwoaddbank_bankcardnum, ICBC2);
        smsCode(add, R.id.et_typetwoaddbank_phonenum, PHONE, R.id.et_typetwoaddbank_verificatecode);
        // Whichever of "0000" and "1111" differs from the real code is typed, so the code is
        // always wrong whatever the server sent.
        type(add, R.id.et_typetwoaddbank_verificatecode, "0000".equals(server().smsCode(PHONE)) ? "1111" : "0000");
        click(add, R.id.tv_typetwoaddbank_next);
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        assertNull(server().store().first("walletCards", "bindMedium", ICBC2));
    }
}
