/*
 * Runs a launcher screen for face liveness capture, with three ways in: the button starts
 * BASFaceActivity, volume-down starts MyBASFaceActivity, and volume-up starts AliveActivity for a
 * result. Each route first checks mIsHasPermission, which only the storage-permission callback
 * sets; until it is true, a trigger re-requests permission instead of capturing. Each route builds
 * a BASFaceConfig from JSON, read from a text file at the external storage root or taken from a
 * built-in default. The two helper-service routes save all frames and key points, then show the
 * best frame in a dialog. The user's OK or Cancel there reports success or give-up on the Result;
 * the AliveActivity route reports back through onActivityResult.
 */
package org.torlador.android.sahar.facedev;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import cn.cloudwalk.utils.FileUtil;
import cn.cloudwalk.utils.LogUtils;

import com.detect.ui.AliveActivity;
import com.detect.utils.DetectUtil;
import com.icbc.bas.face.acitivity.BASFaceActivity;
import com.icbc.bas.face.base.Result;
import com.icbc.bas.face.defines.ILiveCheckCallback;
import com.icbc.bas.face.defines.LiveCheckError;
import com.icbc.bas.face.main.BASFaceConfig;
import com.icbc.bas.face.utils.BASFaceHelper;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.torlador.android.sahar.R;

