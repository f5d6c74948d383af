/*
 * Parses a caller's JSON settings string for the liveness check into checked fields, and hands
 * them on as Intent extras. The constructor does all parsing and range checks: it fills defaults
 * for absent keys, and it throws RuntimeException for out-of-range values or malformed JSON.
 * setupConfig then reads each value back through the getters and writes it under the same key
 * constants that the parser read. The best-image flag is static, so every instance shares the
 * value set by the most recently built config.
 */
package com.icbc.bas.face.base;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活体检测控制参数配置
 */

public class BASFaceBaseConfig {

    /**
     * 检测中调取的动作个数,默认2个，最少1个，最多4个
     */
    public static final String BAS_LIVE_MOTION_COUNT = "motionCount";
    /**
     * 单次动作完成的超时时间,默认10s,范围[1-99]s
     */
    public static final String BAS_LIVE_MOTION_TIMEOUT = "motionTimeout";
    /**
     * 准备阶段人脸对齐识别超时时间,默认10s,范围[1-99]s
     */
    public static final String BAS_LIVE_MOTION_ALIGN_COUNTDOWN_TIMEOUT = "alignCountDownDuration";
    /**
     * 是否录制活体视频
     */
    public static final String BAS_LIVE_IS_RECORDING = "isRecording";
    /**
     * 活体检测录制时长
     */
    public static final String BAS_LIVE_RECORD_DURATION = "recordDuration";
    /**
     * 是否播放提示音
     */
    public static final String BAS_LIVE_SOUND_ENABLE = "soundEnable";
    /**
     * 准备阶段是否显示倒计时
     */
    public static final String BAS_LIVE_ALIGN_COUNT_DOWN_ENABLE = "alignCountDownEnable";
    /**
     * 每个采集动作权重
     */
    public static final String BAS_LIVE_MOTION_WEIGHT = "motionWeight";

    /**是否使用后置摄像头*/
    public static final String BAS_LIVE_CAMERA_FACING = "useBackCamera";

    /**屏幕方向*/
    public static final String BAS_LIVE_ORIENTATION = "orientation";

    /*
     * 是否保存最佳人脸到本地
     */
    public static final String BAS_LIVE_SAVE_BESTIMG_ENABLE = "saveBestImgEnable";

    /**
     * 调取者传入其他参数
     */
    public static final String PARAMS_FROM_INVOKER = "paramsFromInvoker";

    /**
     * 本地存储录制视频功能使用
     */
    protected static final boolean mIsRecoding = true;
    /**
     * 默认录制功能的关闭状态,默认关闭(int)
     */
    public static final int DEFAULT_RECORDING_SWITCH = 0;
    /**
     * 默认活体检测配置的默认收集动作个数 默认为2个
     */
    public static final int DEFAULT_MOTION_COUNT = 2;
    /**
     * 单个动作检测的默认超时时间10s
     */
    public static final int DEFAULT_MOTION_TIMEOUT = 10;
    /**准备阶段默认超时时间10s*/
    public static final int DEFAULT_MOTION_ALIGN_TIMEOUT = 10;
    /**
     * 默认播放提示音的开关
     */
    public static final int DEFAULT_SOUND_TIPS_SWITCH = 1;

    /**
     * 是否保存最佳人脸到本地
     */
    public static boolean mIsSaveBestImgEnable = true;
    /**
     * 默认保存最佳人脸的开关
     */
    public static final int DEFAULT_SAVE_BESTIMG_ENABLE = 1;

    /**调用方自定义参数*/
    protected JSONObject mConfigObject;

    /**参数设计*/
    protected int mMotionCount;
    /**
     * Per-motion timeout in seconds, kept in 1..99; it also feeds the default record duration.
     */
    protected int mMotionTimeOut;
    protected int mMotionAlignTimeOut;
    protected int mRecordDuration;
    protected boolean mIsSoundEnable;
    protected boolean mAlignCountDownEnable;
    protected double[] mMotionWeight;
    /**
     * 0 or 1 only, default 1; the caller's key is useBackCamera.
     */
    protected int mCameraFacing;
    /**
     * Stored as given with default 0; no range check is applied.
     */
    protected int mOrientation;
    /**
     * 调用方传递给活体检测的其他参数
     */
    protected String mOtherParams;

    /**
     * Same as passing null, which gives all defaults, e.g. 2 motions, 10 s timeouts and a 20 s
     * recording.
     */
    public BASFaceBaseConfig(){
        this(null);
    }

