/*
 * Carries the outcome of one liveness check and delivers it to the owning activity. One
 * constructor holds the success data (image path, images, keypoints, video path); the other holds
 * an error code whose message comes from LiveCheckError. Calling success or a fail variant passes
 * the flag to the activity's finishCheck, deletes result files on failure, then clears the weak
 * reference. After the first delivery, later calls do nothing.
 */
package com.icbc.bas.face.base;

import android.os.Bundle;

import cn.cloudwalk.utils.LogUtils;

import com.icbc.bas.face.defines.LiveCheckError;

import java.lang.ref.WeakReference;
import java.util.List;

public class Result {

    private WeakReference<BASFaceBaseActivity> mActivityReference = null;
    private String mImagePath;
    private List<byte[]> mImages;
    private List<String> mKeypoints;
    private String mVideoPath;
    private int mErrorCode;
    /**
     * Static, so it is shared across instances; it is set by the fail paths and left untouched by
     * success.
     */
    public static boolean isUserGiveUp = false;

    public static final String BAS_RESULT_SUCCESS = "bas_result_success";
    public static final String BAS_RESULT_ERROR_CODE = "bas_result_error_code";
    public static final String BAS_RESULT_IMAGE_PATH = "result_image_path";
    public static final String BAS_RESULT_ERROR_MESSAGE = "bas_result_error_message";
    public static final String BAS_RESULT_VIDEO_DATA = "result_video_data";
    public static final String USER_RESULT_DATA = "user_result_data";
    private static final String TAG = LogUtils.makeLogTag("Result");


    public List<byte[]> getmImages() {
        return mImages;
    }

    public void setmImages(List<byte[]> mImages) {
        this.mImages = mImages;
    }

    public List<String> getmKeypoints() {
        return mKeypoints;
    }


    public void setmKeypoints(List<String> mKeypoints) {
        this.mKeypoints = mKeypoints;
    }

    public Result(WeakReference<BASFaceBaseActivity> activity, String imagePath, List<byte[]> result, List<String> keypoints, String vedioPath) {
        mActivityReference = activity;
        mImagePath = imagePath;
        mImages = result;
        mKeypoints = keypoints;
        mVideoPath = vedioPath;
    }

    public Result(WeakReference<BASFaceBaseActivity> activity, int errorCode) {
        mActivityReference = activity;
        mErrorCode = errorCode;
        // Messages are loaded only when isInit() returns false, using the activity from the weak
        // reference, which may already be null.
        if(!LiveCheckError.isInit()){
            //加载错误码对应的提示信息
            LiveCheckError.init(activity.get());
        }
    }

    public String getImagePath() {
        return mImagePath;
    }

    public String getVedioPath() {
        return mVideoPath;
    }

    /**
     * A success-built Result keeps errorCode 0, and the lookup uses that code.
     */
    public String getErrorMessage() {
        return LiveCheckError.getErrorMessage(mErrorCode);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void success() {
        success(null);
    }

    public void success(Bundle extras) {
        invokeFinishCheck(true, extras);

    }

    public void fail() {
        // Redundant with fail(Bundle), which sets the same value.
        isUserGiveUp = false;
        fail(null);
    }

    public void failUserGiveUp(){
        // Set before finishing, so the activity sees the flag during finishCheck.
        isUserGiveUp = true;
        invokeFinishCheck(false, null);
    }

    public void fail(Bundle extras) {
        isUserGiveUp = false;
        invokeFinishCheck(false, extras);
    }

    /**
     * 完成活体检测
     *
     * @param success
     * @param extras
     */
    private void invokeFinishCheck(boolean success, Bundle extras) {
        if (null != mActivityReference) {
            final BASFaceBaseActivity activity = mActivityReference.get();
            // If the activity has already been collected, nothing is delivered, but the reference
            // is still cleared below.
            if (null != activity) {
                LogUtils.LOGI(TAG, "Result => finishCheck.");
                activity.finishCheck(success, extras);
                if(!success){
                    // Runs after finishCheck, so the activity handles the failure before its
                    // result files are removed.
                    activity.deleteResultFiles();
                }
            }
            // Clearing makes later get() calls return null, so repeated success or fail calls on
            // this Result reach the activity at most once.
            mActivityReference.clear();
        }
    }
}