/**
 * Runtime storage permissions only exist from this API level, which is why the permission flow
 * below is needed.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FaceStartActivity extends Activity implements View.OnClickListener {

    /**
     * Log output appears under the MainActivity tag, not under this class's name.
     */
    private static final String TAG = LogUtils.makeLogTag("MainActivity");

    /**
     * Static, so the debounce window is shared by every instance of this activity and survives
     * recreation within the process.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1500;

    /**
     * Both entries are passed to the permission helper as one set, and the same array is handed
     * back to it in onActivityResult.
     */
    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, // 存储权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE // 存储权限
    };

    /**
     * Starts false and is changed only by mIPermissionsResult, so captures stay blocked until the
     * helper reports a pass.
     */
    private boolean mIsHasPermission = false;
    private Button mLiveButton;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to the shared helper, which received mIPermissionsResult in
        // checkPermissions and decides whether it passed.
        PermissionUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facedev_start);
        initView();

        // Every LogUtils level and the DetectUtil log switch are turned on before the first
        // capture can run.
        LogUtils.setLogD(true);
        LogUtils.setLogE(true);
        LogUtils.setLogI(true);
        LogUtils.setLogV(true);
        LogUtils.setLogW(true);
        DetectUtil.showLog = true;
        // Asked once at creation; later triggers ask again only while mIsHasPermission is still
        // false.
        requestPermission();
    }

    private void requestPermission() {
        PermissionUtils.getInstance().checkPermissions(this, PERMISSIONS, mIPermissionsResult);
    }

    private void initView() {
        mLiveButton = (Button) findViewById(R.id.bt_live);
        mLiveButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any permission prompt the helper is showing so it does not outlive the visible
        // screen.
        PermissionUtils.getInstance().cancelPermissionDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the helper's hold on mIPermissionsResult, which reaches back into this
        // activity's fields.
        PermissionUtils.getInstance().releaseCallback();
    }

    public void startCls(Class cls) {
        // Starts the given activity with no extras and no result requested.
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * 防止重复点击
     */
    private static boolean isNotFastClick() {
        // The time of every call is stored, rejected ones included. With taps at t, t+1000 and
        // t+2000 ms, only the first passes, because each later gap is 1000 ms, below 1500.
        long currentTime = System.currentTimeMillis();
        boolean isNotFast = (currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return isNotFast;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_live: {
                // Only the button is debounced; the volume-key routes in onKeyDown start without
                // this check.
                if (isNotFastClick()) {
                    if (mIsHasPermission) {
                        startLiveness();
                    } else {
                        requestPermission();
                    }
                }
            }
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for both volume keys consumes them, so they trigger captures instead of
        // changing the volume.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (mIsHasPermission) {
                startLiveness1();
            } else {
                requestPermission();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (mIsHasPermission) {
                startLiveness2();
            } else {
                requestPermission();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startLiveness2() {
        // A null result, from a missing or unreadable file, selects the default JSON below. An
        // empty file passes through as an empty string, because only null is tested here.
        String cfg = loadFromSDFile();
        if (null == cfg) {
            // Default for this route: three motions with equal weights, a 20 second motion
            // timeout, no recording, back camera, best-image saving on, and language 2.
            cfg = "{\"motionCount\":3, \"motionWeight\": [1,1,1] ,\"motionTimeout\":20,\"isRecording\":0," +
                    "\"tipsEnable\":1,\"alignCountDownEnable\": 0, \"alignCountDownDuration\":10,\"soundEnable\": 1," +
                    " \"useBackCamera\":1, \"saveBestImgEnable\": 1, \"language\": 2}";
        }

        Intent intent = new Intent(this, AliveActivity.class);
        BASFaceConfig config = new BASFaceConfig(cfg);
        // The config is applied by setupConfig, and the intent it returns is the one launched.
        intent = config.setupConfig(intent);

        // Each launch gets a fresh transaction code of "BAS-" followed by the current millisecond
        // time.
        intent.putExtra("tranCode", String.format("BAS-%d", System.currentTimeMillis()));
        // Request code 1 routes the outcome to the first branch of onActivityResult.
        startActivityForResult(intent, 1);
    }

    private String loadFromSDFile() {
        String result = null;
        try {
            // The file is looked up at the external storage root, which is why storage permission
            // gates every capture route.
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/icbcconfig.txt");
            if (!file.exists())
                return result;
            // The buffer is sized from the file length narrowed to int, and the bytes are decoded
            // as UTF-8.
            int length = (int) file.length();
            byte[] buff = new byte[length];
            FileInputStream fis = new FileInputStream(file);
            fis.read(buff);
            fis.close();
            result = new String(buff, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void startLiveness1() {
        com.icbc.bas.face.main.BASFaceConfig config = null;
        String cfg = loadFromSDFile();
        if (null == cfg) {
            // Same null-only fallback as startLiveness2. This default sets a 50 second motion
            // timeout and turns on the align countdown at 26, with four weights given for three
            // motions.
            cfg = "{\"motionCount\":3, \"motionWeight\": [1,1,1,1] ,\"motionTimeout\":50,\"isRecording\":0," +
                    "\"tipsEnable\":1,\"alignCountDownEnable\": 1, \"alignCountDownDuration\":26,\"soundEnable\": 1," +
                    " \"useBackCamera\":1, \"saveBestImgEnable\": 1, \"language\": 2}";
        }
        Log.i(TAG, " config = " + cfg);
        config = new com.icbc.bas.face.main.BASFaceConfig(cfg);
        // Runs the check in MyBASFaceActivity through the shared helper; the capture comes back
        // through onCaptureSuccess.
        BASFaceHelper.getInstance().startLiveCheckService(this, MyBASFaceActivity.class, config,
                1, new ILiveCheckCallback() {
                    @Override
                    public boolean onCaptureSuccess(Context context, Result result) {

                        // Every frame and key-point string is archived first, before the best
                        // frame is written and shown.
                        saveImageskeyPoints(result);

                        // save best face
                        String bestFacePath = getFilesDir().getAbsolutePath() + File.separator + "bestface.jpg";
                        // The first image in the result is treated as the best face and overwrites
                        // bestface.jpg on each capture; it is then decoded back from that file for
                        // display.
                        FileUtil.writeByteArrayToFile(result.getmImages().get(0), bestFacePath);
                        Bitmap bm = BitmapFactory.decodeFile(bestFacePath);

                        // show capture result
                        ImageView iv = new ImageView(context);
                        iv.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        // Adds 10 dp of top padding, converted to pixels by dip2px.
                        iv.setPadding(0, dip2px(10), 0, 0);
                        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        iv.setImageBitmap(bm);

                        // show the dialog
                        DialogInterface.OnClickListener okListener =
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.success();
                                        dialog.dismiss();
                                    }
                                };
                        DialogInterface.OnClickListener cancelListener =
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.failUserGiveUp();
                                        dialog.dismiss();
                                    }
                                };
                        // Not cancelable, so the capture ends only through OK, which calls
                        // success(), or Cancel, which calls failUserGiveUp().
                        new AlertDialog.Builder(context)
                                .setTitle("采集结果")
                                .setView(iv)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, okListener)
                                .setNegativeButton(android.R.string.cancel, cancelListener)
                                .show();
                        return true;
                    }
                });
    }

    private void startLiveness() {
        com.icbc.bas.face.main.BASFaceConfig config = null;
        String cfg = loadFromSDFile();
        // Unlike the other routes, an empty file content also falls back to the default here. That
        // default asks for two motions weighted 1 and 0.5, with 8 second timeout and countdown,
        // and language 0.
        if (TextUtils.isEmpty(cfg)) {
            cfg = "{\"motionCount\":2, \"motionWeight\": [1,0.5] ,\"motionTimeout\":8,"
                    + "\"alignCountDownDuration\":8,\"tipsEnable\":1,\"alignCountDownEnable\": 1,"
                    + " \"saveBestImgEnable\": 1, \"soundEnable\": 1, \"saveBestImgEnable\":"
                    + " 1, \"language\": 0}";
        }
        File file = new File(getFilesDir().getAbsolutePath() + File.separator + "auth_client.cw");
        // Whether auth_client.cw exists in the app files directory only changes what is logged:
        // the config if present, otherwise the expected path.
        if (file.exists()) {
            Log.e(TAG, " config = " + cfg);
        } else {
            Log.e(TAG, " config = " + getFilesDir().getAbsolutePath() + File.separator + "auth_client.cw");
        }

        config = new com.icbc.bas.face.main.BASFaceConfig(cfg);
        // Uses the stock BASFaceActivity; the callback below mirrors the one in startLiveness1
        // except for the score in the dialog title.
        BASFaceHelper.getInstance().startLiveCheckService(this, BASFaceActivity.class, config,
                1, new ILiveCheckCallback() {
                    @Override
                    public boolean onCaptureSuccess(Context context, Result result) {

                        saveImageskeyPoints(result);

                        // save best face
                        String bestFacePath = getFilesDir().getAbsolutePath() + File.separator + "bestface.jpg";
                        FileUtil.writeByteArrayToFile(result.getmImages().get(0), bestFacePath);
                        Bitmap bm = BitmapFactory.decodeFile(bestFacePath);

                        // show capture result
                        ImageView iv = new ImageView(context);
                        iv.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        iv.setPadding(0, dip2px(10), 0, 0);
                        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        iv.setImageBitmap(bm);
                        // show the dialog
                        DialogInterface.OnClickListener okListener =
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.success();
                                        dialog.dismiss();
                                    }
                                };
                        DialogInterface.OnClickListener cancelListener =
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.failUserGiveUp();
                                        dialog.dismiss();
                                    }
                                };
                        // The score stays 0 when DetectUtil cannot initialize, so a title showing
                        // 0 may mean no detection ran.
                        float score = 0f;
                        if(DetectUtil.initAlgorithm(FaceStartActivity.this)) {
                            score = DetectUtil.detectFace(bm);
                        }
                        new AlertDialog.Builder(context)
                                .setTitle("采集结果 活体得分="+score)
                                .setView(iv)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, okListener)
                                .setNegativeButton(android.R.string.cancel, cancelListener)
                                .show();
                        return true;
                    }
                });
    }

    /**
     * 记录图片， 特征点等信息
     */
    private void saveImageskeyPoints(Result result) {
        // Each capture gets its own directory under four2one in the app files directory, named by
        // the current millisecond time.
        String imgPath = getFilesDir().getAbsolutePath() + File.separator + "four2one"
                + File.separator + System.currentTimeMillis();
        FileUtil.mkDir(imgPath);

        List images = result.getmImages();
        if (null != images) {
            // Images are written as 0.jpg, 1.jpg and so on; key points below use the same counter,
            // giving 0.txt, 1.txt and so on.
            for (int i = 0; i < result.getmImages().size(); i++) {
                Log.i(TAG, "imgPath = " + imgPath + File.separator + i);
                FileUtil.writeByteArrayToFile(result.getmImages().get(i), imgPath + File.separator + i + ".jpg");
            }
        }

        // A null key-point list skips that step; a null image list skips only the image loop.
        if (null != result.getmKeypoints()) {
            for (int i = 0; i < result.getmKeypoints().size(); i++) {
                FileUtil.writeStringToFile(result.getmKeypoints().get(i), imgPath + File.separator + i + ".txt");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the AliveActivity route, is read here; a result code other than
        // RESULT_OK is ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                boolean rlt = data.getBooleanExtra("bas_result_success", false);
                if (rlt) {
                    String imgPath = data.getStringExtra("result_image_path");
                    String videoPath = data.getStringExtra("result_video_data");

                    Log.i(TAG, "imgPath = " + imgPath);
                    Log.i(TAG, "videoPath = " + videoPath);

                    Toast.makeText(this, "采集成功, 图片路径请看日志.", Toast.LENGTH_SHORT).show();
                } else {
                    // A missing error code defaults to 1000 before being turned into a description
                    // by LiveCheckError.
                    int errCode = data.getIntExtra("bas_result_error_code", 1000);
                    String errMsg = data.getStringExtra("bas_result_error_message");

                    String errDesc = LiveCheckError.getErrorDesc(errCode);

                    Log.i(TAG, "result =  " + errDesc);
                    Toast.makeText(this, String.format("错误信息: %s", errDesc), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 136) {
            PermissionUtils.getInstance().
                    onActivityResult(requestCode, FaceStartActivity.this, PERMISSIONS, mIPermissionsResult);
        }
    }

    /**
     * The only writer of mIsHasPermission, called by PermissionUtils after a check or request.
     */
    private PermissionUtils.IPermissionsResult mIPermissionsResult =
            new PermissionUtils.IPermissionsResult() {
                @Override
                public void passPermissions() {
                    // 权限通过，可以进行正常逻辑操作
                    mIsHasPermission = true;
                }

                @Override
                public void forbidPermissions() {
                    // A refusal clears the flag, so the next trigger asks for permission again.
                    mIsHasPermission = false;

                }
            };

    /**
     * Converts density-independent pixels to pixels, rounding to nearest. At density 2.75, 10 dp
     * gives 27.5 + 0.5 = 28 px.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
