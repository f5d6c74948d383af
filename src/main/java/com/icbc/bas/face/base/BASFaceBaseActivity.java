/*
 * Runs one face liveness check: it reads the run's settings from the launching Intent, picks a
 * random order of head and face motions, starts the SDK and the camera preview, and feeds every
 * preview frame to the SDK. The SDK reports back through detectReady, detectLivess,
 * detectFaceInfo, detectInfo and onActionNotStandard. These post messages to a main-thread
 * handler, which moves currentStep through the ready step, one step per motion and a final step
 * that collects the best face images. Per-second countdowns for face alignment and for each motion
 * end the run with an error when they run out. Errors and successes reach the caller through
 * setResult, the registered ILiveCheckCallback and the finishCheck hook, which subclasses override
 * along with the other empty view hooks.
 */
package com.icbc.bas.face.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.cloudwalk.CloudwalkSDK;
import cn.cloudwalk.callback.FaceInfoCallback;
import cn.cloudwalk.callback.LivessCallBack;
import cn.cloudwalk.libface.camera.Delegate;
import cn.cloudwalk.libface.define.Builder;
import cn.cloudwalk.utils.DeviceUtils;
import cn.cloudwalk.utils.FileUtil;
import cn.cloudwalk.utils.LogUtils;
import cn.cloudwalk.utils.SystemUtil;

import com.icbc.bas.face.R;
import com.icbc.bas.face.defines.ILiveCheckCallback;
import com.icbc.bas.face.defines.LiveCheckError;
import com.icbc.bas.face.utils.BASFaceHelper;
import com.icbc.bas.face.utils.MediaController;
import com.icbc.bas.face.utils.TransferUtils;
import com.icbc.bas.face.utils.WeightRandom;
import com.icbc.bas.face.view.BASPreviewView;
import com.libface.bh.library.FaceInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves as the base activity for the liveness UI: it takes SDK face and liveness callbacks,
 * preview frame callbacks and camera delegate calls. Empty protected methods such as
 * setRootLayout, initializeTimer, onMotionAlign and finishCheck let a subclass draw the screen and
 * close the run.
 */
public class BASFaceBaseActivity extends Activity implements LivessCallBack, FaceInfoCallback, BASPreviewView.CWPreviewCallback, Delegate {

    protected final boolean mDebugMode = false;
    protected final boolean mSaveManyImage = false;
    private static final String TAG = LogUtils.makeLogTag("BASFaceBaseActivity");
    /**
     * Both permissions must be granted before initialize runs; privateIsGranted fails if any one
     * is missing, and the VIBRATE grant backs the vibrate calls made at each step.
     */
    private final String[] PERMISSIONS = new String[]{android.Manifest.permission.CAMERA
            , android.Manifest.permission.VIBRATE};
    protected static final String VERSION = "6.0.1.9-bas20210811";
    private final int PERMISSION_REQUEST_CODE = 136;
    /**
     * Also the upper bound: initParameters clamps the motion count into 1..4.
     */
    public static final int DEFAULT_MOTION_COUNT = 4;
    public static final int DEFAULT_MOTION_TIMEOUT = 10;
    public static final int DEFAULT_ALIGN_TIMEOUT = 10;
    protected static final boolean DEFAULT_RECORDING_SWITCH = false;
    protected static final int DEFAULT_RECORDING_DURATION = 10;
    /**
     * Maps weight slot i to sequence code i; setMotionSequences1 depends on each code equalling
     * its slot so it can look a weight up by code.
     */
    protected static final int[] DEFAULT_MOTION_SEQUENCES = {0, 1, 2, 3};
    /**
     * Equal weights make each of the four motions equally likely to be drawn; used when no weights
     * are supplied or too few are positive.
     */
    protected static final double[] DEFAULT_MOTION_WEIGHT = {1, 1, 1, 1};
    /**
     * Indexed by sequence code 0..3, only to build the log line that lists the chosen order.
     */
    protected static final String[] MOTION_NAME = {"眨眼", "张嘴", "左转", "右转"};
    public CloudwalkSDK cloudwalkSDK;
    /**
     * Stays -1 until cwStart returns; startDetectThread treats any value other than 0 as an init
     * failure.
     */
    public int initRet = -1;
    protected int mMotionCount;
    protected double[] mMotionWeight;
    /**
     * Holds the chosen sequence codes in draw order; execLiveList holds the same order after
     * conversion to SDK action codes.
     */
    private int[] mMotionSequences;
    protected int mMotionTimeOut;
    protected int mRecordingDuration;
    protected int mLiveLanguage;
    protected String mRecordingDirectorPath;
    protected String mImagePath;
    protected String mAlignImagePath;
    private byte[] mAlignImageData;
    protected String mRecordingFilePath;
    protected String mTranCode;
    protected boolean mIsRecoding;
    protected boolean mIsSoundEnable;
    protected Intent mResultIntent; // 返回intent数据;

    /**
     * Indexed by currentStep - 1, because step 1 is the ready step and runs motion 0. Example:
     * with two motions, steps 1 and 2 run entries 0 and 1.
     */
    public List<Integer> execLiveList;
    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;
    protected int mPreviewWidth = 0;
    protected int mPreviewHeight = 0;
    protected TextView tipsView;
    protected int mOrientation = 0;
    /**
     * 1 selects the front camera and 0 the back one, as the log in setupCameraFacing prints; -1
     * only until setupCameraFacing runs.
     */
    protected int mCameraFacing = -1;
    /**
     * Set only by changeCameraFacing; privateResetVariables leaves it alone, so a chosen camera
     * survives retry and overrides the Intent value.
     */
    private int mRequestedFacing = -1;
    protected int orientation;
    /**
     * 0 means no face has been seen since the last permission request; detectFaceInfo sets 1 on
     * any frame with a face; onResume sets 2 after reporting an interrupted run, so a second
     * resume does not report it again.
     */
    protected int mSuccess = 0;
    /**
     * Set by doRealease so that finish and onDestroy release the SDK at most once on their own.
     */
    protected boolean mIsRelease = false;
    protected String mLibFilesDirPath;
    protected String mRootPath;
    protected PermissionCallback mPermissionCallback;
    protected ILiveCheckCallback mLiveCheckCallback;
    protected boolean mAlignCountDownEnable = true;
    /**
     * The AlignCountRunnable counts this field down along with its own counter; resetLive restores
     * the starting value from the runnable's oriCount.
     */
    protected int mAlignCountDuration = DEFAULT_ALIGN_TIMEOUT;
    private AlignCountRunnable mAlignCountRunnable;
    // 是否为MI MIX或MI MIX 2
    protected boolean mIsMiMix1or2 = false;
    /**
     * Set by stopDetect so that the orientation listener does not restart a stopped run;
     * privateResetVariables clears it on the next init.
     */
    protected boolean mIsStopDetect = false;
    private OrientationEventListener mOrientationListener;
    protected int mCurrentRotation;
    protected BASPreviewView mCameraPreviewView;
    private static final int OPEN_PERMISSIONS_MANUALLY = 1011;
    protected boolean mIsHasPermission = false;
    /**
     * Message codes handled by MainHandler; a step flows from PLAY_GOOD to NEXT_STEP, and
     * SET_RESULT ends the run with an error code.
     */
    static final int UPDATE_STEP_PROCRESS = 106;
    static final int SET_RESULT = 122;
    static final int NEXT_STEP = 101;
    static final int UPDATESTEPLAYOUT = 124;
    static final int DETECT_READY = 126;
    static final int READYINFO = 127;
    static final int READY_TEXT = 128;
    static final int SOUND_AGAIN = 200;//再来一次
    static final int FRAME_INFO = 201;
    static final int PLAY_GOOD = 202;
    private MainHandler mMainHandler;
    /**
     * Equals the motion count plus one for the ready step; NEXT_STEP collects the best face once
     * currentStep reaches it.
     */
    protected int totalStep;
    /**
     * Changed under a lock on the class object, because SDK callbacks and resetLive both write it.
     */
    protected int currentStep;
    private TimerRunnable mFaceTimerRunnable;
    DetectSoundRunnable mDetectSoundRunnable;
    private Intent mStartupIntent;
    /**
     * Set in onStop and cleared in onResume; detectLivess ignores results while it is true.
     */
    boolean isStop;
    private boolean mReadyFlag;

