/*
 * Stand-in for the face SDK's camera preview (com.icbc.bas.face.view.BASPreviewView). The device
 * camera is not driven here: while "previewing", the view makes a plain scene (a light oval face on
 * a dark ground) ten times a second, draws it and hands it to the preview callback as an NV21
 * frame, as the SDK's camera preview does with real frames.
 */
package com.icbc.bas.face.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.cloudwalk.libface.camera.Delegate;

import java.util.Arrays;

public class BASPreviewView extends View {
    private static final int FRAME_WIDTH = 240;
    private static final int FRAME_HEIGHT = 320;
    private static final int FRAME_INTERVAL_MS = 100;

    public interface CWPreviewCallback {
        void onCWPreviewFrame(byte[] data, int width, int height, int format, int rotation, int mirror);
    }

    private final byte[] mFrame = makeFrame();
    private final Paint mFacePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFaceRect = new RectF();
    private CWPreviewCallback mPreviewCallback;
    private int mCameraId = 1;
    private boolean mPreviewing;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            if (!mPreviewing) {
                return;
            }
            if (mPreviewCallback != null) {
                // Front camera (1) frames come mirrored.
                mPreviewCallback.onCWPreviewFrame(mFrame, FRAME_WIDTH, FRAME_HEIGHT, ImageFormat.NV21, 0,
                        mCameraId == 1 ? 1 : 0);
            }
            postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    public BASPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFacePaint.setColor(Color.rgb(200, 200, 200));
        setBackgroundColor(Color.rgb(60, 60, 60));
    }

    /** Luminance 200 inside the face oval, 60 around it; no colour. */
    private static byte[] makeFrame() {
        byte[] frame = new byte[FRAME_WIDTH * FRAME_HEIGHT * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        float cx = FRAME_WIDTH / 2f;
        float cy = FRAME_HEIGHT / 2f;
        float rx = FRAME_WIDTH * 0.3f;
        float ry = FRAME_HEIGHT * 0.3f;
        for (int y = 0; y < FRAME_HEIGHT; y++) {
            for (int x = 0; x < FRAME_WIDTH; x++) {
                float dx = (x - cx) / rx;
                float dy = (y - cy) / ry;
                frame[y * FRAME_WIDTH + x] = (byte) (dx * dx + dy * dy <= 1 ? 200 : 60);
            }
        }
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rx = getWidth() * 0.3f;
        float ry = rx * FRAME_HEIGHT / FRAME_WIDTH;
        mFaceRect.set(getWidth() / 2f - rx, getHeight() / 2f - ry, getWidth() / 2f + rx, getHeight() / 2f + ry);
        canvas.drawOval(mFaceRect, mFacePaint);
    }

    public void setCWPreviewCallback(CWPreviewCallback callback) {
        mPreviewCallback = callback;
    }

    /** Would be told when the camera cannot be opened; the generated preview always opens. */
    public void setDelegate(Delegate delegate) {
    }

    /** 1 front, 0 back. */
    public void setCaremaId(int cameraId) {
        mCameraId = cameraId;
    }

    /** Generated frames are always upright, so the screen orientation changes nothing. */
    public void setScreenOrientation(int orientation) {
    }

    public void cwStartCamera() {
        showCameraPreview();
    }

    public void cwStopCamera() {
        stopCameraPreview();
    }

    public void showCameraPreview() {
        if (!mPreviewing) {
            mPreviewing = true;
            post(mNextFrame);
        }
    }

    public void stopCameraPreview() {
        mPreviewing = false;
        removeCallbacks(mNextFrame);
    }

    public boolean getPreviewing() {
        return mPreviewing;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCameraPreview();
        super.onDetachedFromWindow();
    }
}
