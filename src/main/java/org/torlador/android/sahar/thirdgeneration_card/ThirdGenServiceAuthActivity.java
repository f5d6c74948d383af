/*
 * Runs a service-authorization screen that posts an authorization request in one of two modes,
 * chosen by an intent extra, and opens the next screen once the request succeeds. The volume keys
 * start one of two face liveness flows. Each flow first checks storage and camera permissions, and
 * currnetRequestStatus tells the EasyPermissions callbacks which flow to resume. Captured images
 * are either saved by saveImageskeyPoints into imagePath1 and imagePath2 or returned as a path to
 * onActivityResult. onActivityResult Base64-encodes them and posts them with the cached user's ID
 * card value for a face comparison. A match leads to RealNameAuthActivity.
 */
package org.torlador.android.sahar.thirdgeneration_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cc.velledex.android.basicuse.activity.NewBaseActivity;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.ToastUtil;

import cn.cloudwalk.utils.FileUtil;
import cn.cloudwalk.utils.LogUtils;

import com.detect.ui.AliveActivity;
import com.icbc.bas.face.acitivity.BASFaceActivity;
import com.icbc.bas.face.base.Result;
import com.icbc.bas.face.defines.ILiveCheckCallback;
import com.icbc.bas.face.defines.LiveCheckError;
import com.icbc.bas.face.main.BASFaceConfig;
import com.icbc.bas.face.utils.BASFaceHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.facedev.MyBASFaceActivity;
import org.torlador.android.sahar.network.api.IBasicThirdGenerationLogic;
import org.torlador.android.sahar.network.api.IBasicTypeTwoAccountLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.boss.Bean.FaceDetectBean;
import org.torlador.android.sahar.ui.boss.Bean.ServiceAuthBean;
import org.torlador.android.sahar.ui.common.fragment.CommonDialogFragment;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ThirdGenServiceAuthActivity extends NewBaseActivity implements EasyPermissions.PermissionCallbacks{
    private static final String TAG = LogUtils.makeLogTag("TYPETWOOPENWALLETACTIVITY");
    @BindView(R.id.tv_title_describe)
    TextView tv_title_describe;
    @BindView(R.id.tv_serviceauth_titlearrow1)
    TextView tv_serviceauth_titlearrow1;
    @BindView(R.id.tv_serviceauth_titlearrow2)
    TextView tv_serviceauth_titlearrow2;
    /**
     * All three must be held before a liveness flow starts, and the same array goes to both
     * hasPermissions and requestPermissions.
     */
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private CommonDialogFragment commonDialogFragment;
    /**
     * Used only for the permission prompt; the liveness activity result uses request code 1
     * instead.
     */
    private static final int REQUEST_CODE_CHOOSE = 19;
    /**
     * Remembers which flow asked for permissions, so onPermissionsGranted can resume it: 1 shows
     * the dialog and then runs startLiveness, 2 runs startLiveness1, 3 runs startLiveness2, and 0
     * matches no branch.
     */
    private int currnetRequestStatus = 0;
    private boolean isTypeTwo;
    /**
     * Paths of the first and second images saved by saveImageskeyPoints; when set, they take
     * priority over the returned image path in onActivityResult.
     */
    private String imagePath1;
    private String imagePath2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thirdgenservice_auth;
    }

    @Override
    protected void initView() {
        tv_title_describe.setText("服务授权");
    }

    @Override
    protected boolean isNeedDataBind() {
        return false;
    }

    @Override
    protected void initData() {
        // Defaults to false, so without the extra the screen keeps its layout titles and uses the
        // third-generation flow.
        isTypeTwo = getIntent().getBooleanExtra("ISTYPETWO_AUTH", false);
        if (isTypeTwo){
            tv_serviceauth_titlearrow1.setText("电子账户服务授权");
            tv_serviceauth_titlearrow2.setText("授权电子账户获取以下信息为您服务");
        }

    }

    /**
     * Both request branches open the progress dialog before the call and close it only inside
     * onSuccess, then finish so that back does not return here.
     */
    @OnClick({R.id.back, R.id.tv_serviceauth_next})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_serviceauth_next:
                if (isTypeTwo){
                    showProgressDialog();
                    // Type-two flow: the returned ServiceAuthBean is not inspected, and any
                    // onSuccess call moves on to RealNameAuthActivity with isTypeTwo set.
                    getLogic(IBasicTypeTwoAccountLogic.class).postAuth().enqueue(new MsgCallback<AppBean<ServiceAuthBean>>(getThis()) {
                        @Override
                        public void onSuccess(AppBean<ServiceAuthBean> data) {
                            closeProgressDialog();
                            Intent intent = new Intent(ThirdGenServiceAuthActivity.this, RealNameAuthActivity.class);
                            intent.putExtra("isTypeTwo", true);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    showProgressDialog();
                    // The third-generation flow continues to UserInstructionsActivity instead.
                    getLogic(IBasicThirdGenerationLogic.class).postAuth().enqueue(new MsgCallback<AppBean<ServiceAuthBean>>(getThis()) {
                        @Override
                        public void onSuccess(AppBean<ServiceAuthBean> data) {
                            closeProgressDialog();
                            ThirdGenServiceAuthActivity.this.startActivity(new Intent(ThirdGenServiceAuthActivity.this, UserInstructionsActivity.class));
                            finish();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Static, so one last-click time is shared by every instance of this activity in the process.
     */
    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 800;

    /**
     * Accepts a click only if at least MIN_CLICK_DELAY_TIME ms have passed since the previous
     * call, and records the time even when rejecting. For example, calls at 1000, 1500 and 2200 ms
     * give true (when the prior call was long before), then false (500 < 800), then false (700 <
     * 800).
     */
    private static boolean isNotFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag;
        flag = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return flag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Set before the permission check so that a later grant callback knows to run
            // startLiveness1.
            currnetRequestStatus = 2;
            if (EasyPermissions.hasPermissions(this, permissions)) {
                startLiveness1();
            } else {
                EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            currnetRequestStatus = 3;
            if (EasyPermissions.hasPermissions(this, permissions)) {
                startLiveness2();
            } else {
                EasyPermissions.requestPermissions(this, "请求必要的权限,拒绝权限可能会无法使用!", REQUEST_CODE_CHOOSE, permissions);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the check through BASFaceHelper with BASFaceActivity. The callback stores the captured
     * images, then reports success to the library and returns true.
     */
    private void startLiveness(){
        String config = loadFromSDFile();

        // Unlike the other two flows, an empty file here counts as missing and selects the
        // built-in config.
        if (TextUtils.isEmpty(config)) {
            config = "{\"motionCount\":2, \"motionWeight\": [1,0.5] ,\"motionTimeout\":8," +
                    "\"alignCountDownDuration\":8,\"tipsEnable\":1,\"alignCountDownEnable\": 1, \"saveBestImgEnable\": 1," +
                    " \"soundEnable\": 1, \"saveBestImgEnable\": 1, \"language\": 0}";

        }

        // Both branches only log: the config when auth_client.cw exists in the app's files dir,
        // otherwise the path where that file was expected.
        if (new File(getFilesDir().getAbsolutePath() + File.separator +  "auth_client.cw").exists()) {
            Log.e(TAG, " config = "+ config);
        } else {
            Log.e(TAG, " config = "+ getFilesDir().getAbsolutePath() + File.separator +  "auth_client.cw");
        }

        BASFaceHelper.getInstance().startLiveCheckService(this, BASFaceActivity.class, new BASFaceConfig(config), 1, new ILiveCheckCallback() {
            @Override
            public boolean onCaptureSuccess(final Context context, Result result) {


                saveImageskeyPoints(result);
                result.success();
                return true;

            }
        });
    }

    /**
     * Same library flow as startLiveness but shown in MyBASFaceActivity; only a null read selects
     * the built-in config, so an empty file is passed on as an empty config.
     */
    private void startLiveness1() {
        String config = loadFromSDFile();

        if (config == null) {
            config = "{\"motionCount\":3, \"motionWeight\": [1,1,1,1] ,\"motionTimeout\":50," +
                    "\"isRecording\":0,\"tipsEnable\":1,\"alignCountDownEnable\": 1, \"alignCountDownDuration\":26," +
                    "\"soundEnable\": 1, \"useBackCamera\":1, \"saveBestImgEnable\": 1, \"language\": 2}";
        }
        Log.i(TAG, " config = "+ config);

        BASFaceHelper.getInstance().startLiveCheckService(this, MyBASFaceActivity.class, new BASFaceConfig(config), 1, new ILiveCheckCallback() {
            @Override
            public boolean onCaptureSuccess(Context context, Result result) {
                saveImageskeyPoints(result);
                result.success();
                return true;
            }
        });
    }

    /**
     * Launches AliveActivity directly for a result rather than via BASFaceHelper, so the capture
     * ends in onActivityResult with request code 1.
     */
    private void startLiveness2() {
        String config = loadFromSDFile();

        if (config == null) {
            config = "{\"motionCount\":3, \"motionWeight\": [1,1,1] ,\"motionTimeout\":20," +
                    "\"isRecording\":0,\"tipsEnable\":1,\"alignCountDownEnable\": 0, \"alignCountDownDuration\":10," +
                    "\"soundEnable\": 1, \"useBackCamera\":1, \"saveBestImgEnable\": 1, \"language\": 2}";
        }

        Intent basFaceActivityIntent = new Intent(this, AliveActivity.class);
        // setupConfig returns the intent to launch, so its return value replaces the local.
        basFaceActivityIntent = new BASFaceConfig(config).setupConfig(basFaceActivityIntent);
        // Transaction code taken from the current millis, e.g. 1234 ms gives "BAS-1234".
        String tranCode = String.format("BAS-%d", System.currentTimeMillis());
        basFaceActivityIntent.putExtra("tranCode", tranCode);
        // Clears paths left by an earlier capture so onActivityResult falls back to the image path
        // returned by this run.
        imagePath1 = imagePath2 = null;
        startActivityForResult(basFaceActivityIntent, 1);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Acts only when the granted list holds three entries, matching the three requested
        // permissions; a partial grant does nothing here.
        if (perms.size() == 3) {
            if (currnetRequestStatus == 1){
                // The dialog is built once and reused on later grants.
                if (commonDialogFragment == null){
                    Bundle bundle = new Bundle();
                    bundle.putString("describe", "人脸识别请勿佩戴眼镜、口罩等遮挡物！");
                    bundle.putString("title", "提示");
                    commonDialogFragment = CommonDialogFragment.getInstance(bundle);
                    commonDialogFragment.setBtnDescribe("确认", null);
                    commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onLeftClick(View view) {
                            commonDialogFragment.dismiss();
                        }

                        @Override
                        public void onRightCLick(View view) {
                            // Debounced with isNotFastClick so that a quick second tap cannot
                            // start two liveness checks.
                            if (isNotFastClick()){
                                commonDialogFragment.dismiss();
                                startLiveness();
                            }
                        }
                    });

                }
                commonDialogFragment.show(getSupportFragmentManager(), "");
            } else if (currnetRequestStatus == 2){
                startLiveness1();
            } else if (currnetRequestStatus == 3){
                startLiveness2();
            }

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial shows the settings dialog; an ordinary denial leaves the screen
        // as it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已被禁用")
                    .setRationale("如果不打开权限则无法使用相册，请至设置中打开权限")
                    .build()
                    .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call back onPermissionsGranted or onPermissionsDenied on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Reads the whole file into a byte array sized from its length and decodes it as UTF-8.
     * Returns null when the file is absent or any exception is thrown, and an empty string for an
     * empty file.
     */
    private String loadFromSDFile() {
        String result = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/icbcconfig.txt");
            if (!file.exists()) {
                return null;
            }

            byte data[] = new byte[(int) file.length()];
            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(data);
            fileInputStream.close();

            result = new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    private void saveImageskeyPoints(Result result){



        // Each capture gets its own folder under four2one, named by the current millis, so
        // separate runs write to separate folders.
        String imgPath = getFilesDir().getAbsolutePath() + File.separator + "four2one" + File.separator + System.currentTimeMillis();
        FileUtil.mkDir(imgPath);
        if (null != result.getmImages()) {
            for (int i = 0; i < result.getmImages().size(); i++) {
                // Images are written as 0.jpg, 1.jpg and so on; only indices 0 and 1 are kept in
                // imagePath1 and imagePath2.
                FileUtil.writeByteArrayToFile(result.getmImages().get(i), imgPath + File.separator + i + ".jpg");
                File image = new File(imgPath + File.separator + i + ".jpg");
                if (i == 0){
                    imagePath1 = imgPath + File.separator + i + ".jpg";
                }
                if (i == 1){
                    imagePath2 = imgPath + File.separator + i + ".jpg";
                }
                if (image.exists()) {
                    Log.i(TAG, "imgPath图片存在");
                }else {
                    Log.i(TAG, "imgPath图片不存在");
                }
                Log.i(TAG, "imgPath = " + imgPath + File.separator + i);
            }
        }
        if (null != result.getmKeypoints()) {
            // Keypoint strings are written beside the images as 0.txt, 1.txt and so on, one file
            // per entry.
            for (int i = 0; i < result.getmKeypoints().size(); i++) {
                FileUtil.writeStringToFile(result.getmKeypoints().get(i),
                        imgPath + File.separator + i + ".txt");
            }
        }

    }

    /**
     * Converts dp to pixels, rounding half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5F);
    }



    /**
     * Returns null for a null or empty path, or when opening or reading fails. Otherwise it
     * returns the Base64 text of bytes sized by available(). The stream is closed in finally in
     * either case.
     */
    public static String imageToBase64(String path){
        if(TextUtils.isEmpty(path)){
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try{
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(null !=is){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used by startLiveness2; results other than RESULT_OK are
        // ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            boolean result = data.getBooleanExtra("bas_result_success", false);
            if (result) {

                // The image path feeds the upload fallback, while the video value is only logged.
                String imgPath = data.getStringExtra("result_image_path");
                String videoPath = data.getStringExtra("result_video_data");
                File image = new File(imgPath);

                Log.i(TAG, "imgPath = " + imgPath);
                Log.i(TAG, "videoPath = " + videoPath);
                final UserEntity entity = UserCache.getLoginInfo();
                showProgressDialog();
                // Sends a timestamp id, fixed codes, the ID card value, a serial made of that
                // value plus the millis, and two Base64 images. Each image uses the saved path
                // when set and otherwise the returned path, so after startLiveness2 both images
                // come from the same file.
                getLogic(IBasicTypeTwoAccountLogic.class).
                        faceCheck ("" + System.currentTimeMillis(),
                        "ZJFH-BF-GZJG",
                        entity.getIdCard(),
                        "ZJ002",
                        "1",
                        entity.getIdCard() + System.currentTimeMillis(), "1202", imageToBase64(imagePath1 != null ? imagePath1 : imgPath),
                        imageToBase64(imagePath2 != null ? imagePath2 : imgPath))
                        .enqueue(new MsgCallback<AppBean<FaceDetectBean>>(getThis()) {

                            @Override
                            public void onSuccess(AppBean<FaceDetectBean> data) {
                                FaceDetectBean detectbean = data.getData();
                                if (data.getData() != null ) {
                                    Logger.e("人脸_________" + detectbean.getExMsg() + data.getData().getReturnMsg() + data.getData().getDefaultSim());
                                    // Only a compareFacesResult of exactly "1" counts as a match;
                                    // null or any other value shows the failure toast and keeps
                                    // the user on this screen.
                                    if (data.getData().getCompareFacesResult() != null && data.getData().getCompareFacesResult().equals("1")) {
                                        ToastUtil.showToast("识别成功");
                                        Intent intent = new Intent(ThirdGenServiceAuthActivity.this, RealNameAuthActivity.class);
                                        intent.putExtra("isTypeTwo", true);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        ToastUtil.showToast("识别失败");
                                    }
                                }
                                // Reached whether or not data was present, so the dialog closes in
                                // both cases.
                                closeProgressDialog();
                            }
                        });


            } else {
                // A missing error code defaults to 1000 before it is mapped to a description for
                // the log and the toast.
                int errorCode = data.getIntExtra("bas_result_error_code", 1000);
                Log.i(TAG, "result =  " + LiveCheckError.getErrorDesc(errorCode));
                Toast.makeText(ThirdGenServiceAuthActivity.this, String.format("错误信息: %s", LiveCheckError.getErrorDesc(errorCode)), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
