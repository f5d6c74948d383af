/*
 * Robolectric tests that walk the third-generation card flow, starting from the daily settlement
 * page. A bridge call opens either the notice or the service authorisation; authorising leads to
 * the instructions, agreeing opens real-name capture, and the captured ID card fills a four-step
 * form whose submission ends on the examine result. The static helpers chain this path, each one
 * returning the next screen, so a test can start part way: authorise gives the instructions,
 * realName the capture screen, and capture feeds one card side's picture. Card pictures carry
 * their printed lines in a QR code, and the fields the tests expect are read out of those lines.
 * The backend server keeps the uploads and applications checked at the end.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.facedev.MyBASFaceActivity;
import org.torlador.android.sahar.ui.boss.Bean.IdCardInfoBean;
import org.torlador.android.sahar.ui.common.activity.ImageDetailActivity;
import org.torlador.android.sahar.ui.common.fragment.CommonDialogFragment;
import org.torlador.android.sahar.ui.home.activity.UserFwAgreementActivity;
import org.torlador.android.sahar.ui.web.UserWanNengActivity;
import org.torlador.android.sahar.ui.web.WebPagesTest;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * The third-generation social-security card, entered through the daily settlement page's bridge
 * (JumpSocialSecurityCard): the notice, service authorisation, ID card OCR, the four-step form
 * and the examine result (T01 to T04).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialCardTest extends AppTest {

    /**
     * The lines printed on each card side; later asserts expect fields read from them, such as
     * birth 1990-01-02 from 1990年1月2日 and end 2035-01-01 from the validity range.
     */
    static final String FRONT = "姓名 张三\n性别 男\n民族 汉\n出生 1990年1月2日\n住址 浙江省杭州市上城区解放路1号\n"
            + "公民身份号码 330102199001021234";
    static final String BACK = "签发机关 杭州市公安局上城分局\n有效期限 2015.01.01-2035.01.01";

    @Before
    public void permissionsGranted() {
        // Runs before each test, because capture and the form's photo steps need camera and
        // storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.VIBRATE);
    }

    /** The card entry the page calls; exchange is the page's flag for the card's gift exchange. */
    static void cardEntry(UserWanNengActivity web, boolean exchange) {
        // The page's JSON argument is built by hand, e.g. {"isExchange":true}.
        WebPagesTest.bridge(web).JumpSocialSecurityCard("{\"isExchange\":" + exchange + "}");
        settle();
    }

    /** Authorises the card service from the page: ThirdGenServiceAuthActivity, then the instructions. */
    static UserInstructionsActivity authorise(UserWanNengActivity web) {
        // With exchange true, the first entry goes straight to the authorisation screen; false
        // shows the notice first (see the first test).
        cardEntry(web, true);
        ThirdGenServiceAuthActivity auth = next(web, ThirdGenServiceAuthActivity.class);
        click(auth, R.id.tv_serviceauth_next);
        // The instructions open only after the authorisation screen finishes, so the test waits
        // for that first.
        waitFor("the authorisation", auth::isFinishing);
        return next(auth, UserInstructionsActivity.class);
    }

    /** Agrees to the instructions and opens the real-name screen. */
    static RealNameAuthActivity realName(UserInstructionsActivity instructions) {
        // The check arrow comes first; until it is tapped the confirm button is not clickable, as
        // the OCR test asserts.
        click(instructions, R.id.tv_userinstructions_checkarrow);
        click(instructions, R.id.tv_userinstructions_confirm);
        RealNameAuthActivity realName = next(instructions, RealNameAuthActivity.class);
        settle();
        return realName;
    }

    /** Takes a picture of a card side: the camera screen's result carries the picture's path. */
    static void capture(RealNameAuthActivity realName, int side, String printed) throws Exception {
        // Reset so that the wait below sees only a toast from this picture's reading, not an
        // earlier one.
        ShadowToast.reset();
        click(realName, side);
        Intent camera = shadowOf(realName).getNextStartedActivityForResult().intent;
        // The camera intent's isfont flag is true only for the front side.
        assertEquals(side == R.id.im_realname_uploadfont, camera.getBooleanExtra("isfont", false));
        shadowOf(realName).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("picpath", picture(printed).getPath()));
        // The wait ends either way: a side that was read has its preview turned to 270 degrees,
        // and a refused one leaves a toast with the rotation at 0.
        waitFor("the card's OCR", () -> realName.findViewById(side).getRotation() == 270 || toast() != null);
    }

    /** A picture of a card side: its printed lines carried in a QR code, on a card-sized white ground. */
    static File picture(String printed) throws Exception {
        // A 300 px code encoded as UTF-8, so the Chinese lines survive.
        BitMatrix qr = new QRCodeWriter().encode(printed, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(480, 760, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // The code sits at x 90 to 389 and y 40 to 339, so qr.get takes coordinates from
                // that corner: pixel (90, 40) reads module (0, 0), and every pixel outside stays
                // white.
                boolean dark = x >= 90 && x < 390 && y >= 40 && y < 340 && qr.get(x - 90, y - 40);
                image.setRGB(x, y, dark ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("card", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Returns the first CommonDialogFragment among the page's fragments, or null while none is
     * shown, so waitFor can poll for the notice.
     */
    static CommonDialogFragment notice(UserWanNengActivity web) {
        for (Fragment f : web.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment) {
                return (CommonDialogFragment) f;
            }
        }
        return null;
    }

    /**
     * Searches inside the first fragment of the given step class, so an id used in more than one
     * step (such as the contact address field) resolves within that step; a missing step fails the
     * test.
     */
    static View view(CommitFormActivity form, Class<? extends Fragment> step, int id) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (step.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no step " + step.getSimpleName());
    }

    static void tap(CommitFormActivity form, Class<? extends Fragment> step, int id) {
        view(form, step, id).performClick();
        settle();
    }

    /**
     * Sets the text without any click or settle; the form checks it on the next tap.
     */
    static void enter(CommitFormActivity form, Class<? extends Fragment> step, int id, String text) {
        ((TextView) view(form, step, id)).setText(text);
    }

    static String shown(CommitFormActivity form, Class<? extends Fragment> step, int id) {
        return ((TextView) view(form, step, id)).getText().toString();
    }

    /** Confirms the open picker on its current (first) rows. */
    static void pick(Activity a) {
        ArrayList<View> found = new ArrayList<>();
        // Every view whose text contains the confirm text is found; the last one in view order is
        // clicked, and none found means no picker is open.
        a.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no picker open", found.isEmpty());
        found.get(found.size() - 1).performClick();
        settle();
    }

    @Test
    public void theCardEntryShowsTheNoticeThenOpensTheServiceAuthorisation() {
        UserWanNengActivity web = WebPagesTest.dailySettlementPage();
        // With exchange false the notice comes first, and confirming it leads on to the
        // authorisation screen.
        cardEntry(web, false);
        waitFor("the notice", () -> notice(web) != null);
        View notice = notice(web).getView();
        assertEquals("兑卡须知", ((TextView) notice.findViewById(R.id.tv_commondialogfragment_title)).getText().toString());
        notice.findViewById(R.id.tv_commondialogfragment_confirm).performClick();
        next(web, ThirdGenServiceAuthActivity.class);
    }

    @Test
    public void theFaceCheckPassesAndAuthorisingLeadsToTheInstructionsFromThenOn() throws Exception {
        UserWanNengActivity web = WebPagesTest.dailySettlementPage();
        cardEntry(web, true);
        ThirdGenServiceAuthActivity auth = next(web, ThirdGenServiceAuthActivity.class);
        // A volume-down press on the authorisation screen starts the face check for a result.
        auth.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // The face screen is started straight from that intent, so its result code and intent can
        // be read from it.
        MyBASFaceActivity face = start(MyBASFaceActivity.class, shadowOf(auth).getNextStartedActivityForResult().intent);
        // Up to 300 steps of 100 ms, 30 seconds of looper time, for the face check to finish.
        for (int i = 0; i < 300 && !face.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(shadowOf(face).getResultIntent().getBooleanExtra("bas_result_success", false));
        // The first subfolder under four2one holds the JPEGs kept from the check.
        File[] pictures = new File(auth.getFilesDir(), "four2one").listFiles()[0].listFiles((dir, name) -> name.endsWith(".jpg"));
        assertTrue("the face pictures kept for the comparison", pictures.length >= 2);

        UserInstructionsActivity instructions = authorise(web);
        assertEquals("用户须知", text(instructions, R.id.tv_title_describe));
        // Once authorised, a new entry goes straight to the instructions.
        cardEntry(web, true);
        next(web, UserInstructionsActivity.class);
    }

    @Test
    public void theIdCardIsReadFromItsPicturesAndHandedToTheForm() throws Exception {
        UserInstructionsActivity instructions = authorise(WebPagesTest.dailySettlementPage());
        // The confirm button is not clickable until the check arrow is tapped.
        assertFalse(instructions.findViewById(R.id.tv_userinstructions_confirm).isClickable());
        RealNameAuthActivity realName = realName(instructions);
        capture(realName, R.id.im_realname_uploadfont, FRONT);
        capture(realName, R.id.im_realname_uploadback, BACK);
        click(realName, R.id.tv_realname_next);
        // peek reads the card from the intent without taking it off the queue, so next below still
        // finds the form.
        IdCardInfoBean card = (IdCardInfoBean) shadowOf(realName).peekNextStartedActivity().getSerializableExtra("IDINFO");
        assertEquals("张三", card.getName());
        assertEquals("330102199001021234", card.getNum());
        assertEquals("1990-01-02", card.getBirth());
        assertEquals("2035-01-01", card.getEnd_date());
        next(realName, CommitFormActivity.class);
    }

    @Test
    public void aPictureWithoutACardIsRefused() throws Exception {
        RealNameAuthActivity realName = realName(authorise(WebPagesTest.dailySettlementPage()));
        // The back side's lines in the front slot are refused with a toast, and the preview keeps
        // rotation 0.
        capture(realName, R.id.im_realname_uploadfont, BACK);
        assertEquals("未识别到身份证人像面，请重新拍摄", toast());
        assertEquals(0f, realName.findViewById(R.id.im_realname_uploadfont).getRotation(), 0f);
    }

    @Test
    public void aRefusedApplicationIsMadeAgainAndAnOpenedCardIsAcknowledged() {
        // Code 2 offers a new application, which reopens the instructions and finishes this
        // screen; code 3 only lets the user acknowledge.
        ExamineResultActivity refused = start(ExamineResultActivity.class, new Intent().putExtra("examineCode", 2));
        assertEquals("重新申请", text(refused, R.id.tv_examineresult_confirm));
        click(refused, R.id.tv_examineresult_confirm);
        assertEquals(UserInstructionsActivity.class.getName(), shadowOf(refused).getNextStartedActivity().getComponent().getClassName());
        assertTrue(refused.isFinishing());
        ExamineResultActivity opened = start(ExamineResultActivity.class, new Intent().putExtra("examineCode", 3));
        assertEquals("我知道了", text(opened, R.id.tv_examineresult_confirm));
        click(opened, R.id.tv_examineresult_confirm);
        assertTrue(opened.isFinishing());
    }

    @Test
    public void aCardPictureOfUnknownLengthIsCutAndOneThatCannotBeFetchedLeavesThePhotoToTheUser() throws Exception {
        // mkdirs returns false when the folder already exists, so this needs fresh external
        // storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs());
        // The logged-in user gets an ID card record whose imgFace the third step fetches; read
        // carries the end date 长期 instead of a date.
        JsonObject me = user("13800000012", "abc12345", 3);
        login(me);
        JsonObject card = new JsonObject();
        card.add("userId", me.get("id"));
        server().store().insert("idCards", card);
        IdCardInfoBean read = new IdCardInfoBean();
        read.setEnd_date("长期");
        // A picture host that sends the card picture without its length (chunked).
        byte[] face = Files.readAllBytes(picture(FRONT).toPath());
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/face", x -> {
            // A length of 0 makes the JDK server send a chunked body with no Content-Length, which
            // is the case under test.
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write(face);
            x.close();
        });
        host.start();
        // The host was bound to port 0, so the free port it got is read back here.
        card.addProperty("imgFace", "http://127.0.0.1:" + host.getAddress().getPort() + "/face");
        CommitFormActivity cut = start(CommitFormActivity.class, new Intent().putExtra("IDINFO", read));
        // Index 2 is the third step, where the card's face photo is fetched.
        cut.switchFragment(2, true);
        // The add arrow hides once a photo is in place.
        waitFor("the photo cut from the card", () -> view(cut, CommitFormThirdFragment.class, R.id.im_commitformthird_addarrow1).getVisibility() == View.GONE);
        host.stop(0);

        // A 404 address on the same record makes the fetch fail, so the arrow must stay visible
        // for the user to add a photo.
        card.addProperty("imgFace", server().baseUrl() + "/files/404");
        CommitFormActivity form = start(CommitFormActivity.class, new Intent().putExtra("IDINFO", read));
        form.switchFragment(2, true);
        // Settle, then a second of real time for the failing fetch, then settle again, so a late
        // result lands before the check.
        settle();
        Thread.sleep(1000);
        settle();
        assertEquals(View.VISIBLE, view(form, CommitFormThirdFragment.class, R.id.im_commitformthird_addarrow1).getVisibility());

        // The user's own photo comes back from the picker as a documents Uri with no file path.
        File taken = new File(form.getCacheDir(), "taken.png");
        Files.write(taken.toPath(), face);
        // The content Uri has no file path; the shadow resolver serves the photo's bytes for it.
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(form.getContentResolver()).registerInputStream(document, new FileInputStream(taken));
        pickPhoto(form, document);
        waitFor("the photo uploaded", () -> view(form, CommitFormThirdFragment.class, R.id.im_commitformthird_addarrow1).getVisibility() == View.GONE);
        // A path with "Android" at index 20 that is shorter than the part the rewrite cuts off.
        File shortPath = new File("/tmp/sahar-picks-01/Android/me.png");
        // "/tmp/" is 5 characters and "sahar-picks-01/" 15 more, putting "Android" at index 20.
        assertEquals(20, shortPath.getPath().indexOf("Android"));
        shortPath.getParentFile().mkdirs();
        Files.copy(taken.toPath(), shortPath.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Counting the uploads before the pick lets the wait see exactly one new upload.
        int uploads = server().store().all("uploads").size();
        pickPhoto(form, Uri.fromFile(shortPath));
        waitFor("the second photo uploaded", () -> server().store().all("uploads").size() == uploads + 1);
    }

    /**
     * Taps the photo tile, then answers the picker it started with the given Uri.
     */
    static void pickPhoto(CommitFormActivity form, Uri photo) {
        tap(form, CommitFormThirdFragment.class, R.id.cl_commitformthird_addpicroot);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
    }

    @Test
    public void theFourStepFormIsSubmittedAndAwaitsExamination() throws Exception {
        // The form's third step writes the photo cut from the card to the camera folder, which a device has.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs());
        // The helpers chain the page, authorisation, instructions and real-name capture.
        UserWanNengActivity web = WebPagesTest.dailySettlementPage();
        RealNameAuthActivity realName = realName(authorise(web));
        capture(realName, R.id.im_realname_uploadfont, FRONT);
        capture(realName, R.id.im_realname_uploadback, BACK);
        click(realName, R.id.tv_realname_next);
        CommitFormActivity form = next(realName, CommitFormActivity.class);
        settle();
        Class<CommitFormFirstFragment> first = CommitFormFirstFragment.class;
        assertEquals("张三", shown(form, first, R.id.et_commitformfirst_name));
        // The phone number comes from the logged-in user, not from the card.
        assertEquals("13800000002", shown(form, first, R.id.et_commitform_phonenum));
        // Next with no contact address stops on a toast; the address is typed afterwards.
        tap(form, first, R.id.tv_commitformfirst_next);
        assertEquals("请输入联系地址", toast());
        enter(form, first, R.id.et_commitformfirst_contactadd, "浙江省杭州市上城区解放路1号");
        // Each arrow opens a picker, which is confirmed on its first rows.
        tap(form, first, R.id.tv_commitformfirst_arrow12);
        pick(form);
        tap(form, first, R.id.tv_commitformfirst_arrow13);
        pick(form);
        enter(form, first, R.id.et_commitformfirst_companyname, "测试公司");
        tap(form, first, R.id.tv_commitformfirst_next);

        Class<CommitFormSecondFragment> second = CommitFormSecondFragment.class;
        // The second step checks the mailing address first and the tax declaration after it, so
        // the toasts come in that order.
        tap(form, second, R.id.tv_commitformsecond_next);
        assertEquals("请选择邮寄地址", toast());
        tap(form, second, R.id.tv_commitformsecond_arrow3);
        pick(form);
        // This id also exists in the first step; view resolves it inside the second step's
        // fragment.
        enter(form, second, R.id.et_commitformfirst_contactadd, "解放路1号");
        tap(form, second, R.id.tv_commitformsecond_next);
        assertEquals("请同意个人税收居民身份申明", toast());
        // The declaration and agreement links open their screens on top of the form, so the
        // checkbox can still be ticked afterwards.
        tap(form, second, R.id.tv_commitformsecond_describe);
        next(form, TaxDeclareActivity.class);
        tap(form, second, R.id.tv_commitformsecond_des3);
        next(form, UserFwAgreementActivity.class);
        tap(form, second, R.id.rl_commitformsecond_checkroot);
        assertTrue(((CheckBox) view(form, second, R.id.cb_commitformsecond_check)).isChecked());
        tap(form, second, R.id.tv_commitformsecond_next);

        Class<CommitFormThirdFragment> third = CommitFormThirdFragment.class;
        // The third step fills its photo from the card, which hides the add arrow.
        waitFor("the photo taken from the card", () -> view(form, third, R.id.im_commitformthird_addarrow1).getVisibility() == View.GONE);
        // The ID front tile opens its picture in the detail screen.
        tap(form, third, R.id.cl_commitformthird_addidfontroot);
        next(form, ImageDetailActivity.class);
        tap(form, third, R.id.tv_commitformthird_next);

        Class<CommitFormFourthFragment> fourth = CommitFormFourthFragment.class;
        // The fourth step shows the card number and an industry the test never picked.
        assertEquals("330102199001021234", shown(form, fourth, R.id.tv_commitformfour_idcardnum));
        assertEquals("农、林、牧、渔业", shown(form, fourth, R.id.tv_commitformfour_industry));
        tap(form, fourth, R.id.tv_commitformfour_commit);
        // The form finishes when the submission completes; the result screen opens from it.
        waitFor("the result", form::isFinishing);
        ExamineResultActivity result = next(form, ExamineResultActivity.class);
        assertEquals("提交成功！审核中......", text(result, R.id.tv_examineresult_describe1));

        // The stored application's img is the first upload's url, and sendArea holds the province,
        // city and district without the street line typed in the second step.
        JsonObject application = server().store().all("cardApplications").get(0);
        assertEquals(server().store().all("uploads").get(0).get("url"), application.get("img"));
        assertEquals("张三", application.get("username").getAsString());
        assertEquals("浙江省杭州市上城区", application.get("sendArea").getAsString());
        // A new entry now opens the examine result with code 1, the submitted application awaiting
        // examination.
        cardEntry(web, true);
        assertEquals(1, next(web, ExamineResultActivity.class).getIntent().getIntExtra("examineCode", 0));
    }
}
