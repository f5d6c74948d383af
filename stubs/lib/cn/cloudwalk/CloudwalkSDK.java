/*
 * Stand-in for the CloudWalk face and liveness SDK (cn.cloudwalk.CloudwalkSDK), a native, licensed
 * device SDK that cannot run here. It takes the preview frames pushed to it and drives the same
 * callbacks as the SDK, with every check passing: each frame reports one face in the middle of the
 * frame; after READY_FRAMES frames of the ready stage it reports ready; each started action passes
 * after ACTION_FRAMES frames. The images it hands back are grey JPEGs of the pushed frames (the ready
 * frame is the best face, the frames at the passed actions the first, second and next faces).
 */
package cn.cloudwalk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;

import cn.cloudwalk.callback.FaceInfoCallback;
import cn.cloudwalk.callback.LivessCallBack;

import com.libface.bh.library.FaceInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class CloudwalkSDK {
    public enum DetectType {
        LIVE_DETECT
    }

    private static final int READY_FRAMES = 10;
    private static final int ACTION_FRAMES = 15;
    private static final int NO_ACTION = -1;
    private static final CloudwalkSDK INSTANCE = new CloudwalkSDK();

    private FaceInfoCallback mFaceInfoCallback;
    private LivessCallBack mLivessCallBack;
    private boolean mPushFrame;
    private int mStage;
    private int mStageFrames;
    private boolean mReady;
    private int mAction = NO_ACTION;
    private int mActionFrames;
    private int mFrameId;
    private Frame mBest;
    private final List<Frame> mActionShots = new ArrayList<>();

    /** One NV21 frame with the face found in it. */
    private static final class Frame {
        final byte[] data;
        final int width;
        final int height;
        final Rect face;

        Frame(byte[] data, int width, int height) {
            this.data = data.clone();
            this.width = width;
            this.height = height;
            int size = Math.min(width, height) / 2 & ~1;
            int left = (width - size) / 2 & ~1;
            int top = (height - size) / 2 & ~1;
            this.face = new Rect(left, top, left + size, top + size);
        }

        /** The area as a grey JPEG of the frame's luminance. */
        byte[] jpeg(Rect area) {
            int[] pixels = new int[area.width() * area.height()];
            for (int y = 0; y < area.height(); y++) {
                for (int x = 0; x < area.width(); x++) {
                    int l = data[(area.top + y) * width + area.left + x] & 0xff;
                    pixels[y * area.width() + x] = 0xff000000 | l << 16 | l << 8 | l;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, area.width(), area.height(), Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            bitmap.recycle();
            return out.toByteArray();
        }

        String info() {
            return String.format("{\"x\":%d,\"y\":%d,\"width\":%d,\"height\":%d}",
                    face.left, face.top, face.width(), face.height());
        }
    }

    private CloudwalkSDK() {
    }

    public static CloudwalkSDK getInstance() {
        return INSTANCE;
    }

    /** @return 0: started */
    public int cwStart(Context context) {
        return 0;
    }

    public String cwGetVersionInfo() {
        return "stand-in";
    }

    public void cwFaceInfoCallback(FaceInfoCallback callback) {
        mFaceInfoCallback = callback;
    }

    public void cwLivessInfoCallback(LivessCallBack callback) {
        mLivessCallBack = callback;
    }

    public void setWorkType(DetectType type) {
        // Liveness detection is the only work type.
    }

    /** The stand-in checks each action as it is started; the count needs no set-up. */
    public void setActionCount(int count) {
    }

    /** Stage 1 is the ready stage (waiting for the face to be in place). */
    public void setStageflag(int stage) {
        mStage = stage;
        if (stage == 1) {
            mReady = false;
            mStageFrames = 0;
        }
    }

    public void setPushFrame(boolean pushFrame) {
        mPushFrame = pushFrame;
    }

    public void cwResetLivenessTarget() {
        mReady = false;
        mStageFrames = 0;
        mAction = NO_ACTION;
        mActionShots.clear();
    }

    public void cwClearBestFace() {
        mBest = null;
        mActionShots.clear();
    }

    public void cwStartLivess(int action) {
        mAction = action;
        mActionFrames = 0;
    }

    public void cwStopLivess() {
        mAction = NO_ACTION;
    }

    public void cwDestory() {
        mFaceInfoCallback = null;
        mLivessCallBack = null;
        mPushFrame = false;
        mAction = NO_ACTION;
    }

    public void cwPushFrame(byte[] data, int width, int height, int format, int rotation, int mirror) {
        if (!mPushFrame || data == null || format != ImageFormat.NV21) {
            return;
        }
        Frame frame = new Frame(data, width, height);
        if (mFaceInfoCallback != null) {
            mFaceInfoCallback.detectFaceInfo(new FaceInfo[]{new FaceInfo(frame.face)}, ++mFrameId);
        }
        LivessCallBack callBack = mLivessCallBack;
        if (callBack == null) {
            return;
        }
        callBack.detectInfo(0);
        if (mStage == 1 && !mReady) {
            if (++mStageFrames >= READY_FRAMES) {
                mReady = true;
                mBest = frame;
                callBack.detectReady();
            }
        } else if (mAction != NO_ACTION && ++mActionFrames >= ACTION_FRAMES) {
            int action = mAction;
            mAction = NO_ACTION;
            mActionShots.add(frame);
            callBack.detectLivess(passCode(action), null);
            callBack.detectFinished();
        }
    }

    /** 600-605: blink, mouth, left, right, nod, shake passed. */
    private static int passCode(int action) {
        switch (action) {
            case 1004:
                return 600;
            case 1:
                return 601;
            case 1000:
                return 602;
            case 1001:
                return 603;
            case 1003:
                return 604;
            default:
                return 605;
        }
    }

    /** 0 when a best face was taken. */
    public int cwVerifyBestImg() {
        return mBest != null ? 0 : -1;
    }

    public float getLivenessConfidence() {
        return mBest != null ? 1f : 0f;
    }

    /** The frame taken at the index-th passed action (-1: the last), or the best one when there is none. */
    private Frame shot(int index) {
        if (index < 0) {
            index = mActionShots.size() - 1;
        }
        return index >= 0 && index < mActionShots.size() ? mActionShots.get(index) : mBest;
    }

    private static byte[] whole(Frame frame) {
        return frame == null ? null : frame.jpeg(new Rect(0, 0, frame.width, frame.height));
    }

    private static String info(Frame frame) {
        return frame == null ? null : frame.info();
    }

    public byte[] cwGetOriBestFace() {
        return whole(mBest);
    }

    public byte[] cwGetClipedBestFace() {
        return mBest == null ? null : mBest.jpeg(mBest.face);
    }

    public byte[] cwGetFirstFace() {
        return whole(shot(0));
    }

    public byte[] cwGetSecondFace() {
        return whole(shot(1));
    }

    public byte[] cwGetNextFace() {
        return whole(shot(-1));
    }

    public String cwGetBestInfo() {
        return info(mBest);
    }

    public String cwGetFirstInfo() {
        return info(shot(0));
    }

    public String cwGetSecondInfo() {
        return info(shot(1));
    }

    public String cwGetNextInfo() {
        return info(shot(-1));
    }
}
