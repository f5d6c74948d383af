/*
 * A SurfaceView that ties the camera to its surface lifecycle through CameraUtils and hands out
 * one preview frame on request. Creating the surface opens the front camera. A size change starts
 * the preview on this holder and installs a frame callback. Destroying the surface releases the
 * camera. setScreenShot(true) arms a one-shot flag, so the next preview frame is posted on the
 * default EventBus as a CameraScreenDataBean.
 */
package org.torlador.android.sahar.previewidcard;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.greenrobot.eventbus.EventBus;
import org.torlador.android.sahar.ui.boss.Bean.CameraScreenDataBean;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private final static String TAG = "CameraSurfaceView";
    private SurfaceHolder mSurfaceHolder;
    private boolean isScreenShot;

    public CameraSurfaceView(Context context) {
        super(context);
        init();
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        CameraUtils.openFrontalCamera(30);
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, int format, int width, int height) {
        // surfaceChanged can run more than once. Each call sets a new preview callback on the
        // returned camera, replacing the previous one.
        Camera camera = CameraUtils.startPreviewDisplay(holder);
        camera.setPreviewCallback(new Camera.PreviewCallback() {

            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                if (isScreenShot) {
                    // Cleared before posting, so one request sends exactly one frame.
                    isScreenShot = false;
                    // The camera travels with the raw bytes because the subscriber reads the
                    // preview size from it to decode the frame.
                    EventBus.getDefault().post(new CameraScreenDataBean(data, camera));
                }
            }
        });
    }

    public void setScreenShot(boolean screenShot) {
        isScreenShot = screenShot;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraUtils.releaseCamera();
    }

}