    /**
     * Each key uses a fallback of -1 when the raw string contains the key name anywhere and the
     * real default otherwise. A key that is present but not an int therefore fails validation
     * instead of silently getting the default. The check is a substring search on the whole text,
     * not a key lookup.
     */
    public BASFaceBaseConfig(String extraConfig){
        // Null or blank input becomes an empty object, so every setting takes its default.
        if(null == extraConfig || "".equals(extraConfig.trim())){
            extraConfig = "{}";
        }
        try {
            mConfigObject = new JSONObject(extraConfig);
            //检测动作个数
            mMotionCount = mConfigObject.optInt(BAS_LIVE_MOTION_COUNT,
                    extraConfig.contains(BAS_LIVE_MOTION_COUNT) ? -1 : DEFAULT_MOTION_COUNT);
            // Out-of-range counts, including the -1 fallback, are reset to 2 instead of throwing,
            // unlike the other settings.
            if (mMotionCount < 1 || mMotionCount > 4) {
                mMotionCount = DEFAULT_MOTION_COUNT;
            }
            //单个动作检测超时时间(单位：s)
            mMotionTimeOut = mConfigObject.optInt(BAS_LIVE_MOTION_TIMEOUT,
                    extraConfig.contains(BAS_LIVE_MOTION_TIMEOUT) ? -1 : DEFAULT_MOTION_TIMEOUT);
            // Thrown inside the try, but it is not a JSONException, so it escapes the catch below
            // unchanged.
            if (mMotionTimeOut < 1 || mMotionTimeOut > 99) {
                throw new RuntimeException("CloudwalkSDK-单个动作检测超时时间必须在1-99秒之间");
            }
            //准备阶段人脸对齐倒计时时间
            mMotionAlignTimeOut = mConfigObject.optInt(BAS_LIVE_MOTION_ALIGN_COUNTDOWN_TIMEOUT,
                    extraConfig.contains(BAS_LIVE_MOTION_ALIGN_COUNTDOWN_TIMEOUT) ? -1 : DEFAULT_MOTION_ALIGN_TIMEOUT);
            if (mMotionAlignTimeOut < 1 || mMotionAlignTimeOut > 99) {
                throw new RuntimeException("CloudwalkSDK-准备阶段人脸检测超时时间必须在1-99秒之间");
            }
            //视频录制时长(单位：秒)
             mRecordDuration = mConfigObject.optInt(BAS_LIVE_RECORD_DURATION,
                    extraConfig.contains(BAS_LIVE_RECORD_DURATION) ? -1 : (mMotionTimeOut * mMotionCount));
            if (mRecordDuration < 1) {
                throw new RuntimeException("CloudwalkSDK-视频录制时长建议大于1秒");
            }
            //是否播放提示音
            int soundFlag = mConfigObject.optInt(BAS_LIVE_SOUND_ENABLE,
                    extraConfig.contains(BAS_LIVE_SOUND_ENABLE) ? -1 : DEFAULT_SOUND_TIPS_SWITCH);
            if(soundFlag < 0 || soundFlag > 1){
                throw new RuntimeException("CloudwalkSDK-是否播放提示音仅支持0：不播放，1：播放");
            }
            mIsSoundEnable = 0 != soundFlag;

            //是否开启动作检测准备阶段检测倒计时
            int alignCountDownFlag = mConfigObject.optInt(BAS_LIVE_ALIGN_COUNT_DOWN_ENABLE,
                    extraConfig.contains(BAS_LIVE_ALIGN_COUNT_DOWN_ENABLE) ? -1: DEFAULT_RECORDING_SWITCH);
            if(alignCountDownFlag < 0 || alignCountDownFlag > 1){
                throw new RuntimeException("CloudwalkSDK-是否开启准备阶段倒计时仅支持0：不开启，1：开启");
            }
            mAlignCountDownEnable = 0 != alignCountDownFlag;

            JSONArray motionWeightArray = mConfigObject.optJSONArray(BAS_LIVE_MOTION_WEIGHT);
            if(null != motionWeightArray){
                // The array length follows the caller's input, but at most the first 4 entries are
                // read. With 5 weights, index 4 stays 0.0; non-numeric entries become NaN through
                // optDouble.
                mMotionWeight = new double[motionWeightArray.length()];
                for (int i = 0; i < Math.min(4, motionWeightArray.length()); i++) {
                    mMotionWeight[i] = motionWeightArray.optDouble(i);
                }
            }

            //是否使用后置摄像头
            mCameraFacing = mConfigObject.optInt(BAS_LIVE_CAMERA_FACING,
                    extraConfig.contains(BAS_LIVE_CAMERA_FACING) ? -1 : 1);
            if(mCameraFacing < 0 || mCameraFacing > 1){
                throw new RuntimeException("CloudwalkSDK-是否使用后置摄像头"
                        + "{+" + BAS_LIVE_CAMERA_FACING + "+}"
                        + "仅支持0：使用，1：不使用");
            }

            //屏幕方向
            mOrientation = mConfigObject.optInt(BAS_LIVE_ORIENTATION, 0);

            //是否保存最佳人脸到本地
            int saveBestImgFlag = mConfigObject.optInt(BAS_LIVE_SAVE_BESTIMG_ENABLE,
                    extraConfig.contains(BAS_LIVE_SAVE_BESTIMG_ENABLE) ? -1 : DEFAULT_SAVE_BESTIMG_ENABLE);
            if(saveBestImgFlag < 0 || saveBestImgFlag > 1){
                throw new RuntimeException("CloudwalkSDK-是否保存最佳人脸到本地仅支持0：不保存，1：保存");
            }
            // Written to the static field, so it also changes what earlier-built instances report.
            mIsSaveBestImgEnable = saveBestImgFlag == 0 ? false : true;
        } catch (JSONException e) {
            e.printStackTrace();
            // Only JSON parse errors reach here and get replaced by this message; the range-check
            // exceptions above pass straight through.
            throw new RuntimeException("CloudwalkSDK-活体检测配置参数JSON字串错误");
        }
    }