    /**
     * detectLivess drops results while this is true; onResume and resetLive clear it.
     */
    boolean isSetResult = false;
    SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts the window at full brightness before anything else runs, including the early exits
        // in privateInit.
        setWindowBrightness(1f);
        setupStartupIntent();
        try {
            // Any exception while reading the extra falls back to no recording.
            mIsRecoding = mStartupIntent.getBooleanExtra("isRecording", false);
        } catch (Exception e) {
            mIsRecoding = false;
        }
        // FLAG_SECURE keeps the window out of screenshots and screen capture; it is left off only
        // when the caller asked for recording.
        if (!mIsRecoding) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        Log.i("BASFace Version: %s.", VERSION);
        //初始化主线程Handler
        mMainHandler = new MainHandler(this);
        // When privateInit fails it has already called onMotionError, which closes the activity,
        // so preSet must not run.
        if (privateInit()) {
            preSet();
        }
        // Created once per activity and reused across retry; startLivessDetect posts this same
        // instance for every motion.
        mDetectSoundRunnable = new DetectSoundRunnable(this);
    }

    /**
     * The order matters: variables are reset first so retry starts clean; initWorkspacePath must
     * come before initParameters because the image paths are built from mLibFilesDirPath;
     * setupCallback needs mTranCode from initParameters; checkPermissions runs last because its
     * grant callback starts the SDK and sizes the view from the values computed here.
     */
    private void preSet() {
        privateResetVariables();
        //屏幕亮度最大
        setMaxBrightness();
        //设置全屏
        setFullScreen();
        //计算屏幕大小
        calculateScreenSize();
        //初始化目录
        initWorkspacePath();
        //初始化参数
        initParameters();
        //初始化根布局视图
        setRootLayout();
        // 初始化回调函数
        setupCallback();
        //计算预览视图大小
        calculatePreviewSize();
        //检查权限
        checkPermissions();
    }


    /**
     * Subclasses may override this to take settings from another Intent; a null result makes
     * privateInit fail with error 1024.
     */
    protected void setupStartupIntent() {
        mStartupIntent = getIntent();
    }

    /**
     * Rebuilds the whole setup and restarts detection; when called from another thread the work is
     * posted to the UI thread, because it touches views and the window.
     */
    protected void retry() {
        LogUtils.LOGI(TAG,"Retry liveness detect.");
        if(Thread.currentThread()==Looper.getMainLooper().getThread()){

            if(privateInit()){
                preSet();
                resetLive();
            }
        }else{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(privateInit()){
                        preSet();
                        resetLive();
                    }
                }
            });
        }
    }

    /**
     * Clears the per-run state, including the result callback, so setupCallback looks it up again
     * by tran code. mCameraFacing, mRequestedFacing and the align countdown settings are not
     * cleared here. Subclass state is cleared in the resetVariables hook at the end.
     */
    private void privateResetVariables() {
        mMotionWeight = null;
        mMotionCount = 0;
        mMotionSequences = null;
        mMotionTimeOut = DEFAULT_MOTION_TIMEOUT;
        mRecordingDuration = 0;
        mRecordingDirectorPath = null;
        mImagePath = null;
        mAlignImagePath = null;
        mAlignImageData = null;
        mRecordingFilePath = null;
        mTranCode = null;
        mResultIntent = null;
        mScreenWidth = 0;
        mScreenHeight = 0;
        mPreviewWidth = 0;
        mPreviewHeight = 0;
        mLibFilesDirPath = null;
        mRootPath = null;
        mPermissionCallback = null;
        mLiveCheckCallback = null;
        mSuccess = 0;
        mIsRelease = false;
        mIsStopDetect = false;
        resetVariables();
    }

    private boolean privateInit() {
        // Runs first so that onMotionError can look up error descriptions even on the early
        // failures below.
        LiveCheckError.init(this);
        if (mStartupIntent == null) {
            LogUtils.LOGI(TAG, "启动Intent为null，可能为系统异常.");
            // For 1024 with no Intent, onMotionError calls finish() directly instead of
            // finishCheck.
            onMotionError(1024);
            return false;
        }

        setupScreenRotation();
        checkIfMiMix();
        // An unsupported CPU ends the run with 1014, which onMotionError also handles with a plain
        // finish().
        if (!DeviceUtils.isCPULibSupport()) {
            onMotionError(1014);
            return false;
        }
        setupCameraFacing();
        // A camera picked through changeCameraFacing wins over the Intent value that
        // setupCameraFacing has just read.
        if (mRequestedFacing != -1) {
            mCameraFacing = mRequestedFacing;
        }
        return true;
    }

    protected void setupScreenRotation() {
        if (mStartupIntent != null) {
            try {
                // Expected values are 0..3, as used by the switch in checkIfMiMix; any error
                // reading the extra falls back to 0 (portrait).
                mOrientation = mStartupIntent.getIntExtra("orientation", 0);
            } catch (Exception e) {
                mOrientation = 0;
            }
        }
    }

    protected void setupCameraFacing() {
        if (mStartupIntent != null) {
            try {
                mCameraFacing = mStartupIntent.getIntExtra("useBackCamera", 1);
            } catch (Exception e) {
                mCameraFacing = 1;
            }
        } else {
            mCameraFacing = 1;
        }
        String phone = SystemUtil.getSystemModel();
        LogUtils.LOGE(TAG, "phone = " + phone);
        // These two model strings always use camera 0, whatever the Intent asks for.
        if ("ATH-AL00".equals(phone) || "ATH-TL00H".equals(phone)) {
            mCameraFacing = 0;
        }
        LogUtils.LOGI("本次检测, 使用<%s>摄像头.", mCameraFacing == 1 ? "前置" : "后置");
    }

    @SuppressLint("SourceLockedOrientationActivity")
    protected void checkIfMiMix() {
        //适配MIX或MIX2, 但不限于以上两个机型;
        String deviceModel = Build.MODEL;
        int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (deviceModel != null && deviceModel.toLowerCase().contains("mix") && !deviceModel.contains("3") && mOrientation == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            setUpOrientationListener();
            mIsMiMix1or2 = true;
            LogUtils.LOGI(TAG, "Device: MI Mix or MI Mix 2.");
        } else {
            switch (mOrientation) {
                case 0: // 垂直
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case 1:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case 2:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case 3:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
            }
            setRequestedOrientation(orientation);
            LogUtils.LOGI("屏幕方向: %d.", "" + orientation * 90);
        }
        mCurrentRotation = getScreenRotation();
    }

    protected int getScreenRotation() {
        return this.getWindowManager().getDefaultDisplay().getRotation();
    }

    /**
     * Disables any earlier listener first, so repeated retry calls do not leave several listeners
     * running.
     */
    private void setUpOrientationListener() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Sensor events arrive constantly, but work happens only when the display rotation
                // differs from the last one recorded, for example a flip from 0 to 180 under
                // sensor-portrait; the preview stops and the SDK is released before the retry.
                if (mCurrentRotation != getScreenRotation()) {
                    mCurrentRotation = getScreenRotation();
                    LogUtils.LOGI(TAG, "Orientation changed.");
                    hidePreview();
                    doRealease();
                    if (!mIsStopDetect) {
                        retry();
                    }
                }
            }
        };
        // On devices without a usable sensor the listener stays disabled, so the orientation stays
        // as it is.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    protected void setMaxBrightness() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = 1.0F;
        window.setAttributes(layoutParams);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setFullScreen() {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Display metrics follow the current rotation, so the size is normalized: at 0 or 180 the
     * width is the short side, at 90 or 270 the long side. The preview is always portrait.
     * Example: 1080x2340 metrics at ROTATION_90 give a 2340x1080 screen and a 1080x2340 preview.
     */
    protected void calculateScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        int screenW, screenH;
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
        int orientation = getScreenRotation();
        switch (orientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidth = Math.min(screenW, screenH);
                mScreenHeight = Math.max(screenW, screenH);
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidth = Math.max(screenW, screenH);
                mScreenHeight = Math.min(screenW, screenH);
                break;
        }
        if (mScreenWidth > mScreenHeight) {
            mPreviewWidth = mScreenHeight;
            mPreviewHeight = mScreenWidth;
        } else {
            mPreviewWidth = mScreenWidth;
            mPreviewHeight = mScreenHeight;
        }
    }

    /**
     * A hook for subclasses that need another preview size; by this point mPreviewWidth and
     * mPreviewHeight already hold the screen-based values.
     */
    protected void calculatePreviewSize() {
        LogUtils.LOGI(TAG, "calculatePreviewSize");
    }

    private void setupCallback() {
        // Looks the callback up only if none was set; the registry in BASFaceHelper is keyed by
        // the tran code that initParameters read.
        if (mLiveCheckCallback == null) {
            setLiveCheckCallback(BASFaceHelper.getInstance().getCallback(mTranCode));
        }
    }

    public void setLiveCheckCallback(ILiveCheckCallback liveCheckCallback) {
        mLiveCheckCallback = liveCheckCallback;
    }

    protected boolean initWorkspacePath() {
        mRootPath = getWorkingRootPath();

        if (mRootPath != null) {
            // All result files go under <root>/bas-face, which is created if missing; a null root
            // leaves mLibFilesDirPath null.
            mLibFilesDirPath = String.format("%s/%s", mRootPath, "bas-face");
            File cacheDirectory = new File(mLibFilesDirPath);
            if (!cacheDirectory.exists()) {
                cacheDirectory.mkdirs();
            }
        }
        return true;
    }

    /**
     * All extras are read in one try block, so any single failure replaces every setting with its
     * default, including a 20-second recording duration. On the normal path the recording duration
     * is the recordDuration extra (defaulting to the motion timeout) plus the align countdown;
     * with the defaults that is 10 + 10 = 20.
     */
    protected void initParameters() {
        if (mStartupIntent != null) {
            try {
                mMotionCount = mStartupIntent.getIntExtra("motionCount", DEFAULT_MOTION_COUNT);
                mMotionTimeOut = mStartupIntent.getIntExtra("motionTimeout", DEFAULT_MOTION_TIMEOUT);

                mMotionWeight = mStartupIntent.getDoubleArrayExtra("motionWeight");
                mAlignCountDownEnable = mStartupIntent.getBooleanExtra("alignCountDownEnable", true);
                mAlignCountDuration = mStartupIntent.getIntExtra("alignCountDownDuration", DEFAULT_ALIGN_TIMEOUT);
                mRecordingDuration = mStartupIntent.getIntExtra("recordDuration", mMotionTimeOut) + mAlignCountDuration;
                mIsSoundEnable = mStartupIntent.getBooleanExtra("soundEnable", true);
                mTranCode = mStartupIntent.getStringExtra("tranCode");
            } catch (Exception e) {
                mMotionCount = DEFAULT_MOTION_COUNT;
                mMotionWeight = DEFAULT_MOTION_WEIGHT;
                mMotionTimeOut = DEFAULT_MOTION_TIMEOUT;
                mIsRecoding = DEFAULT_RECORDING_SWITCH;
                mRecordingDuration = 20;
                mIsSoundEnable = true;

                mAlignCountDownEnable = true;
                mAlignCountDuration = DEFAULT_ALIGN_TIMEOUT;
                mTranCode = "";
            }

            // At most four distinct motions exist, and each is drawn once without replacement, so
            // the count is kept in 1..4.
            if (mMotionCount < 1) {
                mMotionCount = 1;
            } else if (mMotionCount > 4) {
                mMotionCount = 4;
            }
            LogUtils.LOGI(TAG, "动作个数 = " + mMotionCount + "原来值 = motionCount");
            setMotionSequences1();
            // createParentFile deletes every file already in the result directory, so files from
            // an earlier run do not survive into this one.
            mImagePath = String.format("%s/result/face_%s.jpg", mLibFilesDirPath, System.currentTimeMillis());
            createParentFile(mImagePath);
            //合成图片路径
            mAlignImagePath = mImagePath.replace("face_", "align_");
            createParentFile(mAlignImagePath);
            if (mIsRecoding) {
                mRecordingDirectorPath = String.format("%s/result/", mLibFilesDirPath);
                mRecordingFilePath = String.format("%salive.mp4", mRecordingDirectorPath);
            }
            totalStep = mMotionCount + 1;
        }
    }

    /**
     * Picks mMotionCount distinct motions at random by weight. With no weights, the four defaults
     * are used; the copy length is always 4, because the count is at most 4. If fewer than
     * mMotionCount of the first four weights are positive, the defaults replace them. Example:
     * weights {2,0,1,1} with count 2 give the pairs (0,2), (2,1), (3,1). One draw might take 2,
     * which is then removed, and the next draw is made from (0,2) and (3,1).
     */
    protected void setMotionSequences1() {
        execLiveList = new CopyOnWriteArrayList<>();
        if (mMotionWeight == null) {
            int total = (mMotionCount <= 4) ? 4 : mMotionCount;
            mMotionWeight = new double[total];
            System.arraycopy(DEFAULT_MOTION_WEIGHT, 0, mMotionWeight, 0, total);
        } else {
            int totalCount = 0;
            for (int i = 0; i < Math.min(4, mMotionWeight.length); ++i) {
                if (mMotionWeight[i] > 0) {
                    ++totalCount;
                }
            }
            if (totalCount < mMotionCount) {
                mMotionWeight = DEFAULT_MOTION_WEIGHT;
            }
        }
        List<Pair<Integer, Double>> trueWeight = new ArrayList<Pair<Integer, Double>>();
        for (int i = 0; i < Math.min(4, mMotionWeight.length); ++i) {
            double weight = mMotionWeight[i];
            if (weight > 0) {
                trueWeight.add(new Pair<Integer, Double>(DEFAULT_MOTION_SEQUENCES[i], weight));
            }
        }
        mMotionSequences = new int[mMotionCount];
        for (int i = 0; i < mMotionCount; ++i) {
            int idx = new WeightRandom<Integer, Double>(trueWeight).random();
            // Pair equality compares both the code and the weight, so the weight is read as
            // mMotionWeight[code]; this works only because DEFAULT_MOTION_SEQUENCES maps each slot
            // to its own index.
            int idx2 = trueWeight.indexOf(new Pair<Integer, Double>(idx, mMotionWeight[idx]));
            mMotionSequences[i] = trueWeight.get(idx2).first;
            // Removing the drawn pair makes every later draw pick a different motion.
            trueWeight.remove(idx2);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int value : mMotionSequences) {
            execLiveList.add(TransferUtils.transferActionCode(value));
            sb.append(String.format("%s, ", MOTION_NAME[value]));
        }
        // Drops the trailing ", "; the sequence always has at least one entry, because the count
        // is at least 1.
        sb.delete(sb.length() - 2, sb.length());
        sb.append("]");
        LogUtils.LOGI(TAG, "动作序列=" + sb.toString());
    }

    private void privateShowRotateView() {
        int rotation = getScreenRotation();
        // Only on the devices that accept both portrait directions, and only when the display is
        // upside down.
        if (mIsMiMix1or2 && rotation == Surface.ROTATION_180)
            showRotateView();
    }

    protected void checkPermissions() {
        // Once permission is granted, the SDK, the views and the callbacks are set up, and then
        // detection starts. A denial only logs here, because the dialog path deals with the user.
        privateCheckPermissions(new PermissionCallback() {
            @Override
            public void onCall(boolean isHasPermission) {
                mIsHasPermission = isHasPermission;
                if (isHasPermission) {
                    LogUtils.LOGI(TAG, getString(R.string.bas_msg_has_permission));
                    initialize();
                    startDetectThread();
                } else {
                    LogUtils.LOGI(TAG, "checkPermissionscheckPermissions");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        LogUtils.LOGI(TAG, "onResume...");
        super.onResume();
        // Returning to an active run with a face already seen counts as an interruption (1001);
        // mSuccess moves to 2 so that this is reported once.
        if (currentStep > 0) {
            switch (mSuccess) {
                case 0: // 未检测到人脸
                case 2:
                    break;
                case 1: // 返回时, 仍有人脸;
                    mSuccess = 2;
                    LogUtils.LOGI(TAG, "onResume => finishCheck.");
                    onMotionError(1001);
                    break;
            }
        }
        isStop = false;
        isSetResult = false;
        // Detection restarts on every resume once permission has been granted, including the first
        // one after onCreate.
        if (mIsHasPermission) {
            resetLive();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.LOGI(TAG, "base onPause.");
        // Only a run past the ready step is stopped here; earlier states are wound down in onStop.
        if (currentStep > 0) {
            stopDetect();
        }
    }

    /**
     * The SDK is started before initCallBack registers this activity with it; the preview view is
     * found in initializeView before initializePreview configures it.
     */
    private void initialize() {
        initLiveDetect();
        initializeView();
        privateShowRotateView();
        initializePreview();
        initializeTimer();
        initCallBack();
    }

    protected boolean initLiveDetect() {
        cloudwalkSDK = CloudwalkSDK.getInstance();
        // The action count must be set before cwStart. A non-zero result is mapped to a library
        // error code and ends the run through onMotionError.
        cloudwalkSDK.setActionCount(mMotionCount);
        initRet = cloudwalkSDK.cwStart(this);
        LogUtils.LOGI(TAG, "initRet = " + initRet);
        if (initRet != 0) {
            int errorCode = TransferUtils.transferSDKInitErrorCode(initRet);
            onMotionError(errorCode);
            return false;
        } else {
            LogUtils.LOGI("sdk init", "initRet = " + initRet);
            if (initRet == 0) {
                LogUtils.LOGI("sdk init", "version = " + cloudwalkSDK.cwGetVersionInfo());
            }
        }
        return true;
    }

    protected void initializeView() {
        mCameraPreviewView = (BASPreviewView) findViewById(R.id.bas_live_camera_preview);
        // The current configuration orientation is stored for initializePreview, which passes it
        // to the preview view.
        orientation = getResources().getConfiguration().orientation;
        ViewGroup.LayoutParams params = mCameraPreviewView.getLayoutParams();
        // Gives the preview view the portrait size that calculateScreenSize worked out.
        params.width = mPreviewWidth;
        params.height = mPreviewHeight;
        mCameraPreviewView.setLayoutParams(params);
        setVisibility(mCameraPreviewView, View.GONE);
        setVisibility(mCameraPreviewView, View.VISIBLE);
    }

    // 初始化预览视图;
    protected void initializePreview() {
        if (mCameraPreviewView != null) {
            mCameraPreviewView.setVisibility(View.VISIBLE);
        }
        mCameraPreviewView.setScreenOrientation(orientation);
        mCameraPreviewView.setCaremaId(mCameraFacing);
    }

    private void startDetectThread() {
        // Resets the SDK's best-face capture and liveness target, switches it to live detection at
        // stage 1 and turns frame pushing on. Without a successful init the run ends with the
        // mapped error. The align countdown starts in both cases when it is enabled.
        if (initRet == 0 && cloudwalkSDK != null) {
            cloudwalkSDK.cwClearBestFace();
            cloudwalkSDK.setWorkType(CloudwalkSDK.DetectType.LIVE_DETECT);
            cloudwalkSDK.cwResetLivenessTarget();
            cloudwalkSDK.setStageflag(1);
            cloudwalkSDK.setPushFrame(true);
        } else {
            int errorCode = TransferUtils.transferSDKInitErrorCode(initRet);
            onMotionError(errorCode);
        }
        if (mAlignCountDownEnable) {
            startAlignCountTimerRunnable(mAlignCountDuration);
        }
    }

    private void hidePreview() {
        if (mCameraPreviewView != null) {
            mCameraPreviewView.stopCameraPreview();
        }
    }

    protected void stopDetect() {
        // The flag set first keeps the orientation listener from starting a retry while the
        // release is under way.
        mIsStopDetect = true;
        hidePreview();
        doRealease();
    }

    /**
     * Stops sound and releases the SDK before handing over the result. The Result holds the four
     * captured images and their info strings from Builder, in the order best, next, second, first.
     * If there is no callback, or the callback returns false, finishCheck(true) closes the run.
     */
    protected void onMotionCompleted(final byte[] alignImage, final String videoPath) {
        vibrate(50);
        if (mIsSoundEnable)
            MediaController.getInstance().stop();
        doRealease();
        boolean ret = false;

        if (mLiveCheckCallback != null) {
            List<byte[]> alignImageList = new ArrayList<>();
            alignImageList.add(Builder.bestFaceData);
            alignImageList.add(Builder.nextFaceData);
            alignImageList.add(Builder.secondFaceData);
            alignImageList.add(Builder.firstFaceData);
            List<String> faceInfoList = new ArrayList<>();
            faceInfoList.add(Builder.bestInfo);
            faceInfoList.add(Builder.nextInfo);
            faceInfoList.add(Builder.secondInfo);
            faceInfoList.add(Builder.firstInfo);
            Result result = new Result(new WeakReference<>(this), mAlignImagePath, alignImageList, faceInfoList, mRecordingFilePath);
            ret = mLiveCheckCallback.onCaptureSuccess(this, result);
        }
        if (!ret) {
            LogUtils.LOGI(TAG, "callback return false => finishCheck.");
            finishCheck(true);
        }
    }


    protected void onMotionUpdate(int step, int motion, String prompt) {
        LogUtils.LOGI(TAG, "onMotionUpdate with three args");
        onMotionUpdate(step, motion);
    }

    /**
     * Vibrates 50 ms at each step; subclasses override this to show the motion prompt.
     */
    protected void onMotionUpdate(int step, int motion) {
        vibrate(50);
    }

    /**
     * Releases the SDK and sets an error result, then deletes the align image and recording. Every
     * code ends in finishCheck(false) except 1014, and 1024 with no startup Intent, which call
     * finish() directly.
     */
    protected void onMotionError(int errorCode) {
        LogUtils.LOGI(TAG, "onMotionError: %s."+LiveCheckError.getErrorDesc(errorCode));

        doReleaseWithError(errorCode);
        deleteResultFiles();
        LogUtils.LOGI(TAG, "onMotionError => finishCheck.");
        if (1014 != errorCode
                && (1024 != errorCode || mStartupIntent != null)) {
            finishCheck(false);
        } else {
            this.finish();
        }
    }

    /**
     * 动作检测倒计时结束, 回调!
     */
    protected void onMotionCountDownEnd() {
        LogUtils.LOGI(TAG, " bas base onMotionCountDownEnd ...");
    }


    /**
     * 动作检测倒计时秒数, 回调!
     */
    protected void onMotionCountDownTick(float count) {
        LogUtils.LOGI(TAG, " onMotionCount111 = " + count);

    }

    /**
     * 对齐检测倒计时秒数, 回调!
     */
    protected void onAlignCountDownTick(float count) {
        LogUtils.LOGI(TAG, " onAlignCountDownTick = " + count);
    }

    /**
     * 展示或隐藏预览视图.
     */
    protected void showPreview(boolean show) {
        int factor = show ? View.VISIBLE : View.GONE;
        setVisibility(mCameraPreviewView, factor);
    }

    protected void deleteResultFiles() {
        final String[] deleteFiles = {mAlignImagePath, mRecordingFilePath};
        for (String file : deleteFiles) {
            FileUtil.delete(file);
        }
    }

    /**
     * Detaches the preview callback so no more frames reach the SDK, and drops all queued handler
     * messages and posted countdowns before the SDK is destroyed.
     */
    protected void releaseResource() {
        if (mCameraPreviewView != null) {
            mCameraPreviewView.setCWPreviewCallback(null);
        }
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        //释放Sdk资源
        if (cloudwalkSDK != null) {
            cloudwalkSDK.cwDestory();
        }
    }

    protected String getWorkingRootPath() {
        // The working root is the disk cache path plus /cloudwalk, created before it is returned.
        String path = new StringBuilder(FileUtil.getDiskCachePath(this))
                .append(File.separator).append("cloudwalk").toString();
        FileUtil.mkDir(path);
        return path;
    }

    protected void privateCheckPermissions(PermissionCallback permissionCallback) {
        // The callback is stored so that onRequestPermissionsResult can call it later. Below API
        // 23 the install-time grant counts, so it is called at once.
        mPermissionCallback = permissionCallback;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mPermissionCallback.onCall(true);
            return;
        }
        if (!privateIsGranted(PERMISSIONS)) { // 未获得权限
            // If any permission needs a rationale, the settings dialog is shown; otherwise the
            // system request goes out with code 136, and mSuccess returns to 0.
            if (privateShouldShowRequestPermissionRationale(PERMISSIONS)) {
                showPermissionDialog();
            } else {
                ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
                mSuccess = 0;
            }
        } else { // 已获得权限
            mPermissionCallback.onCall(true);
        }
    }

    protected AlertDialog permissionDialog = null;

    protected void showPermissionDialog() {
        // The dialog is built once and reused; onStop drops the reference, so a new one is built
        // after that.
        if (permissionDialog == null) {
            permissionDialog = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.request_permission))
                    .setMessage(getResources().getString(R.string.request_permission_msg))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.request_permission_setting), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri packageURI = Uri.parse("package:" + BASFaceBaseActivity.this.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            // The result comes back through onActivityResult with
                            // OPEN_PERMISSIONS_MANUALLY, which checks the permissions again.
                            startActivityForResult(intent, OPEN_PERMISSIONS_MANUALLY);
                        }
                    }).setNegativeButton(getResources().getString(R.string.request_permission_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (permissionDialog != null) {
                                permissionDialog.cancel();
                                permissionDialog = null;
                            }
                            // Declining ends the run with error 1002.
                            onMotionError(1002);
                        }
                    }).create();
        }
        if (permissionDialog != null) {
            permissionDialog.show();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean privateIsGranted(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean privateShouldShowRequestPermissionRationale(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (shouldShowRequestPermissionRationale(permission))
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PERMISSION_REQUEST_CODE == requestCode) {
            // PERMISSION_GRANTED is 0 and DENIED is -1, so the sum is 0 only when all are granted.
            // An empty result array, as on a cancelled request, also sums to 0 and is not a grant.
            int sumResult = 0;
            for (int result : grantResults) {
                sumResult += result;
            }
            boolean isGranted = grantResults.length > 0 && 0 == sumResult;

            // A denial shows the settings dialog again instead of ending the run, so the user can
            // still grant access or cancel with 1002.
            if (mPermissionCallback != null && isGranted) {
                mPermissionCallback.onCall(true);
            } else {
                showPermissionDialog();
            }
        }
    }

    protected interface PermissionCallback {
        void onCall(boolean isHasPermission);
    }

    /**
     * Creates the parent directory if it is missing. Otherwise it deletes every entry directly
     * inside it, so calling it for the second file in the same directory clears that directory
     * again. Returns the mkdirs result, or true when the directory already existed.
     */
    private boolean createParentFile(String path) {
        File usefulFile = new File(path);
        File parent = usefulFile.getParentFile();
        if (!parent.exists()) {
            return parent.mkdirs();
        } else {
            File[] arrayFile = parent.listFiles();
            if (arrayFile != null && arrayFile.length != 0) {
                for (int i = 0; i < arrayFile.length; i++) {
                    arrayFile[i].delete();
                }
            }
        }
        return true;
    }

    protected void finishCheck(boolean isBack) {
        finishCheck(isBack, null);
    }

    /**
     * An empty hook: onMotionCompleted passes true after a success and onMotionError passes false
     * after an error; subclasses decide how to close.
     */
    public void finishCheck(boolean isBack, Bundle args) {

    }

    @Override
    public void onBackPressed() {
        // Back press sets error 1001 as the result before closing.
        doReleaseWithError(1001);
        this.finish();
    }

    private void doReleaseWithError(int oErrorCode) {
        // The SDK is released before the error result is written.
        doRealease();
        createErrorIntent(oErrorCode);
    }

    private void doRealease() {
        //释放sdk资源
        releaseResource();
        mIsRelease = true;
    }

    protected Vibrator mVibrator;

    private void vibrate(long oMilliSecond) {
        // The Vibrator is fetched on first use and cached.
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        mVibrator.vibrate(oMilliSecond);
    }

    /**
     * Static, so it is shared by every instance in the process. startLivessDetect sets it and
     * clears it right after posting, so setSoundEnable posts the sound runnable only while it is
     * still true.
     */
    private static boolean isFirst = true;

    /**
     * Once a face has been seen and a motion chosen, turning sound on replays that motion's
     * prompt; before a face is seen it plays prompt 4097, the same one resetLive plays. Turning
     * sound off stops playback in both cases.
     */
    public void setSoundEnable(boolean soundEnable) {
        this.mIsSoundEnable = soundEnable;
        if (isStartDetectFace) {
            if (soundEnable && currentLivessType != -1) {
                MediaController.getInstance().playNotice(this, currentLivessType, mLiveLanguage);
                if (mMainHandler != null) {
                    if (isFirst) {
                        isFirst = false;
                        mMainHandler.postDelayed(mDetectSoundRunnable, 100);
                    }
                }
            } else {
                MediaController.getInstance().stop();
            }
        } else {
            if (soundEnable) {
                MediaController.getInstance().playNotice(this, 4097, mLiveLanguage);
            } else {
                MediaController.getInstance().stop();
            }
        }

    }

    /**
     * 是否开启声音
     */
    public boolean isSoundEnable() {
        return mIsSoundEnable;
    }

    /**
     * Uses RESULT_OK even for failures; the caller reads bas_result_success, the code and the
     * message from the extras.
     */
    private Intent createErrorIntent(int oErrorCode) {
        mResultIntent = new Intent();
        mResultIntent.putExtra("bas_result_success", false);
        mResultIntent.putExtra("bas_result_error_code", oErrorCode);
        mResultIntent.putExtra("bas_result_error_message", LiveCheckError.getErrorMessage(oErrorCode));
        setResult(RESULT_OK, mResultIntent);
        return mResultIntent;
    }

    /**
     * Stores only the recording path and the align image path as extras.
     */
    private Intent createSuccessIntent(byte[] bestFaceData, String oRecordingFileName, String oAlignImagePath) {
        mResultIntent = new Intent();
        mResultIntent.putExtra("result_video_data", oRecordingFileName);
        mResultIntent.putExtra("result_image_path", oAlignImagePath);
        setResult(RESULT_OK, mResultIntent);
        return mResultIntent;
    }

    public void setVisibility(View view, int visible) {
        if (view != null)
            view.setVisibility(visible);
    }

    @Override
    public void finish() {
        // Releases the SDK only if nothing has released it yet. It then stops the orientation
        // listener and removes the callback from the registry by tran code before closing.
        if (!mIsRelease) {
            doRealease();
        }
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        BASFaceHelper.getInstance().removeCallback(mTranCode);
        super.finish();
    }

    /**
     * Swaps between 1 and 0 and stores the choice in mRequestedFacing so that privateInit keeps
     * it; stopDetect sets mIsStopDetect, which the reset inside retry clears again.
     */
    protected void changeCameraFacing() {
        mCameraFacing = (mCameraFacing == 1) ? 0 : 1;
        mRequestedFacing = mCameraFacing;
        stopDetect();
        retry();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from app settings dismisses the dialog and checks the permissions again from
        // the start.
        if (requestCode == OPEN_PERMISSIONS_MANUALLY) {
            // dismiss dialog;
            if (permissionDialog != null)
                permissionDialog.dismiss();
            checkPermissions();
        }
    }

    /**
     * Time of the last face-state report; detectFaceInfo uses it to report at most once a second.
     */
    private long lastTime;

    /**
     * Counts down one motion's time limit. Each run sends the remaining seconds, then counts down
     * and posts itself again a second later. Example: with a 10-second limit the ticks are 10, 9,
     * ..., 0, eleven in all, and the run that sends 0 stops liveness, calls onMotionCountDownEnd
     * and sends SET_RESULT 703.
     */
    static class TimerRunnable implements Runnable {
        boolean flag = true;
        int djsCount;
        private final int oriCount;
        private final WeakReference<BASFaceBaseActivity> mActivity;

        public TimerRunnable(int timeSecond, BASFaceBaseActivity mActivity) {
            this.djsCount = timeSecond;
            oriCount = timeSecond;
            this.mActivity = new WeakReference<>(mActivity);
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void run() {
            BASFaceBaseActivity activity = mActivity.get();
            // stopTimerRunnable clears the flag; a run already queued then returns without ticking
            // or posting again.
            if (!flag || activity == null) {
                return;
            }
            activity.mMainHandler.obtainMessage(UPDATE_STEP_PROCRESS, djsCount).sendToTarget();
            djsCount--;

            if (djsCount >= 0) {
                activity.mMainHandler.postDelayed(activity.mFaceTimerRunnable, 1000);
            } else {
                if (activity.cloudwalkSDK != null) {
                    activity.cloudwalkSDK.cwStopLivess();
                }
                activity.onMotionCountDownEnd();
                activity.mMainHandler.obtainMessage(SET_RESULT, 703).sendToTarget();
            }
        }
    }

    /**
     * Looks the callback up again in case setupCallback found none. The SDK then sends face info
     * and liveness events to this activity, and the preview view sends it frames and camera
     * errors.
     */
    private void initCallBack() {
        if (mLiveCheckCallback == null) {
            setLiveCheckCallback(BASFaceHelper.getInstance().getCallback(mTranCode));
        }
        if (cloudwalkSDK != null) {
            cloudwalkSDK.cwFaceInfoCallback(this);
            cloudwalkSDK.cwLivessInfoCallback(this);

        }
        if (mCameraPreviewView != null) {
            mCameraPreviewView.setCWPreviewCallback(this);
            mCameraPreviewView.setDelegate(this);
        }
    }

    /**
     * Copies the SDK's captured images and info strings into Builder's static fields, where
     * onMotionCompleted and doFrontFaceLivess read them.
     */
    private void getBestFace() {
        Builder.clipedBestFaceData = cloudwalkSDK.cwGetClipedBestFace();
        Builder.bestFaceData = cloudwalkSDK.cwGetOriBestFace();
        Builder.nextFaceData = cloudwalkSDK.cwGetNextFace();
        Builder.firstFaceData = cloudwalkSDK.cwGetFirstFace();
        Builder.secondFaceData = cloudwalkSDK.cwGetSecondFace();

        Builder.bestInfo = cloudwalkSDK.cwGetBestInfo();
        Builder.nextInfo = cloudwalkSDK.cwGetNextInfo();
        Builder.firstInfo = cloudwalkSDK.cwGetFirstInfo();
        Builder.secondInfo = cloudwalkSDK.cwGetSecondInfo();

    }

    private void clearBestFace() {
        cloudwalkSDK.cwClearBestFace();
    }

    /**
     * Set when the front-face check passes or the final step is reached; onActionNotStandard
     * ignores reports while it is true.
     */
    boolean isLivePass;//正脸活体返回的结果
    /**
     * Volatile because detectFaceInfo writes it and handler messages, detectReady and
     * setSoundEnable read it, possibly on different threads.
     */
    volatile boolean isStartDetectFace;

    /**
     * 正脸活体检测
     */
    private void doFrontFaceLivess() {
        if (cloudwalkSDK == null) {
            isLivePass = false;
        } else {
            if (cloudwalkSDK.cwVerifyBestImg() == 0) {
                LogUtils.LOGI(TAG, "活体分 = " + cloudwalkSDK.getLivenessConfidence());
                isLivePass = true;
            } else {
                isLivePass = false;
            }
        }

        if (Builder.antiHackMethod == 1) {
            //判断活体检测结果
            if (isLivePass) {
                LogUtils.LOGI(TAG, "Call LiveCheckCallback.");
                createSuccessIntent(Builder.bestFaceData, mRecordingFilePath, mAlignImagePath);
                if (Builder.bestFaceData != null && BASFaceBaseConfig.mIsSaveBestImgEnable) {
                    FileUtil.writeByteArrayToFile(Builder.bestFaceData, mAlignImagePath);
                }
                onMotionCompleted(Builder.bestFaceData, mRecordingFilePath);
            } else {
                //正脸活体未通过，回调失败
                int errorCode = TransferUtils.transferErrorCode(75003902);
                onMotionError(errorCode);
            }
        } else {
            mMainHandler.obtainMessage(SET_RESULT, 618).sendToTarget();
        }
    }

    /**
     * 进入下一步: 更新步骤布局并播放提示音
     */
    private void doNextStep() {
        isAnimationEnd = false;
        if (currentStep == 1 && mAlignCountDownEnable) {
            stopAlignCountTimerRunnable();
        }
        MediaController.getInstance().stop();
        if (currentStep == 1) {
            mMainHandler.sendEmptyMessageDelayed(UPDATESTEPLAYOUT, 250);
        } else {
            if (totalStep == currentStep) {
                isLivePass = true;
            } else {
                mMainHandler.sendEmptyMessageDelayed(UPDATESTEPLAYOUT, 500);
            }
        }
        mMainHandler.sendEmptyMessageDelayed(PLAY_GOOD, 250);
    }

    /**
     * Returns the run to its start: it clears the give-up flag, all queued messages, the captured
     * faces and the pass flag, then sets the step back to 0 under the same lock the callbacks use.
     */
    private void resetLive() {
        Result.isUserGiveUp = false;
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        Builder.bestFaceData = null;
        Builder.clipedBestFaceData = null;
        isLivePass = false;
        if (mIsSoundEnable)
            MediaController.getInstance().playNotice(this, 4097, mLiveLanguage);
        isSetResult = false;
        synchronized (BASFaceBaseActivity.class) {
            currentStep = 0;
        }
        isStartDetectFace = false;
        // AlignCountRunnable counts mAlignCountDuration down, so it is restored to that
        // countdown's starting value before the countdown starts again.
        if (mAlignCountRunnable != null) {
            mAlignCountDuration = mAlignCountRunnable.oriCount;
        }
        startDetectThread();
        if (mCameraPreviewView != null) {
            mCameraPreviewView.cwStartCamera();
            // If the preview is already running it is stopped and shown again, so frames start
            // fresh for the new run.
            if (mCameraPreviewView.getPreviewing()) {
                mCameraPreviewView.stopCameraPreview();
                mCameraPreviewView.showCameraPreview();
            }
        }
    }

    @Override
    public void onCWPreviewFrame(byte[] data, int width, int height, int format, int rotation, int mirrow) {
        if (cloudwalkSDK != null) {
            //推送视频帧
            cloudwalkSDK.cwPushFrame(data, width, height, format, rotation, mirrow);
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!mIsRelease) {
            doRealease();
        }
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    @Override
    protected void onStop() {
        LogUtils.LOGI(TAG, "onStop...");
        super.onStop();
        if (mCameraPreviewView != null) {
            mCameraPreviewView.cwStopCamera();
        }

        if (mAlignCountDownEnable) {
            stopAlignCountTimerRunnable();
        }
        if (currentStep > 0) {
            stopTimerRunnable();
            stopDetectSoundRunable();
        }
        if (permissionDialog != null) {
            permissionDialog = null;
        }
        isStop = true;
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        MediaController.getInstance().stop();
    }

    /**
     * Stays -1 until the first motion starts; setSoundEnable replays a prompt only when it is set.
     */
    private int currentLivessType = -1;

    /**
     * Stores the motion, plays its prompt and, 100 ms later, the posted DetectSoundRunnable starts
     * the motion timer and SDK liveness for this motion.
     */
    private void startLivessDetect(int livessType) {
        currentLivessType = livessType;
        isFirst = true;
        if (mIsSoundEnable && currentLivessType != -1) {
            MediaController.getInstance().playNotice(this, currentLivessType, mLiveLanguage);
        }
        if (mMainHandler != null) {
            if (isFirst) {
                isFirst = false;
                mMainHandler.postDelayed(mDetectSoundRunnable, 100);
            }
        }
    }

    /**
     * Starts the current motion's countdown and SDK liveness. After setFlag(false) it returns
     * without action, so a run already queued does nothing after onStop.
     */
    public static class DetectSoundRunnable implements Runnable {
        private boolean flag = true;
        private final WeakReference<BASFaceBaseActivity> mActivity;

        public DetectSoundRunnable(BASFaceBaseActivity mActivity) {
            this.mActivity = new WeakReference<>(mActivity);
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void run() {
            if (!flag) {
                return;
            }
            BASFaceBaseActivity activity = mActivity.get();
            // The runnable does not check whether the activity is still reachable before using it.
            activity.startTimerRunnable(activity.mMotionTimeOut);
            if (activity.cloudwalkSDK != null) {
                activity.cloudwalkSDK.cwStartLivess(activity.currentLivessType);
            }
        }
    }

    /**
     * Maps an SDK action code from execLiveList to its prompt text; any code not listed passes an
     * empty string to onMotionUpdate.
     */
    private void updateStepLayout(int action) {
        String moiton = "";
        switch (action) {
            case 1:
                moiton = getResources().getString(R.string.cloudwalk_motion_text_mouth);
                break;
            case 6:
                moiton = getResources().getString(R.string.cloudwalk_motion_text_shake);
                break;
            case 1000:
                moiton = getResources().getString(R.string.cloudwalk_motion_text_headleft);
                break;
            case 1001:
                moiton = getResources().getString(R.string.cloudwalk_motion_text_headright);
                break;
            case 1003:
                moiton = getResources().getString(R.string.cloudwalk_motion_text_nod);
                break;
            case 1004:
                moiton = getResources().getString(R.string.cloudwalk_motion_text_eye);
                break;
        }
        onMotionUpdate(currentStep, action, moiton);
    }

    /**
     * 更新动作倒计时秒数
     */
    private void updateCount(int ratio) {
        // Negative counts are dropped, so the tick hook only sees values from the limit down to 0.
        if (ratio >= 0) {
            onMotionCountDownTick(ratio);
        }
    }

    @Override
    public void detectFaceInfo(final FaceInfo[] faceInfos, int frameID) {
        long now = System.currentTimeMillis();
        LogUtils.setLogI(true);
        if (frameID > 0) {
            LogUtils.LOGI(TAG, "faceInfo = " + faceInfos[0].toString());
            mSuccess = 1;
            if (now - lastTime > 1000) {
                onMotionState(FaceInfo.FaceState.NORMAL, null, null);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onMotionAlign(FaceInfo.FaceState.NORMAL, FaceInfo.FaceDistance.NORMAL);
                    }
                });
                lastTime = now;
                isStartDetectFace = true;
            }
        } else {
            if (now - lastTime > 1000) {
                onMotionState(FaceInfo.FaceState.MISSED, null, null);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onMotionAlign(FaceInfo.FaceState.MISSED, FaceInfo.FaceDistance.UNKNOWN);
                    }
                });
                lastTime = now;
                isStartDetectFace = false;

            }
        }
    }

    @Override
    public void detectLivess(int liveType, byte[] infraredData) {
        if (cloudwalkSDK != null) {
            cloudwalkSDK.cwStopLivess();
        }
        stopTimerRunnable();
        if (isSetResult || isStop) {
            return;
        }
        switch (liveType) {
            case 600:
            case 601:
            case 602:
            case 603:
            case 604:
            case 605:
                synchronized (BASFaceBaseActivity.class) {
                    currentStep++;
                }
                doNextStep();
                break;
        }
    }

    @Override
    public void onActionNotStandard(int code) {
        if (currentStep != 0 && !isLivePass) {
            if (cloudwalkSDK != null) {
                cloudwalkSDK.cwStopLivess();
            }
            mMainHandler.obtainMessage(SET_RESULT, code).sendToTarget();
        }
    }

    @Override
    public void detectInfo(int info) {
        long now = System.currentTimeMillis();
        if (now - mLastPrepareInfoTime > 1000) {
            mLastPrepareInfoTime = now;
            mMainHandler.obtainMessage(READYINFO, info).sendToTarget();
        }
    }

    @Override
    public void detectFinished() {

    }

    @Override
    public void detectReady() {
        mMainHandler.obtainMessage(READY_TEXT, 0).sendToTarget();
        synchronized (BASFaceBaseActivity.class) {
            currentStep++;
        }
        if (cloudwalkSDK != null) {
            cloudwalkSDK.cwStopLivess();
        }
        if (isStartDetectFace) {
            doNextStep();
        } else {
            mMainHandler.sendEmptyMessageDelayed(DETECT_READY, 2000);
        }
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep a closed activity
     * alive. All step changes run here, one message at a time.
     */
    private static class MainHandler extends Handler {

        private final WeakReference<BASFaceBaseActivity> mActivity;

        public MainHandler(BASFaceBaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BASFaceBaseActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case UPDATE_STEP_PROCRESS:
                    activity.updateCount((Integer) msg.obj);
                    break;
                case NEXT_STEP:
                    if (activity.totalStep == activity.currentStep) {
                        if (activity.cloudwalkSDK != null) {
                            // Frame pushing stops before the snapshot, so the captured best face
                            // cannot change while it is read.
                            activity.cloudwalkSDK.setPushFrame(false);
                        }
                        //取出最佳帧
                        activity.getBestFace();
                        if (Builder.antiHackMethod == 1) {
                            //单活体调正脸 检测接口
                            activity.doFrontFaceLivess();
                        }
                    } else {
                        // The step number minus one selects this step's motion from execLiveList.
                        activity.startLivessDetect(activity.execLiveList.get(activity.currentStep - 1));
                    }
                    break;
                case UPDATESTEPLAYOUT:
                    activity.isAnimationEnd = false;
                    if (activity.execLiveList != null && activity.execLiveList.size() > 0) {
                        activity.updateStepLayout(activity.execLiveList.get(activity.currentStep - 1));
                    }
                    break;
                case SET_RESULT:
                    Integer errorCode = (Integer) msg.obj;
                    LogUtils.LOGI(TAG, "errorCode = " + errorCode);
                    int result = TransferUtils.transferErrorCode(errorCode);
                    activity.onMotionError(result);
                    break;
                case DETECT_READY:
                    // Removes any other pending check, so only one polling chain runs at a time.
                    removeMessages(DETECT_READY);
                    // Also requires at least one motion before going on, since doNextStep shows
                    // motion currentStep - 1.
                    if (activity.isStartDetectFace && activity.mMotionCount > 0) {
                        activity.doNextStep();
                    } else {
                        sendEmptyMessageDelayed(DETECT_READY, 400);
                    }
                    break;
                case READYINFO:
                    activity.showReadyInfo((Integer) msg.obj);
                    break;
                case READY_TEXT:
                    break;
                case PLAY_GOOD:
                    // After step 1 the good sound plays and NEXT_STEP follows 1000 ms later; at
                    // step 1, or with sound off, NEXT_STEP is sent at once.
                    if (activity.mIsSoundEnable && activity.currentStep != 1) {
                        MediaController.getInstance().playGood(activity, activity.mLiveLanguage);
                        sendEmptyMessageDelayed(NEXT_STEP, 1000);
                    } else {
                        sendEmptyMessage(NEXT_STEP);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }

    private void startTimerRunnable(int timeOut) {
        // Replaces any earlier timer and posts its first tick at once; the earlier timer keeps its
        // own flag.
        mFaceTimerRunnable = new TimerRunnable(timeOut, this);
        mMainHandler.postDelayed(mFaceTimerRunnable, 0);
    }

    private void startAlignCountTimerRunnable(int timeOut) {
        // Posts the first tick at once; the runnable stores the starting value as oriCount, which
        // resetLive uses to restore mAlignCountDuration.
        mAlignCountRunnable = new AlignCountRunnable(timeOut, this);
        mMainHandler.postDelayed(mAlignCountRunnable, 0);
    }


    /**
     * Counts down the time a user has to bring a face into position. With 10 seconds it reports
     * 10, 9, ..., 0, one tick a second, and on the run after reporting 0 it ends the run with
     * 1016. doNextStep at step 1 and onStop cancel it.
     */
    static class AlignCountRunnable implements Runnable {
        boolean flag = true;
        int djsCount;
        private final int oriCount;
        private final WeakReference<BASFaceBaseActivity> mActivity;

        public AlignCountRunnable(int timeSecond, BASFaceBaseActivity mActivity) {
            this.djsCount = timeSecond;
            oriCount = timeSecond;
            this.mActivity = new WeakReference<>(mActivity);
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void run() {
            BASFaceBaseActivity activity = mActivity.get();
            if (!flag || activity == null) {
                return;
            }
            // Reports the remaining seconds, counting down to 0, and also decrements
            // mAlignCountDuration; resetLive restores the full value before a restart.
            if (djsCount >= 0) {
                activity.onAlignCountDownTick(djsCount);
            }
            djsCount--;
            activity.mAlignCountDuration--;
            LogUtils.LOGI(TAG, " djsCount = " + djsCount);
            if (djsCount >= 0) {
                activity.mMainHandler.postDelayed(activity.mAlignCountRunnable, 1000);
            } else {
                // 对齐超时
                activity.onMotionError(1016);
            }
        }
    }

    /**
     * Only clears the flag: a tick already queued still runs but returns at once without reporting
     * or posting again.
     */
    void stopAlignCountTimerRunnable() {
        if (mAlignCountRunnable != null) {
            LogUtils.LOGI(TAG, " stopAlignCountTime ...");
            mAlignCountRunnable.setFlag(false);
        }
    }

    /**
     * Clears the flag without removing the queued tick, which then returns without sending
     * SET_RESULT.
     */
    void stopTimerRunnable() {
        if (mFaceTimerRunnable != null) {
            mFaceTimerRunnable.setFlag(false);
        }
    }

    /**
     * A sound runnable already queued returns without starting the timer or SDK liveness.
     */
    void stopDetectSoundRunable() {
        if (mDetectSoundRunnable != null) {
            mDetectSoundRunnable.setFlag(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            LogUtils.LOGI(TAG, "现在是竖屏");
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.LOGI(TAG, "现在是横屏");
        }
    }

    /**
     * 判断程序是不是在前台
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    long mLastPrepareInfoTime;

    /**
     * A code of 0 is skipped while no prompt has been posted yet. The tips view is looked up again
     * on every call, and the tipsView hook runs before the text changes.
     */
    private void showReadyInfo(int errorCode) {
        if (errorCode == 0 && mLastPrepareInfoTime == 0) {
            return;
        }
        tipsView = (TextView) findViewById(R.id.myinfo_view);
        tipsView();
        if (currentStep < 0) {
            return;
        }
        if (tipsView != null) {
            switch (errorCode) {
                case 10:
                    tipsView.setText(R.string.cloudwalk_tip_face_shield);
                    break;
                case 8:
                    tipsView.setText(R.string.cloudwalk_tip_not_center);
                    break;
                case 7:
                    tipsView.setText(R.string.cloudwalk_tip_too_bright);
                    break;
                case 6:
                    tipsView.setText(R.string.cloudwalk_tip_too_dark);
                    break;
                case 2:
                    tipsView.setText(R.string.cloudwalk_tip_too_far);
                    break;
                case 4:
                    tipsView.setText(R.string.cloudwalk_tip_not_frontal);
                    break;
                case 5:
                    tipsView.setText(R.string.cloudwalk_tip_not_stable);
                    break;
                case 3:
                    tipsView.setText(R.string.cloudwalk_tip_too_close);
                    break;
                case 0:
                    // Code 0 puts the current motion's text back, but only once the step animation
                    // has ended and the step has a valid motion index.
                    if (execLiveList != null && currentStep > 0 && execLiveList.size() > 0 && isAnimationEnd) {
                        if (execLiveList.size() > currentStep - 1) {
                            setMotionText(execLiveList.get(currentStep - 1));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onOpenCameraError() {
        onMotionError(1013);
    }

    protected void onMotionAlignError(int errorCode) {
        LogUtils.LOGI(TAG, " bas onMotionAlignError ..." + errorCode);
    }

    /**
     * Called at the end of privateResetVariables, so subclass state is cleared on each init and
     * retry.
     */
    protected void resetVariables() {

    }

    /**
     * Called in preSet before the view lookups; the layout set here must contain the
     * bas_live_camera_preview view, because initializeView uses it without a null check.
     */
    protected void setRootLayout() {

    }

    /**
     * Called from initialize after the preview is configured and before the callbacks are
     * registered.
     */
    protected void initializeTimer() {

    }

    protected void setWindowBrightness(float value) {
        Window window = getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.screenBrightness = value;
        window.setAttributes(windowLayoutParams);
    }

    /**
     * Called only on the devices that accept both portrait directions, and only when the display
     * is upside down.
     */
    protected void showRotateView() {

    }

    /**
     * Called from showReadyInfo right after tipsView has been looked up.
     */
    protected void tipsView() {

    }

    public static final String getVersion() {
        return VERSION;
    }


    /**
     * Called from showReadyInfo with the current motion's SDK action code.
     */
    protected void setMotionText(int motion) {

    }

    /**
     * True for codes 700 to 704 and 75003901; any other value gives false.
     */
    public boolean isDetectAttack(int motion) {
        switch (motion) {
            case 700:
                return true;
            case 701:
                return true;
            case 702:
                return true;
            case 703:
                return true;
            case 704:
                return true;
            case 75003901:
                return true;
        }
        return false;
    }

    /**
     * Called on the UI thread, at most once a second, with the face present or missing.
     */
    protected void onMotionAlign(FaceInfo.FaceState state, FaceInfo.FaceDistance distance) {

    }

    /**
     * Called on the thread that delivers face info, with a null distance and bound.
     */
    protected void onMotionState(FaceInfo.FaceState state, FaceInfo.FaceDistance distance, Rect bound) {

    }

    /**
     * doNextStep and UPDATESTEPLAYOUT clear it and nothing in this class sets it true;
     * showReadyInfo restores the motion text only while it is true.
     */
    protected boolean isAnimationEnd = false;
}
