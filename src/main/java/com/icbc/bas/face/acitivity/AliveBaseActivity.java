/*
 * Runs a face liveness check as an Android Activity that subclasses extend by overriding empty
 * hooks such as setRootLayout, finishCheck and the onMotion callbacks. Startup runs onCreate, then
 * privateInit, then preSet. Intent extras set orientation, camera, motion count and weights,
 * timeouts, sound and recording. After the permission check passes, CloudwalkSDK is started, tied
 * to the preview view and this class's callbacks, and set up for detection. The SDK reports
 * alignment and each motion through detectReady and detectLivess, and MainHandler orders the steps
 * on the main thread with delayed messages while TimerRunnable and AlignCountRunnable count
 * seconds down. Outcomes leave as a result Intent set with setResult, then finishCheck or finish.
 */
package com.icbc.bas.face.acitivity;

import android.Manifest;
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
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cloudwalk.CloudwalkSDK;
import cn.cloudwalk.callback.FaceInfoCallback;
import cn.cloudwalk.callback.LivessCallBack;
import cn.cloudwalk.callback.PermissionCallback;
import cn.cloudwalk.libface.camera.Delegate;
import cn.cloudwalk.libface.define.Builder;
import cn.cloudwalk.utils.DeviceUtils;
import cn.cloudwalk.utils.DisplayUtil;
import cn.cloudwalk.utils.FileUtil;
import cn.cloudwalk.utils.LogUtils;
import cn.cloudwalk.utils.SystemUtil;

import com.icbc.bas.face.R;
import com.icbc.bas.face.base.BASFaceBaseConfig;
import com.icbc.bas.face.defines.ILiveCheckCallback;
import com.icbc.bas.face.defines.LiveCheckError;
import com.icbc.bas.face.utils.BASFaceHelper;
import com.icbc.bas.face.utils.I18NUtils;
import com.icbc.bas.face.utils.MediaController;
import com.icbc.bas.face.utils.RootUtil;
import com.icbc.bas.face.utils.TransferUtils;
import com.icbc.bas.face.utils.WeightRandom;
import com.icbc.bas.face.view.BASPreviewView;
import com.libface.bh.library.FaceInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements the SDK's liveness and face-info callbacks and the preview view's frame and camera
 * callbacks, so that initCallBack can register this activity as the receiver for all of them.
 */
public class AliveBaseActivity extends Activity implements LivessCallBack, FaceInfoCallback, BASPreviewView.CWPreviewCallback, Delegate {

    /**
     * Created only on the devices that checkIfMiMix matches, where the window follows the sensor;
     * it is disabled again in finish and onDestroy.
     */
    private OrientationEventListener mOrientationListener;

    protected String mLibFilesDirPath;
    protected String mRootPath;
    protected int mCurrentMotion = -1;
    /**
     * Counts finished stages: 0 before alignment, 1 once detectReady reports alignment, then one
     * more for each passed motion. It is incremented under the class lock, and currentStep - 1
     * indexes execLiveList.
     */
    protected int currentStep;
    /**
     * Only read in this class. When currentStep equals it, NEXT_STEP collects the best faces
     * instead of starting another motion, and doNextStep marks the check as passed.
     */
    protected int totalStep;
    protected View mActionLayout;
    protected TextView mTitle;
    protected Vibrator mVibrator;
    private static final String TAG = LogUtils.makeLogTag("AliveBaseActivity");
    /**
     * Static, so it is shared by every instance. startLivessDetect sets it to true and then clears
     * it when it posts DetectSoundRunnable, so setSoundEnable posts that runnable again only if it
     * was not already posted.
     */
    private static boolean isFirst = true; // 初始化完毕后 第一次声音播放
    /**
     * Message codes for MainHandler. SET_RESULT carries a raw SDK code in obj that is translated
     * before onMotionError. UPDATE_STEP_PROCRESS carries the seconds left in the motion countdown.
     */
    private static final int SOUND_AGAIN = 200;
    private static final int PLAY_GOOD = 202;// 活体完成声音播放
    private static final int FRAME_INFO = 201;
    private static final int SET_RESULT = 122;
    private static final int NEXT_STEP = 101;
    private static final int OPEN_PERMISSIONS_MANUALLY = 1011;
    private static final int UPDATESTEPLAYOUT = 124;
    private static final int UPDATE_STEP_PROCRESS = 106;
    protected static final int DEFAULT_RECORDING_DURATION = 10;
    protected static final boolean DEFAULT_RECORDING_SWITCH = true;
    protected static final String VERSION = "6.0.1.9-bas20210811";
    /**
     * Position i holds the motion code chosen when weight i is positive. Weights are read only at
     * indexes 0 to 3, so only the first four codes can be drawn.
     */
    protected static final int[] DEFAULT_MOTION_SEQUENCES = {0, 1, 2, 3, 4, 5};  // 单动作检测序列
    protected static final double[] DEFAULT_MOTION_WEIGHT = {1.0, 1.0, 1.0, 1.0}; // 单动作检测序列, 值 > 0表示检测, 反之不检测

    public final static int DEFAULT_MOTION_TIMEOUT = 10;
    public final static int DEFAULT_MOTION_COUNT = 4;
    public final static int DEFAULT_ALIGN_TIMEOUT = 10;

