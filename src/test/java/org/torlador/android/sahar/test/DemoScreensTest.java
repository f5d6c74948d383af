/*
 * Robolectric tests that start the app's test screens, demo screens and screens nothing else
 * opens, and check what each one shows or does. Native graphics mode lets views be drawn into
 * bitmaps whose pixels can be read. The private helpers set up each test: layout gives the window
 * a fixed 360 by 640 size before anything is drawn, host adds a fragment to a freshly started root
 * screen, picture writes a blank JPEG, and grant registers a back camera and grants the
 * permissions that the camera, album and face tests need before their screens start. Each test
 * starts its screens through the AppTest base and talks to its backend server.
 */
package org.torlador.android.sahar.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import backend.ImageHost;

import com.detect.utils.DetectUtil;
import com.icbc.bas.face.acitivity.BASFaceActivity;

import cc.velledex.android.basicuse.activity.MediaActivity;
import cc.velledex.android.module.lccamera.LcCameraActivity;

import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.MainActivity;
import org.torlador.android.sahar.R;
import org.torlador.android.sahar.facedev.FaceStartActivity;
import org.torlador.android.sahar.test.activity.ABTestActivity;
import org.torlador.android.sahar.test.activity.ViewTestActivity;
import org.torlador.android.sahar.test.activity.WaveTestActivity;
import org.torlador.android.sahar.test.fragment.Test2Fragment;
import org.torlador.android.sahar.test.fragment.TestFragment;
import org.torlador.android.sahar.thirdgeneration_card.EditPicActivity;
import org.torlador.android.sahar.typetwoaccount.TypeTwoResultActivity;
import org.torlador.android.sahar.typetwoaccount.passwordmodel.VerifyCodeAuthActivity;
import org.torlador.android.sahar.ui.common.fragment.MyTitleFragment;
import org.torlador.android.sahar.ui.message.fragment.ConversationListFragment;
import org.torlador.android.sahar.ui.salary.activity.CustomScanActivity;
import org.torlador.android.sahar.ui.user.other.activity.DemoAboutActivity;
import org.torlador.android.sahar.ui.user.other.activity.DemoPayActivity;