    /**
     * 配置参数传递
     * @param extras
     * @return
     */
    public Intent setupConfig(Intent extras){
        // Modifies and returns the same Intent the caller passed in, so the extras land on the
        // caller's object.
        extras.putExtra(BAS_LIVE_MOTION_COUNT, getMotionCount());
        extras.putExtra(BAS_LIVE_MOTION_TIMEOUT, getMotionTimeOut());
        extras.putExtra(BAS_LIVE_MOTION_ALIGN_COUNTDOWN_TIMEOUT, getMotionAlignTimeOut());
        // Always true, taken from the constant; the isRecording key is never read from the
        // caller's JSON.
        extras.putExtra(BAS_LIVE_IS_RECORDING, isRecoding());
        extras.putExtra(BAS_LIVE_RECORD_DURATION, getRecordDuration());
        extras.putExtra(BAS_LIVE_SOUND_ENABLE, isSoundEnable());
        extras.putExtra(BAS_LIVE_ALIGN_COUNT_DOWN_ENABLE, isAlignCountDownEnable());
        extras.putExtra(BAS_LIVE_CAMERA_FACING, getCameraFacing());
        extras.putExtra(BAS_LIVE_ORIENTATION, getOrientation());
        extras.putExtra(BAS_LIVE_SAVE_BESTIMG_ENABLE, isSaveBestImgEnable());
        // The whole parsed object is forwarded as a string, so keys this class does not know still
        // reach the receiver.
        extras.putExtra(BASFaceBaseConfig.PARAMS_FROM_INVOKER, mConfigObject.toString());
        // Weights are written only when the caller supplied an array, so a receiver must handle
        // the extra being absent.
        if (null != mMotionWeight) {
            extras.putExtra(BASFaceBaseConfig.BAS_LIVE_MOTION_WEIGHT, getMotionWeight());
        }
        return extras;
    }

    /**
     * 获取准备阶段人脸检测超时统计时间
     * @return
     */
    public int getMotionAlignTimeOut() {
        return mMotionAlignTimeOut;
    }

    /**
     * 获取活体检测时间调用的动作个数
     *
     * @return
     */
    public int getMotionCount() {
        return mMotionCount;
    }

    /**
     * 获取单个动作检测超时时间
     *
     * @return
     */
    public int getMotionTimeOut() {
        return mMotionTimeOut;
    }

    /**
     * 获取录制时长
     *
     * @return
     */
    public int getRecordDuration() {
        return mRecordDuration;
    }

    /**
     * 是否录制活体视频
     *
     * @return
     */
    public boolean isRecoding() {
        // Returns the constant, independent of any configuration input.
        return mIsRecoding;
    }

    /**
     * 是否播放提示音
     *
     * @return
     */
    public boolean isSoundEnable() {
        return mIsSoundEnable;
    }

    /**
     * 是否开启准备阶段倒计时
     *
     * @return
     */
    public boolean isAlignCountDownEnable() {
        return mAlignCountDownEnable;
    }

    /**
     * 获取动作权重比例
     *
     * @return
     */
    public double[] getMotionWeight() {
        return mMotionWeight;
    }

    /**
     * 获取摄像头方向
     * @return
     */
    public int getCameraFacing() {
        return mCameraFacing;
    }

    /**
     * 获取屏幕方向
     * @return
     */
    public int getOrientation() {
        return mOrientation;
    }

    /**
     * 是否保存最佳人脸到本地
     *
     * @return
     */
    public boolean isSaveBestImgEnable() {
        // Reads the shared static flag, so it reflects the last constructed config, not
        // necessarily this one.
        return mIsSaveBestImgEnable;
    }
}