    /**
     * Indexed by motion code and used only to log the drawn sequence.
     */
    protected static final String[] MOTION_NAME = {"眨眼", "张嘴", "左转", "右转", "点头", "摇头"};
    /**
     * Checked, explained and requested together, so one missing permission is handled the same as
     * all of them missing.
     */
    private final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.VIBRATE};
    private final int PERMISSION_REQUEST_CODE = 136;
    protected int mMotionCount;
    /**
     * The motion codes drawn by setMotionSequences1 with no repeats, one per requested motion, so
     * its length equals mMotionCount.
     */
    private int[] mMotionSequences;
    protected double[] mMotionWeight;

    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;
    protected int mPreviewWidth = 0;
    protected int mPreviewHeight = 0;
    protected int mOrientation = 0;
    protected int mCameraFacing = -1;
    /**
     * Unlike mCameraFacing, this is not cleared by privateResetVariables, so a choice made in
     * changeCameraFacing survives retry, which re-reads the intent and would otherwise bring back
     * its camera value.
     */
    private int mRequestedFacing = -1;

    /**
     * 0 after a reset or a system permission request, and 1 once detectFaceInfo sees a tracked
     * face. onResume turns 1 into 2 before it reports error 1001, so the report happens only once.
     */
    protected int mSuccess = 0;
    /**
     * Set by doRealease so that finish and onDestroy do not release twice. privateResetVariables
     * clears it again for a retry.
     */
    protected boolean mIsRelease = false;
    protected boolean mAlignCountDownEnable = true;
    protected int mAlignCountDuration = 10;
    protected boolean mIsMiMix1or2 = false;
    protected boolean mIsStopDetect = false;

    protected int mMotionTimeOut;
    // 是否录制
    protected boolean mIsRecoding;
    // 录制时长
    protected int mRecordingDuration;

    protected String mRecordingDirectorPath;
    protected String mImagePath;

    protected String mAlignImagePath;
    private byte[] mAlignImageData;

    protected String mRecordingFilePath;
    /**
     * Static, so a value read from one activity's intent stays visible to later instances until
     * initParameters or privateResetVariables writes it again.
     */
    public static boolean mIsSaveBestImgEnable = true;

    protected String mTranCode;
    protected Intent mResultIntent;
    protected int mCurrentRotation;

    protected BASPreviewView mCwDetectPreview;

    protected ImageView mLeftBtn;
    protected PermissionCallback mPermissionCallback;
    protected ILiveCheckCallback mLiveCheckCallback;
    protected int mLiveLanguage;
    protected boolean mIsHasPermission;
    protected boolean mIsSoundEnable;
    private TimerRunnable mFaceTimerRunnable;
    private AlignCountRunnable mAlignCountRunnable;
    DetectSoundRunnable mDetectSoundRunnable;
    /**
     * detectInfo compares against this to let at most one hint through per second. While it is
     * still 0, showReadyInfo ignores a clearing code of 0.
     */
    long mLastPrepareInfoTime;  //最后一次显示提示时间
    private MainHandler mMainHandler;
    /**
     * Set from detectFaceInfo in the SDK callback and read on the main thread by detectReady,
     * setSoundEnable and DETECT_READY. It is volatile so those readers see each change.
     */
    volatile boolean isStartDetectFace;

    boolean isLivePass;

    /**
     * Holds the action codes that TransferUtils gives for mMotionSequences, in draw order. It is
     * rebuilt each time setMotionSequences1 runs.
     */
    public List<Integer> execLiveList;

    /**
     * detectLivess drops late results while either flag is set. isStop is set in onStop and
     * cleared in onResume.
     */
    boolean isSetResult;
    boolean isStop;
    public int initRet;
    public CloudwalkSDK cloudwalkSDK;
    protected int orientation;
    private int currentLivessType;
    /**
     * Formats the timestamp that names each run's working folder in getWorkingRootPath.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");

    /**
     * Holds the inflated action bar on top. The overridden setContentView adds each layout below
     * it and installs this container as the real content.
     */
    private LinearLayout mContainer;
    private Intent mStartupIntent;

    private static final int DETECT_READY = 126;
    private static final int READYINFO = 127;
    private static final int READY_TEXT = 128;

    protected final boolean mDebugMode = false;

    /**
     * Reads the recording flag before super.onCreate. When recording is off, FLAG_SECURE blocks
     * screenshots and screen capture of the camera view. The handler and sound runnable are
     * created before privateInit, because its error paths and the later permission callback post
     * to or cancel on mMainHandler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置当前Activity启动参数
        setupStartupIntent();
        setWindowBrightness(1.0f);
        try {
            mIsRecoding = mStartupIntent.getBooleanExtra("isRecording", DEFAULT_RECORDING_SWITCH);
        } catch (Exception e) {
            mIsRecoding = DEFAULT_RECORDING_SWITCH;
        }
        super.onCreate(savedInstanceState);
        if (!mIsRecoding) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        Log.i("BASFace Version: %s.", VERSION);
        mContainer = new LinearLayout(this);
        mContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mActionLayout = getLayoutInflater().inflate(R.layout.cloudwalk_actionbar_layout, null);
        mTitle = (TextView) mActionLayout.findViewById(R.id.actionbar_title);
        mLeftBtn = (ImageView) mActionLayout.findViewById(R.id.actionbar_left_btn);
        mTitle.setOnClickListener(listener);
        mLeftBtn.setOnClickListener(listener);
        // The action bar is fixed at 45 dp high and fills the width. The layout for the rest of
        // the screen is added later by setContentView.
        mContainer.addView(mActionLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 45)));

        mMainHandler = new MainHandler(this);
        mDetectSoundRunnable = new DetectSoundRunnable(this);

        // privateInit returns false after it has already reported an error, for a missing startup
        // intent or an unsupported CPU, so preSet and everything that depends on the SDK is
        // skipped.
        if (privateInit()) {
            preSet();
        }
    }


    /**
     * The order matters. Variables are reset first so that every value is read again from the
     * intent. The workspace path must exist before initParameters builds the image paths under it.
     * setRootLayout must set the layout before checkPermissions leads to initializeView looking up
     * the preview by id.
     */
    private void preSet() {
        privateResetVariables();
        setMaxBrightness();
        setFullScreen();
        initWorkspacePath();
        initParameters();
        setRootLayout();
        setupCallback();
        calculatePreviewSize();
        checkPermissions();
    }

    private void setupStartupIntent() {
        mStartupIntent = this.getIntent();
    }
    /**
     * 重新检测, 用于朝向切换的时候.
     */
    protected void retry() {
        // Rebuilds the whole setup for an orientation or camera change. privateInit and preSet
        // touch views and the window, so a call from another thread is moved to the UI thread.
        // resetLive then restarts the step count, timers and camera.
        LogUtils.LOGI(TAG, "Retry liveness detect.");
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (privateInit()) {
                preSet();
                resetLive();
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (privateInit()) {
                        preSet();
                        resetLive();
                    }
                }
            });
        }
    }

    /**
     * 私有变量初始化
     */
    private void privateResetVariables() {
        // Clears per-run state before parameters are read again. The 7-second motion timeout is
        // only a placeholder that initParameters replaces. resetVariables runs last so that
        // subclasses can reset their own fields.
        mMotionWeight = null;
        mMotionCount = 0;
        mMotionSequences = null;
        mMotionTimeOut = 7;
        mIsRecoding = false;
        mRecordingDuration = 0;
        mRecordingDirectorPath = null;
        mImagePath = null;
        mAlignImagePath = null;
        mAlignImageData = null;
        mRecordingFilePath = null;
        mIsSaveBestImgEnable = true;
        mTranCode = null;
        mResultIntent = null;

        mCurrentMotion = -1;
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

    /**
     * 基类初始化, 只负责初始化私有变量及创建必须运行的对象, 其余需交由子类完成
     */
    private boolean privateInit() {
        // LiveCheckError is initialised first because every error path looks up texts through it.
        // A rooted device reports error 30000 but setup continues. A camera chosen through
        // changeCameraFacing overrides the intent's value.
        LiveCheckError.init(this);
        if (mStartupIntent == null) {
            LogUtils.LOGI(TAG, "启动Intent为null，可能为系统异常.");
            onMotionError(1024);
            return false;
        }
        if (RootUtil.isDeviceRooted()) {
            onMotionError(30000);
        }

        setupScreenRotation();
        checkIfMiMix();
        if (!DeviceUtils.isCPULibSupport()) {
            onMotionError(1014);
            return false;
        }
        setupCameraFacing();
        if (mRequestedFacing != -1) {
            mCameraFacing = mRequestedFacing;
        }
        return true;
    }

    /**
     * 设置屏幕方向
     */
    protected void setupScreenRotation() {
        // Reads the "orientation" extra, 0 to 3, which checkIfMiMix turns into a requested screen
        // orientation. A failed read gives portrait.
        if (mStartupIntent != null) {
            try {
                mOrientation = mStartupIntent.getIntExtra("orientation", 0);
            } catch (Exception e) {
                mOrientation = 0;
            }
        }
    }

    /**
     * 设置摄像头
     */
    protected void setupCameraFacing() {
        // Reads "useBackCamera" with 1 as the default. Two specific model names reported by
        // SystemUtil are then forced to 0 whatever the intent says.
        if (mStartupIntent != null) {
            try {
                // 0 后置 1 前置
                mCameraFacing = mStartupIntent.getIntExtra("useBackCamera", 1);
            } catch (Exception e) {
                mCameraFacing = 1;
            }
        } else {
            mCameraFacing = 1;
        }

        String phone = SystemUtil.getSystemModel();
        LogUtils.LOGE(TAG, "phone = " + phone);
        if ("ATH-AL00".equals(phone) || "ATH-TL00H".equals(phone)) {
            mCameraFacing = 0;
        }

        LogUtils.LOGI("本次检测, 使用<%s>摄像头.", mCameraFacing == 1 ? "前置" : "后置");
    }

    /**
     * The sensor branch needs a model name containing "mix" in any case, no digit 3, and
     * orientation 0. Otherwise the extra is mapped directly: 1 gives landscape, 2 reverse
     * portrait, 3 reverse landscape, and 0 or any other value gives portrait. mCurrentRotation
     * records the starting rotation so that the listener can detect a change.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    protected void checkIfMiMix() {
        // MI Mix 1 or Mix 2 with default orientation: follow the sensor in portrait and listen for rotation changes.
        String deviceModel = Build.MODEL;
        if (deviceModel != null && deviceModel.toLowerCase().contains("mix")
                && !deviceModel.contains("3") && 0 == mOrientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            setUpOrientationListener();
            mIsMiMix1or2 = true;
            LogUtils.LOGI(TAG, "Device: MI Mix or MI Mix 2.");
        } else {
            int theOrientation;
            switch (mOrientation) {
                case 1:
                    theOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case 2:
                    theOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case 3:
                    theOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case 0:
                default:
                    theOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
            setRequestedOrientation(theOrientation);
            LogUtils.LOGI("屏幕方向: %d.", theOrientation * 90 + "");
        }
        mCurrentRotation = getScreenRotation();
    }

    /**
     * 获取屏幕旋转角度
     * @return - 角度值
     *          0 - 正向竖屏
     *          1 - 正向横屏
     *          2 - 反向竖屏
     *          3 - 反向横屏
     */
    protected int getScreenRotation() {
        // Returns one of the Surface.ROTATION_ values, 0 to 3, for the window's display, as listed
        // above.
        return getWindowManager().getDefaultDisplay().getRotation();
    }

    /**
     * Set up the orientation event listener.
     */
    private void setUpOrientationListener() {
        // An earlier listener is disabled first so that two listeners never run after a retry.
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Sensor events arrive often. Only a change in the display rotation, compared with
                // the stored value, tears down the SDK and preview and restarts through retry.
                // Once stopDetect has run, it only releases.
                if (mCurrentRotation != getScreenRotation()) {
                    mCurrentRotation = getScreenRotation();
                    LogUtils.LOGI(TAG, "Orientation changed.");
                    hidePreview();
                    //检测未完成，释放资源
                    doRealease();
                    if (!mIsStopDetect) {
                        retry();
                    }
                }
            }
        };
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    /**
     * 设置为最大亮度
     */
    protected void setMaxBrightness() {
        // 加大屏幕亮度
        Window window = getWindow();
        // A screenBrightness of 1 asks for full brightness for this window only. It does not
        // change the system setting.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = 1;
        window.setAttributes(lp);
    }

    /**
     * 设置为全屏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setFullScreen() {
        // Only adds FLAG_KEEP_SCREEN_ON, so the screen does not time out during a check. No
        // fullscreen flags are set here.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void setupCallback() {
        // privateResetVariables clears the callback, so each preSet looks it up again by the
        // transaction code. initCallBack repeats the same lookup.
        if (null == mLiveCheckCallback)
            setLiveCheckCallback(BASFaceHelper.getInstance().getCallback(mTranCode));
    }

    public void setLiveCheckCallback(ILiveCheckCallback liveCheckCallback) {
        mLiveCheckCallback = liveCheckCallback;
    }

    /**
     * 初始化资源保存路径
     */
    protected boolean initWorkspacePath() {
        // Builds <root>/bas-face under the per-run root and creates it if it is missing. It
        // returns true even when mkdirs fails or the root is null.
        mRootPath = getWorkingRootPath();
        if (mRootPath != null) {
            mLibFilesDirPath = String.format("%s/%s", mRootPath, "bas-face");
            File libFilesDir = new File(mLibFilesDirPath);
            if (!libFilesDir.exists())
                libFilesDir.mkdirs();
        }
        return true;
    }

    /**
     * 基本参数
     */
    protected void initParameters() {
        // A failed read in the first try block restores all three motion defaults together. The
        // count is then clamped to 1 to 4: for example, 7 becomes 4 and 0 becomes 1.
        if (mStartupIntent != null) {
            // 几个动作(1-4)

            try {
                mMotionCount = mStartupIntent.getIntExtra("motionCount", DEFAULT_MOTION_COUNT);
                mMotionTimeOut = mStartupIntent.getIntExtra("motionTimeout", DEFAULT_MOTION_TIMEOUT);
                mMotionWeight = mStartupIntent.getDoubleArrayExtra("motionWeight");
            } catch (Exception e) {
                mMotionCount = DEFAULT_MOTION_COUNT;
                mMotionWeight = DEFAULT_MOTION_WEIGHT;
                mMotionTimeOut = DEFAULT_MOTION_TIMEOUT;
            }
            if (mMotionCount < 1) {
                mMotionCount = 1;
            } else if (mMotionCount > 4) {
                mMotionCount = 4;
            }
            // The motion count must be clamped before this call, because it sizes mMotionSequences
            // and the number of draws.
            setMotionSequences1();
            // 是否录制
            try {
                mIsRecoding = mStartupIntent.getBooleanExtra("isRecording", DEFAULT_RECORDING_SWITCH);
                mLiveLanguage = mStartupIntent.getIntExtra("language", 0);
                mIsSoundEnable = mStartupIntent.getBooleanExtra("soundEnable", true);
                mIsSaveBestImgEnable = mStartupIntent.getBooleanExtra("saveBestImgEnable", true);
                mAlignCountDownEnable = mStartupIntent.getBooleanExtra("alignCountDownEnable", true);
                mAlignCountDuration = mStartupIntent.getIntExtra("alignCountDownDuration", DEFAULT_ALIGN_TIMEOUT);
                // Without recording, the duration is the "recordDuration" extra, or the motion
                // timeout when that extra is absent, plus the alignment countdown: 10 + 10 gives
                // 20 with the defaults.
                mRecordingDuration = mStartupIntent.getIntExtra("recordDuration", mMotionTimeOut) + mAlignCountDuration;
                mTranCode = mStartupIntent.getStringExtra("tranCode");
            } catch (Exception e) {
                mIsRecoding = DEFAULT_RECORDING_SWITCH;
                mRecordingDuration = 10 * 2;
                mLiveLanguage = 0;
                mIsSoundEnable = true;
                mIsSaveBestImgEnable = true;
                mAlignCountDownEnable = true;
                mAlignCountDuration = DEFAULT_ALIGN_TIMEOUT;
                mTranCode = "";
            }
            // Gives <bas-face>/result/face_<millis>.jpg. createParentFile deletes any files
            // already in the result folder, so output from an earlier run is gone before the new
            // paths are used.
            mImagePath = String.format("%s/result/face_%s.jpg", mLibFilesDirPath, System.currentTimeMillis());
            createParentFile(mImagePath);
            // The alignment image shares the folder and timestamp and differs only in the prefix
            // "align_".
            mAlignImagePath = mImagePath.replace("face_", "align_");
            createParentFile(mAlignImagePath);
            I18NUtils.changeLanguage(mLiveLanguage, this);
            if (mIsRecoding) {
                mRecordingDirectorPath = String.format("%s/result/", mLibFilesDirPath);
                mRecordingFilePath = String.format("%salive.mp4", mRecordingDirectorPath);
                // With recording on, the duration is recomputed as the extra, default 10, plus a
                // fixed 10. For example, an extra of 8 gives 18.
                mRecordingDuration = mStartupIntent.getIntExtra("recordDuration", DEFAULT_RECORDING_DURATION) + 10;

            }
        }
    }

    /**
     * Draws the motions for this run. If the weights are missing, the defaults are copied. If
     * fewer of the first four weights are positive than the motions requested, the defaults
     * replace them, so enough candidates remain for every draw.
     */
    protected void setMotionSequences1() {
        execLiveList = new CopyOnWriteArrayList<>();

        if (mMotionWeight == null) {
            int length = mMotionCount <= 4 ? 4 : mMotionCount;
            mMotionWeight = new double[length];
            System.arraycopy(DEFAULT_MOTION_WEIGHT, 0, mMotionWeight, 0, length);
        } else {
            int mCount = 0;
            for (int i = 0; i < Math.min(4, mMotionWeight.length); i++) {
                if (mMotionWeight[i] > 0) mCount++;
            }
            if (mCount < mMotionCount) {
                mMotionWeight = DEFAULT_MOTION_WEIGHT;
            }
        }

        // Pairs each positive weight with its motion code. For example, weights {1, 0, 2, 1} give
        // the pairs (0,1), (2,2) and (3,1).
        List<Pair<Integer, Double>> weightList = new ArrayList<>();
        for (int i = 0; i < Math.min(4, mMotionWeight.length); i++) {
            double weight = mMotionWeight[i];
            if (weight > 0) {
                weightList.add(new Pair<>(DEFAULT_MOTION_SEQUENCES[i], weight));
            }
        }

        mMotionSequences = new int[mMotionCount];
        for (int i = 0; i < mMotionCount; i++) {
            // WeightRandom returns a motion code from the remaining pairs. The pair is found again
            // with the weight at that code's index, which works because motion code i was paired
            // with weight i. Removing it means no motion is drawn twice.
            int motion = new WeightRandom<Integer, Double>(weightList).random();
            int index = weightList.indexOf(new Pair<>(motion, mMotionWeight[motion]));
            mMotionSequences[i] = weightList.get(index).first;
            weightList.remove(index);
        }
        StringBuilder log = new StringBuilder();
        log.append("[");
        for (int i : mMotionSequences) {
            execLiveList.add(TransferUtils.transferActionCode(i));
            log.append(String.format("%s, ", MOTION_NAME[i]));
        }
        // Removes the trailing ", " left after the last name, so the log reads like "[a, b]".
        log.delete(log.length() - 2, log.length());
        log.append("]");
        LogUtils.LOGI(TAG, "动作序列=" + log.toString());
    }

    /**
     * 如果是MI Mix 1/2并且是反向, 打开旋转框
     */
    private void privateShowRotateView() {
        // On the matched devices, rotation 180 means the phone is upside down in portrait, so the
        // subclass can show its rotate prompt.
        int rotation = getScreenRotation();
        // Surface.ROTATION_180 is reverse portrait, which shows the rotate view on those devices.
        if (mIsMiMix1or2 && rotation == Surface.ROTATION_180) {
            showRotateView();
        }
    }

    /**
     * 检测应用权限
     */
    protected void checkPermissions() {
        // Starts detection only when permission is granted: initialize sets up the SDK, view and
        // callbacks before startDetectThread configures the SDK. On denial the permission dialog
        // path takes over.
        privateCheckPermissions(new PermissionCallback() {
            @Override
            public void onCall(boolean isHasPermission) {
                mIsHasPermission = isHasPermission;
                if (isHasPermission) {//获取到权限
                    LogUtils.LOGI(TAG, getString(R.string.bas_msg_has_permission));
                    initialize();

                    startDetectThread();
                } else {
                    LogUtils.LOGI(TAG, "checkPermissionscheckPermissions");
                }
            }
        });
    }


    /**
     * If the user leaves and returns after steps have begun while a face was being tracked, error
     * 1001 is reported. The code falls into default, which only breaks. The flags are then
     * cleared, and with permission held the check restarts from alignment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (currentStep > 0) {
            switch (mSuccess) {
                case 1:
                    mSuccess = 2;
                    onMotionError(1001);
                default:
                    break;
            }
        }
        isStop = false;
        isSetResult = false;
        if (mIsHasPermission) {
            resetLive();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.LOGI(TAG, "base onPause.");
        // Pausing after alignment has passed stops the preview and releases the SDK. Before that
        // point, onStop and onResume handle the restart.
        if (currentStep > 0) {
            stopDetect();
        }

    }


    private void initialize() {
        // The order matters: the SDK is started before initializeView, and initCallBack comes
        // last, so that it registers with the started SDK and the preview view that was found.
        initLiveDetect();
        initializeView();
        privateShowRotateView();
        initializeTimer();
        initCallBack();
    }

    private boolean initLiveDetect() {
        cloudwalkSDK = CloudwalkSDK.getInstance();
        // cwStart returns 0 on success. Any other value is turned by TransferUtils into the error
        // code reported through onMotionError.
        initRet = cloudwalkSDK.cwStart(this);
        LogUtils.LOGI(TAG, "initRet = " + initRet);
        if (initRet != 0) {
            onMotionError(TransferUtils.transferSDKInitErrorCode(initRet));
            return false;
        }
        LogUtils.LOGI("sdk init", "initRet = " + initRet);
        return true;
    }

    protected void initializeView() {
        // The layout given by setRootLayout must contain bas_live_camera_preview. The preview gets
        // the current configuration orientation and the chosen camera before the camera starts.
        mCwDetectPreview = (BASPreviewView) findViewById(R.id.bas_live_camera_preview);
        mCwDetectPreview.setVisibility(View.VISIBLE);
        orientation = getResources().getConfiguration().orientation;
        mCwDetectPreview.setScreenOrientation(orientation);
        mCwDetectPreview.setCaremaId(mCameraFacing);
    }

    protected void calculatePreviewSize() {

    }

    private void startDetectThread() {
        // Runs on the calling thread and only sets up the SDK: it clears earlier best faces,
        // selects liveness detection, resets the target, sets stage 1 and turns on frame pushing.
        // The alignment countdown then starts if it is enabled.
        if (initRet == 0 && cloudwalkSDK != null) {
            cloudwalkSDK.cwClearBestFace();
            cloudwalkSDK.setWorkType(CloudwalkSDK.DetectType.LIVE_DETECT);
            cloudwalkSDK.cwResetLivenessTarget();
            cloudwalkSDK.setStageflag(1);
            cloudwalkSDK.setPushFrame(true);
        } else {
            onMotionError(TransferUtils.transferSDKInitErrorCode(initRet));
        }
        if (mAlignCountDownEnable) {
            startAlignCountTimerRunnable(mAlignCountDuration); // 以秒为单位
        }
    }


    private void hidePreview() {
        if (mCwDetectPreview != null) {
            mCwDetectPreview.stopCameraPreview();
        }
    }

    protected void stopDetect() {
        // Marks detection as stopped so that the orientation listener releases without retrying,
        // then stops the preview and releases the SDK.
        mIsStopDetect = true;
        hidePreview();
        doRealease();
    }

    /**
     * 完成整个流程的所有动作检测
     *
     * @param imgeData
     * @param mInitSecureKey
     */
    protected void onMotionCompleted(byte[] imgeData, String mInitSecureKey) {
        // Default hook vibrates for 50 ms. Subclasses override it to handle the final image and
        // key.
        vibrate(50);
    }

    /**
     * 当成功完成某个动作检测时, 执行该方法
     *
     * @param totalMotionCount - 当前步骤
     * @param curMotion        - 当前动作类型
     */
    protected void onMotionUpdate(int totalMotionCount, int curMotion) {
        // Called from updateStepLayout with currentStep and the action code of the motion now
        // shown. The default vibrates for 50 ms.
        vibrate(50);
    }

    /**
     * 当检测过程中发生错误时, 执行该方法
     *
     * @param errorCode - 错误码
     */
    protected void onMotionError(int errorCode) {
        // The resource release and the error result Intent come first. Code 1014 and code 1024
        // with no startup intent finish directly, because setup never reached a state where
        // finishCheck could run. Every other code goes through the subclass's finishCheck(false).
        LogUtils.LOGI(TAG, "onMotionError: %s." + LiveCheckError.getErrorDesc(errorCode));
        doReleaseWithError(errorCode);
        LogUtils.LOGI(TAG, "onMotionError => finishCheck.");
        if (errorCode == 1014 || (errorCode == 1024 && mStartupIntent == null)) {
            finish();
        }else{
            finishCheck(false);
        }
    }

    /**
     * 当动作计时完成时, 执行该方法(限时超时时调用)
     */
    protected void onMotionCountDownEnd() {
        // Called by TimerRunnable after the last tick of a motion countdown, just before
        // SET_RESULT posts code 703.
        LogUtils.LOGI(TAG, " bas base onMotionCountDownEnd ...");
    }

    /**
     * 单个动作计时tick
     *
     * @param totalTimeOut
     */
    protected void onMotionCountDownTick(float totalTimeOut) {
        // Gets the seconds left from UPDATE_STEP_PROCRESS through updateCount, counting down to 0.
        LogUtils.LOGI(TAG, " onMotionCount111 = " + totalTimeOut);
    }

    /**
     * 对齐计时tick
     *
     * @param totalTimeOut
     */
    protected void onAlignCountDownTick(float totalTimeOut) {
        // Called on the main thread once per second by AlignCountRunnable with the seconds left,
        // down to 0.
        LogUtils.LOGI(TAG, " onAlignCountDownTick = " + totalTimeOut);
    }

    protected void onMotionAlignError(int errorCode) {
        LogUtils.LOGI(TAG, " bas onMotionAlignError ..." + errorCode);
    }

    /**
     * Hook for the reverse-portrait prompt, called only by privateShowRotateView.
     */
    protected void showRotateView() {

    }

    /**
     * Called on the UI thread at most once per second by detectFaceInfo: NORMAL with a NORMAL
     * distance while a face is tracked, MISSED with UNKNOWN otherwise.
     */
    protected void onMotionAlign(FaceInfo.FaceState detectState, FaceInfo.FaceDistance distanceType) {

    }

    /**
     * Called on the SDK callback thread with only the state. The distance and rect are passed as
     * null.
     */
    protected void onMotionState(FaceInfo.FaceState status, FaceInfo.FaceDistance distance, Rect faceRect) {

    }

    protected void deleteResultFiles() {
        // Removes the alignment image and the recording. FileUtil.delete handles each path on its
        // own, whichever of them exist.
        String[] paths = new String[]{mAlignImagePath, mRecordingFilePath};
        for (String path : paths) {
            FileUtil.delete(path);
        }
    }

    /**
     * The preview callback is detached first so that no more frames reach the SDK. Queued handler
     * messages and timer runnables are dropped so that no step runs after teardown. The SDK is
     * destroyed last.
     */
    protected void releaseResource() {
        if (mCwDetectPreview != null) {
            mCwDetectPreview.setCWPreviewCallback(null);
        }
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        if (cloudwalkSDK != null) {
            cloudwalkSDK.cwDestory();
        }
    }

    protected String getWorkingRootPath() {
        // Gives <disk cache>/cloudwalk/<yyMMddHHmmss>_live, so each run within a second gets its
        // own folder, and creates that folder.
        String path = new StringBuilder(FileUtil.getDiskCachePath(this)).append(File.separator).append("cloudwalk").append(File.separator).append(sdf.format(new Date())).append("_live").toString();
        FileUtil.mkDir(path);
        return path;
    }

    /**
     * Stores the callback for onRequestPermissionsResult. From Android 6 on, missing permissions
     * lead either to the explanation dialog or to a system request. Older versions grant at
     * install, so the callback runs at once with true.
     */
    protected void privateCheckPermissions(PermissionCallback callback) {
        this.mPermissionCallback = callback;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!privateIsGranted(PERMISSIONS)) {//若权限没开启
                if (privateShouldShowRequestPermissionRationale(PERMISSIONS)) {
                    showPermissionDialog();
                } else {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
                    mSuccess = 0;
                }
            } else {//若权限都开启
                mPermissionCallback.onCall(true);
            }
        } else {//Android SDK版本小于23
            this.mPermissionCallback.onCall(true);
        }
    }

    /**
     * Built once and reused, so a repeated refusal shows the same dialog again.
     */
    private AlertDialog permissionDialog = null;

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            // The dialog cannot be cancelled, so the user must open settings or give up. Returning
            // from settings comes back to onActivityResult with OPEN_PERMISSIONS_MANUALLY, and
            // giving up reports error 1002.
            permissionDialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.request_permission)).setMessage(getResources().getString(R.string.request_permission_msg)).setCancelable(false).setPositiveButton(getResources()
                    .getString(R.string.request_permission_setting), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    startActivityForResult(intent, OPEN_PERMISSIONS_MANUALLY);
                }
            }).setNegativeButton(getResources().getString(R.string.request_permission_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onMotionError(1002);
                }
            }).create();
        }
        if (permissionDialog != null) {
            permissionDialog.show();
        }
    }

    /**
     * 检查多个权限是否授权了
     *
     * @param permissions
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean privateIsGranted(String[] permissions) {
        // True for an empty list, and false as soon as any permission is not granted.
        if (null == permissions || 0 == permissions.length) {
            return true;
        }
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测多个权限是否需要显示权限说明
     *
     * @param permissions
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean privateShouldShowRequestPermissionRationale(String[] permissions) {
        // True as soon as the system would explain any one permission, and false for an empty
        // list.
        if (null == permissions || 0 == permissions.length) {
            return false;
        }
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A denial or an empty result shows the settings dialog. For example, {0, -1} sums to -1 and
     * counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isGranted = false;
            int gr = 0;
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when no
            // permission was denied. An empty result array also sums to 0 but is not a grant.
            for (int s : grantResults) {
                gr += s;
            }
            if (grantResults.length > 0 && gr == 0) {
                isGranted = true;
            }
            //被授权
            if (mPermissionCallback != null && isGranted) {
                mPermissionCallback.onCall(true);
            } else {
                showPermissionDialog();
            }
        }
    }

    /**
     * 创建父路径
     *
     * @param path - 文件路径
     * @return 是否成功
     */
    private boolean createParentFile(String path) {
        // A missing folder is created and the result of mkdirs is returned. For an existing
        // folder, its files are deleted one by one and true is returned whatever each delete
        // gives.
        File file = new File(path).getParentFile();
        if (!file.exists()) {
            return file.mkdirs();
        } else {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) return true;
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
            return true;
        }
    }

    protected void finishCheck(boolean status) {
        finishCheck(status, null);
    }

    /**
     * A TrackId above 0 means a face is tracked, and that sets mSuccess on every such frame. The
     * hooks and isStartDetectFace change at most once per second: with callbacks at 0, 400 and
     * 1200 ms, only the first and last pass.
     */
    @Override
    public void detectFaceInfo(FaceInfo[]faceInfos,int TrackId) {
        long currentTime = System.currentTimeMillis();
        if (TrackId>0) {
            LogUtils.LOGI(TAG, "faceInfo = " + faceInfos[0].toString());
            mSuccess = 1;
            if (currentTime - lastTime > 1000) {
                onMotionState(FaceInfo.FaceState.NORMAL, null, null);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onMotionAlign(FaceInfo.FaceState.NORMAL, FaceInfo.FaceDistance.NORMAL);
                    }
                });
                lastTime = currentTime;
                isStartDetectFace = true;
            }


        } else {
            // 未检测到人脸
            if (currentTime - lastTime > 1000) {
                onMotionState(FaceInfo.FaceState.MISSED, null, null);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onMotionAlign(FaceInfo.FaceState.MISSED, FaceInfo.FaceDistance.UNKNOWN);
                    }
                });
                lastTime = currentTime;
                isStartDetectFace = false;
            }
        }
    }

    /**
     * Empty hook where subclasses deliver the outcome. onMotionError and doFrontFaceLivess call it
     * after the result Intent is set.
     */
    public void finishCheck(boolean status, Bundle extras) {
    }

    @Override
    public void onBackPressed() {
        // Leaving with Back reports cancellation code 1001 as the activity result before
        // finishing.
        doReleaseWithError(1001);
        finish();
    }

    /**
     * Used on every error path. Unlike doRealease, it leaves mIsRelease unchanged and it puts the
     * error into the activity result.
     */
    private void doReleaseWithError(int errorCode) {
        releaseResource();
        createErrorIntent(errorCode);
    }

    //释放资源，不返回给用户结果
    private void doRealease() {
        releaseResource();
        mIsRelease = true;
    }

    /**
     * Gets the vibrator service on first use and keeps it for later pulses.
     */
    private void vibrate(long time) {
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        mVibrator.vibrate(time);
    }

    /**
     * 初始化计数器
     */
    protected void initializeTimer() {

    }

    public boolean isSoundEnable() {
        return mIsSoundEnable;
    }

    public boolean isSaveBestImgEnable() {
        return mIsSaveBestImgEnable;
    }

    /**
     * While a face is tracked and a motion is active, the motion's prompt plays again, and the
     * delayed DetectSoundRunnable is posted if isFirst allows. Without a face, the same prompt
     * that resetLive plays at the start is used. Turning sound off stops any playback.
     */
    public void setSoundEnable(boolean mIsEnableState) {
        this.mIsSoundEnable = mIsEnableState;
        if (isStartDetectFace) {
            if (mIsSoundEnable && currentLivessType != -1) {
                MediaController.getInstance().playNotice(this, currentLivessType, mLiveLanguage);
                if (mMainHandler != null && isFirst) {
                    isFirst = false;
                    mMainHandler.postDelayed(mDetectSoundRunnable, 100);
                }
            } else {
                MediaController.getInstance().stop();
            }
        } else if (mIsSoundEnable) {
            MediaController.getInstance().playNotice(this, 4097, mLiveLanguage);
        } else {
            MediaController.getInstance().stop();
        }
    }

    /**
     * 创建错误码意图
     *
     * @param errorCode - 错误码
     */
    private Intent createErrorIntent(int errorCode) {
        // The result code is RESULT_OK even for failures. Callers read bas_result_success, the
        // error code and the message from the extras.
        mResultIntent = new Intent();
        mResultIntent.putExtra("bas_result_success", false);
        mResultIntent.putExtra("bas_result_error_code", errorCode);
        mResultIntent.putExtra("bas_result_error_message", LiveCheckError.getErrorMessage(errorCode));
        setResult(Activity.RESULT_OK, mResultIntent);
        return mResultIntent;
    }

    /**
     * 创建成功意图
     *
     * @param videoPath - 视频路径
     * @param imagePath - 图片路径
     */
    private Intent createSuccessIntent(byte[] imageData, String videoPath, String imagePath) {
        // Puts the recording path and the alignment image path into the activity result. The image
        // bytes themselves are written to disk by doFrontFaceLivess.
        mResultIntent = new Intent();
        mResultIntent.putExtra("result_video_data", videoPath);
        mResultIntent.putExtra("result_image_path", imagePath);
        setResult(Activity.RESULT_OK, mResultIntent);
        return mResultIntent;
    }

    public void setVisibility(View view, int i) {
        // Ignores a null view, so callers can pass views that a layout might not contain.
        if (view != null) view.setVisibility(i);
    }


    @Override
    public void finish() {

        // Releases only if nothing has released yet, stops orientation events, and removes this
        // transaction's callback from the shared helper before the activity closes.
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
     * 切换前后置摄像头
     */
    protected void changeCameraFacing() {
        // Flips between 1, front, and 0, back, and keeps the choice over retry's re-read of the
        // intent.
        mCameraFacing = mCameraFacing == 1 ? 0 : 1;
        mRequestedFacing = mCameraFacing;
        // stopDetect marks detection as stopped and releases the SDK before retry builds
        // everything again with the new camera.
        stopDetect();
        retry();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from app settings checks permissions again whatever the result code, and
        // dismisses the dialog so that a new one can be shown if access is still missing.
        if (requestCode == OPEN_PERMISSIONS_MANUALLY) {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            checkPermissions();
        }
    }

    /**
     * Registers this activity with the SDK for face info and liveness results, and with the
     * preview for frames and camera errors. It runs after initLiveDetect and initializeView so
     * that both targets exist.
     */
    private void initCallBack() {
        if (null == mLiveCheckCallback)
            setLiveCheckCallback(BASFaceHelper.getInstance().getCallback(mTranCode));
        if (cloudwalkSDK != null) {
            cloudwalkSDK.cwFaceInfoCallback(this);
            cloudwalkSDK.cwLivessInfoCallback(this);
        }
        if (mCwDetectPreview != null) {
            mCwDetectPreview.setCWPreviewCallback(this);
            mCwDetectPreview.setDelegate(this);
        }
    }


    private void getBestFace() {
        // Copies the SDK's best, next, first and second face images and their info into static
        // fields of Builder, where later steps and other code read them.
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

    private void doFrontFaceLivess() {
        // A verification code of 0 means the best image passed. In mode 1, a pass sets the success
        // result, writes the best face to the alignment path when the config flag allows, and
        // calls finishCheck(true). A failure is reported through a translated code.
        int code = cloudwalkSDK.cwVerifyBestImg();
        isLivePass = (code == 0);

        if (Builder.antiHackMethod == 1) {
            if (isLivePass) {
                LogUtils.LOGI(TAG, "Call LiveCheckCallback.");
                createSuccessIntent(Builder.bestFaceData, mRecordingFilePath, mAlignImagePath);
                if (Builder.bestFaceData != null && BASFaceBaseConfig.mIsSaveBestImgEnable) {
                    FileUtil.writeByteArrayToFile(Builder.bestFaceData, mAlignImagePath);
                }
                finishCheck(true, null);

            } else {
                onMotionError(TransferUtils.transferErrorCode(75003902));
            }
        } else {
            mMainHandler.obtainMessage(SET_RESULT, 618).sendToTarget();
        }
    }

    /**
     * Trace with totalStep 3: alignment makes currentStep 1, which stops the alignment countdown,
     * shows motion one after 250 ms and starts it on NEXT_STEP. Passing it makes currentStep 2,
     * which shows motion two after 1500 ms. Passing that makes 3, which sets isLivePass, and
     * NEXT_STEP then collects the best faces.
     */
    private void doNextStep() {
        if (currentStep == 1) {
            if (mAlignCountDownEnable) {
                stopAlignCountTimerRunnable();
            }
        }

        MediaController.getInstance().stop();

        if (currentStep == 1) {
            mMainHandler.sendEmptyMessageDelayed(UPDATESTEPLAYOUT, 250);
        } else {
            if (totalStep == currentStep) {
                //活体完成
                isLivePass = true;
            } else {
                mMainHandler.sendEmptyMessageDelayed(UPDATESTEPLAYOUT, 1500);
            }
        }
        //播放声音
        mMainHandler.sendEmptyMessageDelayed(PLAY_GOOD, 250);
    }

    /**
     * Returns the check to the state before alignment: the handler queue is cleared, the stored
     * best faces and pass flag are dropped, and the opening prompt plays.
     */
    private void resetLive() {
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        Builder.bestFaceData = null;
        Builder.clipedBestFaceData = null;
        isLivePass = false;
        if (mIsSoundEnable) {
            MediaController.getInstance().playNotice(this, 4097, mLiveLanguage);
        }
        isSetResult = false;
        // Uses the same class lock as the increments in detectLivess and detectReady.
        synchronized (AliveBaseActivity.class) {
            currentStep = 0;
        }


        isStartDetectFace = false;
        if (mAlignCountRunnable != null) {
            // AlignCountRunnable lowers mAlignCountDuration each second. For example, 10 lowered
            // to 6 after four ticks is set back to 10 here, so the new countdown starts from its
            // full length.
            mAlignCountDuration = mAlignCountRunnable.oriCount;
        }
        startDetectThread();
        if (mCwDetectPreview != null) {
            mCwDetectPreview.cwStartCamera();
            // If the preview is already running, it is stopped and shown again so that it restarts
            // after the SDK has been set up again.
            if (mCwDetectPreview.getPreviewing()) {
                mCwDetectPreview.stopCameraPreview();
                mCwDetectPreview.showCameraPreview();
            }
        }
    }

    private long lastTime;

    @Override
    public void onCWPreviewFrame(byte[] data, int width, int height, int cwimgFormat, int cwRotate, int cwMirror) {
        cloudwalkSDK.cwPushFrame(data, width, height, cwimgFormat, cwRotate, cwMirror);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases only if finish or an earlier release has not done it, and stops orientation
        // events.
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
        if (mCwDetectPreview != null) {
            mCwDetectPreview.cwStopCamera();
        }
        if (mAlignCountDownEnable) {
            stopAlignCountTimerRunnable();
        }

        if (currentStep > 0) {
            stopTimerRunnable();
            stopDetectSoundRunable();
        }
        isStop = true;
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        MediaController.getInstance().stop();


    }

    /**
     * Records which motion is running and plays its prompt. DetectSoundRunnable is posted 100 ms
     * later to start the motion countdown and the SDK's liveness detection for this type.
     */
    private void startLivessDetect(int livessType) {
        currentLivessType = livessType;
        isFirst = true;
        if (mIsSoundEnable && currentLivessType != -1) {
            MediaController.getInstance().playNotice(this, currentLivessType, mLiveLanguage);
        }

        if (mMainHandler != null && isFirst) {
            isFirst = false;
            mMainHandler.postDelayed(mDetectSoundRunnable, 100);
        }
    }

    /**
     * Logs currentStep and hands it, with the motion's action code, to onMotionUpdate.
     */
    private void updateStepLayout(int type) {
        LogUtils.LOGI(TAG, "currentStep = " + currentStep);
        onMotionUpdate(currentStep, type);
    }

    private void updateCount(int count) {
        // Forwards only counts from 0 upward. TimerRunnable sends 0 as its last tick.
        if (count >= 0) {
            onMotionCountDownTick(count);
        }
    }

    @Override
    public void detectLivess(int code, byte[] bytes) {
        cloudwalkSDK.cwStopLivess();
        stopTimerRunnable();
        if (isSetResult || isStop) {
            return;
        }
        switch (code) {
            case 600:
            case 601:
            case 602:
            case 603:
            case 604:
            case 605:
                synchronized (AliveBaseActivity.class) {
                    currentStep++;
                }
                doNextStep();
                break;
            default:
                break;
        }
    }

    @Override
    public void detectFinished() {

    }

    @Override
    public void onActionNotStandard(int code) {
        if (currentStep != 0 && !isLivePass) {
            if (cloudwalkSDK != null)
                cloudwalkSDK.cwStopLivess();
            mMainHandler.obtainMessage(SET_RESULT, code).sendToTarget();
        }
    }

    @Override
    public void detectInfo(int infoCode) {
        long curTime = System.currentTimeMillis();
        if (curTime - mLastPrepareInfoTime > 1000) {
            mLastPrepareInfoTime = curTime;
            mMainHandler.obtainMessage(READYINFO, infoCode).sendToTarget();
        }
    }

    @Override
    public void detectReady() {
        mMainHandler.obtainMessage(READY_TEXT, 0).sendToTarget();
        synchronized (AliveBaseActivity.class) {
            currentStep++;
        }
        cloudwalkSDK.cwStopLivess();
        if (isStartDetectFace) {
            doNextStep();
        } else {
            mMainHandler.sendEmptyMessageDelayed(DETECT_READY, 400);
        }
    }

    public boolean isDetectAttack(int code) {
        // True for codes 700 to 704 and 75003901, and false for every other code.
        if (code == 700 || code == 701 || code == 702 || code == 703 || code == 704 || code == 75003901) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the field before posting, so the runnable's own reposting, which reads the field,
     * continues the newest countdown.
     */
    private void startTimerRunnable(int djsCount) {
        mFaceTimerRunnable = new TimerRunnable(djsCount, this);
        mMainHandler.postDelayed(mFaceTimerRunnable, 0);
    }

    void stopTimerRunnable() {
        // Clearing the flag ends the chain: the next run returns without posting again.
        if (mFaceTimerRunnable != null) {
            mFaceTimerRunnable.setFlag(false);
        }
    }

    private void startAlignCountTimerRunnable(int djsCount) {
        // Started with the alignment duration in seconds. The field is also what the runnable
        // reposts and what resetLive reads oriCount from.
        mAlignCountRunnable = new AlignCountRunnable(djsCount, this);
        mMainHandler.postDelayed(mAlignCountRunnable, 0);
    }

    void stopAlignCountTimerRunnable() {
        if (mAlignCountRunnable != null) {
            LogUtils.LOGI(TAG, " stopAlignCountTime ...");
            mAlignCountRunnable.setFlag(false);
        }
    }

    void stopDetectSoundRunable() {
        // A stopped sound runnable returns at once when the handler runs it, so no countdown or
        // liveness starts.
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
        if (newConfig.orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.LOGI(TAG, "现在是横屏");
        }
    }

    /**
     * Hook called at the end of privateResetVariables, so that subclasses can clear their own
     * state on each setup.
     */
    protected void resetVariables() {
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public void onClickTitle(View view) {

    }

    public void onLeftClick(View view) {
        finish();
    }

    public void onRightClick(View view) {

    }

    /**
     * Hook called in preSet before permissions are checked. The layout set here must provide the
     * preview view that initializeView looks up.
     */
    protected void setRootLayout() {

    }

    /**
     * Sends clicks on the action bar's back icon to onLeftClick and clicks on the title to
     * onClickTitle.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.actionbar_left_btn) {
                onLeftClick(v);
            } else if (id == R.id.actionbar_title) {
                onClickTitle(v);
            }
        }
    };


    @Override
    public void setTitle(CharSequence title) {
        // Writes to the custom action bar's title view and removes its background. It does not
        // call the framework title.
        mTitle.setText(title);
        mTitle.setBackgroundDrawable(null);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each call adds the inflated layout to the container below the action bar and makes the
        // container the window content.
        View inflate = getLayoutInflater().inflate(layoutResID, null);
        mContainer.addView(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        super.setContentView(mContainer);
    }

    /**
     * @Description: 判断app是否在前台
     * @return
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // True only if a running process with this package's name has foreground importance. A
        // null process list counts as not in the foreground.
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onOpenCameraError() {
        // A camera open failure ends the check through the usual error path with code 1013.
        onMotionError(1013);
    }

    /**
     * Holds the activity through a WeakReference so that a queued post does not keep a closed
     * activity alive. onStop turns it off through setFlag.
     */
    public static class DetectSoundRunnable implements Runnable {
        private boolean flag = true;
        private final WeakReference<AliveBaseActivity> mActivity;

        public DetectSoundRunnable(AliveBaseActivity livessCameraActivity) {
            this.mActivity = new WeakReference<AliveBaseActivity>(livessCameraActivity);
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void run() {
            if (!flag) {
                return;
            }
            AliveBaseActivity activity = mActivity.get();
            // Starts the motion countdown with the timeout in seconds, then asks the SDK to detect
            // the current motion type.
            activity.startTimerRunnable(activity.mMotionTimeOut);
            activity.cloudwalkSDK.cwStartLivess(activity.currentLivessType);
        }
    }

    /**
     * Motion countdown posted on the main handler. Trace with djsCount 3: ticks 3, 2, 1 and 0 are
     * sent at 0, 1, 2 and 3 seconds. On that fourth run the count falls to -1, so liveness stops,
     * onMotionCountDownEnd runs and code 703 is posted.
     */
    static class TimerRunnable implements Runnable {
        boolean flag = true;
        int djsCount = 0;
        private final int oriCount;
        private final WeakReference<AliveBaseActivity> mActivity;

        public TimerRunnable(int djsCount, AliveBaseActivity livessCameraActivity) {
            this.djsCount = djsCount;
            this.oriCount = djsCount;
            this.mActivity = new WeakReference<AliveBaseActivity>(livessCameraActivity);
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void run() {

            AliveBaseActivity activity = mActivity.get();
            // Returns without posting again once the flag is cleared or the activity is gone,
            // which ends the chain.
            if (!flag || activity==null) {
                return;
            }
            activity.mMainHandler.obtainMessage(UPDATE_STEP_PROCRESS, djsCount).sendToTarget();

            djsCount--;

            if (djsCount >= 0) {
                // Reposts whatever runnable the activity holds now, which startTimerRunnable may
                // have replaced.
                activity.mMainHandler.postDelayed(activity.mFaceTimerRunnable, 1000);

            } else {
                if (activity.cloudwalkSDK != null) {
                    activity.cloudwalkSDK.cwStopLivess();
                }
                //活体超时
                activity.onMotionCountDownEnd();
                activity.mMainHandler.obtainMessage(SET_RESULT, 703).sendToTarget();
            }
        }
    }

    /**
     * Alignment countdown that also lowers the activity's mAlignCountDuration. Trace with djsCount
     * 2: ticks 2, 1 and 0 come at 0, 1 and 2 seconds, and that last run reports error 1016.
     */
    static class AlignCountRunnable implements Runnable {

        boolean flag = true;
        int djsCount;
        /**
         * The starting count. resetLive reads it to put the alignment duration back.
         */
        private final int oriCount;
        private final WeakReference<AliveBaseActivity> mActivity;

        public AlignCountRunnable(int djsCount, AliveBaseActivity activity) {
            this.djsCount = djsCount;
            this.oriCount = djsCount;
            this.mActivity = new WeakReference<AliveBaseActivity>(activity);
        }


        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void run() {

            AliveBaseActivity activity = mActivity.get();
            if (!flag || activity==null) {
                return;
            }

            if (djsCount >= 0) {
                activity.onAlignCountDownTick(djsCount);
            }

            djsCount--;
            activity.mAlignCountDuration--;
            LogUtils.LOGI(TAG, " djsCount = " + djsCount);
            if (djsCount >= 0) {
                activity.mMainHandler.postDelayed(activity.mAlignCountRunnable, 1000);
            } else {
                activity.onMotionError(1016);
            }

        }
    }

    /**
     * Created in onCreate on the main thread, so it handles messages on that thread's looper. It
     * holds the activity weakly and ignores messages once the activity is gone.
     */
    private static class MainHandler extends Handler {
        private final WeakReference<AliveBaseActivity> mActivity;

        public MainHandler(AliveBaseActivity livessCameraActivity) {
            super();
            this.mActivity = new WeakReference<AliveBaseActivity>(livessCameraActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            AliveBaseActivity activity = mActivity.get();
            if(activity==null){
                return;
            }
            switch (msg.what) {
                case NEXT_STEP:
                    // After the last step, frame pushing stops before the best faces are read, so
                    // the SDK's chosen images no longer change. Otherwise the motion at
                    // currentStep - 1 starts.
                    if (activity.totalStep == activity.currentStep) {
                        activity.cloudwalkSDK.setPushFrame(false);
                        activity.getBestFace();

                        if (Builder.antiHackMethod == 1) {
                            activity.doFrontFaceLivess();
                        }
                    } else {
                        //执行下一个动作
                        activity.startLivessDetect(activity.execLiveList.get(activity.currentStep - 1));
                    }
                    break;
                case PLAY_GOOD:
                    // After alignment, or with sound off, NEXT_STEP follows at once. After a
                    // motion, the praise sound plays and NEXT_STEP waits 1 s so that the next
                    // prompt does not cut it off.
                    if (activity.mIsSoundEnable && activity.currentStep != 1) {
                        MediaController.getInstance().playGood(activity, activity.mLiveLanguage);
                        sendEmptyMessageDelayed(NEXT_STEP, 1000);
                    } else {
                        sendEmptyMessage(NEXT_STEP);
                    }
                    break;
                case SET_RESULT:
                    // The code posted by the SDK callbacks or the timeout is turned into a result
                    // error code here, on the main thread.
                    Integer code = (Integer) msg.obj;
                    LogUtils.LOGI(TAG, "errorCode = " + code);
                    activity.onMotionError(TransferUtils.transferErrorCode(code));
                    break;
                case UPDATE_STEP_PROCRESS:
                    activity.updateCount((Integer) msg.obj);
                    break;
                case READY_TEXT:
                    TextView mInfotext = (TextView) activity.findViewById(R.id.myinfo_view);
                    if (mInfotext != null) {
                        mInfotext.setText("");
                    }
                    break;
                case READYINFO:
                    activity.showReadyInfo((Integer) msg.obj);
                    break;
                case DETECT_READY:
                    // Removing pending copies first keeps a single polling chain, even if
                    // detectReady posted again.
                    removeMessages(DETECT_READY);
                    if (activity.isStartDetectFace && activity.mMotionCount > 0) {
                        activity.doNextStep();
                    } else {
                        sendEmptyMessageDelayed(DETECT_READY, 400);
                    }
                    break;
                case UPDATESTEPLAYOUT:
                    // Shows the motion at currentStep - 1, which is the next one after alignment
                    // or after each passed motion.
                    if (activity.execLiveList != null && activity.execLiveList.size() > 0) {
                        activity.updateStepLayout(activity.execLiveList.get(activity.currentStep - 1));
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

    private void showReadyInfo(int rt) {
        // A clearing code is ignored until a first hint has passed detectInfo. Each known code
        // shows its tip string, and unknown codes leave the current text unchanged.
        if (rt == 0 && mLastPrepareInfoTime == 0) {
            return;
        }
        if (currentStep >= 0) {
            TextView mInfotext = (TextView) findViewById(R.id.myinfo_view);
            if (mInfotext != null) {
                switch (rt) {
                    case 0:
                        mInfotext.setText("");
                        break;
                    case 3:
                        mInfotext.setText(R.string.cloudwalk_tip_too_close);
                        break;
                    case 2:
                        mInfotext.setText(R.string.cloudwalk_tip_too_far);
                        break;
                    case 8:
                        mInfotext.setText(R.string.cloudwalk_tip_not_center);
                        break;
                    case 4:
                        mInfotext.setText(R.string.cloudwalk_tip_not_frontal);
                        break;
                    case 6:
                        mInfotext.setText(R.string.cloudwalk_tip_too_dark);
                        break;
                    case 7:
                        mInfotext.setText(R.string.cloudwalk_tip_too_bright);
                        break;
                    case 5:
                        mInfotext.setText(R.string.cloudwalk_tip_not_stable);
                        break;
                    case 10:
                        mInfotext.setText(R.string.cloudwalk_tip_face_shield);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    protected void setWindowBrightness(float n) {
        // Sets the window's brightness as a fraction from 0 to 1. onCreate passes 1.0 before the
        // layout exists.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = n;
        window.setAttributes(lp);
    }

    public static final String getVersion() {
        // Returns the fixed SDK version string that onCreate logs.
        return VERSION;
    }

}