/** The test and demo screens, and the screens nothing opens, each started as its code reads. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoScreensTest extends AppTest {

    /** The view drawn at its laid-out size. */
    private static Bitmap draw(View v) {
        // The bitmap takes the view's laid-out width and height, so layout must have run first; a
        // zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** Lays the window out at a phone's size. */
    private static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        // EXACTLY specs force the decor view to 360 by 640 whatever its content asks for, so sizes
        // derived from the width, such as the ball row's 360, are fixed.
        d.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        // layout must follow measure with the same size, or the children keep empty bounds and
        // draw would have nothing to size its bitmap by.
        d.layout(0, 0, 360, 640);
    }

    /** Hosts the fragment in the app's root screen, whose layout holds the fragment container. */
    private static View host(Fragment f) {
        MainActivity main = start(MainActivity.class);
        // commitNow adds the fragment at once, so getView on the next line already returns its
        // view; a plain commit would leave it null until the main looper runs.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, f).commitNow();
        return f.getView();
    }

    /**
     * Writes a JPEG of the given size into the cache folder, replacing any earlier file of that
     * name; a fresh BufferedImage is all zeros, so the picture is black.
     */
    private static File picture(String name, int w, int h) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    private static void grant() {
        // Robolectric reports no cameras unless one is registered; this adds camera 0, facing
        // back.
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
    }

    @Test
    public void theBallTestDrawsFiveEvenBallsAtTheSeekBarsHeightAndATapTogglesOne() {
        ABTestActivity ab = start(ABTestActivity.class);
        ((SeekBar) ab.findViewById(R.id.seekBar)).setProgress(60);
        // Layout runs after the seek bar is set, so the ball view's height of 60 follows the
        // progress value.
        layout(ab);
        View balls = ab.findViewById(R.id.AbreastBallView);
        assertEquals(60, balls.getHeight());
        // 60 high and 360 wide: balls of 56 (less the 2 px stroke insets), 5 in a row 14 px apart.
        int step = 56 + (356 - 56 * 5) / 4;
        // With step = 56 + (356 - 280) / 4 = 56 + 19 = 75, x = 30 + 225 = 255 falls in the fourth
        // ball, which must be unfilled and so transparent, while x = 30 in the first ball is
        // opaque blue.
        Bitmap b = draw(balls);
        assertEquals(0xff0000ff, b.getPixel(30, 50));
        assertEquals(0, Color.alpha(b.getPixel(30 + 3 * step, 50)));
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (30, 30) make a tap on the first ball; afterwards its
        // pixel reads transparent, so the tap toggled its fill off.
        balls.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 30, 0));
        balls.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 30, 30, 0));
        assertEquals(0, Color.alpha(draw(balls).getPixel(30, 50)));
    }

    @Test
    public void theViewTestShowsTheSeekerRow() {
        ViewTestActivity v = start(ViewTestActivity.class);
        assertNotNull(v.findViewById(R.id.Avatar));
        assertNotNull(v.findViewById(R.id.State));
    }

    @Test
    public void theWaveTestShowsTheWaterAtSevenTenthsWithItsCrests() {
        WaveTestActivity w = start(WaveTestActivity.class);
        layout(w);
        View wave = w.findViewById(R.id.wave);
        // The width is used for both axes, so the y positions below assume a square view.
        int size = wave.getWidth();
        Bitmap b = draw(wave);
        // The surface stands at 0.3 of the height, crests 0.16 of the height either way.
        assertEquals(0, Color.alpha(b.getPixel(size / 2, size / 10)));
        // Crests reach 0.3 ± 0.16, so from 0.14 to 0.46 of the height; y = 0.5 lies below every
        // crest and must be water, while y = 0.1 above them all stays transparent.
        assertTrue(Color.alpha(b.getPixel(size / 2, size / 2)) > 0);
    }

    @Test
    public void theTestFragmentsShowTheRootLayoutUnderAToolbar() {
        View one = host(new TestFragment());
        assertNotNull(one.findViewById(R.id.fragment_action_bar_toolbar));
        assertNotNull(one.findViewById(R.id.tab_layout));
        // Each host call starts a new root screen; Test2Fragment's view holds a fragment container
        // but, unlike TestFragment's, no toolbar.
        View two = host(new Test2Fragment());
        assertNotNull(two.findViewById(R.id.fl_container));
        assertNull(two.findViewById(R.id.fragment_action_bar_toolbar));
    }

    @Test
    public void theDemoScreensOpenOnTheirPages() {
        // Both demo screens use the action-bar layout, so finding its content layout shows that
        // each one opened its page.
        for (Class<? extends Activity> c : Arrays.asList(DemoAboutActivity.class, DemoPayActivity.class)) {
            Activity demo = start(c);
            assertNotNull(demo.findViewById(R.id.activity_action_bar_content_layout));
        }
    }

    @Test
    public void theRootScreenTakesAPictureByCameraOrAlbumAndKeepsItScaled() throws Exception {
        grant();
        MainActivity main = start(MainActivity.class);
        // The counts waited for below, 2 after the camera and 3 after the album, track the files
        // added to this folder.
        File folder = new File(MediaActivity.mFolderPath);
        main.selectPhoto(new MediaActivity.Photo());
        // Item 0 of the source dialog starts the camera screen, as the next assert checks; item 1,
        // chosen later, starts the album.
        choose(0);
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LcCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The output extra names the file the camera would write; the test writes a 2160 by 1080
        // JPEG there itself, then returns RESULT_OK with no data.
        File shot = new File(((Uri) camera.getParcelableExtra("output")).getPath());
        ImageIO.write(new BufferedImage(2160, 1080, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        // The kept copy appears after the result is handled, so the test polls the folder instead
        // of checking it at once.
        waitFor("the photo", () -> folder.list().length == 2);
        main.selectPhoto(new MediaActivity.Photo());
        choose(1);
        Intent album = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("album", 540, 2160))));
        waitFor("the picture", () -> folder.list().length == 3);
        String[] kept = folder.list();
        Arrays.sort(kept);
        // inJustDecodeBounds makes decodeFile fill in only outWidth and outHeight, without
        // decoding the pixels.
        int[][] sizes = new int[3][];
        for (int i = 0; i < 3; i++) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(folder, kept[i]).getPath(), o);
            sizes[i] = new int[]{o.outWidth, o.outHeight};
        }
        // The camera's 2160 by 1080 must be kept as 1080 by 540, and the album's 540 by 2160 as
        // 270 by 1080: both halved, to a long side of 1080.
        assertTrue(Arrays.deepToString(sizes), Arrays.asList(sizes).stream().anyMatch(sz -> sz[0] == 1080 && sz[1] == 540));
        assertTrue(Arrays.deepToString(sizes), Arrays.asList(sizes).stream().anyMatch(sz -> sz[0] == 270 && sz[1] == 1080));
    }

    /** Picks an item of the list dialog now shown. */
    private static void choose(int item) {
        // The shadow hands back the latest dialog as a plain Dialog, so it is cast to the
        // support-library class that has getListView; performItemClick with a null view passes the
        // position as both position and id.
        android.support.v7.app.AlertDialog d = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getListView().performItemClick(null, item, item);
        settle();
    }

    @Test
    public void theFaceDemoScoresTheCapturedFaceAndReportsTheCheck() {
        grant();
        FaceStartActivity demo = start(FaceStartActivity.class);
        demo.findViewById(R.id.bt_live).performClick();
        // peek, unlike get, leaves the intent queued so next below can still find it; the intent
        // is kept to send the face screen's result back to the demo by hand.
        Intent check = shadowOf(demo).peekNextStartedActivityForResult().intent;
        BASFaceActivity face = next(demo, BASFaceActivity.class);
        // Up to 600 steps of 100 ms, one minute of looper time, for the result dialog to appear.
        for (int i = 0; i < 600 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        Bitmap best = BitmapFactory.decodeFile(new File(demo.getFilesDir(), "bestface.jpg").getPath());
        // The title embeds the score of bestface.jpg in the files folder, so the expected text
        // recomputes it with the same DetectUtil call.
        assertEquals("采集结果 活体得分=" + DetectUtil.detectFace(best), shadowOf(result).getTitle().toString());
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(face.isFinishing());
        // Robolectric does not pass one activity's result to another, so the face screen's code
        // and intent are delivered here by hand.
        shadowOf(demo).receiveResult(check, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        assertEquals("采集成功, 图片路径请看日志.", toast());
    }

    @Test
    public void theEditPictureScreenCutsTheFramedSquareOutOfThePicture() throws Exception {
        // The page's fixed picture address will serve this 600 by 400 all-red JPEG from the
        // backend.
        BufferedImage red = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = red.getGraphics();
        g.setColor(java.awt.Color.RED);
        g.fillRect(0, 0, 600, 400);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        ImageIO.write(red, "jpg", jpeg);
        ImageHost.put(server(), "http://qzonestyle.gtimg.cn/qzone/app/weishi/client/testimage/1024/1.jpg", jpeg.toByteArray());
        // The picture's host is reached through this machine's stand-in.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The port is the text after the last colon of the base URL, so a URL ending in :54321
        // gives 54321.
        System.setProperty("http.proxyPort", server().baseUrl().substring(server().baseUrl().lastIndexOf(':') + 1));
        try {
            EditPicActivity edit = start(EditPicActivity.class);
            // The picture is the first child of the editor container, not the container itself.
            ImageView picture = (ImageView) ((android.view.ViewGroup) edit.findViewById(R.id.cp_editpic_img)).getChildAt(0);
            waitFor("the picture", () -> picture.getDrawable() != null);
            click(edit, R.id.tv_title_rightbtn);
            Bitmap cut = ((android.graphics.drawable.BitmapDrawable) ((ImageView) edit.findViewById(R.id.im_editpic_result)).getDrawable()).getBitmap();
            // The cut is square and 80 px narrower than the shown picture; its centre must still
            // read red after JPEG loss: red over 200, green under 60.
            assertEquals(picture.getWidth() - 80, cut.getWidth());
            assertEquals(cut.getWidth(), cut.getHeight());
            int middle = cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2);
            assertTrue(Integer.toHexString(middle), Color.red(middle) > 200 && Color.green(middle) < 60);
        } finally {
            // The proxy properties are JVM-wide, so they are cleared even when an assert fails,
            // and later tests are not sent through the proxy.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void theResultScreenShowsTheTitleAndDescriptionItIsGiven() {
        // The title and describe extras fill the title bar and the body text.
        TypeTwoResultActivity r = start(TypeTwoResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TypeTwoResultActivity.class).putExtra("title", "开户结果").putExtra("describe", "开户成功"));
        assertEquals("开户结果", text(r, R.id.tv_title_describe));
        assertEquals("开户成功", text(r, R.id.tv_typetworesult_describe));
        click(r, R.id.back);
        assertTrue(r.isFinishing());
    }

    @Test
    public void theSmsCheckSendsACodeToTheTypedPhone() {
        VerifyCodeAuthActivity v = start(VerifyCodeAuthActivity.class);
        assertEquals("短信验证", text(v, R.id.tv_title_describe));
        type(v, R.id.et_verifycodeauth_phonenum, "13900000007");
        click(v, R.id.tv_send);
        // A code stored by the backend for this number shows that the send reached the server.
        waitFor("the code", () -> server().smsCode("13900000007") != null);
        click(v, R.id.back);
        assertTrue(v.isFinishing());
    }

    @Test
    public void theCustomScanScreenOpensOnItsPage() {
        CustomScanActivity s = start(CustomScanActivity.class);
        assertNotNull(s.findViewById(R.id.activity_action_bar_content_layout));
    }

    /** MyTitleFragment has no subclass in the app: one that sets the three texts. */
    public static class Titled extends MyTitleFragment {
        @Override
        protected int getLayoutId() {
            return R.layout.fragment_m_message__conversationlist;
        }

        @Override
        protected void initView(View view) {
            setTitle("消息");
            // An empty subtitle must leave the subtitle view GONE, as the test below checks.
            setSubtitle("");
            setActionLeftText("返回");
        }

        @Override
        protected void initData(View view) {
        }
    }

    @Test
    public void aTitleFragmentShowsItsTitleSubtitleAndLeftText() {
        View v = host(new Titled());
        assertEquals("消息", ((TextView) v.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("返回", ((TextView) v.findViewById(R.id.tv_title_left)).getText().toString());
        assertEquals(View.GONE, v.findViewById(R.id.tv_subtitle).getVisibility());
    }

    @Test
    public void theConversationListShowsItsSearchBox() {
        ConversationListFragment f = new ConversationListFragment();
        View v = host(f);
        // performClick returns true only when a click listener is set, so this checks that the
        // fragment wired the search box.
        assertTrue(v.findViewById(R.id.Search).performClick());
    }
}
